package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Base of the aggregators of a group by or an aggregator container.
 */
public abstract class BaseAggregator {
  /**
   * The unique identifier of the aggregator, by which for example a formula can reference it.
   */
  String id;
  /**
   * The name or display name of the aggregator.
   */
  String name;

  public BaseAggregator() {
  }

  public BaseAggregator(final BaseAggregator parent) {
    this.id = parent.getId();
    this.name = parent.getName();
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public abstract BaseAggregator copy();

  public BaseAggregator withId(String id) {
    this.id = id;
    return this;
  }

  public BaseAggregator withName(String name) {
    this.name = name;
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitAggregator(Aggregator aggregator);

    T visitCompositeAggregator(CompositeAggregator compositeAggregator);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.id, this.name);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    final BaseAggregator o = (BaseAggregator) obj;
    return Objects.equals(this.id, o.id) && Objects.equals(this.name, o.name);
  }

  @Override
  public String toString() {
    return "BaseAggregator{" + "id=" + this.id + ", name=" + this.name + "}";
  }
}
