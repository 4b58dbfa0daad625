/*
 * Six comparison operators a prefix handler can hold, with EQUALS as its default.
 */
package com.dalvaza.apollo.dataquery;

public enum PrefixHandlerOperator {

    LESS,
    LESS_OR_EQUAL,
    EQUALS,
    NOT_EQUALS,
    GREATER,
    GREATER_OR_EQUAL
}
