package com.dalvaza.apollo.dataquery;

/**
 * Defines a graph of operators to process source data, with its graph inputs,
 * graph outputs and parameters.
 * 
 */
public class ProcessingGraph {
    String description;
    /**
     * A list of graph inputs (source data for following operators)
     * 
     */
    
    java.util.List<GraphInput> graphInputs;
    /**
     * A list of graph output.
     * 
     */
    
    java.util.List<GraphOutput> graphOutputs;
    /**
     * Id of the processing graph.
     * 
     */
    
    String id;
    /**
     * A list of operations to be run.
     * 
     */
    
    java.util.List<Operator> operators;
    /**
     * Looked up by name through findNameInParameters.
     */
    java.util.List<AbstractParameter> parameters;
    
    /**
     * Constructs a new instance.
     * 
     */
    
    public ProcessingGraph() {
        // All four lists start empty and mutable; description and id start null.
        super();
        graphInputs = new java.util.ArrayList<GraphInput>();
        graphOutputs = new java.util.ArrayList<GraphOutput>();
        operators = new java.util.ArrayList<Operator>();
        parameters = new java.util.ArrayList<AbstractParameter>();
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         value to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public ProcessingGraph(final com.dalvaza.apollo.dataquery.ProcessingGraph _o) {
        super();
        // description and id are strings, so they are shared. Every list is rebuilt and each
        // element copied with its own copy(), so no list or element is shared with _o.
        description = _o.getDescription();
        // A null list stays null in the copy rather than becoming empty, which keeps equals true
        // between the copy and its source.
        if (_o.getGraphInputs()!= null) {
            graphInputs = new java.util.ArrayList<GraphInput>();
            for (GraphInput i: _o.getGraphInputs()) {
                // Null elements are kept at their position.
                graphInputs.add(((i != null)?i.copy():null));
            }
        } else {
            graphInputs = null;
        }
        if (_o.getGraphOutputs()!= null) {
            graphOutputs = new java.util.ArrayList<GraphOutput>();
            for (GraphOutput i: _o.getGraphOutputs()) {
                graphOutputs.add(((i != null)?i.copy():null));
            }
        } else {
            graphOutputs = null;
        }
        id = _o.getId();
        if (_o.getOperators()!= null) {
            operators = new java.util.ArrayList<Operator>();
            for (Operator i: _o.getOperators()) {
                operators.add(((i != null)?i.copy():null));
            }
        } else {
            operators = null;
        }
        if (_o.getParameters()!= null) {
            parameters = new java.util.ArrayList<AbstractParameter>();
            for (AbstractParameter i: _o.getParameters()) {
                parameters.add(((i != null)?i.copy():null));
            }
        } else {
            parameters = null;
        }
    }
    
    public String getDescription() {
        return description;
    }
    
    /**
     * Assigns a new value to the {@code description} attribute.
     * @param description
     *     the new value to assign (see {@link #getDescription}) 
     */
    
    public void setDescription(final String description) {
        this.description = description;
    }
    
    /**
     * A list of graph inputs (source data for following operators)
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<GraphInput> getGraphInputs() {
        // Returns the stored list itself; edits made through it change this graph.
        return graphInputs;
    }
    
    /**
     * Assigns a new value to the {@code graphInputs} attribute.
     * @param graphInputs
     *     the new value to assign (see {@link #getGraphInputs}) 
     */
    
    public void setGraphInputs(final java.util.List<GraphInput> graphInputs) {
        this.graphInputs = graphInputs;
    }
    
    /**
     * A list of graph output.
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<GraphOutput> getGraphOutputs() {
        return graphOutputs;
    }
    
    /**
     * Assigns a new value to the {@code graphOutputs} attribute.
     * @param graphOutputs
     *     the new value to assign (see {@link #getGraphOutputs}) 
     */
    
    public void setGraphOutputs(final java.util.List<GraphOutput> graphOutputs) {
        this.graphOutputs = graphOutputs;
    }
    
    public String getId() {
        return id;
    }
    
    /**
     * Assigns a new value to the {@code id} attribute.
     * @param id
     *     the new value to assign (see {@link #getId}) 
     */
    
    public void setId(final String id) {
        this.id = id;
    }
    
    /**
     * A list of operations to be run.
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<Operator> getOperators() {
        return operators;
    }
    
    /**
     * Assigns a new value to the {@code operators} attribute.
     * @param operators
     *     the new value to assign (see {@link #getOperators}) 
     */
    
    public void setOperators(final java.util.List<Operator> operators) {
        this.operators = operators;
    }
    
    /**
     * Finds an operator by id in its list.
     * 
     * @param id
     *     the id to look for
     * @return
     *     the operator (or null if none)
     */
    
    public Operator findIdInOperators(final java.lang.Object id) {
        // Requires a non-null operators list. Every operator checked before a match must have a
        // non-null id, or NullPointerException is thrown. The first match in list order is
        // returned, so with duplicate ids the later operators are never found.
        for (Operator o: getOperators()) {
            if (o.getId().equals(id)) {
                return o;
            }
        }
        return null;
    }
    
    public java.util.List<AbstractParameter> getParameters() {
        return parameters;
    }
    
    /**
     * Assigns a new value to the {@code parameters} attribute.
     * @param parameters
     *     the new value to assign (see {@link #getParameters}) 
     */
    
    public void setParameters(final java.util.List<AbstractParameter> parameters) {
        this.parameters = parameters;
    }
    
    /**
     * Finds a parameter by name in its list.
     * 
     * @param name
     *     the name to look for
     * @return
     *     the parameter (or null if none)
     */
    
    public AbstractParameter findNameInParameters(final java.lang.Object name) {
        // Same rules as findIdInOperators. The list must be non-null, names checked before a match
        // must be non-null, and the first match wins.
        for (AbstractParameter o: getParameters()) {
            if (o.getName().equals(name)) {
                return o;
            }
        }
        return null;
    }
    
    /**
     * Returns a deep copy of this instance.
     * 
     * @return
     *     the copy
     */
    
    public ProcessingGraph copy() {
        return new com.dalvaza.apollo.dataquery.ProcessingGraph(this);
    }
    
    /**
     * Assigns a new value to the {@code description} attribute.
     * @param description
     *     the new value to assign (see {@link #getDescription}) 
     */
    
    public ProcessingGraph withDescription(final String description) {
        this.description = description;
        return this;
    }
    
    /**
     * A list of graph inputs (source data for following operators)
     * 
     * @param graphInputs
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraph withGraphInputs(final GraphInput... graphInputs) {
        // Builds a new list from the arguments; the elements are not copied, so the caller's
        // objects are shared.
        this.graphInputs = new java.util.ArrayList<GraphInput>();
        for (GraphInput i: graphInputs) {
            this.graphInputs.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code graphInputs} attribute.
     * @param graphInputs
     *     the new value to assign (see {@link #getGraphInputs}) 
     */
    
    public ProcessingGraph withGraphInputs(final java.util.List<GraphInput> graphInputs) {
        // Stores the caller's list itself, including null.
        this.graphInputs = graphInputs;
        return this;
    }
    
    /**
     * A list of graph output.
     * 
     * @param graphOutputs
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraph withGraphOutputs(final GraphOutput... graphOutputs) {
        this.graphOutputs = new java.util.ArrayList<GraphOutput>();
        for (GraphOutput i: graphOutputs) {
            this.graphOutputs.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code graphOutputs} attribute.
     * @param graphOutputs
     *     the new value to assign (see {@link #getGraphOutputs}) 
     */
    
    public ProcessingGraph withGraphOutputs(final java.util.List<GraphOutput> graphOutputs) {
        this.graphOutputs = graphOutputs;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code id} attribute.
     * @param id
     *     the new value to assign (see {@link #getId}) 
     */
    
    public ProcessingGraph withId(final String id) {
        this.id = id;
        return this;
    }
    
    /**
     * A list of operations to be run.
     * 
     * @param operators
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraph withOperators(final Operator... operators) {
        // Order is kept as given; the operators themselves are shared with the caller.
        this.operators = new java.util.ArrayList<Operator>();
        for (Operator i: operators) {
            this.operators.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code operators} attribute.
     * @param operators
     *     the new value to assign (see {@link #getOperators}) 
     */
    
    public ProcessingGraph withOperators(final java.util.List<Operator> operators) {
        // The caller's list is stored by reference. A null here makes findIdInOperators throw
        // NullPointerException.
        this.operators = operators;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code parameters} attribute.
     * 
     * @param parameters
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraph withParameters(final AbstractParameter... parameters) {
        this.parameters = new java.util.ArrayList<AbstractParameter>();
        for (AbstractParameter i: parameters) {
            this.parameters.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code parameters} attribute.
     * @param parameters
     *     the new value to assign (see {@link #getParameters}) 
     */
    
    public ProcessingGraph withParameters(final java.util.List<AbstractParameter> parameters) {
        // The caller's list is stored by reference. A null here makes findNameInParameters throw
        // NullPointerException.
        this.parameters = parameters;
        return this;
    }
    
    public int hashCode() {
        // Lists are hashed by content, so changing an element after the graph is placed in a
        // hash-based collection changes its hash.
        return java.util.Objects.hash(description, graphInputs, graphOutputs, id, operators, parameters);
    }
    
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison; a subclass instance never equals a ProcessingGraph.
        if (getClass()!= obj.getClass()) {
            return false;
        }
        final com.dalvaza.apollo.dataquery.ProcessingGraph o = ((com.dalvaza.apollo.dataquery.ProcessingGraph) obj);
        // Lists compare by content and order. A null list never equals an empty one.
        return (((((java.util.Objects.equals(description, o.description)&&java.util.Objects.equals(graphInputs, o.graphInputs))&&java.util.Objects.equals(graphOutputs, o.graphOutputs))&&java.util.Objects.equals(id, o.id))&&java.util.Objects.equals(operators, o.operators))&&java.util.Objects.equals(parameters, o.parameters));
    }
    
    public String toString() {
        // Each list is printed through its own toString, which includes every element.
        return "ProcessingGraph" +"{"+"description"+"="+ this.description+", "+"graphInputs"+"="+ this.graphInputs+", "+"graphOutputs"+"="+ this.graphOutputs+", "+"id"+"="+ this.id+", "+"operators"+"="+ this.operators+", "+"parameters"+"="+ this.parameters+"}";
    }
}
