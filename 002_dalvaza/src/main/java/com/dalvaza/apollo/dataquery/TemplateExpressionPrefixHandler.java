/*
 * Holds a prefix handler whose content is one template expression string, on top of the id and
 * operator kept by its base classes. Two kinds of visitor can reach it: the general PrefixHandler
 * visitor and the narrower TemplatePrefixHandler visitor. Both accept methods call the visitor's
 * template-expression method with this object. The with-methods return this for chaining, and
 * copy() builds a new instance through the copy constructor.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class TemplateExpressionPrefixHandler extends TemplatePrefixHandler {

  String templateExpression;

  public TemplateExpressionPrefixHandler() {}

  /**
   * This constructor and the next copy only base-class state, leaving templateExpression null.
   */
  public TemplateExpressionPrefixHandler(TemplatePrefixHandler toCopy) {
    super(toCopy);
  }

  public TemplateExpressionPrefixHandler(PrefixHandler toCopy) {
    super(toCopy);
  }

  public TemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler toCopy) {
    super(toCopy);
    // Strings are immutable, so sharing the reference keeps the copy independent of the source.
    this.templateExpression = toCopy.getTemplateExpression();
  }

  public String getTemplateExpression() {
    return templateExpression;
  }

  public void setTemplateExpression(String templateExpression) {
    this.templateExpression = templateExpression;
  }

  @Override
  public TemplateExpressionPrefixHandler copy() {
    return new TemplateExpressionPrefixHandler(this);
  }

  public TemplateExpressionPrefixHandler withTemplateExpression(String templateExpression) {
    this.templateExpression = templateExpression;
    return this;
  }

  @Override
  public TemplateExpressionPrefixHandler withId(String id) {
    super.withId(id);
    return this;
  }

  @Override
  public TemplateExpressionPrefixHandler withOperator(PrefixHandlerOperator operator) {
    super.withOperator(operator);
    return this;
  }

  @Override
  public <T> T accept(PrefixHandler.Visitor<T> visitor) {
    return visitor.visitTemplateExpressionPrefixHandler(this);
  }

  @Override
  public <T> T accept(TemplatePrefixHandler.Visitor<T> visitor) {
    return visitor.visitTemplateExpressionPrefixHandler(this);
  }

  @Override
  public int hashCode() {
    // With templateExpression null, Objects.hash returns 31, so the result is 61 times the base
    // hash plus 31.
    return 61 * super.hashCode() + Objects.hash(templateExpression);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match, so instances of different handler types never compare equal even with the
    // same id and operator.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final TemplateExpressionPrefixHandler other = (TemplateExpressionPrefixHandler) obj;
    return Objects.equals(this.templateExpression, other.templateExpression);
  }

  @Override
  public String toString() {
    return "TemplateExpressionPrefixHandler{" + "id=" + id + ", operator=" + operator
      + ", templateExpression=" + templateExpression + '}';
  }

}
