/*
 * Holds optional tuning values carried inside an ExecutionRequest, such as block size, parallelism
 * and sparse-implementation thresholds. Every field starts null except concurrentSerialization,
 * which starts false. ExecutionRequest's copy constructor calls copy() here, so a copied request
 * gets its own Experimental with matching values, and equals, hashCode and toString all cover the
 * same six fields.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * Experimental options
 *
 */
public class Experimental {

  /**
   * All six fields take any value, null included; nothing here checks ranges.
   */
  ApiCompatibilityMode apiCompatibilityMode;
  Integer blockSize;
  /**
   * Starts false, so a fresh instance does not equal one whose flag was set to null.
   */
  Boolean concurrentSerialization = false;
  Integer nestedGraphSparseImplementationThreshold;
  Integer parallelism;
  Integer sparseImplementationThreshold;

  public Experimental() {
  }

  /**
   * Field-by-field copy with no null check, so a null copySource throws NullPointerException;
   * apiCompatibilityMode is shared by reference, and the Integer and Boolean values are immutable.
   */
  public Experimental(Experimental copySource) {
    apiCompatibilityMode = copySource.getApiCompatibilityMode();
    blockSize = copySource.getBlockSize();
    concurrentSerialization = copySource.isConcurrentSerialization();
    nestedGraphSparseImplementationThreshold = copySource.getNestedGraphSparseImplementationThreshold();
    parallelism = copySource.getParallelism();
    sparseImplementationThreshold = copySource.getSparseImplementationThreshold();
  }

  public ApiCompatibilityMode getApiCompatibilityMode() {
    return apiCompatibilityMode;
  }

  public void setApiCompatibilityMode(ApiCompatibilityMode apiCompatibilityMode) {
    this.apiCompatibilityMode = apiCompatibilityMode;
  }

  public Integer getBlockSize() {
    return blockSize;
  }

  public void setBlockSize(Integer blockSize) {
    this.blockSize = blockSize;
  }

  public Boolean isConcurrentSerialization() {
    return concurrentSerialization;
  }

  public void setConcurrentSerialization(Boolean concurrentSerialization) {
    this.concurrentSerialization = concurrentSerialization;
  }

  public Integer getNestedGraphSparseImplementationThreshold() {
    return nestedGraphSparseImplementationThreshold;
  }

  public void setNestedGraphSparseImplementationThreshold(Integer nestedGraphSparseImplementationThreshold) {
    this.nestedGraphSparseImplementationThreshold = nestedGraphSparseImplementationThreshold;
  }

  public Integer getParallelism() {
    return parallelism;
  }

  public void setParallelism(Integer parallelism) {
    this.parallelism = parallelism;
  }

  public Integer getSparseImplementationThreshold() {
    return sparseImplementationThreshold;
  }

  public void setSparseImplementationThreshold(Integer sparseImplementationThreshold) {
    this.sparseImplementationThreshold = sparseImplementationThreshold;
  }

  /**
   * Returns a separate instance with the same values, so later with calls on either object do not
   * affect the other.
   */
  public Experimental copy() {
    return new Experimental(this);
  }

  /**
   * Fluent methods mutate this instance and return it for chaining, so calling them on an
   * Experimental already attached to a request changes that request too.
   */
  public Experimental withApiCompatibilityMode(ApiCompatibilityMode apiCompatibilityMode) {
    this.apiCompatibilityMode = apiCompatibilityMode;
    return this;
  }

  public Experimental withBlockSize(Integer blockSize) {
    this.blockSize = blockSize;
    return this;
  }

  public Experimental withConcurrentSerialization(Boolean concurrentSerialization) {
    this.concurrentSerialization = concurrentSerialization;
    return this;
  }

  public Experimental withNestedGraphSparseImplementationThreshold(Integer nestedGraphSparseImplementationThreshold) {
    this.nestedGraphSparseImplementationThreshold = nestedGraphSparseImplementationThreshold;
    return this;
  }

  public Experimental withParallelism(Integer parallelism) {
    this.parallelism = parallelism;
    return this;
  }

  public Experimental withSparseImplementationThreshold(Integer sparseImplementationThreshold) {
    this.sparseImplementationThreshold = sparseImplementationThreshold;
    return this;
  }

  @Override
  public int hashCode() {
    // Covers the same six fields that equals compares; a field added to the class must join both
    // to keep equal instances hashing alike.
    return Objects.hash(apiCompatibilityMode, blockSize, concurrentSerialization, nestedGraphSparseImplementationThreshold, parallelism, sparseImplementationThreshold);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // The getClass comparison means a subclass instance never equals a plain Experimental.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final Experimental other = (Experimental) obj;
    return Objects.equals(this.apiCompatibilityMode, other.apiCompatibilityMode)
            && Objects.equals(this.blockSize, other.blockSize)
            && Objects.equals(this.concurrentSerialization, other.concurrentSerialization)
            && Objects.equals(this.nestedGraphSparseImplementationThreshold, other.nestedGraphSparseImplementationThreshold)
            && Objects.equals(this.parallelism, other.parallelism)
            && Objects.equals(this.sparseImplementationThreshold, other.sparseImplementationThreshold);
  }

  @Override
  public String toString() {
    return "Experimental{"
            + "apiCompatibilityMode=" + apiCompatibilityMode
            + ", blockSize=" + blockSize
            + ", concurrentSerialization=" + concurrentSerialization
            + ", nestedGraphSparseImplementationThreshold=" + nestedGraphSparseImplementationThreshold
            + ", parallelism=" + parallelism
            + ", sparseImplementationThreshold=" + sparseImplementationThreshold
            + '}';
  }

}
