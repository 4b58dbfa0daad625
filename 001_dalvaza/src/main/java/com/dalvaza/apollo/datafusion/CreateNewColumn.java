/*
 * Describes an operation that adds a column, holding the expression text and the name of the new
 * column next to the description, disabled flag and name inherited from Operation. It is built
 * empty, from another Operation or by copy. Values are set through setters or chained
 * with-methods, and the overridden with-methods return CreateNewColumn so chains stay typed.
 * Visitors reach it through visitCreateNewColumn.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class CreateNewColumn extends Operation {
    /**
     * Kept as raw text. Nothing in this class parses or checks it.
     */
    String expression;
    /**
     * Independent of the inherited name field, and either can be null.
     */
    String newColumnName;

    public CreateNewColumn() {}

    public CreateNewColumn(Operation operation){
        // Copies only the Operation state, leaving expression and newColumnName null.
        super(operation);
    }

    public CreateNewColumn (CreateNewColumn o) {
        super(o);
        // The strings are shared rather than duplicated, which is enough because String is
        // immutable.
        this.expression = o.getExpression();
        this.newColumnName = o.getNewColumnName();
    }

    public String getExpression () {
        return this.expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getNewColumnName () {
        return this.newColumnName;
    }

    public void setNewColumnName(String newColumnName) {
        this.newColumnName = newColumnName;
    }

    @Override
    public CreateNewColumn copy(){
        return new CreateNewColumn(this);
    }

    public CreateNewColumn withExpression (String expression) {
        this.expression = expression;
        return this;
    }

    public CreateNewColumn withNewColumnName (String newColumnName) {
        this.newColumnName = newColumnName;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so description, disabled flag and column settings
     * can be chained in any order.
     */
    @Override
    public CreateNewColumn withDescription (String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public CreateNewColumn withDisabled (Boolean disabled) {
        super.withDisabled(disabled);
        return this;
    }

    @Override
    public CreateNewColumn withName (String name) {
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(Operation.Visitor<T> visitor) {
        return visitor.visitCreateNewColumn(this);
    }

    @Override
    public int hashCode() {
        // Mixes the superclass hash with both fields. Null fields are accepted by Objects.hash.
        return 61 * super.hashCode() + Objects.hash(this.expression, this.newColumnName);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final CreateNewColumn other = (CreateNewColumn) obj;
        // Both fields must match, with two nulls counting as equal, after the class and superclass
        // checks have passed.
        return Objects.equals(this.expression, other.expression)
                && Objects.equals(this.newColumnName, other.newColumnName);
    }

    @Override
    public String toString() {
        // Lists the inherited description, disabled and name fields alongside this class's own two
        // fields.
        return "CreateNewColumn{"+ "description=" + this.description + ", disabled=" + this.disabled + ", expression=" + this.expression + ", name=" + this.name + ", newColumnName=" + this.newColumnName + '}';
    }

}
