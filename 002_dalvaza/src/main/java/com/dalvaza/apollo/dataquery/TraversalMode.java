/*
 * Two traversal modes, DFS and BFS, declared in that order.
 */
package com.dalvaza.apollo.dataquery;

public enum TraversalMode {

  DFS,

  BFS;
}
