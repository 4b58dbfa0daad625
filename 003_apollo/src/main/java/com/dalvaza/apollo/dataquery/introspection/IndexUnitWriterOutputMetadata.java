/*
 * Describes a service output that writes index units, adding one boxed singleton flag to the base
 * fields; the flag is null until set. Copying, equality, hashing and text form all fold that flag
 * in after the base class has handled its own fields.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.Objects;

public class IndexUnitWriterOutputMetadata extends ServiceOutputMetadata {

    Boolean singleton;

    public IndexUnitWriterOutputMetadata() {
    }

    /**
     * Overloads are picked by static type, so an instance of this class held as
     * ServiceOutputMetadata comes through here and its singleton flag stays null.
     */
    public IndexUnitWriterOutputMetadata(ServiceOutputMetadata original) {
        super(original);
    }

    public IndexUnitWriterOutputMetadata(IndexUnitWriterOutputMetadata original) {
        super(original);
        // Boolean is immutable, so sharing the reference is enough.
        singleton = original.isSingleton();
    }

    public Boolean isSingleton() {
        return singleton;
    }

    public void setSingleton(Boolean singleton) {
        this.singleton = singleton;
    }

    @Override
    public IndexUnitWriterOutputMetadata copy() {
        return new IndexUnitWriterOutputMetadata(this);
    }

    public IndexUnitWriterOutputMetadata withSingleton(Boolean singleton) {
        this.singleton = singleton;
        return this;
    }

    @Override
    public IndexUnitWriterOutputMetadata withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    @Override
    public IndexUnitWriterOutputMetadata withInputType(IntrospectedType inputType) {
        super.withInputType(inputType);
        return this;
    }

    @Override
    public IndexUnitWriterOutputMetadata withOutputName(String outputName) {
        super.withOutputName(outputName);
        return this;
    }

    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitIndexUnitWriterOutputMetadata(this);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Objects.hash(singleton) is 31 for null and 31+1231 = 1262 for true, so a set flag
        // changes the result even when the base fields match.
        hash = 61 * hash + Objects.hash(singleton);
        return hash;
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
        final IndexUnitWriterOutputMetadata other = (IndexUnitWriterOutputMetadata) obj;
        // The class check and the base fields are already confirmed by super.equals, so only the
        // flag is left to compare.
        return Objects.equals(this.singleton, other.singleton);
    }

    @Override
    public String toString() {
        return "IndexUnitWriterOutputMetadata{" + "enabled=" + enabled
                + ", inputType=" + inputType
                + ", outputName=" + outputName
                + ", singleton=" + singleton + '}';
    }

}
