/*
 * Lists five intersection modes: partly in, fully in, partly out, fully out and across.
 */
package com.dalvaza.apollo.dataquery;

public enum IntersectionMode {

  PartlyIn, FullyIn, PartlyOut, FullyOut, Across, 
}
