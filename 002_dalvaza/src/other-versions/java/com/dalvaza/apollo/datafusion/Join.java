package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/** This Operator join your input datamodel with another dataset. */
public class Join extends Operation {
  Dataset dataset;
  String expression;
  /**
   * Defaults to INNER, but the setters accept null.
   */
  JoinType joinType = JoinType.INNER;

  public Join() {}

  public Join(Operation operation) {
    super(operation);
  }

  /**
   * The dataset is copied deeply through its copy(). Expression is an immutable String and
   * joinType an enum constant, so both can be shared.
   */
  public Join(Join join) {
    super(join);
    this.dataset = join.getDataset() != null ? join.getDataset().copy() : null;
    this.expression = join.getExpression();
    this.joinType = join.getJoinType();
  }

  /** The other dataset to be joined. */
  public Dataset getDataset() {
    return dataset;
  }

  public void setDataset(Dataset dataset) {
    this.dataset = dataset;
  }

  /**
   * The expression containing one rather column from the current source and one rather a column
   * from the second source to be joined.
   */
  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  /** The type of join to apply with the new dataset */
  public JoinType getJoinType() {
    return joinType;
  }

  public void setJoinType(JoinType joinType) {
    this.joinType = joinType;
  }

  @Override
  public Join copy() {
    return new Join(this);
  }

  /**
   * Stores the given Dataset itself, so later changes to it affect this join. Only the copy
   * constructor copies it.
   */
  public Join withDataset(Dataset newValue) {
    this.dataset = newValue;
    return this;
  }

  public Join withExpression(String newValue) {
    this.expression = newValue;
    return this;
  }

  public Join withJoinType(JoinType newValue) {
    this.joinType = newValue;
    return this;
  }

  public Join withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitJoin(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // Covers the nested dataset, so two joins on equal but distinct Dataset objects hash alike.
    return 61 * super.hashCode() + Objects.hash(dataset, expression, joinType);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    final Join otherObj = (Join) other;
    // Dataset is compared by value through its own equals, not by identity.
    return Objects.equals(this.dataset, otherObj.dataset)
        && Objects.equals(this.expression, otherObj.expression)
        && Objects.equals(this.joinType, otherObj.joinType);
  }

  @Override
  public String toString() {
    return "Join{"
        + "dataset="
        + dataset
        + ", disabled="
        + disabled
        + ", expression="
        + expression
        + ", joinType="
        + joinType
        + "}";
  }
}
