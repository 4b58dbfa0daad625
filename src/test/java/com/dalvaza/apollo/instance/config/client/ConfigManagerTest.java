/*
 * Drives ConfigManager through one full cycle against a StandInServer shared by the class. It
 * writes an IndexUnitState into staging, applies it as a new version, deletes it, reverts to that
 * version, and downloads the version as a zip. The order matters: the version number is read
 * before apply, and revert must restore what the delete removed.
 */
package com.dalvaza.apollo.instance.config.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.iu.status.IndexUnitState;
import com.dalvaza.standin.StandInServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipInputStream;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {

    /**
     * Started once before all tests and closed after them, so every test in this class shares the
     * server's state.
     */
    private static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = StandInServer.start(0);
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    @Test
    void stagedFilesAreAppliedVersionedRevertedAndDownloaded() throws Exception {
        ConfigManager manager = new ConfigManager("127.0.0.1", server.getPort(), Path.of("config"));
        EditClient staging = manager.getStaging();
        IndexUnitState books = new IndexUnitState().withName("books").withNamespace("shop").withReadOnly(true);

        // The path is given without an extension; the listing below shows the stored file name
        // with ".eco.json" appended.
        staging.set(Path.of("indexunit/books"), books);
        assertEquals(books, staging.get(Path.of("indexunit/books"), IndexUnitState.class));
        assertEquals(List.of("books.eco.json"), staging.listFiles(Path.of("indexunit")));
        assertEquals(List.of("indexunit"), staging.listFolders(Path.of("")));

        // The next version is computed before apply, so the assertion after it requires apply to
        // raise the latest version by exactly one.
        int version = manager.getLatestVersion() + 1;
        manager.apply();
        assertEquals(version, manager.getLatestVersion());
        assertEquals(books, manager.getLatest().get(Path.of("indexunit/books"), IndexUnitState.class));

        staging.deleteFolder(Path.of("indexunit"));
        assertThrows(FileNotFoundException.class, () -> staging.get(Path.of("indexunit/books"), IndexUnitState.class));
        manager.revert(version);
        assertEquals(books, staging.get(Path.of("indexunit/books"), IndexUnitState.class));
        // Creating a directory at a path that already holds a file fails. Comparing getClass
        // exactly shows the error is a plain IOException and not a subclass such as
        // FileNotFoundException.
        assertEquals(IOException.class, assertThrows(Exception.class, () -> staging.createDirectory(Path.of("indexunit/books.eco.json"))).getClass());

        try (ZipInputStream zip = manager.downloadVersion(version)) {
            assertEquals("indexunit/books.eco.json", zip.getNextEntry().getName());
        }
        // A version that was never applied cannot be downloaded.
        assertThrows(FileNotFoundException.class, () -> manager.downloadVersion(version + 1));

        // A name containing "&" and "+" comes back unchanged in the listing, so these characters
        // survive the trip through the request path.
        staging.set(Path.of("notes/R&D+ops"), books);
        assertEquals(List.of("R&D+ops.eco.json"), staging.listFiles(Path.of("notes")));
    }
}
