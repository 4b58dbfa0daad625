/*
 * The two modes a ConfigurationIntrospectionRequest can be made in.
 */
package com.dalvaza.apollo.dataquery.request;

public enum ConfigurationIntrospectionMode {
  VIEWER,
  EDITOR
}
