package com.dalvaza.apollo.dataquery.request;

/**
 * The explain mode.
 *
 */
public enum ExplainMode {

  /**
   * Adding or reordering constants changes their ordinal() and compareTo results.
   */
  FULL,

  RUNTIME_TRANSFORMATIONS,

  /**
   * No explanation
   */
  DISABLED;
}
