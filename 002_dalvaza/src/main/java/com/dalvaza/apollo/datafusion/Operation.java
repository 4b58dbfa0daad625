/*
 * Defines the shared state and protocol of every operation: a disabled flag that defaults to
 * false, a description and a name, with fluent setters that change and return the same instance.
 * Subclasses add their own fields and extend hashCode and equals on top of these three. Each
 * subclass implements copy through a copy constructor that calls the one here first. Processing
 * code picks behaviour for the concrete step by passing a Visitor to accept, and each subclass
 * answers by calling its own visit method.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Base of every pipeline step. The state shared by all steps is the name, the description and the
 * disabled flag, which equals, hashCode and the copy constructors carry through.
 */
public abstract class Operation {

    Boolean disabled = false;
    String description;
    String name;

    public Operation() {
    }

    /**
     * Copies the three shared fields by reading the source's getters; subclass copy constructors
     * call this first and then copy their own fields.
     */
    public Operation(final Operation operation) {
        this.disabled = operation.isDisabled();
        this.description = operation.getDescription();
        this.name = operation.getName();
    }

    /**
     * Double dispatch target: callers implement one method per concrete operation kind and get a
     * typed result back from accept without instanceof checks.
     */
    public interface Visitor<T> {
        T visitAggregate(final Aggregate aggregate);

        T visitConvertColumnType(final ConvertColumnType convertColumnType);

        T visitCreateNewColumn(final CreateNewColumn createNewColumn);

        T visitDeleteColumns(final DeleteColumns deleteColumns);

        T visitDistinct(final Distinct distinct);

        T visitFilterOnColumn(final FilterOnColumn filterOnColumn);

        T visitFilterOnRow(final FilterOnRow filterOnRow);

        T visitFlattenColumn(final FlattenColumn flattenColumn);

        T visitGroupByColumns(final GroupByColumns groupByColumns);

        T visitJoin(final Join join);

        T visitJoinColumns(final JoinColumns joinColumns);

        T visitLimit(final Limit limit);

        T visitMoveColumn(final MoveColumn moveColumn);

        T visitNoCodeTransformColumn(final NoCodeTransformColumn noCodeTransformColumn);

        T visitOperationGroup(final OperationGroup operationGroup);

        T visitRenameColumn(final RenameColumn renameColumn);

        T visitSort(final Sort sort);

        T visitTransformColumn(final TransformColumn transformColumn);

        T visitTransformRow(final TransformRow transformRow);

        T visitUnion(final Union union);

    }

    public Boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean value) {
        this.disabled = value;
    }

    /** Description of the operation. */
    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    /** The name of the operation. */
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public abstract Operation copy();

    /**
     * Changes this instance in place rather than building a new one; subclasses override it only
     * to narrow the return type for chaining.
     */
    public Operation withDisabled(Boolean value) {
        this.disabled = value;
        return this;
    }

    public Operation withDescription(String value) {
        this.description = value;
        return this;
    }

    public Operation withName(String value) {
        this.name = value;
        return this;
    }

    public abstract <T> T accept(final Operation.Visitor<T> visitor);

    @Override
    public int hashCode() {
        return Objects.hash(description, disabled, name);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        // Requires the exact same class, so two different operation kinds with equal name,
        // description and disabled are never equal, and subclass equals can cast safely after
        // calling this.
        if (getClass() != other.getClass()) {
            return false;
        }
        final Operation that = (Operation) other;
        return Objects.equals(description, that.description)
                && Objects.equals(disabled, that.disabled)
                && Objects.equals(name, that.name);
    }

    @Override
    public String toString() {
        return "Operation{" + "description=" + description + ", disabled=" + disabled + ", name=" + name + "}";
    }
}
