/*
 * Describes a data query parameter by its name, a DataType return type and a list of
 * IntrospectedType variables. The copy constructor copies the return type and each variable
 * through their own copy() methods, while the fluent with-methods change this object and return
 * it. Equality and hashing use all three fields.
 */
package com.dalvaza.apollo.dataquery.introspection;

import com.dalvaza.apollo.expression.type.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataQueryParameterMetadata {
  public DataQueryParameterMetadata () {
  }

  /**
   * The name string is shared, but the return type and every non-null variable are copied, so the
   * new object can be changed without touching the source.
   */
  public DataQueryParameterMetadata (DataQueryParameterMetadata o) {
    name = o.getName();
    returnType = o.getReturnType() != null ? o.getReturnType().copy() : null;
    if (o.getVariables() != null) {
      this.variables = new ArrayList<IntrospectedType>();
      for (IntrospectedType e : o.getVariables()) {
        variables.add(e != null ? e.copy() : null);
      }
    } else {
      this.variables = null;
    }
  }

  public String getName() {
    return name;
  }

  public void setName (String name) {
    this.name = name;
  }

  public DataType getReturnType() {
    return returnType;
  }

  public void setReturnType (DataType returnType) {
    this.returnType = returnType;
  }

  public List<IntrospectedType> getVariables() {
    return variables;
  }

  public void setVariables (List<IntrospectedType> variables) {
    this.variables = variables;
  }

  public DataQueryParameterMetadata copy() {
    return new DataQueryParameterMetadata(this);
  }

  public DataQueryParameterMetadata withName (String name) {
    this.name = name;
    return this;
  }

  public DataQueryParameterMetadata withReturnType (DataType returnType) {
    this.returnType = returnType;
    return this;
  }

  /**
   * Replaces the current list with a new one holding the arguments; the IntrospectedType objects
   * themselves are not copied.
   */
  public DataQueryParameterMetadata withVariables (IntrospectedType ...variables) {
    this.variables = new ArrayList<IntrospectedType>();
    for (IntrospectedType e : variables) {
      this.variables.add(e);
    }
    return this;
  }

  public DataQueryParameterMetadata withVariables (List<IntrospectedType> variables) {
    this.variables = variables;
    return this;
  }

  public int hashCode() {
    return Objects.hash(name, returnType, variables);
  }

  public boolean equals (Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    DataQueryParameterMetadata other = (DataQueryParameterMetadata) o;
    return Objects.equals(name, other.name) && Objects.equals(returnType, other.returnType) && Objects.equals(variables, other.variables);
  }

  public String toString() {
    return "DataQueryParameterMetadata{" + "name=" + name + ", returnType=" + returnType + ", variables=" + variables + "}";
  }

  String name;

  DataType returnType;

  /**
   * Starts empty rather than null, but setVariables or withVariables(List) can still set it to
   * null, and the copy constructor carries that null over.
   */
  List<IntrospectedType> variables = new ArrayList<IntrospectedType>();
}
