/*
 * Pairs a data-query parameter definition with a graph parameter definition so both can be handled
 * as one value. Either part may be null. The copy constructor and copy() duplicate each non-null
 * part through that part's own copy() and keep a missing part as null. Setters and with-methods
 * change the receiver in place, and the with-methods return it for chaining. equals, hashCode and
 * toString all look at both parts.
 */
package com.dalvaza.apollo.dataquery.introspection;

import com.dalvaza.apollo.dataquery.AbstractDataQueryParameter;
import com.dalvaza.apollo.dataquery.AbstractParameter;

import java.util.Objects;

/**
 * DataQuery parameter that combines the data query parameter definition with the graph parameter definition.
 */
public class IntrospectedDataQueryParameter {

  public IntrospectedDataQueryParameter(final IntrospectedDataQueryParameter object) {
    // Each part is copied through its own copy() only when it is present, so a pair with a missing
    // graph part copies to a pair with the same part missing instead of throwing.
    dataQueryParameter = object.getDataQueryParameter() != null ? object.getDataQueryParameter().copy() : null;
    graphParameter = object.getGraphParameter() != null ? object.getGraphParameter().copy() : null;

  }

  public IntrospectedDataQueryParameter copy() {
    return new IntrospectedDataQueryParameter(this);
  }

  AbstractDataQueryParameter dataQueryParameter;
  AbstractParameter graphParameter;

  public IntrospectedDataQueryParameter() {
  }

  /**
   * Get the 'DataQueryParameter' part of this parameter (properties set by the dataquery)
   */
  public AbstractDataQueryParameter getDataQueryParameter() {
    return dataQueryParameter;
  }

  public void setDataQueryParameter(final AbstractDataQueryParameter dataQueryParameter) {
    this.dataQueryParameter = dataQueryParameter;
  }

  /**
   * Get the graph parameter part of this parameter
   */
  public AbstractParameter getGraphParameter() {
    return graphParameter;
  }

  public void setGraphParameter(final AbstractParameter graphParameter) {
    this.graphParameter = graphParameter;
  }

  /**
   * Unlike copy(), this alters and returns the same object, so any other holder of a reference to
   * it sees the change.
   */
  public IntrospectedDataQueryParameter withDataQueryParameter(final AbstractDataQueryParameter dataQueryParameter) {
    this.dataQueryParameter = dataQueryParameter;
    return this;
  }

  public IntrospectedDataQueryParameter withGraphParameter(final AbstractParameter graphParameter) {
    this.graphParameter = graphParameter;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataQueryParameter, graphParameter);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final IntrospectedDataQueryParameter other = (IntrospectedDataQueryParameter) obj;
    return Objects.equals(dataQueryParameter, other.dataQueryParameter) && Objects.equals(graphParameter, other.graphParameter);

  }

  @Override
  public String toString() {
    return "IntrospectedDataQueryParameter{" + "dataQueryParameter=" + dataQueryParameter + ", graphParameter=" + graphParameter + '}';
  }
}
