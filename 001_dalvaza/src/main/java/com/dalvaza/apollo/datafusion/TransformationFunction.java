/*
 * Root of the transformation functions. It holds no state and declares copy() and a visitor with
 * seven cases. Every instance of one concrete class is equal and has the fixed hash 67 unless a
 * subclass adds fields.
 */
package com.dalvaza.apollo.datafusion;

/**
 * parent class for recipe transformation functions.
 *
 */
abstract public class TransformationFunction {

  public TransformationFunction() {
    super();
  }

  /**
   * There is nothing to copy at this level; subclass copy constructors call it so the chain
   * reaches the top.
   */
  public TransformationFunction(final TransformationFunction function) {
  }

  abstract public TransformationFunction copy();

  public interface Visitor<T> {
    T visitConcat(Concat concat);

    T visitJoinToString(JoinToString joinToString);

    T visitLowerCase(LowerCase lowerCase);

    T visitReplaceValue(ReplaceValue replaceValue);

    T visitSplit(Split split);

    T visitSubString(SubString subString);

    T visitUppercase(Uppercase uppercase);
  }

  public abstract <T> T accept(final Visitor<T> visitor);

  @Override
  public int hashCode() {
    return 67;
  }

  @Override
  public boolean equals(final Object o) {
    // Equality here checks the class only; subclasses call this first and then compare their own
    // fields.
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    return true;
  }

  @Override
  public String toString() {
    return "TransformationFunction{}";
  }
}
