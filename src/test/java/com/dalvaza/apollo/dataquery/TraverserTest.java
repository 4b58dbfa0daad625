/*
 * Defines the sample query shared with other tests and checks the exact order of events in which
 * Traverser walks it into a TraverserListener. Log records each callback as a short token: "@" for
 * an attribute, "[" for a list, "{" for a named list and "#" for an element, with a leading "/"
 * for the matching exit. The expected list shows the walk order. DataQuery's attributes come in
 * the order aliasTypes, outputs, parameters, processingGraph. Every list or attribute is entered
 * and exited even when it is empty, and every model element is entered before its children and
 * exited after them.
 */
package com.dalvaza.apollo.dataquery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

public class TraverserTest {

    /** Logs the structural events and the enter/exit of the elements the query below holds. */
    static class Log implements TraverserListener {
        /**
         * Tokens are appended in call order. Exit tokens carry no name, so each exit is matched to
         * its enter only by nesting.
         */
        final List<String> events = new ArrayList<>();

        @Override public void enterRootElement() { events.add("root"); }
        @Override public void exitRootElement() { events.add("/root"); }
        @Override public void enterAttribute(String name) { events.add("@" + name); }
        @Override public void exitAttribute() { events.add("/@"); }
        @Override public void enterListAttribute(String name) { events.add("[" + name); }
        @Override public void enterNamedListAttribute(String name) { events.add("{" + name); }
        @Override public void exitListAttribute() { events.add("/list"); }
        @Override public void enterListElement(int index) { events.add("#" + index); }
        @Override public void exitListElement() { events.add("/#"); }
        @Override public void enterNamedListElement(int index, String name) { events.add("#" + index + "=" + name); }
        @Override public void exitNamedListElement() { events.add("/#"); }
        @Override public void enterDataQuery(DataQuery q) { events.add("DataQuery"); }
        @Override public void exitDataQuery(DataQuery q) { events.add("/DataQuery"); }
        @Override public void enterProcessingGraph(ProcessingGraph g) { events.add("ProcessingGraph"); }
        @Override public void exitProcessingGraph(ProcessingGraph g) { events.add("/ProcessingGraph"); }
        @Override public void enterSearch(Search s) { events.add("Search " + s.getExpression()); }
        @Override public void exitSearch(Search s) { events.add("/Search"); }
        @Override public void enterConstant(Constant c) { events.add("Constant " + c.getValue()); }
        @Override public void exitConstant(Constant c) { events.add("/Constant"); }
        @Override public void enterOperatorOutput(OperatorOutput o) { events.add("OperatorOutput " + o.getName()); }
        @Override public void exitOperatorOutput(OperatorOutput o) { events.add("/OperatorOutput"); }
        @Override public void enterIUWriter(IUWriter w) { events.add("IUWriter " + w.getTargetIndexUnit()); }
        @Override public void exitIUWriter(IUWriter w) { events.add("/IUWriter"); }
        @Override public void enterItemCreator(ItemCreator c) { events.add("ItemCreator"); }
        @Override public void exitItemCreator(ItemCreator c) { events.add("/ItemCreator"); }
        @Override public void enterIndexUnitParameter(IndexUnitParameter p) { events.add("IndexUnitParameter"); }
        @Override public void exitIndexUnitParameter(IndexUnitParameter p) { events.add("/IndexUnitParameter"); }
    }

    /**
     * This is public and static so that ModelCopyTest and ResourceRequirementsTest can reuse it,
     * and each call builds new objects, so a test that changes its query affects no other test.
     * The query holds a Search "s1" that reads the constant index unit "people" into the output
     * "hits", an index unit parameter "iu" whose default is "places", and an IUWriter to "archive"
     * built by an ItemCreator.
     */
    public static DataQuery query() {
        Search search = new Search().withId("s1").withExpression("name:x")
                .withIndexUnit(new Constant().withValue("people"))
                .withOutput(new OperatorOutput().withName("hits"));
        ProcessingGraph graph = new ProcessingGraph().withOperators(search)
                .withParameters(new IndexUnitParameter().withDefaultIndexUnit("places").withName("iu"));
        IUWriter writer = new IUWriter().withTargetIndexUnit("archive")
                .withBuilder(new ItemCreator().withExpression("$item"));
        return new DataQuery().withName("q").withProcessingGraph(graph).withOutputs(writer);
    }

    @Test
    void walksAQueryWithASearchAndAWriter() {
        Log log = new Log();
        // Operators and graph parameters show up as named list elements such as "#0=s1" and
        // "#0=iu", which carry the element's id or name. The outputs list is a plain list, so its
        // element shows only "#0". Empty lists such as aliasTypes and graphInputs still give an
        // enter and an exit with nothing between them.
        Traverser.traverseDataQuery(query(), log);
        assertEquals(List.of("root", "DataQuery",
                "[aliasTypes", "/list",
                "[outputs", "#0", "IUWriter archive",
                "@builder", "ItemCreator", "/ItemCreator", "/@",
                "/IUWriter", "/#", "/list",
                "{parameters", "/list",
                "@processingGraph", "ProcessingGraph",
                "[graphInputs", "/list", "[graphOutputs", "/list",
                "{operators", "#0=s1", "Search name:x",
                "@indexUnit", "Constant people", "/Constant", "/@",
                "@output", "OperatorOutput hits", "/OperatorOutput", "/@",
                "/Search", "/#", "/list",
                "{parameters", "#0=iu", "IndexUnitParameter", "/IndexUnitParameter", "/#", "/list",
                "/ProcessingGraph", "/@",
                "/DataQuery", "/root"), log.events);
    }
}
