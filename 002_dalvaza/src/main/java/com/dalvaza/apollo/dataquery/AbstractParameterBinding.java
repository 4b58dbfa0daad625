package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Apollo Datamodel: binding between a graph parameter and a schema input, available for patterns
 * <ul>
 *   <li>
 *    during the schema inference phase, the type of the input is infered from the type of the graph parameter,
 *   </li>
 *   <li>
 *    during the query execution phase, the value of the input is passed as value of the graph parameter
 *   </li>
 * </ul>
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class AbstractParameterBinding {
    // Full variables
    /** Name of the parameter in the graph whose type is bound to the pattern input. */
    String graphParameterName;

    // Full constructors
    public AbstractParameterBinding() {
    }

    // Full copy constructors
    public AbstractParameterBinding(final AbstractParameterBinding _original) {
        // The name is an immutable String, so sharing it is a full copy.
        this.graphParameterName = _original.getGraphParameterName();
    }

    /**
     * @return Name of the parameter in the graph whose type is bound to the pattern input.
     */
    public String getGraphParameterName() {
        return graphParameterName;
    }

    public void setGraphParameterName(final String graphParameterName) {
        this.graphParameterName = graphParameterName;
    }

    public AbstractParameterBinding copy() {
        // Always builds an AbstractParameterBinding, using the constructor that copies only
        // graphParameterName.
        return new AbstractParameterBinding(this);
    }

    // Full builder
    public AbstractParameterBinding withGraphParameterName(final String graphParameterName) {
        this.graphParameterName = graphParameterName;
        return this;
    }

    public <T> T accept(final Visitor<T> visitor) {
        // Double dispatch: the visitor gets the concrete binding type without a cast.
        return visitor.visitAbstractParameterBinding(this);
    }

    @Override
    public int hashCode() {
        return Objects.hash(graphParameterName);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a subclass binding with the same graph parameter name is never
            // equal to a plain AbstractParameterBinding.
            return false;
        }
        final AbstractParameterBinding other = (AbstractParameterBinding)obj;
        // Two null parameter names compare equal.
        return Objects.equals(graphParameterName, other.graphParameterName);
    }

    @Override
    public String toString() {
        return "AbstractParameterBinding{graphParameterName=" + graphParameterName + "}";
    }

    /**
     * Has a method for AbstractParameterBinding itself because this class is not abstract and can
     * be visited directly.
     */
    public interface Visitor<T> {
        T visitAbstractParameterBinding(AbstractParameterBinding node);
        T visitIndexUnitParameterBinding(IndexUnitParameterBinding node);
        T visitParameterBinding(ParameterBinding node);
        T visitTypeParameterBinding(TypeParameterBinding node);
    }
}
