/*
 * Abstract base that holds description, id and style for the operator types, supplies fluent
 * setters that return this, and defines a visitor interface so callers can dispatch on the
 * concrete operator type. A subclass such as OntologyGenerator adds its own fields and overrides
 * the with* methods to narrow their return type. It implements copy() through a copy constructor
 * that calls this one first. It also extends equals and hashCode by calling the versions here.
 */
package com.dalvaza.apollo.dataquery;

public abstract class Operator
{
  String description;
  String id;
  Style style;

  public Operator() {}

  /**
   * Copies description and id by reference and duplicates style through its copy(). A null style
   * stays null.
   */
  public Operator(Operator source)
  {
    this.description = source.getDescription();
    this.id = source.getId();
    this.style = (source.getStyle() != null ? source.getStyle().copy() : null);
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String value)
  {
    this.description = value;
  }

  public String getId()
  {
    return this.id;
  }

  public void setId(String value)
  {
    this.id = value;
  }

  public Style getStyle()
  {
    return this.style;
  }

  public void setStyle(Style value)
  {
    this.style = value;
  }

  /**
   * Each concrete operator returns a new instance of its own type, built by its copy constructor.
   */
  public abstract Operator copy();

  public Operator withDescription(String value)
  {
    this.description = value;
    return this;
  }

  public Operator withId(String value)
  {
    this.id = value;
    return this;
  }

  public Operator withStyle(Style value) {
    this.style = value;
    return this;
  }

  /**
   * Double dispatch: the concrete class calls its matching visit method, so the visitor receives
   * the exact type and returns a T.
   */
  public abstract <T> T accept(Visitor<T> visitor);

  /**
   * Adding a visit method here means each non-abstract implementation of the interface must handle
   * the new type before it compiles.
   */
  public static abstract interface Visitor<T>
  {
    public abstract T visitAggregate(Aggregate aggregate);

    public abstract T visitBinaryJoin(BinaryJoin binaryJoin);

    public abstract T visitDistinct(Distinct distinct);

    public abstract T visitEntailment(Entailment entailment);

    public abstract T visitFilter(Filter filter);

    public abstract T visitGenerator(Generator generator);

    public abstract T visitGraphCall(GraphCall graphCall);

    public abstract T visitGraphTraverser(GraphTraverser graphTraverser);

    public abstract T visitGroupBy(GroupBy groupBy);

    public abstract T visitLimit(Limit limit);

    public abstract T visitMapOp(MapOp mapOp);

    public abstract T visitMyMetaOperator(MyMetaOperator myMetaOperator);

    public abstract T visitNaryJoin(NaryJoin naryJoin);

    public abstract T visitOntologyGenerator(OntologyGenerator ontologyGenerator);

    public abstract T visitPathsToHits(PathsToHits pathsToHits);

    public abstract T visitQueryList(QueryList queryList);

    public abstract T visitRank(Rank rank);

    public abstract T visitResource2Quads(Resource2Quads resource2Quads);

    public abstract T visitSPARQLOperator(SPARQLOperator sparqlOperator);

    public abstract T visitSchemaQuery(SchemaQuery schemaQuery);

    public abstract T visitSearch(Search search);

    public abstract T visitSort(Sort sort);

    public abstract T visitSwitch(Switch switchOperator);

    public abstract T visitToStream(ToStream toStream);

    public abstract T visitToVariable(ToVariable toVariable);

    public abstract T visitUnion(Union union);
  }

  /**
   * Hash of the three base fields. Subclasses fold it into their own hash, so it must stay
   * consistent with equals below.
   */
  public int hashCode() {
    return java.util.Objects.hash(new Object[] { this.description, this.id, this.style });
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Because of the getClass comparison, an Operator never equals an instance of a different
    // subclass, even when the base fields are identical.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Operator other = (Operator)obj;
    return (java.util.Objects.equals(this.description, other.description)) && (java.util.Objects.equals(this.id, other.id)) && (java.util.Objects.equals(this.style, other.style));
  }

  @Override
  public String toString() {
    return "Operator{description=" + this.description + ", id=" + this.id + ", style=" + this.style + '}';
  }
}
