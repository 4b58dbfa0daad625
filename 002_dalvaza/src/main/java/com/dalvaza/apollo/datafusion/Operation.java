package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Base of every pipeline step. The only state shared by all steps is the disabled flag, which
 * equals, hashCode and the copy constructors carry through.
 */
public abstract class Operation {

    /**
     * Boxed, so it may be null. Objects.equals and Objects.hash treat null as its own value rather
     * than as false.
     */
    Boolean disabled = false;

    public Operation() {
    }

    public Operation(final Operation operation) {
        this.disabled = operation.isDisabled();
    }

    public interface Visitor<T> {
        T visitCreateNewColumn(final CreateNewColumn createNewColumn);

        T visitDeleteColumns(final DeleteColumns deleteColumns);

        T visitDistinct(final Distinct distinct);

        T visitFilterOnColumn(final FilterOnColumn filterOnColumn);

        T visitFilterOnRow(final FilterOnRow filterOnRow);

        T visitFlattenColumn(final FlattenColumn flattenColumn);

        T visitJoin(final Join join);

        T visitMoveColumn(final MoveColumn moveColumn);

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

    public abstract Operation copy();

    /**
     * Changes this instance and returns it; it does not make a copy. Subclasses override it only
     * to narrow the return type for chaining.
     */
    public Operation withDisabled(Boolean value) {
        this.disabled = value;
        return this;
    }

    public abstract <T> T accept(final Operation.Visitor<T> visitor);

    @Override
    public int hashCode() {
        // Equals 31 + disabled.hashCode(): 1268 for false, 31 for null.
        return Objects.hash(disabled);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        // Exact class match, so two different subclasses never compare equal even when their
        // fields match.
        if (getClass() != other.getClass()) {
            return false;
        }
        final Operation that = (Operation) other;
        return Objects.equals(disabled, that.disabled);
    }

    @Override
    public String toString() {
        return "Operation{" + "disabled=" + disabled + "}";
    }
}
