/*
 * Four ways a search can score results; Search defaults to TFIDF.
 */
package com.dalvaza.apollo.dataquery;

public enum ScoringType {
	NO_RANKING,
	TFIDF,
	RANK,
	RANK_TFIDF
}
