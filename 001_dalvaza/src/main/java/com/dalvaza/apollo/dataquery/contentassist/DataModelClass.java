/*
 * Describes a data model class as a fully qualified name plus a list of DataModelAttribute
 * entries. The list starts empty, and copy() gives a deep copy in which each attribute is copied
 * too. equals and hashCode compare the list element by element together with the name.
 */
package com.dalvaza.apollo.dataquery.contentassist;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataModelClass {

    List<DataModelAttribute> attributes = new ArrayList<>();
    String fqName;

    public DataModelClass() {
    }

    /**
     * A null list in r stays null, and null entries stay null. Other entries are copied with
     * DataModelAttribute.copy(), so edits to the copy's attributes leave r untouched.
     */
    public DataModelClass(DataModelClass r) {
        if (r.getAttributes() != null) {
            this.attributes = new ArrayList<>();
            for (DataModelAttribute x : r.getAttributes()) {
                this.attributes.add(x != null ? x.copy() : null);
            }
        } else {
            this.attributes = null;
        }
        this.fqName = r.getFqName();
    }

    public List<DataModelAttribute> getAttributes() {
        return this.attributes;
    }

    public void setAttributes(List<DataModelAttribute> attributes) {
        this.attributes = attributes;
    }

    public String getFqName() {
        return this.fqName;
    }

    public void setFqName(String fqName) {
        this.fqName = fqName;
    }

    public DataModelClass copy() {
        return new DataModelClass(this);
    }

    /**
     * Replaces the list with a new ArrayList of the given arguments in their order. Calling it
     * with no arguments leaves an empty list, not null.
     */
    public DataModelClass withAttributes(DataModelAttribute... attributes) {
        this.attributes = new ArrayList<>();
        for (DataModelAttribute x : attributes) {
            this.attributes.add(x);
        }
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through here and shift
     * hashCode.
     */
    public DataModelClass withAttributes(List<DataModelAttribute> attributes) {
        this.attributes = attributes;
        return this;
    }

    public DataModelClass withFqName(String fqName) {
        this.fqName = fqName;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(attributes, fqName);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        if (getClass() != x.getClass()) {
            return false;
        }
        final DataModelClass other = (DataModelClass) x;
        return Objects.equals(this.attributes, other.attributes)
                && Objects.equals(this.fqName, other.fqName);
    }

    @Override
    public String toString() {
        return "DataModelClass{"
        +   "attributes=" + attributes
        +   ", fqName=" + fqName
        +   "}";
    }

}
