/*
 * Acts as the abstract root of the semantic type tree. Each subclass supplies copy for deep
 * duplication and accept for double dispatch, calling the Visitor method for its own class so that
 * a visitor returns a result of type T without instanceof checks. The shown subclasses call these
 * base equals and hashCode versions first, then add their own fields.
 */
package com.dalvaza.apollo.expression.semantictype;

public abstract class SemanticType {

  public SemanticType() {
  }

  public SemanticType(SemanticType base) {
  }

  public abstract SemanticType copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public int hashCode() {
    // The shown subclasses combine this constant as 61 * 13 = 793, then add the hash of their own
    // fields.
    return 13;
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return true;
  }

  public String toString() {
    return "SemanticType{" + "}";
  }

  public static interface Visitor<T> {

    T visitDaySemanticType(DaySemanticType daySemanticType);

    T visitHourSemanticType(HourSemanticType hourSemanticType);

    T visitItemReference(ItemReference itemReference);

    T visitItemUriSemanticType(ItemUriSemanticType itemUriSemanticType);

    T visitListSemanticType(ListSemanticType listSemanticType);

    T visitMapSemanticType(MapSemanticType mapSemanticType);

    T visitMinuteSemanticType(MinuteSemanticType minuteSemanticType);

    T visitMonthSemanticType(MonthSemanticType monthSemanticType);

    T visitQuantitySemanticType(QuantitySemanticType quantitySemanticType);

    T visitSecondSemanticType(SecondSemanticType secondSemanticType);

    T visitSetSemanticType(SetSemanticType setSemanticType);

    T visitTupleSemanticType(TupleSemanticType tupleSemanticType);

    T visitYearSemanticType(YearSemanticType yearSemanticType);
  }
}
