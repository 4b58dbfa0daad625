package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Change column type during datafusion, it extends {@link ColumnOperation}.
 *
 */
public class ConvertColumnType extends ColumnOperation {

    /**
     * The convert function to be applied on column.
     */
    ConvertTypeFunction convertFunction;

    /**
     * Constructor.
     */
    public ConvertColumnType() {
        // convertFunction and columnName both start null.
        super();
    }

    /**
     * Constructor.
     *
     * @param columnOperation a {@link ColumnOperation}
     */
    public ConvertColumnType(ColumnOperation columnOperation) {
        // super resolves to ColumnOperation's copying constructor, so columnName is carried over.
        // convertFunction stays null.
        super(columnOperation);
    }

    /**
     * Constructor.
     *
     * @param operation a {@link Operation}
     */
    public ConvertColumnType(Operation operation) {
        // super takes only Operation state here, so columnName stays null as well.
        super(operation);
    }

    /**
     * Constructor.
     *
     * @param type a {@link ConvertColumnType}
     */
    public ConvertColumnType(ConvertColumnType type) {
        super(type);
        // The conversion function is duplicated through its copy(). A null function stays null.
        this.convertFunction = type.getConvertFunction() != null ? type.getConvertFunction().copy() : null;
    }

    /**
     * Gets convertFunction.
     *
     * @return the convertFunction
     */
    public ConvertTypeFunction getConvertFunction() {
        return convertFunction;
    }

    /**
     * Sets convertFunction.
     *
     * @param convertFunction the convertFunction
     */
    public void setConvertFunction(ConvertTypeFunction convertFunction) {
        // The function is stored by reference, so the caller and this operation share it.
        this.convertFunction = convertFunction;
    }

    /**
     * Copies a {@link ConvertColumnType} instance.
     *
     * @return a {@link ConvertColumnType} instance
     */
    @Override
    public ConvertColumnType copy() {

        return new ConvertColumnType(this);
    }

    /**
     * Sets the value of convertFunction field.
     *
     * @param convertFunction the convertFunction to be set
     * @return this object
     */
    public ConvertColumnType withConvertFunction(ConvertTypeFunction convertFunction) {
        // This stores the function the same way the setter does, including null.
        this.convertFunction = convertFunction;
        return this;
    }

    /**
     * Sets the value of columnName field.
     *
     * @param columnName the columnName to be set
     * @return this object
     */
    @Override
    public ConvertColumnType withColumnName(String columnName) {
        // This narrows the return type so a chain keeps ConvertColumnType. For example,
        // withName(n).withConvertFunction(f) compiles only because of these overrides.
        super.withColumnName(columnName);
        return this;
    }

    /**
     * Sets the value of description field.
     *
     * @param description the description to be set
     * @return this object
     */

    @Override
    public ConvertColumnType withDescription(String description) {
        // This narrows the return type only. Operation stores the description.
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
    public ConvertColumnType withDisabled(Boolean disabled) {
        // The flag is stored by Operation as given, null included. This override only keeps the
        // chain typed.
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
    public ConvertColumnType withName(String name) {
        // This narrows the return type for chaining. Operation stores the name.
        super.withName(name);
        return this;
    }

    /**
     * Accepts the {@link ColumnOperation.Visitor}.
     *
     * @param visitor the {@link ColumnOperation.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(ColumnOperation.Visitor<T> visitor) {
        return visitor.visitConvertColumnType(this);
    }

    /**
     * Accepts the {@link Operation.Visitor}.
     *
     * @param visitor the {@link Operation.Visitor}
     * @return the given visitor return type
     */

    @Override
    public <T> T accept(Operation.Visitor<T> visitor) {
        // Both visitor kinds dispatch to visitConvertColumnType.
        return visitor.visitConvertColumnType(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link ConvertColumnType}.
     *
     */
    @Override
    public int hashCode() {
        // super.hashCode already covers columnName and the Operation fields, so only the function
        // is added here. A null function adds 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.convertFunction);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link ConvertColumnType} together.
     *
     */

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The superclass check covers columnName and the Operation fields. Only the function is
        // left to compare afterwards.
        if (!super.equals(obj)) {
            return false;
        }
        final ConvertColumnType other = (ConvertColumnType) obj;
        return Objects.equals(this.convertFunction, other.convertFunction);
    }

    /**
     * To string is implemented for {@link ConvertColumnType} class.
     *
     */

    @Override
    public String toString() {
        // This replaces ColumnOperation's toString so that the conversion function shows in the
        // output.
        return "ConvertColumnType{"
                + "columnName=" + columnName
                + ", convertFunction=" + convertFunction
                + ", description=" + description
                + ", disabled=" + disabled
                + ", name=" + name
                + '}';
    }
}
