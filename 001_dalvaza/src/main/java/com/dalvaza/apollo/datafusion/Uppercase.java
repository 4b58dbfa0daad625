/*
 * Text function with no parameters, reached as visitUppercase through either the text visitor or
 * the general transformation visitor. It holds no fields, so any two Uppercase instances with
 * equal parent state are equal and share one hash.
 */
package com.dalvaza.apollo.datafusion;

/**
 * upper case recipe function.
 *
 */
public class Uppercase extends TextTransformationFunction {

  public Uppercase() {
    super();
  }

  /**
   * Constructors that take parent types have nothing extra to copy.
   */
  public Uppercase(final TextTransformationFunction function) {
    super(function);
  }

  public Uppercase(final TransformationFunction function) {
    super(function);
  }

  public Uppercase(final Uppercase uppercase) {
    super(uppercase);
  }

  @Override
  public Uppercase copy() {
    return new Uppercase(this);
  }

  @Override
  public <T> T accept(final TextTransformationFunction.Visitor<T> visitor) {
    return visitor.visitUppercase(this);
  }

  @Override
  public <T> T accept(final TransformationFunction.Visitor<T> visitor) {
    return visitor.visitUppercase(this);
  }

  @Override
  public int hashCode() {
    // The constant 17 is stacked on the text-level hash to set this leaf apart.
    return 61 * super.hashCode() + 17;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "Uppercase{}";
  }
}
