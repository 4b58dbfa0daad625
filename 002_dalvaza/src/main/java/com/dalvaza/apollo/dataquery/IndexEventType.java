/*
 * Lists the kinds of index change events: item add-or-replace, item delete and class
 * add-or-replace.
 */
package com.dalvaza.apollo.dataquery;

public enum IndexEventType {

  ADD_OR_REPLACE_ITEM, DELETE_ITEM, ADD_OR_REPLACE_CLASS, 
}
