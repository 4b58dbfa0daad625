/*
 * Checks the folder and file-name constants of ConfigDirectory, and that ecoJsonExtension adds
 * ".eco.json" to a base name.
 */
package com.dalvaza.apollo.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConfigDirectoryTest {

    @Test
    void fileNamesTakeTheEcoJsonExtension() {
        assertEquals("datamodel", ConfigDirectory.Folders.DATAMODEL_DIR);
        assertEquals("indexing.eco.json", ConfigDirectory.Files.INDEXING_CONFIG_FILE);
        assertEquals("SchemaList.eco.json", ConfigDirectory.Files.SCHEMALIST_CONFIG_FILE);
        assertEquals("custom.eco.json", ConfigDirectory.Files.ecoJsonExtension("custom"));
    }
}
