package com.dalvaza.apollo.dataquery;

/**
 * The action result status is a result dictionary.
 (It is used in the ActionValidationResponse object.)
It can return three values: "ok" for a valid result, "break" for a fixable error
 (with a tip), "impossible" for a non fixable error message.
 */
public enum ActionStatus {
  /**
   * Declaration order fixes ordinal() and compareTo. Reordering the constants changes both.
   */
  OK,
  BREAK,
  IMPOSSIBLE;
}
