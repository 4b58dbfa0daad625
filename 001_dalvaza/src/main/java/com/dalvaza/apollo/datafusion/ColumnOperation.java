package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Operations available for datafusion to do on column, it extends {@link Operation}
 * and it is a parent class of all column operations.
 *
 */
public abstract class ColumnOperation extends Operation {

    /**
     * The column name.
     */
    String columnName;

    /**
     * Constructor.
     */
    public ColumnOperation() {
        // columnName starts null until it is set through a setter, a with method or the copying
        // constructor.
        super();
    }

    /**
     * Constructor.
     *
     * @param operation the parent operation: {@link Operation}
     */
    public ColumnOperation(Operation operation) {
        // Only Operation state is taken here, so columnName stays null.
        super(operation);
    }

    /**
     * Constructor.
     *
     * @param operation the parent operation: {@link ColumnOperation}
     */
    public ColumnOperation(ColumnOperation operation) {
        super(operation);
        // String is immutable, so the copy can share the reference.
        this.columnName = operation.getColumnName();
    }

    /**
     * Gets columnName.
     *
     * @return the columnName
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Sets columnName.
     *
     * @param columnName the columnName
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * Copies an object.
     *
     * @return a copy of the {@link ColumnOperation} instance
     */
    @Override
    public abstract ColumnOperation copy();

    /**
     * Sets the value of columnName field.
     *
     * @param columnName the columnName to be set
     * @return this object
     */
    public ColumnOperation withColumnName(String columnName) {
        this.columnName = columnName;
        return this;
    }

    /**
     * Sets the value of description field.
     *
     * @param description the description to be set
     * @return this object
     */
    @Override
    public ColumnOperation withDescription(String description) {
        // This override only narrows the return type, so a chain that starts with a
        // ColumnOperation call keeps that type. The field itself is set by Operation.
        super.withDescription(description);
        return this;
    }

    /**
     * Sets the value of disabled field.
     *
     * @param disabled the disabled to be set
     * @return this object
     */

    @Override
    public ColumnOperation withDisabled(Boolean disabled) {
        // This narrows the return type for chaining, and Operation stores the flag. A null Boolean
        // is passed on unchanged.
        super.withDisabled(disabled);
        return this;
    }


    /**
     * Sets the value of name field.
     *
     * @param name the name to be set
     * @return this object
     */
    @Override
    public ColumnOperation withName(String name) {
        // This narrows the return type so chained calls keep the column type. The name is stored
        // by Operation.
        super.withName(name);
        return this;
    }

    /**
     * Accepts the {@link ColumnOperation.Visitor}.
     *
     * @param visitor the {@link ColumnOperation.Visitor}
     * @return the given visitor return type
     */
    public abstract <T> T accept(ColumnOperation.Visitor<T> visitor);

    /**
     * Hash code of {@link Object} is implemented to compare two {@link ColumnOperation}.
     *
     */
    @Override
    public int hashCode() {
        // The column name is mixed into the Operation hash. A null name gives Objects.hash 31, so
        // the hash is 61 * super.hashCode() + 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.columnName);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link ColumnOperation} together.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // In this abstract class getClass is the concrete subclass. Two different kinds of
            // column operation on the same column are therefore never equal.
            return false;
        }
        if (!super.equals(obj)) {
            // Operation state is checked first, and the column name only after it matches.
            return false;
        }
        final ColumnOperation other = (ColumnOperation) obj;
        return Objects.equals(this.columnName, other.columnName);
    }

    /**
     * To string is implemented for {@link ColumnOperation} class.
     *
     */
    @Override
    public String toString() {
        // The Operation fields description, disabled and name are read directly. Subclasses that
        // add fields print their own form.
        return "ColumnOperation{"
                + "columnName=" + columnName
                + ", description=" + description
                + ", disabled=" + disabled
                + ", name=" + name
                + '}';
    }

    /**
     * Visitor pattern interface for {@link ColumnOperation} class.
     *
     * @param <T> the type of the return values of the visitor methods
     */
    public interface Visitor<T> {


        /**
         * Visits {@link ConvertColumnType} class.
         *
         * @param convertColumnType the class to visit
         * @return T the return value
         */
        T visitConvertColumnType(ConvertColumnType convertColumnType);


        /**
         * Visits {@link FilterOnColumn} class.
         *
         * @param filterOnColumn the class to visit
         * @return T the return value
         */

        T visitFilterOnColumn(FilterOnColumn filterOnColumn);


        /**
         * Visits {@link FlattenColumn} class.
         *
         * @param flattenColumn the class to visit
         * @return T the return value
         */

        T visitFlattenColumn(FlattenColumn flattenColumn);


        /**
         * Visits {@link MoveColumn} class.
         *
         * @param moveColumn the class to visit
         * @return T the return value
         */

        T visitMoveColumn(MoveColumn moveColumn);


        /**
         * Visits {@link NoCodeTransformColumn} class.
         *
         * @param noCodeTransformColumn the class to visit
         * @return T the return value
         */

        T visitNoCodeTransformColumn(NoCodeTransformColumn noCodeTransformColumn);


        /**
         * Visits {@link RenameColumn} class.
         *
         * @param renameColumn the class to visit
         * @return T the return value
         */

        T visitRenameColumn(RenameColumn renameColumn);


        /**
         * Visits {@link TransformColumn} class.
         *
         * @param transformColumn the class to visit
         * @return T the return value
         */

        T visitTransformColumn(TransformColumn transformColumn);

    }

}
