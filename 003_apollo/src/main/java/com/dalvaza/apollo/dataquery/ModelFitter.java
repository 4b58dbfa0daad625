package com.dalvaza.apollo.dataquery;

/**
 * Base of the models a model fitter aggregation function fits.
 */
public abstract class ModelFitter {

  public ModelFitter() {
  }

  public ModelFitter(final ModelFitter other) {
  }

  public abstract ModelFitter copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitLinearRegressionFitter(LinearRegressionFitter linearRegressionFitter);
  }

  /**
   * No state at this level: all instances of one class are equal here and share this hash.
   */
  @Override
  public int hashCode() {
    return 2;
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public String toString() {
    return "ModelFitter{}";
  }
}
