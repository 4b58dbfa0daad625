/*
 * Holds no fields, so every instance equals every other instance of exactly this class and all
 * hash to 1. copy only makes a fresh object, and a subclass instance is never equal to it.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A metadata entry of a data query or data fusion.
 */
public class DataQueryMetadata {
  public DataQueryMetadata() {
  }

  public DataQueryMetadata(DataQueryMetadata other) {
  }

  public DataQueryMetadata copy() {
    return new DataQueryMetadata(this);
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return true;
  }

  @Override
  public String toString() {
    return "DataQueryMetadata{" + "}";
  }
}
