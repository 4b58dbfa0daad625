/*
 * Runs the cluster management client through the lifecycle of one index unit: mount, compact,
 * force a commit, read its status, then unmount. Once the unit is unmounted, a commit on it fails
 * with 404.
 */
package com.dalvaza.apollo.iu.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.iu.status.Status;
import com.dalvaza.standin.StandInServer;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.Test;

class IndexUnitClusterManagementClientTest {

    @Test
    void mountsCompactsCommitsAndReportsTheStatusOfAnIndexUnit() throws Exception {
        try (StandInServer server = StandInServer.start(0); CloseableHttpClient http = HttpClients.createDefault()) {
            IndexUnitClusterManagementClient client = IndexUnitClusterManagementClient.builder("http", "127.0.0.1", server.getPort(), "/iu", http).build();
            // The time is taken before mounting, so a status start time at or after it shows that
            // the status comes from this mount.
            long before = System.currentTimeMillis();
            client.mount("books");
            client.compactIndex(0L, 3L, "books");
            client.forceCommit("books");
            Status status = client.getStatus("books");
            assertTrue(status.getStartTimeInMS() >= before);
            // No documents were indexed, so the count stays at zero after the compaction and the
            // commit.
            assertEquals(0, status.getTotalIndexedDocuments());

            client.unmount("books");
            assertEquals(404, assertThrows(ApiException.class, () -> client.forceCommit("books")).getCode());
        }
    }
}
