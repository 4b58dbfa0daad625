/*
 * Join kinds that Join and JoinColumns hold; both default to INNER.
 */
package com.dalvaza.apollo.datafusion;

public enum JoinType {
	LEFT, RIGHT, INNER, FULL_OUTER, LEFT_EXCLUDING, RIGHT_EXCLUDING
}
