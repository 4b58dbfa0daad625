package com.dalvaza.apollo.dataquery;

/**
 * Base of the ways a graph call or connected graph names the graph it runs: inline, by parameter or by reference.
 */
public abstract class GraphContainer {

  public GraphContainer() {
  }

  public GraphContainer(final GraphContainer other) {
  }

  public abstract GraphContainer copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitInlineGraphContainer(InlineGraphContainer inlineGraphContainer);

    T visitParameterGraphContainer(ParameterGraphContainer parameterGraphContainer);

    T visitReferenceGraphContainer(ReferenceGraphContainer referenceGraphContainer);
  }

  /**
   * No state at this level: all instances of one class are equal here and share this hash.
   */
  @Override
  public int hashCode() {
    return 17;
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public String toString() {
    return "GraphContainer{}";
  }
}
