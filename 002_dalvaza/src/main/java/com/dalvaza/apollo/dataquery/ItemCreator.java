/*
 * Adds an expression string to the inherited item builder state, with a copy constructor, visitor
 * dispatch, and equality and hashing that cover both.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ItemCreator extends ItemBuilder {
  String expression;
  
  public ItemCreator() {
  }
  
  /**
   * Only the inherited builder state is copied; expression stays null.
   */
  public ItemCreator(ItemBuilder operator) {
    super(operator);
  }
  
  public ItemCreator(ItemCreator operator) {
    super(operator);
    
    this.expression = operator.getExpression();
  }
  
  /**
   * @return the expression
   */
  public String getExpression() {
    return expression;
  }
  /**
   * @param expression the expression to set
   */
  public void setExpression(String expression) {
    this.expression = expression;
  }
  
  public ItemCreator copy() {
    return new ItemCreator(this);
  }
  
  public ItemCreator withExpression(String expression) {
    this.expression = expression;
    return this;
  }
  
  public <T> T accept(Visitor<T> v) {
    return v.visitItemCreator(this);
  }
  
  @Override
  public int hashCode() {
    // A null expression contributes 31 on top of 61 times the inherited hash.
    return 61 * super.hashCode() + Objects.hash(expression);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemCreator other = (ItemCreator) o;
    return Objects.equals(expression, other.expression);
  }
  
  @Override
  public String toString() {
    // Only the expression is printed; the inherited builder fields are left out.
    return "ItemCreator{"
      + "expression=" + expression
      + "}";
  }
}
