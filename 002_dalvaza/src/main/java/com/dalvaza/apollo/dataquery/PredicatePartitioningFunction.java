package com.dalvaza.apollo.dataquery;

/**
 * Partitioning function built from predicate groups and a matching policy. The policy defaults to
 * FIRST_ONLY.
 */
public class PredicatePartitioningFunction
    extends com.dalvaza.apollo.dataquery.PartitioningFunction
{
    /**
     * Set of predicate groups.
     * 
     */
    
    java.util.List<PredicateGroup> groups = new java.util.ArrayList<PredicateGroup>();
    /**
     * Defines the matching policy of items for output groups.
     * 
     */
    
    com.dalvaza.apollo.dataquery.PredicateMatchingPolicy matchingPolicy = com.dalvaza.apollo.dataquery.PredicateMatchingPolicy.FIRST_ONLY;
    
    /**
     * Constructs a new instance.
     * 
     */
    
    public PredicatePartitioningFunction() {
        super();
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         value to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PredicatePartitioningFunction(final com.dalvaza.apollo.dataquery.PartitioningFunction _o) {
        // Only inherited fields are copied; groups stays an empty list and matchingPolicy stays
        // FIRST_ONLY.
        super(_o);
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         value to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PredicatePartitioningFunction(final com.dalvaza.apollo.dataquery.PredicatePartitioningFunction _o) {
        super(_o);
        // Each PredicateGroup is copied with its own copy(), keeping order and null elements. A
        // null list stays null.
        if (_o.getGroups()!= null) {
            groups = new java.util.ArrayList<PredicateGroup>();
            for (PredicateGroup i: _o.getGroups()) {
                groups.add(((i != null)?i.copy():null));
            }
        } else {
            groups = null;
        }
        // Enum constants are shared, so copying the reference is enough.
        matchingPolicy = _o.getMatchingPolicy();
    }
    
    /**
     * Set of predicate groups.
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<PredicateGroup> getGroups() {
        // The live list is returned, so adding to it changes this instance.
        return groups;
    }
    
    /**
     * Assigns a new value to the {@code groups} attribute.
     * @param groups
     *     the new value to assign (see {@link #getGroups}) 
     */
    
    public void setGroups(final java.util.List<PredicateGroup> groups) {
        this.groups = groups;
    }
    
    public com.dalvaza.apollo.dataquery.PredicateMatchingPolicy getMatchingPolicy() {
        return matchingPolicy;
    }
    
    /**
     * Assigns a new value to the {@code matchingPolicy} attribute.
     * @param matchingPolicy
     *     the new value to assign (see {@link #getMatchingPolicy}) 
     */
    
    public void setMatchingPolicy(final com.dalvaza.apollo.dataquery.PredicateMatchingPolicy matchingPolicy) {
        // A null policy is accepted here and replaces the FIRST_ONLY default.
        this.matchingPolicy = matchingPolicy;
    }
    
    /**
     * Returns a deep copy of this instance.
     * 
     * @return
     *     the copy
     */
    
    public com.dalvaza.apollo.dataquery.PredicatePartitioningFunction copy() {
        return new com.dalvaza.apollo.dataquery.PredicatePartitioningFunction(this);
    }
    
    /**
     * Set of predicate groups.
     * 
     * @param groups
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public PredicatePartitioningFunction withGroups(final PredicateGroup... groups) {
        // Builds a new list holding the given groups in order; the groups themselves are not
        // copied.
        this.groups = new java.util.ArrayList<PredicateGroup>();
        for (PredicateGroup i: groups) {
            this.groups.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code groups} attribute.
     * @param groups
     *     the new value to assign (see {@link #getGroups}) 
     */
    
    public PredicatePartitioningFunction withGroups(final java.util.List<PredicateGroup> groups) {
        // Keeps the caller's list by reference, so later changes to it are seen here.
        this.groups = groups;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code matchingPolicy} attribute.
     * @param matchingPolicy
     *     the new value to assign (see {@link #getMatchingPolicy}) 
     */
    
    public PredicatePartitioningFunction withMatchingPolicy(final com.dalvaza.apollo.dataquery.PredicateMatchingPolicy matchingPolicy) {
        this.matchingPolicy = matchingPolicy;
        return this;
    }
    
    public <T >T accept(final com.dalvaza.apollo.dataquery.PartitioningFunction.Visitor<T> visitor) {
        return visitor.visitPredicatePartitioningFunction(this);
    }
    
    public int hashCode() {
        // Example: with an empty groups list and a null policy, Objects.hash gives 31*(31*1+1)+0 =
        // 992. With groups null as well, it gives 961.
        return ((61 *super.hashCode())+ java.util.Objects.hash(groups, matchingPolicy));
    }
    
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass()!= obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final com.dalvaza.apollo.dataquery.PredicatePartitioningFunction o = ((com.dalvaza.apollo.dataquery.PredicatePartitioningFunction) obj);
        return (java.util.Objects.equals(groups, o.groups)&&java.util.Objects.equals(matchingPolicy, o.matchingPolicy));
    }
    
    public String toString() {
        return "PredicatePartitioningFunction" +"{"+"groups"+"="+ this.groups+", "+"matchingPolicy"+"="+ this.matchingPolicy+"}";
    }
}
