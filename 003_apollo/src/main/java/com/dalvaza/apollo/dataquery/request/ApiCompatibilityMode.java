package com.dalvaza.apollo.dataquery.request;

/**
 * Switch between interpretations of specific behaviours of default API.
 * This flag makes it possible to keep API5 or API3 behaviour for a program that was developed
 * with one of these API while deploying on another.
 */
public enum ApiCompatibilityMode {
  /**
   * For pointwork originally available on API3.
   */
  API3,
  /**
   * For pointwork originally available on API5.
   */
  API5,
  /**
   * For pointwork originally available on API8.
   */
  API8
}
