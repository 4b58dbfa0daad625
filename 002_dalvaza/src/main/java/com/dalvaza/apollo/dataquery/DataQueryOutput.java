package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Abstract base for the query outputs. Concrete kinds are told apart through Visitor rather than
 * instanceof checks.
 */
public abstract class DataQueryOutput {
    /** The description of the output. */
    String description;

    /** Whether this output is enabled. */
    Boolean enabled = true;

    /** The name of the DataQuery input that this output refers to. */
    String inputName;

    /** The name that refers to the graph output object in the processing graph. */
    String linkToGraphOutput;

    /** The name of the output to be used to identify it among the other DataQuery outputs. */
    String name;

    public DataQueryOutput() {
    }

    /**
     * Copies all five fields by reference. They are String or Boolean, which are immutable, so the
     * copy is fully independent. Subclass copy() methods rely on this to carry the shared fields.
     */
    public DataQueryOutput(DataQueryOutput original) {
        this.description = original.getDescription();
        this.enabled = original.isEnabled();
        this.inputName = original.getInputName();
        this.linkToGraphOutput = original.getLinkToGraphOutput();
        this.name = original.getName();
    }

    /** Gets the description of the output. */
    public String getDescription() {
        return this.description;
    }


    /** Sets the description of the output. */
    public void setDescription(String description) {
        this.description = description;
    }

    /** Gets the flag that allows the user to enable the current output. */
    public Boolean isEnabled() {
        // Returns the boxed flag. It starts as true but can be set to null, and unboxing null in a
        // condition throws NullPointerException.
        return this.enabled;
    }


    /** Sets the flag that allows the user to enable the current output. */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    /** Gets the name of the DataQuery input that this output refers to. */
    public String getInputName() {
        return this.inputName;
    }


    /** Sets the name of the DataQuery input that this output refers to. */
    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    /** Gets the name that refers to the graph output object in the processing graph. */
    public String getLinkToGraphOutput() {
        return this.linkToGraphOutput;
    }


    /** Sets the name that refers to the graph output object in the processing graph. */
    public void setLinkToGraphOutput(String linkToGraphOutput) {
        this.linkToGraphOutput = linkToGraphOutput;
    }

    /** Gets the name of the output to be used to identify it among the other DataQuery outputs. */
    public String getName() {
        return this.name;
    }


    /** Sets the name of the output to be used to identify it among the other DataQuery outputs. */
    public void setName(String name) {
        this.name = name;
    }


    /** Returns a copy of this object. */
    public abstract DataQueryOutput copy();

    /** The description of the output. */
    public DataQueryOutput withDescription(String description) {
        // These setters return the base type as declared here. A chain after them sees
        // DataQueryOutput unless a subclass narrows the return type.
        this.description = description;
        return this;
    }

    /** Whether this output is enabled. */
    public DataQueryOutput withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** The name of the DataQuery input that this output refers to. */
    public DataQueryOutput withInputName(String inputName) {
        this.inputName = inputName;
        return this;
    }

    /** The name that refers to the graph output object in the processing graph. */
    public DataQueryOutput withLinkToGraphOutput(String linkToGraphOutput) {
        this.linkToGraphOutput = linkToGraphOutput;
        return this;
    }

    /** The name of the output to be used to identify it among the other DataQuery outputs. */
    public DataQueryOutput withName(String name) {
        this.name = name;
        return this;
    }

    /** Calls the right method of the given visitor. */
    public abstract <T> T accept(Visitor<T> visitor);

    /**
     * One method per concrete output class. Adding an output kind means adding a method here, and
     * every implementation then fails to compile until it handles the new kind.
     */
    public interface Visitor<T> {
        T visitExport(Export export);

        T visitIUWriter(IUWriter iUWriter);

        T visitOutputRDFResources(OutputRDFResources outputRDFResources);

        T visitOutputRDFTuples(OutputRDFTuples outputRDFTuples);

        T visitResultSet(ResultSet resultSet);
    }


    @Override
    public int hashCode() {
        return Objects.hash(this.description, this.enabled, this.inputName, this.linkToGraphOutput,
                            this.name);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Because classes are compared, outputs of different concrete kinds are never equal even
        // when all five fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DataQueryOutput other = (DataQueryOutput) obj;
        return Objects.equals(this.description, other.description) &&
               Objects.equals(this.enabled, other.enabled) &&
               Objects.equals(this.inputName, other.inputName) &&
               Objects.equals(this.linkToGraphOutput, other.linkToGraphOutput) &&
               Objects.equals(this.name, other.name);
    }


    @Override
    public String toString() {
        return "DataQueryOutput{" +
               "description=" + this.description +
               ", enabled=" + this.enabled +
               ", inputName=" + this.inputName +
               ", linkToGraphOutput=" + this.linkToGraphOutput +
               ", name=" + this.name +
               '}';
    }
}
