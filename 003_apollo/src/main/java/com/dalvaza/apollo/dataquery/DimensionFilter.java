/*
 * Abstract filter on one named dimension, adding a dimensionName string to the result-set
 * predicate candidate filter. Constructors taking either ancestor type copy only that ancestor's
 * state, while the copy constructor also carries the name. The fluent overrides narrow the return
 * type to DimensionFilter. Concrete subclasses must provide copy and accept, and this class's own
 * Visitor lists the four concrete dimension filter kinds.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public abstract class DimensionFilter extends ResultSetPredicateCandidateFilter {

  /**
   * The name of the DIMENSION to be filtered.
   */
  String dimensionName;

  public DimensionFilter() {
  }

  /**
   * Both ancestor-typed constructors leave dimensionName null.
   */
  public DimensionFilter(ResultSetPredicateCandidateFilter filter) {
    super(filter);
  }

  public DimensionFilter(ViewFilter filter) {
    super(filter);
  }

  public DimensionFilter(DimensionFilter filter) {
    super(filter);
    this.dimensionName = filter.getDimensionName();
  }
  @Override
  public abstract DimensionFilter copy();


  public String getDimensionName() {
    return dimensionName;
  }

  public void setDimensionName(String dimensionName) {
    this.dimensionName = dimensionName;
  }

  public DimensionFilter withDimensionName(String dimensionName) {
    // Updates this filter in place and returns it typed as DimensionFilter.
    this.dimensionName = dimensionName;
    return this;
  }

  @Override
  public DimensionFilter withFilteringMode(FilteringMode filteringMode) {
    super.withFilteringMode(filteringMode);
    return this;
  }

  @Override
  public DimensionFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
    super.withUpdateResultSetPredicate(updateResultSetPredicate);
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    // The base hash is multiplied by 61 and the name's hash is added, which is consistent with
    // equals below.
    int hash = 61 * super.hashCode() + Objects.hash(this.dimensionName);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    // Inherited fields must match before the dimension names are compared, null-safely.
    if(!super.equals(obj))
      return false;
    final DimensionFilter other = (DimensionFilter) obj;
    return Objects.equals(this.dimensionName, other.dimensionName);
  }

  @Override
  public String toString() {
    // Reads filteringMode and updateResultSetPredicate straight from the inherited fields.
    return "DimensionFilter{"+"dimensionName="+dimensionName+", filteringMode="+filteringMode+", updateResultSetPredicate="+updateResultSetPredicate+'}';
  }

  public interface Visitor<T> {

    T visitRangeDimensionFilter(RangeDimensionFilter x);

    T visitStringDimensionFilter(StringDimensionFilter x);

    T visitTreeDimensionFilter(TreeDimensionFilter x);

    T visitValuesDimensionFilter(ValuesDimensionFilter x);

  }
}
