/*
 * Describes a callable by an ordered list of parameter types and a return type, both compared in
 * equals and hashCode alongside the alias. The typed copy constructor, used by copy, copies each
 * element and the return type through their own copy methods, while setters and with-methods store
 * what they are given.
 */
package com.dalvaza.apollo.expression.type;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A type representing a function, with its parameter types and return type.
 */
public class FunctionType extends DataType {
  /**
   * Starts empty rather than null, though setParameterTypes and the list with-method can set it to
   * null; List equality is positional, so order matters.
   */
  List<DataType> parameterTypes = new ArrayList<>();
  DataType returnType;

  public FunctionType() {}

  public FunctionType(DataType t) {
    super(t);
  }

  public FunctionType(FunctionType t) {
    super(t);

    // A null list stays null and null elements stay null, so the copy keeps the source's shape;
    // each non-null element is copied so later edits to it don't reach the original.
    if (t.getParameterTypes() != null) {
      this.parameterTypes = new ArrayList<>();

      for (DataType d : t.getParameterTypes()) {
        this.parameterTypes.add(d == null ? null : d.copy());
      }
    }
    else
      this.parameterTypes = null;

    this.returnType = (t.getReturnType() == null ? null : t.getReturnType().copy());
  }

  public List<DataType> getParameterTypes() {
    return parameterTypes;
  }

  public void setParameterTypes(List<DataType> parameterTypes) {
    this.parameterTypes = parameterTypes;
  }

  public DataType getReturnType() {
    return returnType;
  }

  public void setReturnType(DataType returnType) {
    this.returnType = returnType;
  }

  @Override
  public FunctionType copy() {
    return new FunctionType(this);
  }

  /**
   * Replaces any previous list with a fresh ArrayList of the arguments in order; with no arguments
   * it leaves an empty list.
   */
  public FunctionType withParameterTypes(DataType...t) {
    parameterTypes = new ArrayList<>();
    for (DataType dataType : t) {
      parameterTypes.add(dataType);
    }

    return this;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up in this type and its
   * hashCode.
   */
  public FunctionType withParameterTypes(List<DataType> parameterTypes) {
    this.parameterTypes = parameterTypes;
    return this;
  }

  public FunctionType withReturnType(DataType returnType) {
    this.returnType = returnType;
    return this;
  }

  @Override
  public FunctionType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitFunctionType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // With no alias, an empty list (hash 1) and null return type give Objects.hash = (31+1)*31 =
    // 992, so 61*31+992 = 2883.
    hash = 61 * hash + Objects.hash(this.parameterTypes, this.returnType);
    return hash;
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
    final FunctionType other = (FunctionType) obj;
    if (!Objects.equals(this.parameterTypes, other.parameterTypes)) {
      return false;
    }
    if (!Objects.equals(this.returnType, other.returnType)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "FunctionType{" + "alias=" + alias + ", parameterTypes=" + parameterTypes + ", returnType=" + returnType + '}';
  }
}
