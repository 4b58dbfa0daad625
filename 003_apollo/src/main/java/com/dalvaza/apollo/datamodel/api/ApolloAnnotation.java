/*
 * Narrows the annotation base to the Apollo kinds. copy is redeclared to return this type, and a
 * second Visitor that lacks the compound-annotation case is added, so concrete subclasses
 * implement both accept overloads. It adds no fields: equality still needs the same runtime class,
 * and the hash is derived from the parent's constant.
 */
package com.dalvaza.apollo.datamodel.api;

public abstract class ApolloAnnotation extends Annotation {
  public ApolloAnnotation() {}

  public ApolloAnnotation(final Annotation parent) {
    super(parent);
  }

  public ApolloAnnotation(final ApolloAnnotation parent) {
    super(parent);
  }

  @Override
  public abstract ApolloAnnotation copy();
  public abstract <T> T accept(ApolloAnnotation.Visitor<T> visitor);

  @Override
  public int hashCode() {
    // With the parent returning 13, this gives 61*13+97 = 890, which subclasses fold into their
    // own hash the same way.
    return 61 * super.hashCode() + 97;
  }

  @Override
  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    if (!super.equals(obj_)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "ApolloAnnotation{" + "}";
  }

  public interface Visitor<T> {
    T visitDefaultValue(DefaultValue something);
    T visitDeprecated(Deprecated something);
    T visitFullTextSearch(FullTextSearch something);
    T visitFullTextSearchReceiver(FullTextSearchReceiver something);
    T visitGeoType(GeoType something);
    T visitIndexAnnotation(IndexAnnotation something);
    T visitIndexed(Indexed something);
    T visitInherited(Inherited something);
    T visitInputFormat(InputFormat something);
    T visitOrigin(Origin something);
    T visitPositive(Positive something);
    T visitPrecision(Precision something);
    T visitRange(Range something);
    T visitRetrievable(Retrievable something);
    T visitRootClass(RootClass something);
    T visitTimeZoneType(TimeZoneType something);
    T visitTokenize(Tokenize something);
    T visitUncompressed(Uncompressed something);
  }
}
