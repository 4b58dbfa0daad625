/*
 * Checks which index units, and in which modes, DataFusionResourceRequirementsCollector reports
 * for a data fusion. Named queries are resolved through an in-memory QueryProvider built from two
 * maps. The cases cover nested recipes, a query name that nobody knows, two fusions that query
 * each other, and whether copies of datasets and fusions equal their originals.
 */
package com.dalvaza.apollo.datafusion;

import static com.dalvaza.apollo.dataquery.IndexUnitRequirementMode.READ;
import static com.dalvaza.apollo.dataquery.IndexUnitRequirementMode.WRITE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.IndexUnitRequirementMode;
import com.dalvaza.apollo.dataquery.TraverserTest;
import com.dalvaza.apollo.dataquery.request.QueryId;
import com.dalvaza.apollo.dataquery.request.QueryType;
import com.dalvaza.apollo.dataquery.util.ResourceRequirements;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.junit.jupiter.api.Test;

class DataFusionResourceRequirementsCollectorTest {

    /** The caller's store: queries and fusions by name. */
    static QueryProvider provider(Map<String, DataQuery> queries, Map<String, DataFusion> fusions) {
        return new QueryProvider() {
            @Override
            public Optional<QueryId> getQuery(String name) {
                // A name found among the queries is typed DATAQUERY before the fusions are
                // checked, so a name in both maps counts as a data query. A name in neither map
                // gives an empty Optional.
                QueryType type = queries.containsKey(name) ? QueryType.DATAQUERY
                        : fusions.containsKey(name) ? QueryType.DATAFUSION : null;
                return Optional.ofNullable(type).map(t -> new QueryId().withName(name).withType(t));
            }

            @Override
            public Optional<DataQuery> getDataQuery(String name) {
                return Optional.ofNullable(queries.get(name));
            }

            @Override
            public Optional<DataFusion> getDataFusion(String name) {
                return Optional.ofNullable(fusions.get(name));
            }
        };
    }

    /**
     * Turns the requirements into a map from unit name to modes, kept in insertion order. A later
     * entry for the same unit replaces an earlier one.
     */
    static Map<String, Set<IndexUnitRequirementMode>> byUnit(ResourceRequirements needs) {
        Map<String, Set<IndexUnitRequirementMode>> modes = new LinkedHashMap<>();
        needs.getIndexUnitRequirements().forEach(r -> modes.put(r.getIndexUnitName(), r.getModes()));
        return modes;
    }

    static DataFusion fusion(String name, Dataset dataset, Operation... operations) {
        return new DataFusion().withName(name).withDataset(dataset)
                .withRecipe(new InlineRecipe().withOperations(operations));
    }

    @Test
    void aFusionNeedsItsIndexUnitsAndWhatItsQueriedDataQueryNeeds() {
        // sales reads "orders", joins the query "q", and unions "unknown", a query name the
        // provider does not know. It also nests a group whose own recipe unions "stock".
        DataFusion sales = fusion("sales", new IndexUnitDataset().withIndexUnit("orders"),
                new JoinColumns().withDatasetToJoin(new QueryDataset().withQueryName("q")),
                new Union().withDataset(new QueryDataset().withQueryName("unknown")),
                new OperationGroup().withRecipe(new InlineRecipe().withOperations(
                        new Union().withDataset(new IndexUnitDataset().withIndexUnit("stock")))));

        ResourceRequirements needs = new DataFusionResourceRequirementsCollector(
                provider(Map.of("q", TraverserTest.query()), Map.of())).collectRequirements(sales);

        // orders and stock are READ. stock comes from inside the group, so nested recipes are
        // searched too. archive as WRITE and people and places as READ can only come from
        // TraverserTest.query(), the query "q". The unknown name adds nothing and causes no error.
        assertEquals(Map.of("orders", Set.of(READ), "archive", Set.of(WRITE), "people", Set.of(READ),
                "places", Set.of(READ), "stock", Set.of(READ)), byUnit(needs));
    }

    @Test
    void twoFusionsThatQueryEachOtherNeedBothTheirUnitsAndTheCycleIsCut() {
        // a's dataset is the query "b" and b's dataset is the query "a", which forms a cycle.
        // Collecting from a must still finish, and both ua and ub are expected as READ.
        DataFusion a = fusion("a", new QueryDataset().withQueryName("b"),
                new Union().withDataset(new IndexUnitDataset().withIndexUnit("ua")));
        DataFusion b = fusion("b", new QueryDataset().withQueryName("a"),
                new JoinColumns().withDatasetToJoin(new IndexUnitDataset().withIndexUnit("ub")));

        ResourceRequirements needs = new DataFusionResourceRequirementsCollector(
                provider(Map.of(), Map.of("a", a, "b", b))).collectRequirements(a);

        assertEquals(Map.of("ua", Set.of(READ), "ub", Set.of(READ)), byUnit(needs));
    }

    @Test
    void aCopyOfAnIndexUnitDatasetAndOfAFusionHoldingOneEqualsItsOriginal() {
        IndexUnitDataset dataset = new IndexUnitDataset().withIndexUnit("orders").withDatamodelClass("Order");
        // The copy is expected to equal the original and hash the same, with the datamodel class
        // included.
        assertEquals(dataset, dataset.copy());
        assertEquals(dataset.hashCode(), dataset.copy().hashCode());
        DataFusion sales = fusion("sales", dataset, new Join().withDataset(new IndexUnitDataset().withIndexUnit("stock")),
                new Union().withDataset(new IndexUnitDataset().withWithTechnicalFields(true)));
        // A fusion whose datasets include one with the technical-fields flag set must also equal
        // its copy.
        assertEquals(sales, sales.copy());
    }
}
