/*
 * Holds a prefix handler whose content is one template UQL string, alongside the id and operator
 * from its base classes. Both accept overloads, for PrefixHandler.Visitor and
 * TemplatePrefixHandler.Visitor, route to the visitor's UQL-template method with this object. The
 * with-methods return this so calls can be chained, and copy() goes through the copy constructor.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class TemplateUQLPrefixHandler extends TemplatePrefixHandler {

  String templateUQL;

  public TemplateUQLPrefixHandler() {}

  /**
   * This constructor and the next copy only base-class state; templateUQL stays null.
   */
  public TemplateUQLPrefixHandler(TemplatePrefixHandler toCopy) {
    super(toCopy);
  }

  public TemplateUQLPrefixHandler(PrefixHandler toCopy) {
    super(toCopy);
  }

  public TemplateUQLPrefixHandler(TemplateUQLPrefixHandler toCopy) {
    super(toCopy);
    // The String reference is shared, which is enough because strings are immutable.
    this.templateUQL = toCopy.getTemplateUQL();
  }

  public String getTemplateUQL() {
    return templateUQL;
  }

  public void setTemplateUQL(String templateUQL) {
    this.templateUQL = templateUQL;
  }

  @Override
  public TemplateUQLPrefixHandler copy() {
    return new TemplateUQLPrefixHandler(this);
  }

  public TemplateUQLPrefixHandler withTemplateUQL(String templateUQL) {
    this.templateUQL = templateUQL;
    return this;
  }

  @Override
  public TemplateUQLPrefixHandler withId(String id) {
    super.withId(id);
    return this;
  }

  @Override
  public TemplateUQLPrefixHandler withOperator(PrefixHandlerOperator operator) {
    super.withOperator(operator);
    return this;
  }

  @Override
  public <T> T accept(PrefixHandler.Visitor<T> visitor) {
    return visitor.visitTemplateUQLPrefixHandler(this);
  }

  @Override
  public <T> T accept(TemplatePrefixHandler.Visitor<T> visitor) {
    return visitor.visitTemplateUQLPrefixHandler(this);
  }

  @Override
  public int hashCode() {
    // For a null templateUQL Objects.hash gives 31, so the result is 61 times the base hash plus
    // 31.
    return 61 * super.hashCode() + Objects.hash(templateUQL);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      // Exact runtime class is required, so this never equals a TemplateExpressionPrefixHandler
      // with the same id and operator.
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final TemplateUQLPrefixHandler other = (TemplateUQLPrefixHandler) obj;
    return Objects.equals(this.templateUQL, other.templateUQL);
  }

  @Override
  public String toString() {
    return "TemplateUQLPrefixHandler{" + "id=" + id + ", operator=" + operator
      + ", templateUQL=" + templateUQL + '}';
  }

}
