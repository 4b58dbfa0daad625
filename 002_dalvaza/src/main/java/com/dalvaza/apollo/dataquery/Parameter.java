/*
 * Named parameter that adds a default value string, a return type string and a list of variable
 * definitions to the name held by AbstractParameter. Callers build it with chainable with*
 * methods, duplicate it with copy(), and look up a definition by name with
 * findNameInVariableDefinitions. accept dispatches to visitParameter, and equals and hashCode
 * cover the inherited fields plus the three local ones.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Parameter
  extends AbstractParameter
{
  String defaultValue;
  String returnType;
  List<VariableDefinition> variableDefinitions = new ArrayList<>();

  public Parameter() {}

  /**
   * Only the inherited fields come across; defaultValue and returnType stay null and
   * variableDefinitions stays an empty list.
   */
  public Parameter(AbstractParameter source)
  {
    super(source);
  }

  /**
   * Duplicates each definition through its copy(), so edits to the new parameter's definitions
   * leave the source untouched. A null list or a null entry is carried over as null.
   */
  public Parameter(Parameter source) {
    super(source);
    this.defaultValue = source.getDefaultValue();
    this.returnType = source.getReturnType();
    if (source.getVariableDefinitions() != null) {
      this.variableDefinitions = new ArrayList<>();
      Iterator<VariableDefinition> iterator = source.getVariableDefinitions().iterator(); while (iterator.hasNext()) { VariableDefinition element = iterator.next();
        this.variableDefinitions.add(element != null ? element.copy() : null);
        }
    } else {
      this.variableDefinitions = null;
    }
  }

  public String getDefaultValue() {
    return this.defaultValue;
  }

  public void setDefaultValue(String value)
  {
    this.defaultValue = value;
  }

  public String getReturnType()
  {
    return this.returnType;
  }

  public void setReturnType(String value)
  {
    this.returnType = value;
  }

  public List<VariableDefinition> getVariableDefinitions()
  {
    return this.variableDefinitions;
  }

  public void setVariableDefinitions(List<VariableDefinition> value)
  {
    this.variableDefinitions = value;
  }

  /**
   * Linear scan that returns the first definition whose name equals value, or null when none
   * matches. With duplicate names, only the first entry is ever found. The list, each entry and
   * each entry's name must be non-null, because the loop and the equals call use them directly.
   */
  public VariableDefinition findNameInVariableDefinitions(Object value)
  {
    for (VariableDefinition v : getVariableDefinitions()) {
      if (v.getName().equals(value)) {
        return v;
      }
    }
    return null;
  }

  public Parameter copy() {
    return new Parameter(this);
  }

  public Parameter withDefaultValue(String value)
  {
    this.defaultValue = value;
    return this;
  }

  public Parameter withReturnType(String value)
  {
    this.returnType = value;
    return this;
  }

  /**
   * Replaces any existing definitions with the given ones in order, sharing the objects passed in.
   */
  public Parameter withVariableDefinitions(VariableDefinition... values)
  {
    this.variableDefinitions = new ArrayList<>();
    for (VariableDefinition item : values) {
      this.variableDefinitions.add(item);
    }
    return this;
  }

  public Parameter withVariableDefinitions(List<VariableDefinition> value)
  {
    this.variableDefinitions = value;
    return this;
  }

  public Parameter withName(String value)
  {
    super.withName(value);
    return this;
  }

  public <T> T accept(AbstractParameter.Visitor<T> visitor)
  {
    return visitor.visitParameter(this);
  }
  @Override
  public int hashCode() {
    int superResult = super.hashCode();
    // Combines the super hash with the three local fields. With a super hash of 3 the result is
    // 183 plus the local hash.
    return 61 * superResult + java.util.Objects.hash(new Object[] { this.defaultValue, this.returnType, this.variableDefinitions });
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
    Parameter other = (Parameter)obj;
    return (java.util.Objects.equals(this.defaultValue, other.defaultValue)) && (java.util.Objects.equals(this.returnType, other.returnType)) && (java.util.Objects.equals(this.variableDefinitions, other.variableDefinitions));
  }
  @Override
  public String toString() {
    return "Parameter{defaultValue=" + this.defaultValue + ", name=" + this.name + ", returnType=" + this.returnType + ", variableDefinitions=" + this.variableDefinitions + '}';
  }
}
