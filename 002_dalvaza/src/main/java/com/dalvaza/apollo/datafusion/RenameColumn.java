/*
 * Represents a column operation that carries a replacement name for the column picked by the
 * inherited column name. Copy, equality and hashing add newColumnName to the base state, and the
 * class answers both the column-level and the general operation visitors.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class RenameColumn extends ColumnOperation {

    String newColumnName;

    public RenameColumn() {
    }

    /**
     * These conversion constructors, from a ColumnOperation or a plain Operation, keep only the
     * inherited state, so newColumnName starts null.
     */
    public RenameColumn(final ColumnOperation operation) {
        super(operation);
    }

    public RenameColumn(final Operation operation) {
        super(operation);
    }
    
    public RenameColumn(final RenameColumn operation) {
        super(operation);
        this.newColumnName = operation.getNewColumnName();
    }

    public String getNewColumnName() {
        return newColumnName;
    }

    public void setNewColumnName(String value) {
        this.newColumnName = value;
    }

    @Override
    public RenameColumn copy()  {
        return new RenameColumn(this);
    }

    public RenameColumn withNewColumnName(String value) {
        this.newColumnName = value;
        return this;
    }

    @Override
    public RenameColumn withColumnName(String value) {
        super.withColumnName(value);
        return this;
    }

    @Override
    public RenameColumn withDisabled(Boolean value) {
        super.withDisabled(value);
        return this;
    }

    /**
     * The two accept overloads let the same instance be dispatched by either visitor family, and
     * both route to visitRenameColumn.
     */
    @Override
    public <T> T accept(final ColumnOperation.Visitor<T> visitor) {
        return visitor.visitRenameColumn(this);
    }

    @Override
    public <T> T accept(final Operation.Visitor<T> visitor) {
        return visitor.visitRenameColumn(this);
    }

    @Override
    public int hashCode() {
        final int prime = 61;
        int hash = super.hashCode();
        // Objects.hash of one value is 31 plus that value's hash, so with a super hash of 5 and a
        // null new name this gives 61*5+31 = 336.
        hash = (prime * hash) + Objects.hash(newColumnName);
        return hash;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        final RenameColumn that = (RenameColumn) other;
        return Objects.equals(newColumnName, that.newColumnName);
    }

    @Override
    public String toString() {
        return "RenameColumn{" + "columnName=" + columnName + ", disabled=" + disabled + ", newColumnName=" + newColumnName + "}";
    }
}
