/*
 * Three ways a BuildRequest can set its branch replication policy.
 */
package com.dalvaza.apollo.dataquery.request;

public enum BranchReplicationPolicy {
  AUTO,
  STORE_RESULTS_IN_RAM,
  COMPUTE_AGAIN
}
