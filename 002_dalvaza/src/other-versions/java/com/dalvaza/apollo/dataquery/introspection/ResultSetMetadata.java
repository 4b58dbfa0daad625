/*
 * Describes an output that yields a result set. It adds three lists of IntrospectedType
 * (aggregations, dimensions and fields) to the enabled flag and output name inherited from
 * ServiceOutputMetadata. Instances start with empty lists and can be built with chained with-calls
 * that keep the ResultSetMetadata type. They are deep-copied list by list through each element's
 * copy(). Visitors reach it through visitResultSetMetadata, and equality covers the inherited
 * fields as well as all three lists.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResultSetMetadata extends ServiceOutputMetadata {


  List<IntrospectedType> aggregations;
  List<IntrospectedType> dimensions;
  List<IntrospectedType> fields;

  public ResultSetMetadata() {
    aggregations = new ArrayList<>();
    dimensions = new ArrayList<>();
    fields = new ArrayList<>();
  }

  public ResultSetMetadata(final ResultSetMetadata copy) {

    // The base constructor copies enabled and outputName first. Each list is then rebuilt, with
    // null lists and null entries kept as null.
    super(copy);
    if (copy.getAggregations() != null) {
      this.aggregations = new ArrayList<>();
      for (final IntrospectedType element : copy.getAggregations()) {
        this.aggregations.add(element != null ? element.copy() : null);
      }
    } else {
      this.aggregations = null;
    }
    if (copy.getDimensions() != null) {
      this.dimensions = new ArrayList<>();
      for (final IntrospectedType element : copy.getDimensions()) {
        this.dimensions.add(element != null ? element.copy() : null);
      }
    } else {
      this.dimensions = null;
    }
    if (copy.getFields() != null) {
      this.fields = new ArrayList<>();
      for (final IntrospectedType element : copy.getFields()) {
        this.fields.add(element != null ? element.copy() : null);
      }
    } else {
      this.fields = null;
    }
  }

  /**
   * Keeps only the inherited enabled flag and output name and starts with empty lists. Java picks
   * overloads by static type, so a ResultSetMetadata passed through a ServiceOutputMetadata
   * variable lands here and loses its lists; use copy() for a full copy.
   */
  public ResultSetMetadata(final ServiceOutputMetadata copy) {

    super(copy);
    aggregations = new ArrayList<>();
    dimensions = new ArrayList<>();
    fields = new ArrayList<>();

  }

  public List<IntrospectedType> getAggregations() {
    return aggregations;
  }

  public void setAggregations(final List<IntrospectedType> aggregations) {
    this.aggregations = aggregations;
  }

  public List<IntrospectedType> getDimensions() {
    return dimensions;
  }

  public void setDimensions(final List<IntrospectedType> dimensions) {
    this.dimensions = dimensions;
  }

  public List<IntrospectedType> getFields() {
    return fields;
  }

  public void setFields(final List<IntrospectedType> fields) {
    this.fields = fields;
  }

  @Override
  public ResultSetMetadata copy() {
    return new ResultSetMetadata(this);
  }


  /**
   * Replaces rather than appends; called with no arguments it leaves an empty list.
   */
  public ResultSetMetadata withAggregations(final IntrospectedType... elements) {
    this.aggregations = new ArrayList<>();
    for (final IntrospectedType element : elements) {
      this.aggregations.add(element);
    }
    return this;
  }

  public ResultSetMetadata withAggregations(final List<IntrospectedType> aggregations) {
    this.aggregations = aggregations;
    return this;
  }

  public ResultSetMetadata withDimensions(final IntrospectedType... elements) {
    this.dimensions = new ArrayList<>();
    for (final IntrospectedType element : elements) {
      this.dimensions.add(element);
    }
    return this;
  }

  public ResultSetMetadata withDimensions(final List<IntrospectedType> dimensions) {
    this.dimensions = dimensions;
    return this;
  }

  public ResultSetMetadata withFields(final IntrospectedType... elements) {
    this.fields = new ArrayList<>();
    for (final IntrospectedType element : elements) {
      this.fields.add(element);
    }
    return this;
  }

  public ResultSetMetadata withFields(final List<IntrospectedType> fields) {
    this.fields = fields;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so a chain such as
   * withEnabled(true).withFields(...) still compiles against ResultSetMetadata.
   */
  @Override
  public ResultSetMetadata withEnabled(final Boolean enabled) {
    super.withEnabled(enabled);
    return this;
  }

  @Override
  public ResultSetMetadata withOutputName(final String outputName) {
    super.withOutputName(outputName);
    return this;
  }



  @Override
  public <T> T accept(final Visitor<T> visitor) {
    return visitor.visitResultSetMetadata(this);
  }

  @Override
  public int hashCode() {
    // Mixes in the inherited hash so the result agrees with equals. For a new instance,
    // super.hashCode() of two nulls is 961 and the three empty lists hash to 30784, giving 61 *
    // 961 + 30784 = 89405.
    return 61 * super.hashCode() + Objects.hash(aggregations, dimensions, fields);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final ResultSetMetadata other = (ResultSetMetadata) obj;
    return Objects.equals(aggregations, other.aggregations) && Objects.equals(dimensions, other.dimensions) && Objects.equals(fields, other.fields);

  }

  @Override
  public String toString() {
    return "ResultSetMetadata{" + "aggregations=" + aggregations + ", dimensions=" + dimensions + ", enabled=" + enabled + ", fields=" + fields + ", outputName=" + outputName + '}';
  }

}
