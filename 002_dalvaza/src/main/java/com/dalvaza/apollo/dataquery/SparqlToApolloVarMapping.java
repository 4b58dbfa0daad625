/*
 * Pairs two variable names, one for SPARQL and one for Apollo, in a mutable value object. The with
 * methods set a field and return the same object for chaining, and copy builds a separate instance
 * through the copy constructor.
 */
package com.dalvaza.apollo.dataquery;

public class SparqlToApolloVarMapping
{
    String apolloName;
    String sparqlName;

    public SparqlToApolloVarMapping()
    {
    }

    /**
     * Both fields are strings, so copying the references gives a fully independent object.
     */
    public SparqlToApolloVarMapping(SparqlToApolloVarMapping sparqlToApolloVarMapping)
    {
        this.apolloName = sparqlToApolloVarMapping.getApolloName();
        this.sparqlName = sparqlToApolloVarMapping.getSparqlName();
    }

    public String getApolloName()
    {
        return apolloName;
    }

    public void setApolloName(String apolloName)
    {
        this.apolloName = apolloName;
    }

    public String getSparqlName()
    {
        return sparqlName;
    }

    public void setSparqlName(String sparqlName)
    {
        this.sparqlName = sparqlName;
    }

    public SparqlToApolloVarMapping copy()
    {
        return new SparqlToApolloVarMapping(this);
    }

    public SparqlToApolloVarMapping withApolloName(String apolloName)
    {
        this.apolloName = apolloName;
        return this;
    }

    public SparqlToApolloVarMapping withSparqlName(String sparqlName)
    {
        this.sparqlName = sparqlName;
        return this;
    }

    @Override
    public String toString()
    {
        return "SparqlToApolloVarMapping{" +
               "apolloName=" + apolloName +
               ", sparqlName=" + sparqlName +
               '}';
    }

    @Override
    public int hashCode()
    {
        // Built from the same two fields that equals compares, so equal mappings share a hash
        // code.
        return java.util.Objects.hash(apolloName, sparqlName);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        // Only an object of exactly this class can be equal. Both names must then match, with null
        // matching null through Objects.equals.
        if (getClass() != obj.getClass()) return false;
        final SparqlToApolloVarMapping other = (SparqlToApolloVarMapping) obj;
        return java.util.Objects.equals(this.apolloName, other.apolloName) &&
               java.util.Objects.equals(this.sparqlName, other.sparqlName);
    }
}
