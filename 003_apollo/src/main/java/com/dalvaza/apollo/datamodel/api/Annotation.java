/*
 * Abstract root of an annotation hierarchy dispatched through a visitor. Each concrete subclass
 * implements copy and accept, and Visitor declares one visit method per annotation kind. The base
 * holds no fields, so its equality only requires the exact same runtime class, and its hashCode is
 * the constant 13.
 */
package com.dalvaza.apollo.datamodel.api;

public abstract class Annotation {
  public Annotation() {}

  /**
   * The parent argument is ignored because there is no state to copy here; subclass copy
   * constructors chain to it.
   */
  public Annotation(final Annotation parent) {
  }

  public abstract Annotation copy();
  public abstract <T> T accept(Annotation.Visitor<T> visitor);

  public int hashCode() {
    return 13;
  }

  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    return true;
  }

  public String toString() {
    return "Annotation{" + "}";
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
    T visitCompoundAnnotation(CompoundAnnotation something);
  }
}
