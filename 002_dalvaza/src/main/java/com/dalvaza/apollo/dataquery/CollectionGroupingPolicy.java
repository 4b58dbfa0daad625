/*
 * Names three grouping policies for collections; the enum carries no data or behaviour of its own.
 */
package com.dalvaza.apollo.dataquery;

public enum CollectionGroupingPolicy
{
    EACH_ELEMENT,

    EACH_SUBLIST,

    LIST
}
