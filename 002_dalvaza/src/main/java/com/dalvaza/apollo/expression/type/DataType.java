/*
 * Every type carries an optional alias, must supply copy and accept, and inherits alias-based
 * equality and hashing that subclasses extend with their own fields. Subclasses call the copy
 * constructor to carry the alias over and override withAlias only to narrow its return type for
 * chaining.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

/**
 * Class representing data types in the language.
 */
public abstract class DataType {
  /**
   * Each concrete type's accept calls the one method here named after it, so callers pick
   * behaviour per type without instanceof; adding a method stops every implementation compiling
   * until it adds one too.
   */
  public static interface Visitor<T> {
    T visitAnyType(AnyType e);
    T visitBinaryType(BinaryType e);
    T visitBooleanType(BooleanType e);
    T visitComparableType(ComparableType e);
    T visitDateTimeType(DateTimeType e);
    T visitDateType(DateType e);
    T visitDecimalType(DecimalType e);
    T visitDictionaryCodedStringType(DictionaryCodedStringType e);
    T visitDurationType(DurationType e);
    T visitFloatType(FloatType e);
    T visitFunctionType(FunctionType e);
    T visitGeometryType(GeometryType e);
    T visitGraphTypeParameterType(GraphTypeParameterType e);
    T visitHierarchicalStringType(HierarchicalStringType e);
    T visitIndexUnitType(IndexUnitType e);
    T visitIntegerType(IntegerType e);
    T visitItemType(ItemType e);
    T visitListType(ListType e);
    T visitLocalDateTimeType(LocalDateTimeType e);
    T visitMapType(MapType e);
    T visitNothingType(NothingType e);
    T visitNullType(NullType e);
    T visitPeriodType(PeriodType e);
    T visitSetType(SetType e);
    T visitStringType(StringType e);
    T visitTextMatchType(TextMatchType e);
    T visitTupleType(TupleType e);
    T visitTypeParameterType(TypeParameterType e);
    T visitTypeType(TypeType e);
    T visitUnitType(UnitType e);
    T visitZoneOffsetType(ZoneOffsetType e);
  }

  /**
   * Package-private so subclasses' toString methods read it directly; it may be null, which equals
   * and hashCode handle through Objects.
   */
  String alias;

  public DataType() {}

  /**
   * Copies only the alias; a null argument throws NullPointerException.
   */
  public DataType(DataType type) {
    this.alias = type.getAlias();
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public abstract DataType copy();

  /**
   * Mutates this instance rather than copying, so a caller that needs the original unchanged must
   * call copy first.
   */
  public DataType withAlias(String alias) {
    this.alias = alias;
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    int hash = Objects.hash(alias);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class comparison rather than instanceof, so instances of different subclasses are
    // never equal even with the same alias.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final DataType other = (DataType) obj;
    if (!Objects.equals(this.alias, other.alias)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "DataType{" + "alias=" + alias + '}';
  }
}
