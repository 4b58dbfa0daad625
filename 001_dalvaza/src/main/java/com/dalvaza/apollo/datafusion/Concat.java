package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Concatenate prefix and suffix to input value.
 *
 */
public class Concat extends TextTransformationFunction {

    /**
     * The prefix to concat with input value.
     */
    Value prefix;

    /**
     * The suffix to concat with input value.
     */
    Value suffix;

    /**
     * Constructor.
     */
    public Concat() {
        // prefix and suffix both start null.
        super();
    }

    /**
     * Constructor.
     *
     * @param textTransformationFunction a {@link TextTransformationFunction}
     */
    public Concat(TextTransformationFunction textTransformationFunction) {
        // Only superclass state is taken, so prefix and suffix stay null.
        super(textTransformationFunction);
    }

    /**
     * Constructor.
     *
     * @param transformationFunction a {@link TransformationFunction}
     */
    public Concat(TransformationFunction transformationFunction) {
        super(transformationFunction);
    }

    /**
     * Constructor.
     *
     * @param concat a {@link Concat}
     */
    public Concat(Concat concat) {
        super(concat);
        // Prefix and suffix are copied independently through copy(). Either one may be null, and a
        // null stays null.
        this.prefix = concat.getPrefix() != null ? concat.getPrefix().copy() : null;
        this.suffix = concat.getSuffix() != null ? concat.getSuffix().copy() : null;
    }

    /**
     * Gets prefix.
     *
     * @return the prefix
     */
    public Value getPrefix() {
        return prefix;
    }

    /**
     * Sets prefix.
     *
     * @param prefix the prefix
     */
    public void setPrefix(Value prefix) {
        // The given Value is stored by reference, not copied.
        this.prefix = prefix;
    }

    /**
     * Gets suffix.
     *
     * @return the suffix
     */
    public Value getSuffix() {
        return suffix;
    }

    /**
     * Sets suffix.
     *
     * @param suffix the suffix
     */
    public void setSuffix(Value suffix) {
        this.suffix = suffix;
    }

    /**
     * Copies a {@link Concat} instance.
     *
     * @return a {@link Concat} instance
     */
    @Override
    public Concat copy() {

        return new Concat(this);
    }

    /**
     * Sets the value of prefix field.
     *
     * @param prefix the prefix to be set
     * @return this object
     */
    public Concat withPrefix(Value prefix) {
        // This stores the reference as the setter does. Null is accepted, just as in the default
        // state.
        this.prefix = prefix;
        return this;
    }

    /**
     * Sets the value of suffix field.
     *
     * @param suffix the suffix to be set
     * @return this object
     */
    public Concat withSuffix(Value suffix) {
        this.suffix = suffix;
        return this;
    }

    /**
     * Accepts the {@link TextTransformationFunction.Visitor}.
     *
     * @param visitor the {@link TextTransformationFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(TextTransformationFunction.Visitor<T> visitor) {
        // Both visitor kinds go to visitConcat.
        return visitor.visitConcat(this);
    }

    /**
     * Accepts the {@link TransformationFunction.Visitor}.
     *
     * @param visitor the {@link TransformationFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(TransformationFunction.Visitor<T> visitor) {
        return visitor.visitConcat(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link Concat}.
     *
     */
    @Override
    public int hashCode() {
        // The order of prefix and suffix matters to Objects.hash. With both null it adds 31 * 31 =
        // 961 to 61 * super.hashCode().
        int hash = 61 * super.hashCode() + Objects.hash(this.prefix, this.suffix);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link Concat} together.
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
        if (!super.equals(obj)) {
            return false;
        }
        final Concat other = (Concat) obj;
        // prefix and suffix are compared position by position, so swapping two different values
        // makes the objects unequal.
        return Objects.equals(this.prefix, other.prefix) && Objects.equals(this.suffix, other.suffix);
    }

    /**
     * To string is implemented for {@link Concat} class.
     *
     */
    @Override
    public String toString() {
        // Only prefix and suffix are printed; superclass state is left out.
        return "Concat{"
                + "prefix=" + prefix
                + ", suffix=" + suffix
                + '}';
    }
}
