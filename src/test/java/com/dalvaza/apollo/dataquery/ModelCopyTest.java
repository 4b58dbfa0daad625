/*
 * Checks copy, equals and hashCode on the data query model, using the sample query built by
 * TraverserTest, and checks visitor dispatch on aggregators. Each test edits the copy and then
 * reads the original. A shallow copy anywhere on an edited path would therefore break the
 * assertions on the original.
 */
package com.dalvaza.apollo.dataquery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ModelCopyTest {

    @Test
    void aDeepCopyEqualsItsOriginalAndIsIndependentOfIt() {
        DataQuery original = TraverserTest.query();
        DataQuery copy = original.copy();
        assertEquals(original, copy);
        assertEquals(original.hashCode(), copy.hashCode());

        // The operator is looked up by id in the copy's graph, so the Search returned belongs to
        // the copy and not to the original.
        Search copied = (Search) copy.getProcessingGraph().findIdInOperators("s1");
        copied.getIndexUnit().setValue("elsewhere");
        copied.getOutput().setName("other");
        ((IndexUnitParameter) copy.getProcessingGraph().findNameInParameters("iu")).withName("renamed");
        assertNotEquals(original, copy);
        Search search = (Search) original.getProcessingGraph().findIdInOperators("s1");
        assertEquals("people", search.getIndexUnit().getValue());
        assertEquals("hits", search.getOutput().getName());
        // After the rename, the copy has no parameter named "iu", while the original still finds
        // it under that name with its default "places".
        assertNull(copy.getProcessingGraph().findNameInParameters("iu"));
        assertEquals("places", ((IndexUnitParameter) original.getProcessingGraph().findNameInParameters("iu")).getDefaultIndexUnit());
    }

    @Test
    void aggregatorsChainCopyAndDispatchAsTheirOwnKind() {
        BaseAggregator aggregator = new Aggregator().withId("a1").withName("total");
        GroupBy groupBy = new GroupBy().withAggregators(aggregator, new CompositeAggregator().withExpression("a1 * 2").withId("a2"));
        GroupBy copy = groupBy.copy();
        assertEquals(groupBy, copy);
        copy.getAggregators().get(0).setName("changed");
        assertEquals("total", aggregator.getName());

        // Each visit method returns a label built from the id, so the result shows which method
        // was dispatched for each element of the copied list.
        BaseAggregator.Visitor<String> kind = new BaseAggregator.Visitor<String>() {
            @Override public String visitAggregator(Aggregator a) { return "plain " + a.getId(); }
            @Override public String visitCompositeAggregator(CompositeAggregator a) { return "composite " + a.getId(); }
        };
        assertEquals("plain a1", copy.getAggregators().get(0).accept(kind));
        assertEquals("composite a2", copy.getAggregators().get(1).accept(kind));
        // The original list still holds the very instance passed in, so the changed name only
        // affected the new GroupBy's element.
        assertSame(aggregator, groupBy.getAggregators().get(0));
    }
}
