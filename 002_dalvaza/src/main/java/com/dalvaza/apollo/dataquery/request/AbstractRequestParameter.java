/*
 * Base for the five request parameter kinds listed in its Visitor, holding only
 * dataQueryParameterName. Each kind supplies its own copy() and routes accept() to its matching
 * visit method, so callers can branch on the concrete kind without instanceof.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public abstract class AbstractRequestParameter  {


  String dataQueryParameterName;

  public AbstractRequestParameter() {

  }

  public AbstractRequestParameter(final AbstractRequestParameter object) {
    dataQueryParameterName = object.getDataQueryParameterName();
  }

  public String getDataQueryParameterName() {
    return dataQueryParameterName;
  }

  public void setDataQueryParameterName(final String dataQueryParameterName) {
    this.dataQueryParameterName = dataQueryParameterName;
  }

  public abstract AbstractRequestParameter copy();


  public AbstractRequestParameter withDataQueryParameterName(final String dataQueryParameterName) {
    this.dataQueryParameterName = dataQueryParameterName;
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  /**
   * accept calls the visit method for the receiver's concrete class and returns its result. Adding
   * a parameter kind therefore means a new method here, which every implementation of this
   * interface must then provide.
   */
  public static interface Visitor<T> {

    public T visitExpressionRequestParameter(ExpressionRequestParameter object);

    public T visitRequestIndexUnitParameter(RequestIndexUnitParameter object);

    public T visitRequestTypeParameter(RequestTypeParameter object);

    public T visitUQLRequestParameter(UQLRequestParameter object);

    public T visitValueRequestParameter(ValueRequestParameter object);


  }

  @Override
  public int hashCode() {
    return Objects.hash(dataQueryParameterName);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    // Comparing getClass() keeps two different kinds with the same name unequal; at this level
    // only the name is compared after that.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final AbstractRequestParameter other = (AbstractRequestParameter) obj;
    return Objects.equals(dataQueryParameterName, other.dataQueryParameterName);

  }

  @Override
  public String toString() {
    return "AbstractRequestParameter{" + "dataQueryParameterName=" + dataQueryParameterName + '}';
  }


}
