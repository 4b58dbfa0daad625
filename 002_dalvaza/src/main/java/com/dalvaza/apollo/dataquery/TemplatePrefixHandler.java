/*
 * Forms an abstract layer between PrefixHandler and the template-based handlers. It adds no
 * fields; it narrows the return types of copy and the chained with-methods, and declares its own
 * visitor so callers can dispatch over the two template kinds only.
 */
package com.dalvaza.apollo.dataquery;

public abstract class TemplatePrefixHandler extends PrefixHandler {

  public TemplatePrefixHandler() {}

  public TemplatePrefixHandler(PrefixHandler toCopy) {
    super(toCopy);
  }

  public TemplatePrefixHandler(TemplatePrefixHandler toCopy) {
    super(toCopy);
  }

  @Override
  public abstract TemplatePrefixHandler copy();

  @Override
  public TemplatePrefixHandler withId(String id) {
    super.withId(id);
    return this;
  }

  @Override
  public TemplatePrefixHandler withOperator(PrefixHandlerOperator operator) {
    super.withOperator(operator);
    return this;
  }

  /**
   * Here the simple name Visitor means the nested interface below, so this overloads the inherited
   * accept instead of overriding it, and each subclass implements both.
   */
  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    // With no fields of its own, it adds the constant 73 to 61 times the base hash.
    return 61 * super.hashCode() + 73;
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
    return true;
  }

  @Override
  public String toString() {
    return "TemplatePrefixHandler{" + "id=" + id + ", operator=" + operator + '}';
  }

  public interface Visitor<T> {

    T visitTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler templateExpressionPrefixHandler);

    T visitTemplateUQLPrefixHandler(TemplateUQLPrefixHandler templateUQLPrefixHandler);
  }


}
