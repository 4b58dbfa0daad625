/*
 * Compatibility modes for the API; only API3 is defined.
 */
package com.dalvaza.apollo.dataquery.request;

public enum ApiCompatibilityMode {
  API3
}
