/*
 * Holds the settings of one operator: a list of expression strings, an output description, a quad
 * pattern string and a list of variable mappings, on top of the description, id and style kept by
 * Operator. Instances are built through the chainable with* methods, each of which returns this,
 * or duplicated through copy(), which runs the copy constructor. A visitor dispatches on the node
 * through accept, which calls visitOntologyGenerator. equals and hashCode combine the inherited
 * fields with the four local ones, so two nodes match only when their runtime classes are the same
 * and all seven fields agree.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OntologyGenerator
  extends Operator
{
  /**
   * Starts as an empty list rather than null, but the copy constructor and setters can make it
   * null, so readers must allow for both.
   */
  List<String> expressions = new ArrayList<>();
  OperatorOutput output;
  String quadPattern;
  List<SparqlToApolloVarMapping> sparqlToApolloVarMapping = new ArrayList<>();

  public OntologyGenerator() {}

  /**
   * Copies only the inherited fields through Operator's copy constructor. The local fields keep
   * their initial values: expressions and the mappings are empty lists, and output and quadPattern
   * are null.
   */
  public OntologyGenerator(Operator source)
  {
    super(source);
  }

  /**
   * Expressions get a new list holding the same strings, while output and each mapping are
   * duplicated through their own copy(). Null entries stay null, and a null list in the source
   * stays null here, so later edits to either object's lists do not reach the other.
   */
  public OntologyGenerator(OntologyGenerator source)
  {
    super(source);
    if (source.getExpressions() != null) {
      this.expressions = new ArrayList<>();
      Iterator<String> iterator = source.getExpressions().iterator(); while (iterator.hasNext()) { String element = iterator.next();
        this.expressions.add(element);
      }
    } else {
      this.expressions = null;
    }
    this.output = (source.getOutput() != null ? source.getOutput().copy() : null);
    this.quadPattern = source.getQuadPattern();
    if (source.getSparqlToApolloVarMapping() != null) {
      this.sparqlToApolloVarMapping = new ArrayList<>();
      Iterator<SparqlToApolloVarMapping> iterator = source.getSparqlToApolloVarMapping().iterator(); while (iterator.hasNext()) { SparqlToApolloVarMapping element = iterator.next();
        this.sparqlToApolloVarMapping.add(element != null ? element.copy() : null);
        }
    } else {
      this.sparqlToApolloVarMapping = null;
    }
  }

  public List<String> getExpressions() {
    return this.expressions;
  }

  public void setExpressions(List<String> value)
  {
    this.expressions = value;
  }

  public OperatorOutput getOutput()
  {
    return this.output;
  }

  public void setOutput(OperatorOutput value)
  {
    this.output = value;
  }

  public String getQuadPattern()
  {
    return this.quadPattern;
  }

  public void setQuadPattern(String value)
  {
    this.quadPattern = value;
  }

  public List<SparqlToApolloVarMapping> getSparqlToApolloVarMapping()
  {
    return this.sparqlToApolloVarMapping;
  }

  public void setSparqlToApolloVarMapping(List<SparqlToApolloVarMapping> value)
  {
    this.sparqlToApolloVarMapping = value;
  }

  public OntologyGenerator copy()
  {
    return new OntologyGenerator(this);
  }

  public OntologyGenerator withExpressions(String... values)
  {
    // Replaces rather than appends: a fresh list is built from the array. For example,
    // withExpressions("x") followed by withExpressions("a", "b") leaves [a, b].
    this.expressions = new ArrayList<>();
    for (String item : values) {
      this.expressions.add(item);
    }
    return this;
  }

  public OntologyGenerator withExpressions(List<String> value)
  {
    // Stores the caller's list itself, so later changes the caller makes to that list show through
    // here.
    this.expressions = value;
    return this;
  }

  public OntologyGenerator withOutput(OperatorOutput value)
  {
    this.output = value;
    return this;
  }

  public OntologyGenerator withQuadPattern(String value)
  {
    this.quadPattern = value;
    return this;
  }

  /**
   * Replaces any existing mappings with the given ones in array order, keeping the passed objects
   * without copying them.
   */
  public OntologyGenerator withSparqlToApolloVarMapping(SparqlToApolloVarMapping... values)
  {
    this.sparqlToApolloVarMapping = new ArrayList<>();
    for (SparqlToApolloVarMapping item : values) {
      this.sparqlToApolloVarMapping.add(item);
    }
    return this;
  }

  public OntologyGenerator withSparqlToApolloVarMapping(List<SparqlToApolloVarMapping> value)
  {
    this.sparqlToApolloVarMapping = value;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep the OntologyGenerator type.
   */
  public OntologyGenerator withDescription(String value)
  {
    super.withDescription(value);
    return this;
  }

  public OntologyGenerator withId(String value)
  {
    super.withId(value);
    return this;
  }

  public OntologyGenerator withStyle(Style value)
  {
    super.withStyle(value);
    return this;
  }

  public <T> T accept(Operator.Visitor<T> visitor)
  {
    return visitor.visitOntologyGenerator(this);
  }
  @Override
  public int hashCode() {
    int superResult = super.hashCode();
    // Mixes the superclass hash with the local fields. With a super hash of 2 the result is 122
    // plus Objects.hash of the four fields.
    return 61 * superResult + java.util.Objects.hash(new Object[] { this.expressions, this.output, this.quadPattern, this.sparqlToApolloVarMapping });
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // An exact class match, instead of instanceof, keeps equals symmetric between this class and
    // any subclass.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    OntologyGenerator other = (OntologyGenerator)obj;
    return (java.util.Objects.equals(this.expressions, other.expressions)) && (java.util.Objects.equals(this.output, other.output)) && (java.util.Objects.equals(this.quadPattern, other.quadPattern)) && (java.util.Objects.equals(this.sparqlToApolloVarMapping, other.sparqlToApolloVarMapping));
  }
  @Override
  public String toString() {
    return "OntologyGenerator{description=" + this.description + ", expressions=" + this.expressions + ", id=" + this.id + ", output=" + this.output + ", quadPattern=" + this.quadPattern + ", sparqlToApolloVarMapping=" + this.sparqlToApolloVarMapping + ", style=" + this.style + '}';
  }
}
