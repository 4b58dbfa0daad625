package com.dalvaza.apollo.dataquery;

/**
 * Where the filter value must occur within the compared string.
 */
public enum StringFilterOperator {

	/** aka SQL LIKE '%value%' */
	CONTAINS,
	/** aka SQL LIKE 'value%' */
	STARTS_WITH,
	/** aka SQL LIKE '%value' */
	ENDS_WITH
}
