/*
 * Concrete partitioning kind with no fields of its own. Both copy constructors hand their argument
 * to the PartitioningFunction one, copy goes through them, and accept calls
 * visitTreePartitioningFunction on the PartitioningFunction visitor.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Partitions by tree. It adds nothing to PartitioningFunction.
 */
public class TreePartitioningFunction extends PartitioningFunction {

  public TreePartitioningFunction() {
  }

  public TreePartitioningFunction(PartitioningFunction other) {
    super(other);
  }

  public TreePartitioningFunction(TreePartitioningFunction other) {
    super(other);
  }

  @Override
  public TreePartitioningFunction copy() {
    return new TreePartitioningFunction(this);
  }

  @Override
  public <T> T accept(PartitioningFunction.Visitor<T> visitor) {
    return visitor.visitTreePartitioningFunction(this);
  }

  @Override
  public String toString() {
    return "TreePartitioningFunction{}";
  }
}
