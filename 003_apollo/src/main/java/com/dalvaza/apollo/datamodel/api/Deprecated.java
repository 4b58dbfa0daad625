/*
 * Annotation that adds one optional free-text reason to its ancestors. Both accept overloads
 * dispatch to visitDeprecated, and copy, withReason, equality and hashing all revolve around that
 * single field.
 */
package com.dalvaza.apollo.datamodel.api;

import java.util.Objects;

/**
 * Marks the current element as deprecated.
 * An annotation {@code reason} may be provided to indicate why the element has been deprecated and how to deal with the deprecation.
 * 
 */
public class Deprecated extends ApolloAnnotation {
  String reason;

  public Deprecated() {
    super();
  }

  public Deprecated(final ApolloAnnotation parent) {
    super(parent);
  }

  public Deprecated(final Annotation parent) {
    super(parent);
  }

  /**
   * Copy constructor behind copy(); the reason string is shared, which suffices because strings
   * are immutable.
   */
  public Deprecated(final Deprecated parent) {
    super(parent);
    this.reason = parent.getReason();
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  @Override
  public Deprecated copy() {
    return new Deprecated(this);
  }

  /**
   * Fluent setter: it mutates this instance and returns it, rather than returning a new copy.
   */
  public Deprecated withReason(String reason) {
    this.reason = reason;
    return this;
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitDeprecated(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitDeprecated(this);
  }

  @Override
  public int hashCode() {
    // With the ancestors contributing 890 and a null reason hashing to 31, a fresh instance hashes
    // to 61*890+31 = 54321.
    return 61 * super.hashCode() + Objects.hash(this.reason);
  }

  @Override
  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    if (!super.equals(obj_)) return false;
    final Deprecated o_ = (Deprecated) obj_;
    if (!Objects.equals(this.reason, o_.reason)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "Deprecated{" + "reason=" + this.reason + "}";
  }
}
