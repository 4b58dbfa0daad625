/*
 * Abstract, stateless root of the partitioning function types. It gives them a copy() contract and
 * a visitor interface with six visit methods, one for each function kind.
 */
package com.dalvaza.apollo.dataquery;

public abstract class PartitioningFunction
{
  public PartitioningFunction() {}

  public PartitioningFunction(PartitioningFunction source)
  {
  }

  public abstract PartitioningFunction copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public static abstract interface Visitor<T>
  {
    public abstract T visitDatePartitioningFunction(DatePartitioningFunction function);

    public abstract T visitPredicatePartitioningFunction(PredicatePartitioningFunction function);

    public abstract T visitRangePartitioningFunction(RangePartitioningFunction function);

    public abstract T visitTreePartitioningFunction(TreePartitioningFunction function);

    public abstract T visitValuePartitioningFunction(ValuePartitioningFunction function);

    public abstract T visitValueSetPartitioningFunction(ValueSetPartitioningFunction function);
  }

  /**
   * Returns a constant hash because the base class has no state. This agrees with equals below,
   * which treats instances of the same class as equal.
   */
  public int hashCode()
  {
    return 53;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    // There are no fields to compare, so two instances of the same runtime class are equal here.
    return true;
  }
  @Override
  public String toString() {
    return "PartitioningFunction{}";
  }
}
