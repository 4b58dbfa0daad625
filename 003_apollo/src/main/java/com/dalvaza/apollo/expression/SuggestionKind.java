/*
 * Lists the thirteen values a Suggestion's kind field can take; their declaration order sets each
 * ordinal().
 */
package com.dalvaza.apollo.expression;

@SuppressWarnings("unused")
public enum SuggestionKind {
  PARAMETER,
  VARIABLE,
  GRAPH_PARAMETER,
  GRAPH_VARIABLE,
  KEYWORD,
  FIELD,
  FUNCTION,
  CLASS,
  ATTRIBUTE,
  VALUE,
  MATCHING_ANNOTATION,
  CONSTANT,
  TYPE;
}
