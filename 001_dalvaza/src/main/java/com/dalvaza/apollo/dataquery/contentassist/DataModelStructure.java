/*
 * Lists the five container shapes a DataModelAttribute can declare for its type.
 */
package com.dalvaza.apollo.dataquery.contentassist;

public enum DataModelStructure {

    SINGLETON,
    LIST,
    COLLECTION,
    MAP,
    MULTIMAP,

}
