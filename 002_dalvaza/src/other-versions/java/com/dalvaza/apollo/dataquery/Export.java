package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * The {@code Export} class specifies the export output data.
 */
public class Export extends DataQueryOutput {

    /**
     * Defines the index event mapper to use if the data must be exported to an existing index.
     */
    IndexEventMapper eventMapper;


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param export
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Export(Export export) {
        // The parent copies the DataQueryOutput part. The event mapper is duplicated through its
        // own copy(), so the two exports never share it; null stays null.
        super(export);
        this.eventMapper = (export.getEventMapper() != null)? export.getEventMapper().copy() : null;
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code eventMapper} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param output
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Export(DataQueryOutput output) {
        // Only the DataQueryOutput fields are set; the event mapper stays null.
        super(output);
    }

    /**
     * Creates an instance of {@code Export}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public Export() {
    }

    @Override
    public Export copy() {
        // Returns Export so that copies can be used without a cast.
        return new Export(this);
    }



    /**
     * Gets the value of the {@code eventMapper} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     Defines the index event mapper to use if the data must be exported to an existing index.
     */
    public IndexEventMapper getEventMapper() {
        return eventMapper;
    }

    /**
     * Sets the value of the {@code eventMapper} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param eventMapper
     *     Defines the index event mapper to use if the data must be exported to an existing index.
     */
    public void setEventMapper(IndexEventMapper eventMapper) {
        this.eventMapper = eventMapper;
    }

    /**
     * Sets the value of the {@code eventMapper} field of the {@code Export} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param eventMapper
     *     Defines the index event mapper to use if the data must be exported to an existing index.
     * @return
     *     The instance.
     */
    public Export withEventMapper(IndexEventMapper eventMapper) {
        // The mapper is stored by reference, not copied.
        this.eventMapper = eventMapper;
        return this;
    }

    /**
     * These overrides only narrow the return type, so a chain of with calls on an Export keeps the
     * Export type.
     */
    @Override
    public Export withDescription(String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public Export withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    @Override
    public Export withInputName(String inputName) {
        super.withInputName(inputName);
        return this;
    }

    @Override
    public Export withLinkToGraphOutput(String linkToGraphOutput) {
        super.withLinkToGraphOutput(linkToGraphOutput);
        return this;
    }

    @Override
    public Export withName(String name) {
        super.withName(name);
        return this;
    }

    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        // Dispatches to the visitor method for Export.
        return visitor.visitExport(this);
    }


    @Override
    public int hashCode() {
        // The parent hash is weighted by 61 and combined with the event mapper, in line with
        // equals.
        return 61*super.hashCode() + Objects.hash(this.eventMapper);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class comparison, so an Export never equals another DataQueryOutput subtype
            // with the same shared fields.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final Export other = (Export) obj;
        // Two exports that both have no mapper compare equal on this field.
        return Objects.equals(this.eventMapper, other.eventMapper);
    }

    @Override
    public String toString() {
        return "Export{" + "description=" + this.description + ", enabled=" + this.enabled + ", eventMapper=" + this.eventMapper + ", inputName=" + this.inputName + ", linkToGraphOutput=" + this.linkToGraphOutput + ", name=" + this.name + '}';
    }


}
