/*
 * Tests the index client obtained from an SgiHttpClient. One test creates, lists, counts, clears
 * and deletes index units. The other sets a data model, then diffs and patches it. Each test gets
 * a fresh server and client from start(), and stop() closes the client before the server.
 */
package com.dalvaza.sgi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.api.SubstitutionClassDefinition;
import com.dalvaza.apollo.index.ClassDocCount;
import com.dalvaza.apollo.index.ClassStats;
import com.dalvaza.apollo.iu.status.IndexUnitState;
import com.dalvaza.standin.StandInServer;

import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IndexApiClientTest {

    /**
     * These fields are created anew before each test and closed after it, so they hold no state
     * across tests.
     */
    private StandInServer server;
    private SgiHttpClient sgi;
    private IndexApiClient client;

    @BeforeEach
    void start() throws Exception {
        server = StandInServer.start(0);
        sgi = SgiHttpClient.builder("http", "127.0.0.1", server.getPort()).build();
        client = sgi.newIndexApiClient();
    }

    @AfterEach
    void stop() throws Exception {
        sgi.close();
        server.close();
    }

    @Test
    void createsListsCountsClearsAndDeletesIndexUnits() throws Exception {
        client.createIndexUnit("books");
        client.createIndexUnit("films");
        // Both created units are expected, with books before films.
        assertEquals(List.of("books", "films"), client.listIndexUnits());
        List<IndexUnitState> states = List.of(new IndexUnitState().withName("books").withReadOnly(false),
                new IndexUnitState().withName("films").withReadOnly(false));
        assertEquals(states, client.listIndexUnitStates());
        // The health check is expected to report the same unit states as listIndexUnitStates.
        assertEquals(states, client.healthcheck().getIndexUnits());

        // Defining type Novel in package shop makes the statistics list shop.Novel. Its count is 0
        // because nothing was indexed.
        client.setDataModel(List.of(new DataModelFragment().withPkg("shop").withTypeDefinitions(new SubstitutionClassDefinition().withName("Novel"))), "books");
        assertEquals(new ClassStats().withEntries(new ClassDocCount().withFqClassName("shop.Novel").withCount(0L)), client.getClassStats("books"));
        // clear is expected to leave the unit in place with a count of 0, unlike deleteIndexUnit.
        client.clear("books");
        assertEquals(0L, client.count("books"));

        client.deleteIndexUnit("books");
        assertEquals(List.of("films"), client.listIndexUnits());
        // Counting a deleted unit fails with code 404.
        assertEquals(404, assertThrows(ApiException.class, () -> client.count("books")).getCode());
    }

    @Test
    void setsDiffsAndPatchesADataModel() throws Exception {
        List<DataModelFragment> model = List.of(
                new DataModelFragment().withPkg("lab").withTypeDefinitions(new SubstitutionClassDefinition().withName("Person")),
                new DataModelFragment().withPkg("lab.geo").withTypeDefinitions(new SubstitutionClassDefinition().withName("Place")));
        client.createIndexUnit("people");
        // At first only the lab fragment is stored, so the lab.geo fragment is missing from the
        // model.
        client.setDataModel(model.subList(0, 1), "people");
        assertEquals(model.subList(0, 1), client.getDataModel("people"));

        // The diffs from the stored model to the full two-fragment model are requested and then
        // applied. Afterward the stored model must equal the full list, in order.
        client.applyDataModelPatchList("people", client.getApplicableDataModelDiffs("people", model));
        assertEquals(model, client.getDataModel("people"));
        // Reading the data model of a unit that was never created gives 404.
        assertEquals(404, assertThrows(ApiException.class, () -> client.getDataModel("nobody")).getCode());
    }
}
