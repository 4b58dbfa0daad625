/*
 * Abstract root of the comparator variants, which subclasses complete with copy and visitor
 * dispatch; the Visitor interface has one method per concrete comparator.
 */
package com.dalvaza.apollo.dataquery;

public abstract class Comparator {

  public Comparator() {
  }

  public Comparator(Comparator comparator) {
  }
  public abstract Comparator copy();


  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    // The base has no fields, so any two instances of the same runtime class are equal and share
    // this constant hash.
    return 73;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "Comparator{"+'}';
  }

  public interface Visitor<T> {

    T visitAggregationComparator(AggregationComparator x);

    T visitExpressionComparator(ExpressionComparator x);

    T visitFieldComparator(FieldComparator x);

    T visitIdentityComparator(IdentityComparator x);

  }
}
