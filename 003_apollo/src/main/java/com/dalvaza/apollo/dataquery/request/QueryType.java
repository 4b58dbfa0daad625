/*
 * Two query kinds; declaration order fixes ordinals DATAQUERY 0 and DATAFUSION 1.
 */
package com.dalvaza.apollo.dataquery.request;

public enum QueryType {
    DATAQUERY,
    DATAFUSION
    ;
}
