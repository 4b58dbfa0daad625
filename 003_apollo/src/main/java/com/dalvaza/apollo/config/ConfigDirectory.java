package com.dalvaza.apollo.config;

/**
 * Definition of in-project folder and files constants (i.e. file names, default folder names...).
 */
public class ConfigDirectory {

    /**
     * folders name constant. List of folder directories.
     */
    public static class Folders {

        /**
         * the deployment folder name
         */
        public static final String DEPLOYMENT_DIR = "deployment";

        /**
         * the indexunit folder name
         */
        public static final String INDEXUNIT_DIR = "indexunit";

        /**
         * the instance folder name
         */
        public static final String INSTANCE_DIR = "instance";

        /**
         * the dataqueries folder name
         */
        public static final String DATAQUERIES_DIR = "dataqueries";

        /**
         * the UQL folder name
         */
        public static final String UQL_DIR = "uql";

        /**
         * the graphs folder name
         */
        public static final String GRAPHS_DIR = "graphs";

        /**
         * the indexing folder name
         */
        public static final String INDEXING_DIR = "indexing";

        /**
         * the logging folder name
         */
        public static final String LOGGING_DIR = "logging";
        
        /**
         * the linguistic folder name
         */
        public static final String LINGUISTIC_DIR = "linguistic";
        
        /**
         * the datafusions folder name
         */
        public static final String DATAFUSION_DIR = "datafusions";
                
        /**
         * the datamodel folder name
         */
        public static final String DATAMODEL_DIR = "datamodel";
        
        /**
         * Constants holder only; the private constructor keeps it from being instantiated.
         */
        private Folders() {
        }
    }

    /**
     * files name constant. List of file names.
     */
    public static class Files {

        /**
         * the indexing name
         */
        public static final String INDEXING_CONFIG_NAME = "indexing";
        
        /**
         * the indexing file
         */
        public static final String INDEXING_CONFIG_FILE = ecoJsonExtension(INDEXING_CONFIG_NAME);
        
        /**
         * the schemaList name
         */
        public static final String SCHEMALIST_CONFIG_NAME = "SchemaList";
        
        /**
         * the schemaList file
         */
        public static final String SCHEMALIST_CONFIG_FILE = ecoJsonExtension(SCHEMALIST_CONFIG_NAME);
        
        /**
         * the deployment file
         */
        public static final String DEPLOYMENT_CONFIG_FILE = "Deployment.xml";

        /**
         * the linguistic name
         */
        public static final String LINGUISTIC_CONFIG_NAME = "linguistic";

        /**
         * the linguistic file
         */
        public static final String LINGUISTIC_CONFIG_FILE = ecoJsonExtension(LINGUISTIC_CONFIG_NAME);

        
        /**
         * the logging file
         */
        public static final String LOGGING_CONFIG_FILE = "Log4j2.xml";
        
        /**
         * Add the eco.json extension to a filename.
         * 
         * @param filename the filename
         * 
         * @return file path with extension
         */
        public static String ecoJsonExtension(String filename) {
            // Appends the double extension, so "indexing" becomes "indexing.eco.json" and
            // "SchemaList" becomes "SchemaList.eco.json". No check is made: a name that already
            // ends in ".eco.json" gets it twice, and null becomes "null.eco.json" by string
            // concatenation.
            return filename + ".eco.json";
        }

        /**
         * Constants holder only; the private constructor keeps it from being instantiated. The
         * static file constants above call ecoJsonExtension during class initialization.
         */
        private Files() {
        }
    }
}
