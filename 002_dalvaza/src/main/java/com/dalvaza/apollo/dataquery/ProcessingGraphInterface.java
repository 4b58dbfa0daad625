package com.dalvaza.apollo.dataquery;

/**
 * Describes the index requirements, input and output contracts and parameters of a
 * processing graph.
 * 
 */
public class ProcessingGraphInterface {
    /**
     * A list of index unit requirements of the graph.
     * 
     */
    
    java.util.List<IndexUnitRequirement> indexUnitRequirements;
    /**
     * List of input data contractual clauses.
     * 
     */
    
    java.util.List<InputContract> inputContracts;
    /**
     * List of Output Contracts
     * 
     */
    
    java.util.List<OutputContract> outputContracts;
    /**
     * List of graph parameters.
     * 
     */
    
    java.util.List<AbstractParameter> parameters;
    
    /**
     * Constructs a new instance.
     * 
     */
    
    public ProcessingGraphInterface() {
        // indexUnitRequirements is left null here, unlike the other three lists. Iterating it on a
        // fresh instance therefore throws NullPointerException unless it is set first.
        super();
        inputContracts = new java.util.ArrayList<InputContract>();
        outputContracts = new java.util.ArrayList<OutputContract>();
        parameters = new java.util.ArrayList<AbstractParameter>();
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         value to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public ProcessingGraphInterface(final com.dalvaza.apollo.dataquery.ProcessingGraphInterface _o) {
        super();
        // Each list is rebuilt with element copies. A null list, such as indexUnitRequirements on
        // a default instance, stays null.
        if (_o.getIndexUnitRequirements()!= null) {
            indexUnitRequirements = new java.util.ArrayList<IndexUnitRequirement>();
            for (IndexUnitRequirement i: _o.getIndexUnitRequirements()) {
                // Null elements keep their position.
                indexUnitRequirements.add(((i != null)?i.copy():null));
            }
        } else {
            indexUnitRequirements = null;
        }
        if (_o.getInputContracts()!= null) {
            inputContracts = new java.util.ArrayList<InputContract>();
            for (InputContract i: _o.getInputContracts()) {
                inputContracts.add(((i != null)?i.copy():null));
            }
        } else {
            inputContracts = null;
        }
        if (_o.getOutputContracts()!= null) {
            outputContracts = new java.util.ArrayList<OutputContract>();
            for (OutputContract i: _o.getOutputContracts()) {
                outputContracts.add(((i != null)?i.copy():null));
            }
        } else {
            outputContracts = null;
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
    
    /**
     * A list of index unit requirements of the graph.
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<IndexUnitRequirement> getIndexUnitRequirements() {
        // Returns the live list, or null when it was never set.
        return indexUnitRequirements;
    }
    
    /**
     * Assigns a new value to the {@code indexUnitRequirements} attribute.
     * @param indexUnitRequirements
     *     the new value to assign (see {@link #getIndexUnitRequirements}) 
     */
    
    public void setIndexUnitRequirements(final java.util.List<IndexUnitRequirement> indexUnitRequirements) {
        this.indexUnitRequirements = indexUnitRequirements;
    }
    
    /**
     * List of input data contractual clauses.
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<InputContract> getInputContracts() {
        return inputContracts;
    }
    
    /**
     * Assigns a new value to the {@code inputContracts} attribute.
     * @param inputContracts
     *     the new value to assign (see {@link #getInputContracts}) 
     */
    
    public void setInputContracts(final java.util.List<InputContract> inputContracts) {
        this.inputContracts = inputContracts;
    }
    
    /**
     * Finds an input contract by name in its list.
     * 
     * @param name
     *     the name to look for
     * @return
     *     the input contract (or null if none)
     */
    
    public InputContract findNameInInputContracts(final java.lang.Object name) {
        // Needs a non-null inputContracts list. Contracts checked before the match must have
        // non-null names, or NullPointerException is thrown. The first contract in list order with
        // an equal name is returned.
        for (InputContract o: getInputContracts()) {
            if (o.getName().equals(name)) {
                return o;
            }
        }
        return null;
    }
    
    /**
     * List of Output Contracts
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<OutputContract> getOutputContracts() {
        return outputContracts;
    }
    
    /**
     * Assigns a new value to the {@code outputContracts} attribute.
     * @param outputContracts
     *     the new value to assign (see {@link #getOutputContracts}) 
     */
    
    public void setOutputContracts(final java.util.List<OutputContract> outputContracts) {
        this.outputContracts = outputContracts;
    }
    
    /**
     * Finds an output contract by name in its list.
     * 
     * @param name
     *     the name to look for
     * @return
     *     the output contract (or null if none)
     */
    
    public OutputContract findNameInOutputContracts(final java.lang.Object name) {
        // Same rules as findNameInInputContracts, applied to outputContracts.
        for (OutputContract o: getOutputContracts()) {
            if (o.getName().equals(name)) {
                return o;
            }
        }
        return null;
    }
    
    /**
     * List of graph parameters.
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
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
        // Same rules, applied to parameters. There is no lookup for index unit requirements.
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
    
    public ProcessingGraphInterface copy() {
        return new com.dalvaza.apollo.dataquery.ProcessingGraphInterface(this);
    }
    
    /**
     * A list of index unit requirements of the graph.
     * 
     * @param indexUnitRequirements
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraphInterface withIndexUnitRequirements(final IndexUnitRequirement... indexUnitRequirements) {
        // New list built from the arguments; the elements are shared, not copied.
        this.indexUnitRequirements = new java.util.ArrayList<IndexUnitRequirement>();
        for (IndexUnitRequirement i: indexUnitRequirements) {
            this.indexUnitRequirements.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code indexUnitRequirements} attribute.
     * @param indexUnitRequirements
     *     the new value to assign (see {@link #getIndexUnitRequirements}) 
     */
    
    public ProcessingGraphInterface withIndexUnitRequirements(final java.util.List<IndexUnitRequirement> indexUnitRequirements) {
        // Stores the caller's list itself; null is accepted.
        this.indexUnitRequirements = indexUnitRequirements;
        return this;
    }
    
    /**
     * List of input data contractual clauses.
     * 
     * @param inputContracts
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraphInterface withInputContracts(final InputContract... inputContracts) {
        this.inputContracts = new java.util.ArrayList<InputContract>();
        for (InputContract i: inputContracts) {
            this.inputContracts.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code inputContracts} attribute.
     * @param inputContracts
     *     the new value to assign (see {@link #getInputContracts}) 
     */
    
    public ProcessingGraphInterface withInputContracts(final java.util.List<InputContract> inputContracts) {
        // The caller's list is stored by reference. A null here makes findNameInInputContracts
        // throw NullPointerException.
        this.inputContracts = inputContracts;
        return this;
    }
    
    /**
     * List of Output Contracts
     * 
     * @param outputContracts
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraphInterface withOutputContracts(final OutputContract... outputContracts) {
        this.outputContracts = new java.util.ArrayList<OutputContract>();
        for (OutputContract i: outputContracts) {
            this.outputContracts.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code outputContracts} attribute.
     * @param outputContracts
     *     the new value to assign (see {@link #getOutputContracts}) 
     */
    
    public ProcessingGraphInterface withOutputContracts(final java.util.List<OutputContract> outputContracts) {
        // The caller's list is stored by reference. A null here makes findNameInOutputContracts
        // throw NullPointerException.
        this.outputContracts = outputContracts;
        return this;
    }
    
    /**
     * List of graph parameters.
     * 
     * @param parameters
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public ProcessingGraphInterface withParameters(final AbstractParameter... parameters) {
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
    
    public ProcessingGraphInterface withParameters(final java.util.List<AbstractParameter> parameters) {
        // The caller's list is stored by reference. A null here makes findNameInParameters throw
        // NullPointerException.
        this.parameters = parameters;
        return this;
    }
    
    public int hashCode() {
        // Example: a default instance hashes as Objects.hash(null, [], [], []). That is 31*1+0 =
        // 31, then 31*31+1 = 962, then 962*31+1 = 29823, then 29823*31+1 = 924514.
        return java.util.Objects.hash(indexUnitRequirements, inputContracts, outputContracts, parameters);
    }
    
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a ProcessingGraphInterface.
        if (getClass()!= obj.getClass()) {
            return false;
        }
        final com.dalvaza.apollo.dataquery.ProcessingGraphInterface o = ((com.dalvaza.apollo.dataquery.ProcessingGraphInterface) obj);
        // List equality is by content and order. A null list and an empty one are never equal, so
        // a default instance differs from one whose indexUnitRequirements is an empty list.
        return (((java.util.Objects.equals(indexUnitRequirements, o.indexUnitRequirements)&&java.util.Objects.equals(inputContracts, o.inputContracts))&&java.util.Objects.equals(outputContracts, o.outputContracts))&&java.util.Objects.equals(parameters, o.parameters));
    }
    
    public String toString() {
        // Each list is printed through its own toString, which includes every element; a null list
        // prints as null.
        return "ProcessingGraphInterface" +"{"+"indexUnitRequirements"+"="+ this.indexUnitRequirements+", "+"inputContracts"+"="+ this.inputContracts+", "+"outputContracts"+"="+ this.outputContracts+", "+"parameters"+"="+ this.parameters+"}";
    }
}
