package com.dalvaza.apollo.dataquery;

/**
 * Base of the edit actions that can be applied to a data query.
 */
public abstract class DataQueryAction {

  public DataQueryAction() {
  }

  public DataQueryAction(final DataQueryAction other) {
  }

  public abstract DataQueryAction copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitGroupOperators(GroupOperators groupOperators);

    T visitInlineGroup(InlineGroup inlineGroup);
  }

  /**
   * No state at this level: all instances of one class are equal here and share this hash.
   */
  @Override
  public int hashCode() {
    return 41;
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public String toString() {
    return "DataQueryAction{}";
  }
}
