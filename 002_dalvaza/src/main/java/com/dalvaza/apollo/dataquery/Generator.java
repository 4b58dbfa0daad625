package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Operator holding a generation strategy and an output. The visitor reaches it through
 * visitGenerator.
 */
public class Generator extends Operator {

    GeneratorStrategy generatorStrategy;
    OperatorOutput output;

    public Generator() {
        super();
    }

    /**
     * Only the Operator state is copied; generatorStrategy and output stay null.
     */
    public Generator(Operator other) {
        super(other);
    }

    public Generator(Generator other) {
        super(other);
        // Nested objects are deep-copied through their own copy(), so editing the copy's strategy
        // or output leaves the source untouched. A null stays null.
        this.generatorStrategy = ( other.getGeneratorStrategy() != null ? other.getGeneratorStrategy().copy() : null );
        this.output = ( other.getOutput() != null ? other.getOutput().copy() : null );
    }

    /**
     * Get the value of generatorStrategy.
     *
     * @return the value of generatorStrategy.
     */
    public GeneratorStrategy getGeneratorStrategy() {
        return this.generatorStrategy;
    }

    /**
     * Set the value of generatorStrategy.
     *
     * @param generatorStrategy the new value of generatorStrategy.
     */
    public void setGeneratorStrategy(GeneratorStrategy generatorStrategy) {
        this.generatorStrategy = generatorStrategy;
    }

    /**
     * Get the value of output.
     *
     * @return the value of output.
     */
    public OperatorOutput getOutput() {
        return this.output;
    }

    /**
     * Set the value of output.
     *
     * @param output the new value of output.
     */
    public void setOutput(OperatorOutput output) {
        this.output = output;
    }

    @Override
    public Generator copy() {
        return new Generator(this);
    }

    /**
     * Fluent setter for generatorStrategy.
     *
     * @param generatorStrategy the new value of generatorStrategy.
     * @return this.
     */
    public Generator withGeneratorStrategy(GeneratorStrategy generatorStrategy) {
        // Unlike the copy constructor, this stores the given instance itself, so the caller and
        // this object share it. withOutput behaves the same way.
        this.generatorStrategy = generatorStrategy;
        return this;
    }

    /**
     * Fluent setter for output.
     *
     * @param output the new value of output.
     * @return this.
     */
    public Generator withOutput(OperatorOutput output) {
        this.output = output;
        return this;
    }

    /**
     * This override only narrows the return type so chained calls keep the Generator type.
     */
    @Override
    public Generator withDescription(String description) {
        super.withDescription(description);
        return this;
    }
    @Override
    public Generator withId(String id) {
        super.withId(id);
        return this;
    }
    @Override
    public Generator withStyle(Style style) {
        super.withStyle(style);
        return this;
    }

    @Override
    public <T> T accept(Operator.Visitor<T> visitor) {
        return visitor.visitGenerator(this);
    }

    @Override
    public int hashCode() {
        return (61 * super.hashCode()) + Objects.hash(
            this.generatorStrategy,
            this.output
        );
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
        final Generator other = (Generator) obj;
        return java.util.Objects.equals(this.generatorStrategy, other.generatorStrategy)
            && java.util.Objects.equals(this.output, other.output);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Generator{");
        sb.append("description=").append(this.description);
        sb.append(", generatorStrategy=").append(this.generatorStrategy);
        sb.append(", id=").append(this.id);
        sb.append(", output=").append(this.output);
        sb.append(", style=").append(this.style);
        sb.append("}");
        return sb.toString();
    }

}
