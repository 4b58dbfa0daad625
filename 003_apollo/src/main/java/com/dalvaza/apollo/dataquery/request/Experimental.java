/*
 * Groups optional tuning switches for a request: caching, an API compatibility mode, block size,
 * concurrent serialization, parallelism and two sparse-implementation thresholds. Only allowCache
 * (true) and concurrentSerialization (false) have defaults, and every other field is null until
 * set. The object is mutable: setters and chained with* methods change it in place. copy() builds
 * a new instance through the copy constructor, and ExecutionRequest relies on it to keep its
 * copies apart. equals and hashCode cover all seven fields.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class Experimental {

    Boolean allowCache = true;

    ApiCompatibilityMode apiCompatibilityMode;

    Integer blockSize;

    Boolean concurrentSerialization = false;

    Integer nestedGraphSparseImplementationThreshold;

    Integer parallelism;

    Integer sparseImplementationThreshold;

    /**
     * Leaves every field at its declared default.
     */
    public Experimental() {
    }

    /**
     * Assigns each field from the source's getter. The Integer and Boolean values are immutable,
     * and apiCompatibilityMode is assigned by reference. Passing null throws a
     * NullPointerException at the first getter call.
     */
    public Experimental(Experimental experimental) {
        this.allowCache = experimental.isAllowCache();
        this.apiCompatibilityMode = experimental.getApiCompatibilityMode();
        this.blockSize = experimental.getBlockSize();
        this.concurrentSerialization = experimental.isConcurrentSerialization();
        this.nestedGraphSparseImplementationThreshold = experimental.getNestedGraphSparseImplementationThreshold();
        this.parallelism = experimental.getParallelism();
        this.sparseImplementationThreshold = experimental.getSparseImplementationThreshold();
    }

    public Boolean isAllowCache() {
        return allowCache;
    }

    public void setAllowCache(Boolean allowCache) {
        this.allowCache = allowCache;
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
     * Called by the ExecutionRequest copy constructor, so a copied request gets its own
     * Experimental instance instead of sharing one.
     */
    public Experimental copy() {
        return new Experimental(this);
    }

    /**
     * Changes this instance and returns it. Use copy() first to keep the original unchanged.
     */
    public Experimental withAllowCache(Boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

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
        // Hashes the same seven fields that equals compares, which keeps the hashCode contract.
        // Null fields hash as 0.
        return Objects.hash(this.allowCache, this.apiCompatibilityMode, this.blockSize, this.concurrentSerialization, this.nestedGraphSparseImplementationThreshold, this.parallelism, this.sparseImplementationThreshold);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a plain Experimental.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Experimental other = (Experimental) obj;
        // Compares every field and tolerates nulls. Two freshly built instances compare equal,
        // since both hold only the two defaults and nulls.
        return Objects.equals(this.allowCache, other.allowCache)
                && Objects.equals(this.apiCompatibilityMode, other.apiCompatibilityMode)
                && Objects.equals(this.blockSize, other.blockSize)
                && Objects.equals(this.concurrentSerialization, other.concurrentSerialization)
                && Objects.equals(this.nestedGraphSparseImplementationThreshold, other.nestedGraphSparseImplementationThreshold)
                && Objects.equals(this.parallelism, other.parallelism)
                && Objects.equals(this.sparseImplementationThreshold, other.sparseImplementationThreshold);
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order.
        return "Experimental{" + "allowCache=" + allowCache + ", apiCompatibilityMode=" + apiCompatibilityMode + ", blockSize=" + blockSize + ", concurrentSerialization=" + concurrentSerialization + ", nestedGraphSparseImplementationThreshold=" + nestedGraphSparseImplementationThreshold + ", parallelism=" + parallelism + ", sparseImplementationThreshold=" + sparseImplementationThreshold + '}';
    }

}
