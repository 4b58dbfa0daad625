/*
 * Gathers compaction settings: an optional automatic policy, an optional full policy, and several
 * boxed numeric and boolean settings with fixed defaults. The policies are polymorphic objects, so
 * the copy constructor duplicates them through their own copy methods, while the setters and
 * with-methods store them by reference. Equality and hashing cover all seven fields, so two
 * configs are equal only when their policies are equal by the policies' own equals.
 */
package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class CompactionConfig {
  /**
   * Null by default; copy keeps a null policy as null, and it compares equal only to another null.
   */
  AutoCompactPolicy autoCompactPolicy;
  FullCompactPolicy fullCompactPolicy;
  /**
   * These defaults apply only to an instance built by the no-argument constructor; the copy
   * constructor overwrites each one with the base's value, including null.
   */
  Integer highPriorityCompactNbThreads = 0;
  Integer lowPriorityCompactNbThreads = 2;
  Integer maxParallelFullCompacts = 0;
  Integer priorityCompactThreshold = 48;
  Boolean synchronous = false;

  public CompactionConfig() {
  }

  public CompactionConfig(CompactionConfig base) {
    // Policies are copied rather than shared because policies such as ArityBasedFullCompactPolicy
    // change in place through their with-methods; without the copy, changing a policy taken from
    // one config would also change the other config.
    this.autoCompactPolicy = base.getAutoCompactPolicy() != null ? base.getAutoCompactPolicy().copy() : null;
    this.fullCompactPolicy = base.getFullCompactPolicy() != null ? base.getFullCompactPolicy().copy() : null;
    // The numeric and boolean settings are boxed immutable values, so assigning the reference
    // copies them fully.
    this.highPriorityCompactNbThreads = base.getHighPriorityCompactNbThreads();
    this.lowPriorityCompactNbThreads = base.getLowPriorityCompactNbThreads();
    this.maxParallelFullCompacts = base.getMaxParallelFullCompacts();
    this.priorityCompactThreshold = base.getPriorityCompactThreshold();
    this.synchronous = base.isSynchronous();
  }

  public AutoCompactPolicy getAutoCompactPolicy() {
    return autoCompactPolicy;
  }

  public void setAutoCompactPolicy(AutoCompactPolicy autoCompactPolicy) {
    this.autoCompactPolicy = autoCompactPolicy;
  }

  public FullCompactPolicy getFullCompactPolicy() {
    return fullCompactPolicy;
  }

  public void setFullCompactPolicy(FullCompactPolicy fullCompactPolicy) {
    this.fullCompactPolicy = fullCompactPolicy;
  }

  public Integer getHighPriorityCompactNbThreads() {
    return highPriorityCompactNbThreads;
  }

  public void setHighPriorityCompactNbThreads(Integer highPriorityCompactNbThreads) {
    this.highPriorityCompactNbThreads = highPriorityCompactNbThreads;
  }

  public Integer getLowPriorityCompactNbThreads() {
    return lowPriorityCompactNbThreads;
  }

  public void setLowPriorityCompactNbThreads(Integer lowPriorityCompactNbThreads) {
    this.lowPriorityCompactNbThreads = lowPriorityCompactNbThreads;
  }

  public Integer getMaxParallelFullCompacts() {
    return maxParallelFullCompacts;
  }

  public void setMaxParallelFullCompacts(Integer maxParallelFullCompacts) {
    this.maxParallelFullCompacts = maxParallelFullCompacts;
  }

  public Integer getPriorityCompactThreshold() {
    return priorityCompactThreshold;
  }

  public void setPriorityCompactThreshold(Integer priorityCompactThreshold) {
    this.priorityCompactThreshold = priorityCompactThreshold;
  }

  public Boolean isSynchronous() {
    return synchronous;
  }

  public void setSynchronous(Boolean synchronous) {
    this.synchronous = synchronous;
  }

  public CompactionConfig copy() {
    return new CompactionConfig(this);
  }

  public CompactionConfig withAutoCompactPolicy(AutoCompactPolicy autoCompactPolicy) {
    // Stores the caller's policy object itself, so later changes to that object show through this
    // config; pass a copy when the policy is also used elsewhere.
    this.autoCompactPolicy = autoCompactPolicy;
    return this;
  }

  public CompactionConfig withFullCompactPolicy(FullCompactPolicy fullCompactPolicy) {
    this.fullCompactPolicy = fullCompactPolicy;
    return this;
  }

  public CompactionConfig withHighPriorityCompactNbThreads(Integer highPriorityCompactNbThreads) {
    this.highPriorityCompactNbThreads = highPriorityCompactNbThreads;
    return this;
  }

  public CompactionConfig withLowPriorityCompactNbThreads(Integer lowPriorityCompactNbThreads) {
    this.lowPriorityCompactNbThreads = lowPriorityCompactNbThreads;
    return this;
  }

  public CompactionConfig withMaxParallelFullCompacts(Integer maxParallelFullCompacts) {
    this.maxParallelFullCompacts = maxParallelFullCompacts;
    return this;
  }

  public CompactionConfig withPriorityCompactThreshold(Integer priorityCompactThreshold) {
    this.priorityCompactThreshold = priorityCompactThreshold;
    return this;
  }

  public CompactionConfig withSynchronous(Boolean synchronous) {
    this.synchronous = synchronous;
    return this;
  }

  public int hashCode() {
    // Hashes the policies through their own hashCode, so two configs with equal policies of the
    // same class and equal numeric settings hash alike.
    return Objects.hash(autoCompactPolicy, fullCompactPolicy, highPriorityCompactNbThreads, lowPriorityCompactNbThreads, maxParallelFullCompacts, priorityCompactThreshold, synchronous);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    CompactionConfig other = (CompactionConfig) obj;

    // Compares every field with Objects.equals, which treats two nulls as equal; for example, a
    // threshold boxed as 0 and a null threshold differ.
    return Objects.equals(autoCompactPolicy, other.autoCompactPolicy) &&
      Objects.equals(fullCompactPolicy, other.fullCompactPolicy) &&
      Objects.equals(highPriorityCompactNbThreads, other.highPriorityCompactNbThreads) &&
      Objects.equals(lowPriorityCompactNbThreads, other.lowPriorityCompactNbThreads) &&
      Objects.equals(maxParallelFullCompacts, other.maxParallelFullCompacts) &&
      Objects.equals(priorityCompactThreshold, other.priorityCompactThreshold) &&
      Objects.equals(synchronous, other.synchronous);
  }

  public String toString() {
    return "CompactionConfig{" + "autoCompactPolicy=" + autoCompactPolicy + ", fullCompactPolicy=" + fullCompactPolicy + ", highPriorityCompactNbThreads=" + highPriorityCompactNbThreads + ", lowPriorityCompactNbThreads=" + lowPriorityCompactNbThreads + ", maxParallelFullCompacts=" + maxParallelFullCompacts + ", priorityCompactThreshold=" + priorityCompactThreshold + ", synchronous=" + synchronous + '}';
  }
}
