/*
 * Marks a service output of the custom kind with no state beyond the base enabled flag, input type
 * and output name. It differs from its siblings only in its visitor method, its hash constant and
 * the class check in equals.
 */
package com.dalvaza.apollo.dataquery.introspection;

public class CustomOutputMetadata extends ServiceOutputMetadata {

    public CustomOutputMetadata() {
    }

    /**
     * Copies only the base fields, so any extra state of another subclass passed here is dropped.
     */
    public CustomOutputMetadata(ServiceOutputMetadata original) {
        super(original);
    }

    public CustomOutputMetadata(CustomOutputMetadata original) {
        super(original);
    }

    @Override
    public CustomOutputMetadata copy() {
        return new CustomOutputMetadata(this);
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep this subclass.
     */
    @Override
    public CustomOutputMetadata withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    @Override
    public CustomOutputMetadata withInputType(IntrospectedType inputType) {
        super.withInputType(inputType);
        return this;
    }

    @Override
    public CustomOutputMetadata withOutputName(String outputName) {
        super.withOutputName(outputName);
        return this;
    }

    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitCustomOutputMetadata(this);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // The constant 17 is added to the scaled base hash; for example, a base hash of 5 gives
        // 61*5+17 = 322.
        hash = 61 * hash + 17;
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
        return true;
    }

    @Override
    public String toString() {
        return "CustomOutputMetadata{" + "enabled=" + enabled
                + ", inputType=" + inputType
                + ", outputName=" + outputName + '}';
    }

}
