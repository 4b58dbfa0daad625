package com.dalvaza.apollo.dataquery;

/**
 * Operator holding one input and one output. Copies, equality and hashing all cover both of them
 * alongside the inherited fields.
 */
public class PathsToHits
    extends com.dalvaza.apollo.dataquery.Operator
{
    com.dalvaza.apollo.dataquery.OperatorInput input;
    
    com.dalvaza.apollo.dataquery.OperatorOutput output;
    
    /**
     * Constructs a new instance.
     * 
     */
    
    public PathsToHits() {
        super();
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         object to copy
     */
    
    public PathsToHits(final com.dalvaza.apollo.dataquery.Operator _o) {
        // Only inherited fields are taken from _o here; input and output stay null.
        super(_o);
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         object to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PathsToHits(final PathsToHits _o) {
        super(_o);
        // input and output are copied with their own copy(), so the new instance shares neither
        // with _o. A null stays null.
        input = ((_o.getInput()!= null)?_o.getInput().copy():null);
        output = ((_o.getOutput()!= null)?_o.getOutput().copy():null);
    }
    
    public com.dalvaza.apollo.dataquery.OperatorInput getInput() {
        return input;
    }
    
    /**
     * Assigns a new value to the {@code input} attribute.
     * @param input
     *     the new value to assign (see {@link #getInput}) 
     */
    
    public void setInput(final com.dalvaza.apollo.dataquery.OperatorInput input) {
        this.input = input;
    }
    
    public com.dalvaza.apollo.dataquery.OperatorOutput getOutput() {
        return output;
    }
    
    /**
     * Assigns a new value to the {@code output} attribute.
     * @param output
     *     the new value to assign (see {@link #getOutput}) 
     */
    
    public void setOutput(final com.dalvaza.apollo.dataquery.OperatorOutput output) {
        this.output = output;
    }
    
    /**
     * Returns a deep copy of this instance.
     * 
     * @return
     *     the copy
     */
    
    public com.dalvaza.apollo.dataquery.PathsToHits copy() {
        return new com.dalvaza.apollo.dataquery.PathsToHits(this);
    }
    
    /**
     * Assigns a new value to the {@code input} attribute.
     * @param input
     *     the new value to assign (see {@link #getInput}) 
     */
    
    public PathsToHits withInput(final com.dalvaza.apollo.dataquery.OperatorInput input) {
        this.input = input;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code output} attribute.
     * @param output
     *     the new value to assign (see {@link #getOutput}) 
     */
    
    public PathsToHits withOutput(final com.dalvaza.apollo.dataquery.OperatorOutput output) {
        this.output = output;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code description} attribute.
     * @param description
     *     the new value to assign (see {@link #getDescription}) 
     */
    
    public PathsToHits withDescription(final String description) {
        // Calls the inherited setter and returns this typed as PathsToHits, so chained calls can
        // still reach withInput and withOutput.
        super.withDescription(description);
        return this;
    }
    
    /**
     * Assigns a new value to the {@code id} attribute.
     * @param id
     *     the new value to assign (see {@link #getId}) 
     */
    
    public PathsToHits withId(final String id) {
        super.withId(id);
        return this;
    }
    
    /**
     * Assigns a new value to the {@code style} attribute.
     * @param style
     *     the new value to assign (see {@link #getStyle}) 
     */
    
    public PathsToHits withStyle(final com.dalvaza.apollo.dataquery.Style style) {
        super.withStyle(style);
        return this;
    }
    
    /**
     * Double dispatch: the visitor's visitPathsToHits runs with this instance.
     */
    public <T >T accept(final com.dalvaza.apollo.dataquery.Operator.Visitor<T> visitor) {
        return visitor.visitPathsToHits(this);
    }
    
    public int hashCode() {
        // Example: with input and output both null, Objects.hash gives 31*(31*1+0)+0 = 961, so the
        // result is 61*super.hashCode()+961.
        return ((61 *super.hashCode())+ java.util.Objects.hash(input, output));
    }
    
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals a PathsToHits.
        if (getClass()!= obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final com.dalvaza.apollo.dataquery.PathsToHits o = ((com.dalvaza.apollo.dataquery.PathsToHits) obj);
        return (java.util.Objects.equals(input, o.input)&&java.util.Objects.equals(output, o.output));
    }
    
    public String toString() {
        // description, id and style are inherited fields read directly.
        return "PathsToHits" +"{"+"description"+"="+ this.description+", "+"id"+"="+ this.id+", "+"input"+"="+ this.input+", "+"output"+"="+ this.output+", "+"style"+"="+ this.style+"}";
    }
}
