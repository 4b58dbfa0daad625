/*
 * An argument kind with no data beyond the inherited name and multiple-occurrence flag. copy, the
 * with* overrides and accept keep the JavaOption type and send visitors to visitJavaOption.
 */
package com.dalvaza.launcher.config;

public class JavaOption extends ProcessArgument {

    public JavaOption() {
    }

    public JavaOption(ProcessArgument another) {
        super(another);
    }

    public JavaOption(JavaOption another) {
        super(another);
    }

    @Override
    public JavaOption copy() {
        return new JavaOption(this);
    }

    @Override
    public JavaOption withMultiOccurencies(Boolean multiOccurencies) {
        super.withMultiOccurencies(multiOccurencies);
        return this;
    }

    @Override
    public JavaOption withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(ProcessArgument.Visitor<T> visitor) {
        return visitor.visitJavaOption(this);
    }

    /**
     * Scales the base hash by 61 and adds a fixed 73, so a JavaOption's hash is always 61 times
     * the base hash plus 73.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 61 * hash + 73;
        return hash;
    }

    /**
     * Equality is the base comparison of name and flag plus the exact class check, so a JavaOption
     * never equals a JavaProperty of the same name.
     */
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
        return true;
    }

    @Override
    public String toString() {
        return "JavaOption{" +
               "multiOccurencies=" + multiOccurencies +
               ", name=" + name +
               "}";
    }
}
