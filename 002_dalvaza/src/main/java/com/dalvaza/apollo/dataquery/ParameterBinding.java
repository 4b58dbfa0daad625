/*
 * Binds a parameter value string to the graph parameter name kept by AbstractParameterBinding. It
 * provides a copy constructor, fluent setters that return this, dispatch to visitParameterBinding,
 * and equality over both values.
 */
package com.dalvaza.apollo.dataquery;

public class ParameterBinding
  extends AbstractParameterBinding
{
  String parameterValue;

  public ParameterBinding() {}

  /**
   * Carries over only the inherited fields; parameterValue stays null.
   */
  public ParameterBinding(AbstractParameterBinding source)
  {
    super(source);
  }

  public ParameterBinding(ParameterBinding source) {
    super(source);
    this.parameterValue = source.getParameterValue();
  }

  public String getParameterValue() {
    return this.parameterValue;
  }

  public void setParameterValue(String value)
  {
    this.parameterValue = value;
  }

  public ParameterBinding copy()
  {
    return new ParameterBinding(this);
  }

  public ParameterBinding withParameterValue(String value)
  {
    this.parameterValue = value;
    return this;
  }

  /**
   * Narrows the return type, so a chain such as withGraphParameterName(n).withParameterValue(v)
   * compiles without a cast.
   */
  public ParameterBinding withGraphParameterName(String value)
  {
    super.withGraphParameterName(value);
    return this;
  }

  public <T> T accept(AbstractParameterBinding.Visitor<T> visitor)
  {
    return visitor.visitParameterBinding(this);
  }
  @Override
  public int hashCode() {
    int superResult = super.hashCode();
    return 61 * superResult + java.util.Objects.hash(new Object[] { this.parameterValue });
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Inherited fields are compared first, so a differing graph parameter name fails before
    // parameterValue is checked.
    if (!super.equals(obj)) {
      return false;
    }
    ParameterBinding other = (ParameterBinding)obj;
    return java.util.Objects.equals(this.parameterValue, other.parameterValue);
  }
  @Override
  public String toString() {
    return "ParameterBinding{graphParameterName=" + this.graphParameterName + ", parameterValue=" + this.parameterValue + '}';
  }
}
