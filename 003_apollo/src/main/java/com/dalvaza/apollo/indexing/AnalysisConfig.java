/*
 * Holds analysis settings as boxed values, with defaults of 0 for nbThreads and true for
 * serializeItem. Values change in place through the setters or the chained with-methods. copy
 * yields an independent config, because the copy constructor transfers both fields and Integer and
 * Boolean are immutable.
 */
package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class AnalysisConfig {
  Integer nbThreads = 0;
  Boolean serializeItem = true;

  public AnalysisConfig() {
  }

  public AnalysisConfig(AnalysisConfig base) {
    this.nbThreads = base.getNbThreads();
    this.serializeItem = base.isSerializeItem();
  }

  public Integer getNbThreads() {
    return nbThreads;
  }

  public void setNbThreads(Integer nbThreads) {
    this.nbThreads = nbThreads;
  }

  public Boolean isSerializeItem() {
    return serializeItem;
  }

  public void setSerializeItem(Boolean serializeItem) {
    this.serializeItem = serializeItem;
  }

  public AnalysisConfig copy() {
    return new AnalysisConfig(this);
  }

  public AnalysisConfig withNbThreads(Integer nbThreads) {
    this.nbThreads = nbThreads;
    return this;
  }

  public AnalysisConfig withSerializeItem(Boolean serializeItem) {
    this.serializeItem = serializeItem;
    return this;
  }

  public int hashCode() {
    // For the default values the hash is Objects.hash(0, true) = 31 * (31 + 0) + 1231 = 2192.
    return Objects.hash(nbThreads, serializeItem);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    AnalysisConfig other = (AnalysisConfig) obj;

    return Objects.equals(nbThreads, other.nbThreads) &&
      Objects.equals(serializeItem, other.serializeItem);
  }

  public String toString() {
    return "AnalysisConfig{" + "nbThreads=" + nbThreads + ", serializeItem=" + serializeItem + '}';
  }
}
