/*
 * Serves as an abstract base for transitions and holds no state. equals treats any two objects of
 * the same runtime class as equal, and hashCode is the constant 19. Each subclass supplies copy()
 * and accept, which dispatch to one of the three visitor methods.
 */
package com.dalvaza.apollo.dataquery;

public abstract class Transition {

  public Transition() {}

  public Transition(Transition toCopy) {}

  public abstract Transition copy();

  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    // Constant because there is no state, consistent with equals comparing only the class.
    return 19;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "Transition{" + '}';
  }

  public interface Visitor<T> {

    T visitConditionalTransition(ConditionalTransition conditionalTransition);

    T visitExplicitNodesTransition(ExplicitNodesTransition explicitNodesTransition);

    T visitSearchTransition(SearchTransition searchTransition);
  }


}
