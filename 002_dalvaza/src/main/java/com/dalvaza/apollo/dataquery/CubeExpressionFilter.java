/*
 * Describes a cube filter by a single expression string, adding that string to the parent's copy,
 * equality, hashing and visitor dispatch. The constructor taking a CubeExpressionFilter carries
 * the expression over, while the one taking a plain CubeFilter leaves it null.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Filters the cells of the view using an expression.
 */
public class CubeExpressionFilter extends CubeFilter {

  String expression;

  public CubeExpressionFilter() {
  }

  public CubeExpressionFilter(CubeFilter source) {
    super(source);
  }

  public CubeExpressionFilter(CubeExpressionFilter source) {
    super(source);
    this.expression = source.getExpression();
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public CubeExpressionFilter copy() {
    return new CubeExpressionFilter(this);
  }

  /**
   * Sets the expression and returns this instance so calls can be chained, unlike setExpression,
   * which returns nothing.
   */
  public CubeExpressionFilter withExpression(String expression) {
    this.expression = expression;
    return this;
  }
  

  @Override
  public <T> T accept(CubeFilter.Visitor<T> visitor) {
    return visitor.visitCubeExpressionFilter(this);
  }
  

  @Override
  public int hashCode() {
    // Objects.hash treats a null expression as 0, so a filter with no expression set still hashes
    // without error.
    return 61 * super.hashCode() + Objects.hash(expression);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
    	return false;
    }
    final CubeExpressionFilter other = (CubeExpressionFilter) obj;
    if (!Objects.equals(this.expression, other.expression)) {
    	return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "CubeExpressionFilter{" + "expression=" + expression + '}';
  }

}
