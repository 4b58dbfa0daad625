/*
 * A graph container that also carries a name and a ProcessingGraphInterface for the referenced
 * graph. It offers bean accessors, chained with-setters, deep copy, visitor dispatch and value
 * equality. copy() goes through the copy constructor, which copies the parent state, shares the
 * immutable name string, and copies the ProcessingGraphInterface through its own copy().
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ReferenceGraphContainer extends GraphContainer {
    /**
     * Name of the graphRef.
     */
    String name;
    /**
     * The processingGraph corresponding to the referenced graph.
     */
    ProcessingGraphInterface processingGraphInterface;

    public ReferenceGraphContainer() {
    }
    /**
     * Only the inherited state is taken from g; name and processingGraphInterface stay null.
     */
    public ReferenceGraphContainer(GraphContainer g) {
        super(g);
    }
    public ReferenceGraphContainer(ReferenceGraphContainer c) {
        super(c);
        name = c.getName();
        // A null interface stays null rather than having copy() called on it, so a container with
        // no processing graph set can still be copied.
        processingGraphInterface = c.getProcessingGraphInterface() != null ? c.getProcessingGraphInterface().copy()  : null;
    }
    public String getName() {
        return name;
    }
    /**
     * Set the value of attribute 'name'.
     * @param name Name of the graphRef.
     */
    public void setName(String name) {
        this.name = name;
    }
    public ProcessingGraphInterface getProcessingGraphInterface() {
        return processingGraphInterface;
    }
    /**
     * Set the value of attribute 'processing_graph_interface'.
     * @param processingGraphInterface The processingGraph corresponding to the referenced graph.
     */
    public void setProcessingGraphInterface(ProcessingGraphInterface processingGraphInterface) {
        this.processingGraphInterface = processingGraphInterface;
    }
    @Override
    public ReferenceGraphContainer copy() {
        return new ReferenceGraphContainer(this);
    }
    /**
     * Unlike setName, this returns this so calls can be chained; it changes this instance rather
     * than making a new one.
     */
    public ReferenceGraphContainer withName(String name) {
        this.name = name;
        return this;
    }
    public ReferenceGraphContainer withProcessingGraphInterface(ProcessingGraphInterface processingGraphInterface) {
        this.processingGraphInterface = processingGraphInterface;
        return this;
    }
    @Override
    public <T> T accept(GraphContainer.Visitor<T> visitor) {
        // The visitor's ReferenceGraphContainer-specific method is picked here by double dispatch,
        // with no instanceof checks on the caller side.
        return visitor.visitReferenceGraphContainer(this);
    }
    @Override
    public int hashCode() {
        // With both own fields null, Objects.hash gives 31*(31*1+0)+0 = 961, so the result is 61
        // times the parent hash plus 961.
        return 61 * super.hashCode()
         + Objects.hash(name, processingGraphInterface );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Exact class match, so a subclass instance never equals a ReferenceGraphContainer even
        // with identical fields, which keeps equality symmetric.
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final ReferenceGraphContainer other = (ReferenceGraphContainer)obj;
        return Objects.equals(this.name, other.name) 
            && Objects.equals(this.processingGraphInterface, other.processingGraphInterface);
    }

    @Override
    public String toString() {
        // Only the two own fields are printed; inherited state does not appear.
        return "ReferenceGraphContainer{"
                        + "name=" + name
                        + ", processingGraphInterface=" + processingGraphInterface
                    + "}";
    }
}
