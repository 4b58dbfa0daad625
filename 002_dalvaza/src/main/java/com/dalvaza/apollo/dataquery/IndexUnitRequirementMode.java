/*
 * Lists the access modes an index unit requirement can ask for: read, write and schema read.
 */
package com.dalvaza.apollo.dataquery;

public enum IndexUnitRequirementMode {

  READ, WRITE, SCHEMA_READ, 
}
