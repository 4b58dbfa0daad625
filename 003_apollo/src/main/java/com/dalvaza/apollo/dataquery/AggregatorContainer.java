package com.dalvaza.apollo.dataquery;

/**
 * Base of the aggregator containers of an Aggregate operator.
 */
public abstract class AggregatorContainer {

  public AggregatorContainer() {
  }

  public AggregatorContainer(final AggregatorContainer other) {
  }

  public abstract AggregatorContainer copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitMultipleAggregatorContainer(MultipleAggregatorContainer multipleAggregatorContainer);

    T visitSingleAggregatorContainer(SingleAggregatorContainer singleAggregatorContainer);
  }

  /**
   * No state at this level: all instances of one class are equal here and share this hash.
   */
  @Override
  public int hashCode() {
    return 7;
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public String toString() {
    return "AggregatorContainer{}";
  }
}
