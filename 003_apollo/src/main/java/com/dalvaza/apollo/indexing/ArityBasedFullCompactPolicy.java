/*
 * Extends FullCompactPolicy with two bounds, maxArity defaulting to 256 and minSize defaulting to
 * 0, and dispatches visitors to visitArityBasedFullCompactPolicy. Equality requires exactly this
 * class, passes through the parent's equals and then compares both bounds. The hash mixes 61 times
 * the parent's hash with the two bounds.
 */
package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class ArityBasedFullCompactPolicy extends FullCompactPolicy {
  Integer maxArity = 256;
  Long minSize = 0L;

  public ArityBasedFullCompactPolicy() {
  }

  public ArityBasedFullCompactPolicy(FullCompactPolicy base) {
    // Only the parent's constructor sees the base, so maxArity and minSize keep their defaults of
    // 256 and 0.
    super(base);
  }

  public ArityBasedFullCompactPolicy(ArityBasedFullCompactPolicy base) {
    super(base);
    this.maxArity = base.getMaxArity();
    this.minSize = base.getMinSize();
  }

  public Integer getMaxArity() {
    return maxArity;
  }

  public void setMaxArity(Integer maxArity) {
    this.maxArity = maxArity;
  }

  public Long getMinSize() {
    return minSize;
  }

  public void setMinSize(Long minSize) {
    this.minSize = minSize;
  }

  public ArityBasedFullCompactPolicy copy() {
    return new ArityBasedFullCompactPolicy(this);
  }

  public ArityBasedFullCompactPolicy withMaxArity(Integer maxArity) {
    this.maxArity = maxArity;
    return this;
  }

  public ArityBasedFullCompactPolicy withMinSize(Long minSize) {
    this.minSize = minSize;
    return this;
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitArityBasedFullCompactPolicy(this);
  }

  public int hashCode() {
    // With the defaults, Objects.hash(256, 0L) = 31 * (31 + 256) + 0 = 8897, which is added to 61
    // times the parent's hash.
    return 61 * super.hashCode() + Objects.hash(maxArity, minSize);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    ArityBasedFullCompactPolicy other = (ArityBasedFullCompactPolicy) obj;

    return Objects.equals(maxArity, other.maxArity) &&
      Objects.equals(minSize, other.minSize);
  }

  public String toString() {
    return "ArityBasedFullCompactPolicy{" + "maxArity=" + maxArity + ", minSize=" + minSize + '}';
  }
}
