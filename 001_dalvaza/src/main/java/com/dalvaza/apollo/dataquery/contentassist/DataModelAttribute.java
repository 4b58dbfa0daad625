/*
 * Holds one attribute of a data model: a name, a DataModelStructure value, and type and
 * type-parameter strings, each of which may be null. The fluent with* setters change this instance
 * and return it. copy() builds a new instance field by field, and equals, hashCode and toString
 * all read the same four fields.
 */
package com.dalvaza.apollo.dataquery.contentassist;

import java.util.Objects;

public class DataModelAttribute {

    String name;
    DataModelStructure structure;
    String type;
    String typeParameter;

    public DataModelAttribute() {
    }

    /**
     * Copies each field from r, which must not be null. Every field is a String or an enum
     * constant, so the copy shares no mutable state with r.
     */
    public DataModelAttribute(DataModelAttribute r) {
        this.name = r.getName();
        this.structure = r.getStructure();
        this.type = r.getType();
        this.typeParameter = r.getTypeParameter();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataModelStructure getStructure() {
        return this.structure;
    }

    public void setStructure(DataModelStructure structure) {
        this.structure = structure;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeParameter() {
        return this.typeParameter;
    }

    public void setTypeParameter(String typeParameter) {
        this.typeParameter = typeParameter;
    }

    public DataModelAttribute copy() {
        return new DataModelAttribute(this);
    }

    /**
     * Each with* method changes this object rather than making a new one, so chaining on a shared
     * instance changes it for every holder. Call copy() first to keep the original.
     */
    public DataModelAttribute withName(String name) {
        this.name = name;
        return this;
    }

    public DataModelAttribute withStructure(DataModelStructure structure) {
        this.structure = structure;
        return this;
    }

    public DataModelAttribute withType(String type) {
        this.type = type;
        return this;
    }

    public DataModelAttribute withTypeParameter(String typeParameter) {
        this.typeParameter = typeParameter;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, structure, type, typeParameter);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        // The exact class match means a subclass instance never equals a DataModelAttribute, even
        // when its four fields are the same.
        if (getClass() != x.getClass()) {
            return false;
        }
        final DataModelAttribute other = (DataModelAttribute) x;
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.structure, other.structure)
                && Objects.equals(this.type, other.type)
                && Objects.equals(this.typeParameter, other.typeParameter);
    }

    @Override
    public String toString() {
        return "DataModelAttribute{"
        +   "name=" + name
        +   ", structure=" + structure
        +   ", type=" + type
        +   ", typeParameter=" + typeParameter
        +   "}";
    }

}
