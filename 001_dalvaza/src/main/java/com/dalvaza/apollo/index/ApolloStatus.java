/*
 * Two status values, READY and UNSET, with no extra state.
 */
package com.dalvaza.apollo.index;

public enum ApolloStatus {
  READY,
  UNSET;

  private ApolloStatus() {
  }
}
