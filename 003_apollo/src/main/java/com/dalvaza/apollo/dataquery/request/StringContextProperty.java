/*
 * Holds a single string value under a key inherited from ContextProperty, and answers a visitor by
 * calling its visitStringContextProperty method. Copying, equality and hashing add the value on
 * top of whatever the superclass does with the key, and the superclass part is always consulted
 * first.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class StringContextProperty extends ContextProperty {

    String value;

    public StringContextProperty() {

    }

    /**
     * Turns a plain ContextProperty into this type: only the inherited part is copied, and value
     * stays null until it is set.
     */
    public StringContextProperty(ContextProperty from) {

        super(from);

    }

    public StringContextProperty(StringContextProperty from) {

        super(from);
        this.value = from.getValue();

    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public StringContextProperty copy() {

        return new StringContextProperty(this);

    }

    public StringContextProperty withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public StringContextProperty withKey(String key) {

        super.withKey(key);

        return this;

    }

    @Override
    public <T> T accept(Visitor<T> visitor) {

        return visitor.visitStringContextProperty(this);

    }

    @Override
    public int hashCode() {

        // Mixes the superclass hash with the value's hash; for a null value Objects.hash yields
        // 31, so the result is 61 * super.hashCode() + 31.
        int hash = 61 * super.hashCode();

        hash += Objects.hash(
                this.value
        );

        return hash;

    }

    public boolean equals(Object obj) {

        if (null == obj) {
            return false;
        }
        // The exact class match means a StringContextProperty never equals an instance of another
        // ContextProperty subclass, even one with the same key.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        boolean result = super.equals(obj);

        if (!result) {
            return false;
        }

        final StringContextProperty other = (StringContextProperty) obj;
        return result && Objects.equals(this.value, other.value);

    }

    public String toString() {

        final StringBuilder sb = new StringBuilder("StringContextProperty{");

        sb.append("key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append('}');

        return sb.toString();

    }

}
