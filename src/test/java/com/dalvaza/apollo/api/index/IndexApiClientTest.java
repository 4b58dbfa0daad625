/*
 * Tests IndexApiClient against a local server. The first test follows index units through create,
 * list, mount, loading an ORC table, count, class stats, clear and delete. The second sets,
 * validates, patches and diffs a data model. Each test gets a new server and HTTP client in start
 * and closes both in stop, so no state passes from one test to the next.
 */
package com.dalvaza.apollo.api.index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.datamodel.api.AttributeDefinition;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.api.SubstitutionClassDefinition;
import com.dalvaza.apollo.datamodel.patch.AddClassAttributeDefinition;
import com.dalvaza.apollo.datamodel.patch.DataModelPatchList;
import com.dalvaza.apollo.datamodel.patch.RemoveTypeDefinition;
import com.dalvaza.apollo.index.ClassDocCount;
import com.dalvaza.apollo.index.ClassStats;
import com.dalvaza.apollo.iu.status.IndexUnitState;
import com.dalvaza.standin.StandInServer;

import java.util.List;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IndexApiClientTest {

    private StandInServer server;
    private CloseableHttpClient http;
    private IndexApiClient client;

    @BeforeEach
    void start() throws Exception {
        server = StandInServer.start(0);
        http = HttpClients.createDefault();
        // The builder takes scheme, host, port, API path and an HTTP client. The test owns that
        // client and closes it in stop.
        client = IndexApiClient.builder("http", "127.0.0.1", server.getPort(), "/api/index", http).build();
    }

    @AfterEach
    void stop() throws Exception {
        http.close();
        server.close();
    }

    @Test
    void createsMountsCountsClearsAndDeletesIndexUnits() throws Exception {
        client.create("/data/books", List.of(), "books", "shop");
        client.create("/data/films", List.of(), "films", "shop");
        // Names in "shop" are expected in the order the units were created.
        assertEquals(List.of("books", "films"), client.listIndexUnits("shop"));

        // Mounting with true is reported read-only in two places: the mount status and the
        // readOnly flag of the instance state.
        client.mount("/data/books", true, "books", "shop");
        assertEquals("MOUNTED_READ_ONLY", client.getMountStatus("books", "shop"));
        assertEquals(List.of(new IndexUnitState().withName("books").withNamespace("shop").withReadOnly(true)),
                client.getInstanceState().getIndexUnits());

        // The loaded rows are stored as class shop.Novel; the class stats below report that class
        // with a count of 1. The body handler only drains the response bytes.
        client.addOrcTable("hdfs", "/orc/novels", "shop", "Novel", "orc", "books", "shop", (response, body) -> body.readAllBytes());
        assertEquals(1L, client.count("books", "shop"));
        assertEquals(new ClassStats().withEntries(new ClassDocCount().withFqClassName("shop.Novel").withCount(1L)),
                client.getClassStats("books", "shop"));
        // clear removes the documents but keeps the unit, so count returns 0 instead of 404.
        client.clear("books", "shop");
        assertEquals(0L, client.count("books", "shop"));

        client.delete("/data/books", "books", "shop");
        assertEquals(List.of("films"), client.listIndexUnits("shop"));
        // After delete, counting the removed unit fails with 404.
        assertEquals(404, assertThrows(ApiException.class, () -> client.count("books", "shop")).getCode());
    }

    @Test
    void setsValidatesPatchesAndDiffsADataModel() throws Exception {
        // Two fragments: package "lab" holds Person with the attribute name, and package "lab.geo"
        // holds Place, which has no attributes.
        List<DataModelFragment> model = List.of(
                new DataModelFragment().withPkg("lab").withTypeDefinitions(new SubstitutionClassDefinition().withName("Person")
                        .withAttributeDefinitions(new AttributeDefinition().withName("name"))),
                new DataModelFragment().withPkg("lab.geo").withTypeDefinitions(new SubstitutionClassDefinition().withName("Place")));
        client.validateDataModel(model);
        // A fragment with neither package nor types is rejected with 400.
        assertEquals(400, assertThrows(ApiException.class, () -> client.validateDataModel(List.of(new DataModelFragment()))).getCode());

        client.create("/data/people", List.of(), "people", "lab");
        client.setDataModel(model, "people", "lab");
        assertEquals(model, client.getDataModel("people", "lab"));

        // One patch appends the attribute age to lab.Person and the other removes lab.geo.Place.
        // The lab.geo fragment stays, now with no types.
        client.applyDataModelPatchList(new DataModelPatchList().withPatches(
                new AddClassAttributeDefinition().withClassName("Person").withAttributeDefinition(new AttributeDefinition().withName("age")).withPkg("lab"),
                new RemoveTypeDefinition().withTypeName("Place").withPkg("lab.geo")), "people", "lab");
        List<DataModelFragment> patched = client.getDataModel("people", "lab");
        assertEquals(List.of(new AttributeDefinition().withName("name"), new AttributeDefinition().withName("age")),
                ((SubstitutionClassDefinition) patched.get(0).getTypeDefinitions().get(0)).getAttributeDefinitions());
        assertEquals(List.of(), patched.get(1).getTypeDefinitions());

        // Diffing against the original model, with null as the second argument, yields patches
        // that touch both classes. Applying them below restores the model that was first set.
        DataModelPatchList back = client.getDataModelDiffs(model, null, "people", "lab");
        assertEquals(List.of("lab.Person", "lab.geo.Place"), back.getImpactedClasses());
        client.applyDataModelPatchList(back, "people", "lab");
        assertEquals(model, client.getDataModel("people", "lab"));
        // Applying the patches to the unit "nobody", which was never created, fails with 404.
        assertEquals(404, assertThrows(ApiException.class, () -> client.applyDataModelPatchList(back, "nobody", "lab")).getCode());
    }
}
