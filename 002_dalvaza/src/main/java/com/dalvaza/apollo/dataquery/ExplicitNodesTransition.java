package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Explicit definition of the nodes to use with the "to" field when reaching them
 * from the current node during the edges traversal.
 */
public class ExplicitNodesTransition extends StandardTransition {

    /**
     * Used by a {@code ExplicitNodesTransition}.
     * It gives a filter and a field from which to extract
     * the values of the field for each record matching the filter,
     * thus defining the nodes to reach with the transition.
     */
    String neighborsExpression;


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param transition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExplicitNodesTransition(ExplicitNodesTransition transition) {
        // The parent copies the StandardTransition part, including the to field. The neighbors
        // expression is an immutable String, so the reference is reused.
        super(transition);
        this.neighborsExpression = transition.getNeighborsExpression();
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code neighborsExpression} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param transition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExplicitNodesTransition(StandardTransition transition) {
        // Only the StandardTransition fields are copied; neighborsExpression stays null even if
        // the argument is an ExplicitNodesTransition seen through its parent type.
        super(transition);
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code neighborsExpression} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param transition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExplicitNodesTransition(Transition transition) {
        // Same as above for a plain Transition: overload choice depends on the static type, and
        // neighborsExpression is left null.
        super(transition);
    }

    /**
     * Creates an instance of {@code ExplicitNodesTransition}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public ExplicitNodesTransition() {
    }

    @Override
    public ExplicitNodesTransition copy() {
        // Uses the exact-type constructor so that neighborsExpression is kept in the copy.
        return new ExplicitNodesTransition(this);
    }



    /**
     * Gets the value of the {@code neighborsExpression} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     Used by a {@code ExplicitNodesTransition}.
     *     It gives a filter and a field from which to extract
     *     the values of the field for each record matching the filter,
     *     thus defining the nodes to reach with the transition.
     */
    public String getNeighborsExpression() {
        return neighborsExpression;
    }

    /**
     * Sets the value of the {@code neighborsExpression} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param neighborsExpression
     *     Used by a {@code ExplicitNodesTransition}.
     *     It gives a filter and a field from which to extract
     *     the values of the field for each record matching the filter,
     *     thus defining the nodes to reach with the transition.
     */
    public void setNeighborsExpression(String neighborsExpression) {
        this.neighborsExpression = neighborsExpression;
    }

    /**
     * Sets the value of the {@code neighborsExpression} field of the {@code ExplicitNodesTransition} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param neighborsExpression
     *     Used by a {@code ExplicitNodesTransition}.
     *     It gives a filter and a field from which to extract
     *     the values of the field for each record matching the filter,
     *     thus defining the nodes to reach with the transition.
     * @return
     *     The instance.
     */
    public ExplicitNodesTransition withNeighborsExpression(String neighborsExpression) {
        // Returns this instance, so the expression can be set in the same chain as to.
        this.neighborsExpression = neighborsExpression;
        return this;
    }

    /**
     * Narrows the inherited setter's return type so a chain starting from this class keeps its
     * type.
     */
    @Override
    public ExplicitNodesTransition withTo(String to) {
        super.withTo(to);
        return this;
    }

    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    @Override
    public <T> T accept(StandardTransition.Visitor<T> visitor) {
        // The class is reachable from two visitor hierarchies, and each accept overload forwards
        // to the visitor method of the same name.
        return visitor.visitExplicitNodesTransition(this);
    }

    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    @Override
    public <T> T accept(Transition.Visitor<T> visitor) {
        // Same dispatch for visitors typed on Transition.
        return visitor.visitExplicitNodesTransition(this);
    }


    @Override
    public int hashCode() {
        // The factor 61 keeps the parent's contribution distinct from the field declared here; it
        // matches equals.
        return 61*super.hashCode() + Objects.hash(this.neighborsExpression);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison: two transitions of different subtypes with the same to value are
        // never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExplicitNodesTransition other = (ExplicitNodesTransition) obj;
        // A null neighbors expression on both sides counts as equal.
        return Objects.equals(this.neighborsExpression, other.neighborsExpression);
    }

    @Override
    public String toString() {
        return "ExplicitNodesTransition{" + "neighborsExpression=" + this.neighborsExpression + ", to=" + this.to + '}';
    }


}
