/*
 * Abstract branch of the transformation functions that work on text, with its own visitor over six
 * text functions and an abstract accept. It holds no state, so it copies, compares and hashes
 * through the parent, with a constant added.
 */
package com.dalvaza.apollo.datafusion;

/**
 * recipe transformation function to be applied on text.
 *
 */
abstract public class TextTransformationFunction extends TransformationFunction {

  public TextTransformationFunction() {
    super();
  }

  public TextTransformationFunction(final TransformationFunction function) {
    super(function);
  }

  public TextTransformationFunction(final TextTransformationFunction function) {
    super(function);
  }

  @Override
  abstract public TextTransformationFunction copy();

  /**
   * Lists the same cases as TransformationFunction.Visitor except visitJoinToString, so a visitor
   * of this type handles the text functions only.
   */
  public interface Visitor<T> {
    T visitConcat(Concat concat);

    T visitLowerCase(LowerCase lowerCase);

    T visitReplaceValue(ReplaceValue replaceValue);

    T visitSplit(Split split);

    T visitSubString(SubString subString);

    T visitUppercase(Uppercase uppercase);
  }

  public abstract <T> T accept(final Visitor<T> visitor);

  @Override
  public int hashCode() {
    // The constant 23 marks this level in the hash; equality below rests on the parent check and
    // the class match.
    return 61 * super.hashCode() + 23;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "TextTransformationFunction{}";
  }
}
