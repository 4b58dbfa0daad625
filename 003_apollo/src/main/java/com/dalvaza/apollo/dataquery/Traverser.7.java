package com.dalvaza.apollo.dataquery;

/**
 * Walks a data query model depth first and reports it to a TraverserListener as nested enter and
 * exit calls. Every enter is matched by an exit, so a listener can track its position with a
 * stack. Each type uses three layers: the public traverseX wraps the walk in one root element,
 * internalTraverseX brackets the node with its own enter and exit, and internalX reports the
 * node's child attributes. All methods are static and keep no state, so any state lives in the
 * listener.
 */
public class Traverser {

    /**
     * enterRootElement is sent once before all other events and exitRootElement once after them.
     * Nested nodes go through the internal methods, so no second root pair is ever emitted inside
     * a walk.
     */
    public static void traversePartitioner(Partitioner partitioner, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePartitioner(partitioner, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePartitioner(Partitioner partitioner, TraverserListener listener) {
        listener.enterPartitioner(partitioner);
        internalPartitioner(partitioner, listener);
        listener.exitPartitioner(partitioner);
    }

    /**
     * A null function produces no events at all, not an empty attribute. Listeners never see an
     * attribute that is absent.
     */
    private static void internalPartitioner(Partitioner partitioner, TraverserListener listener) {
        if (partitioner.getFunction() != null) {
            listener.enterAttribute("function");
            internalTraversePartitioningFunction(partitioner.getFunction(), listener);
            listener.exitAttribute();
        }
    }

    public static void traversePartitioningFunction(PartitioningFunction o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePartitioningFunction(o, listener);
        listener.exitRootElement();
    }

    /**
     * Dispatches on the concrete subtype through the visitor, so the listener gets
     * enterDatePartitioningFunction and the like, never a generic partitioning-function event. The
     * visitor parameter o shadows the outer o and has the concrete type, which picks the typed
     * listener call and internal method. Each branch returns null because the visitor's result
     * type is Void.
     */
    private static void internalTraversePartitioningFunction(PartitioningFunction o, final TraverserListener listener) {
        o.accept(new PartitioningFunction.Visitor<Void>() {
            @Override public Void visitDatePartitioningFunction(DatePartitioningFunction o) {
                listener.enterDatePartitioningFunction(o);
                internalDatePartitioningFunction(o, listener);
                listener.exitDatePartitioningFunction(o);
                return null;
            }
            @Override public Void visitPredicatePartitioningFunction(PredicatePartitioningFunction o) {
                listener.enterPredicatePartitioningFunction(o);
                internalPredicatePartitioningFunction(o, listener);
                listener.exitPredicatePartitioningFunction(o);
                return null;
            }
            @Override public Void visitRangePartitioningFunction(RangePartitioningFunction o) {
                listener.enterRangePartitioningFunction(o);
                internalRangePartitioningFunction(o, listener);
                listener.exitRangePartitioningFunction(o);
                return null;
            }
            @Override public Void visitTreePartitioningFunction(TreePartitioningFunction o) {
                listener.enterTreePartitioningFunction(o);
                internalTreePartitioningFunction(o, listener);
                listener.exitTreePartitioningFunction(o);
                return null;
            }
            @Override public Void visitValuePartitioningFunction(ValuePartitioningFunction o) {
                listener.enterValuePartitioningFunction(o);
                internalValuePartitioningFunction(o, listener);
                listener.exitValuePartitioningFunction(o);
                return null;
            }
            @Override public Void visitValueSetPartitioningFunction(ValueSetPartitioningFunction o) {
                listener.enterValueSetPartitioningFunction(o);
                internalValueSetPartitioningFunction(o, listener);
                listener.exitValueSetPartitioningFunction(o);
                return null;
            }
        });
    }

    /**
     * Holds attributes shared by all partitioning functions. Subtype methods call it first, so
     * shared attributes would always come before their own. It reports no events.
     */
    private static void internalPartitioningFunction(PartitioningFunction o, TraverserListener listener) {
    }

    public static void traversePathsToHits(PathsToHits operator, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePathsToHits(operator, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePathsToHits(PathsToHits operator, TraverserListener listener) {
        listener.enterPathsToHits(operator);
        internalPathsToHits(operator, listener);
        listener.exitPathsToHits(operator);
    }

    /**
     * Event order is fixed: shared operator attributes first, then "input", then "output". Each of
     * the last two is skipped when null.
     */
    private static void internalPathsToHits(PathsToHits operator, TraverserListener listener) {
        internalOperator(operator, listener);
        if (operator.getInput() != null) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(operator.getInput(), listener);
            listener.exitAttribute();
        }
        if (operator.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(operator.getOutput(), listener);
            listener.exitAttribute();
        }
    }

    public static void traversePercentileAggregationFunction(PercentileAggregationFunction function, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePercentileAggregationFunction(function, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePercentileAggregationFunction(PercentileAggregationFunction function, TraverserListener listener) {
        listener.enterPercentileAggregationFunction(function);
        internalPercentileAggregationFunction(function, listener);
        listener.exitPercentileAggregationFunction(function);
    }

    private static void internalPercentileAggregationFunction(PercentileAggregationFunction function, TraverserListener listener) {
        internalAggregationFunction(function, listener);
    }

    public static void traversePercentileRangesDefinition(PercentileRangesDefinition definition, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePercentileRangesDefinition(definition, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePercentileRangesDefinition(PercentileRangesDefinition definition, TraverserListener listener) {
        listener.enterPercentileRangesDefinition(definition);
        internalPercentileRangesDefinition(definition, listener);
        listener.exitPercentileRangesDefinition(definition);
    }

    /**
     * Dynamic range attributes come before "ranges". For two ranges the listener gets
     * enterListAttribute("ranges"), enterListElement(0), enterRange, exitRange, exitListElement,
     * then the same four calls for index 1, then exitListAttribute. An empty list still yields the
     * enter and exit pair with nothing between them. A null list yields nothing.
     */
    private static void internalPercentileRangesDefinition(PercentileRangesDefinition definition, TraverserListener listener) {
        internalDynamicRangesDefinition(definition, listener);
        if (definition.getRanges() != null) {
            listener.enterListAttribute("ranges");
            for (int i = 0; i < definition.getRanges().size(); i++) {
                listener.enterListElement(i);
                internalTraverseRange(definition.getRanges().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traversePoint(Point o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePoint(o, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePoint(Point o, TraverserListener listener) {
        listener.enterPoint(o);
        internalPoint(o, listener);
        listener.exitPoint(o);
    }

    /**
     * Point has no traversed children. The listener only receives enterPoint and exitPoint around
     * this call.
     */
    private static void internalPoint(Point o, TraverserListener listener) {
    }

    public static void traversePointDesc(PointDesc o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePointDesc(o, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePointDesc(PointDesc o, TraverserListener listener) {
        listener.enterPointDesc(o);
        internalPointDesc(o, listener);
        listener.exitPointDesc(o);
    }

    private static void internalPointDesc(PointDesc o, TraverserListener listener) {
    }

    public static void traversePredicateGroup(PredicateGroup group, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePredicateGroup(group, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePredicateGroup(PredicateGroup group, TraverserListener listener) {
        listener.enterPredicateGroup(group);
        internalPredicateGroup(group, listener);
        listener.exitPredicateGroup(group);
    }

    private static void internalPredicateGroup(PredicateGroup group, TraverserListener listener) {
    }

    public static void traversePredicatePartitioningFunction(PredicatePartitioningFunction function, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePredicatePartitioningFunction(function, listener);
        listener.exitRootElement();
    }

    /**
     * Emits exactly the same calls as the visitor branch for this subtype. A direct walk therefore
     * nests the same way as one reached through a Partitioner's "function" attribute.
     */
    private static void internalTraversePredicatePartitioningFunction(PredicatePartitioningFunction function, TraverserListener listener) {
        listener.enterPredicatePartitioningFunction(function);
        internalPredicatePartitioningFunction(function, listener);
        listener.exitPredicatePartitioningFunction(function);
    }

    private static void internalPredicatePartitioningFunction(PredicatePartitioningFunction function, TraverserListener listener) {
        internalPartitioningFunction(function, listener);
        if (function.getGroups() != null) {
            listener.enterListAttribute("groups");
            for (int i = 0; i < function.getGroups().size(); i++) {
                listener.enterListElement(i);
                // Each group goes through internalTraversePredicateGroup. It is bracketed by
                // enterPredicateGroup and exitPredicateGroup, not by a root element.
                internalTraversePredicateGroup(function.getGroups().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traversePrefixHandler(PrefixHandler o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePrefixHandler(o, listener);
        listener.exitRootElement();
    }

    /**
     * Uses the same subtype dispatch as partitioning functions. Each of the five handler kinds
     * gets its own enter and exit pair.
     */
    private static void internalTraversePrefixHandler(PrefixHandler o, final TraverserListener listener) {
        o.accept(new PrefixHandler.Visitor<Void>() {
            @Override public Void visitDatePrefixHandler(DatePrefixHandler o) {
                listener.enterDatePrefixHandler(o);
                internalDatePrefixHandler(o, listener);
                listener.exitDatePrefixHandler(o);
                return null;
            }
            @Override public Void visitFullTextPrefixHandler(FullTextPrefixHandler o) {
                listener.enterFullTextPrefixHandler(o);
                internalFullTextPrefixHandler(o, listener);
                listener.exitFullTextPrefixHandler(o);
                return null;
            }
            @Override public Void visitNumericPrefixHandler(NumericPrefixHandler o) {
                listener.enterNumericPrefixHandler(o);
                internalNumericPrefixHandler(o, listener);
                listener.exitNumericPrefixHandler(o);
                return null;
            }
            @Override public Void visitTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler o) {
                listener.enterTemplateExpressionPrefixHandler(o);
                internalTemplateExpressionPrefixHandler(o, listener);
                listener.exitTemplateExpressionPrefixHandler(o);
                return null;
            }
            @Override public Void visitTemplateUQLPrefixHandler(TemplateUQLPrefixHandler o) {
                listener.enterTemplateUQLPrefixHandler(o);
                internalTemplateUQLPrefixHandler(o, listener);
                listener.exitTemplateUQLPrefixHandler(o);
                return null;
            }
        });
    }

    private static void internalPrefixHandler(PrefixHandler o, TraverserListener listener) {
    }

    public static void traverseProcessingGraph(ProcessingGraph graph, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseProcessingGraph(graph, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseProcessingGraph(ProcessingGraph graph, TraverserListener listener) {
        listener.enterProcessingGraph(graph);
        internalProcessingGraph(graph, listener);
        listener.exitProcessingGraph(graph);
    }

    /**
     * Sections are always reported in this order: graphInputs, graphOutputs, operators,
     * parameters. Inputs and outputs are positional lists. Operators and parameters are named
     * lists.
     */
    private static void internalProcessingGraph(ProcessingGraph graph, TraverserListener listener) {
        if (graph.getGraphInputs() != null) {
            listener.enterListAttribute("graphInputs");
            for (int i = 0; i < graph.getGraphInputs().size(); i++) {
                listener.enterListElement(i);
                internalTraverseGraphInput(graph.getGraphInputs().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (graph.getGraphOutputs() != null) {
            listener.enterListAttribute("graphOutputs");
            for (int i = 0; i < graph.getGraphOutputs().size(); i++) {
                listener.enterListElement(i);
                internalTraverseGraphOutput(graph.getGraphOutputs().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (graph.getOperators() != null) {
            // A named list is closed with exitListAttribute, the same call that closes a
            // positional list. Each of its elements is closed with exitNamedListElement. Listeners
            // must accept exitListAttribute as the close for both kinds of list.
            listener.enterNamedListAttribute("operators");
            for (int i = 0; i < graph.getOperators().size(); i++) {
                // Each element carries both its index and the operator id, passed as getId()
                // returns it, even when that is null.
                listener.enterNamedListElement(i, graph.getOperators().get(i).getId());
                internalTraverseOperator(graph.getOperators().get(i), listener);
                listener.exitNamedListElement();
            }
            listener.exitListAttribute();
        }
        if (graph.getParameters() != null) {
            listener.enterNamedListAttribute("parameters");
            for (int i = 0; i < graph.getParameters().size(); i++) {
                listener.enterNamedListElement(i, graph.getParameters().get(i).getName());
                internalTraverseAbstractParameter(graph.getParameters().get(i), listener);
                listener.exitNamedListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseProcessingGraphInterface(ProcessingGraphInterface pgi, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseProcessingGraphInterface(pgi, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseProcessingGraphInterface(ProcessingGraphInterface pgi, TraverserListener listener) {
        listener.enterProcessingGraphInterface(pgi);
        internalProcessingGraphInterface(pgi, listener);
        listener.exitProcessingGraphInterface(pgi);
    }

    /**
     * Order is indexUnitRequirements as a positional list, then inputContracts, outputContracts
     * and parameters as named lists keyed by getName().
     */
    private static void internalProcessingGraphInterface(ProcessingGraphInterface pgi, TraverserListener listener) {
        if (pgi.getIndexUnitRequirements() != null) {
            listener.enterListAttribute("indexUnitRequirements");
            for (int i = 0; i < pgi.getIndexUnitRequirements().size(); i++) {
                listener.enterListElement(i);
                internalTraverseIndexUnitRequirement(pgi.getIndexUnitRequirements().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (pgi.getInputContracts() != null) {
            listener.enterNamedListAttribute("inputContracts");
            for (int i = 0; i < pgi.getInputContracts().size(); i++) {
                listener.enterNamedListElement(i, pgi.getInputContracts().get(i).getName());
                internalTraverseInputContract(pgi.getInputContracts().get(i), listener);
                listener.exitNamedListElement();
            }
            listener.exitListAttribute();
        }
        if (pgi.getOutputContracts() != null) {
            listener.enterNamedListAttribute("outputContracts");
            for (int i = 0; i < pgi.getOutputContracts().size(); i++) {
                listener.enterNamedListElement(i, pgi.getOutputContracts().get(i).getName());
                internalTraverseOutputContract(pgi.getOutputContracts().get(i), listener);
                listener.exitNamedListElement();
            }
            listener.exitListAttribute();
        }
        if (pgi.getParameters() != null) {
            listener.enterNamedListAttribute("parameters");
            for (int i = 0; i < pgi.getParameters().size(); i++) {
                listener.enterNamedListElement(i, pgi.getParameters().get(i).getName());
                internalTraverseAbstractParameter(pgi.getParameters().get(i), listener);
                listener.exitNamedListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseProcessingGraphNotFoundError(ProcessingGraphNotFoundError e, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseProcessingGraphNotFoundError(e, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseProcessingGraphNotFoundError(ProcessingGraphNotFoundError e, TraverserListener listener) {
        listener.enterProcessingGraphNotFoundError(e);
        internalProcessingGraphNotFoundError(e, listener);
        listener.exitProcessingGraphNotFoundError(e);
    }

    /**
     * Reports only the attributes handled for action validation errors. This type adds no
     * attributes of its own.
     */
    private static void internalProcessingGraphNotFoundError(ProcessingGraphNotFoundError e, TraverserListener listener) {
        internalActionValidationError(e, listener);
    }

    public static void traverseProcessorActions(ProcessorActions processorActions, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseProcessorActions(processorActions, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseProcessorActions(ProcessorActions processorActions, TraverserListener listener) {
        listener.enterProcessorActions(processorActions);
        internalProcessorActions(processorActions, listener);
        listener.exitProcessorActions(processorActions);
    }

    /**
     * Context updates are reported in list order, each under its index, so a listener sees them in
     * the sequence they are stored.
     */
    private static void internalProcessorActions(ProcessorActions processorActions, TraverserListener listener) {
        if (processorActions.getContextUpdates() != null) {
            listener.enterListAttribute("contextUpdates");
            for (int i = 0; i < processorActions.getContextUpdates().size(); i++) {
                listener.enterListElement(i);
                internalTraverseVariableUpdate(processorActions.getContextUpdates().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseQueryDesc(QueryDesc desc, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseQueryDesc(desc, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseQueryDesc(QueryDesc desc, TraverserListener listener) {
        listener.enterQueryDesc(desc);
        internalQueryDesc(desc, listener);
        listener.exitQueryDesc(desc);
    }

    private static void internalQueryDesc(QueryDesc desc, TraverserListener listener) {
        if (desc.getType() != null) {
            listener.enterAttribute("type");
            internalTraverseItemClass(desc.getType(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseQueryList(QueryList operator, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseQueryList(operator, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseQueryList(QueryList operator, TraverserListener listener) {
        listener.enterQueryList(operator);
        internalQueryList(operator, listener);
        listener.exitQueryList(operator);
    }

    /**
     * Operator attributes come first, then "output", "queries" and "queriesdesc". The queries and
     * their descriptions are two separate lists, each reported with its own indices. No pairing
     * between them is reported.
     */
    private static void internalQueryList(QueryList operator, TraverserListener listener) {
        internalOperator(operator, listener);
        if (operator.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(operator.getOutput(), listener);
            listener.exitAttribute();
        }
        if (operator.getQueries() != null) {
            listener.enterListAttribute("queries");
            for (int i = 0; i < operator.getQueries().size(); i++) {
                listener.enterListElement(i);
                internalTraverseSearch(operator.getQueries().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (operator.getQueriesdesc() != null) {
            listener.enterListAttribute("queriesdesc");
            for (int i = 0; i < operator.getQueriesdesc().size(); i++) {
                listener.enterListElement(i);
                internalTraverseQueryDesc(operator.getQueriesdesc().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseRDFUriNode(RDFUriNode node, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRDFUriNode(node, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseRDFUriNode(RDFUriNode node, TraverserListener listener) {
        listener.enterRDFUriNode(node);
        internalRDFUriNode(node, listener);
        listener.exitRDFUriNode(node);
    }

    private static void internalRDFUriNode(RDFUriNode node, TraverserListener listener) {
    }

    public static void traverseRange(Range range, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRange(range, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseRange(Range range, TraverserListener listener) {
        listener.enterRange(range);
        internalRange(range, listener);
        listener.exitRange(range);
    }

    private static void internalRange(Range range, TraverserListener listener) {
    }

    public static void traverseRangeAggregationFilter(RangeAggregationFilter filter, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangeAggregationFilter(filter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseRangeAggregationFilter(RangeAggregationFilter filter, TraverserListener listener) {
        listener.enterRangeAggregationFilter(filter);
        internalRangeAggregationFilter(filter, listener);
        listener.exitRangeAggregationFilter(filter);
    }

    /**
     * Aggregation filter attributes come before "ranges". The dimension and field range filters
     * below follow the same pattern with their own base attributes, and each range is bracketed by
     * enterRange and exitRange.
     */
    private static void internalRangeAggregationFilter(RangeAggregationFilter filter, TraverserListener listener) {
        internalAggregationFilter(filter, listener);
        if (filter.getRanges() != null) {
            listener.enterListAttribute("ranges");
            for (int i = 0; i < filter.getRanges().size(); i++) {
                listener.enterListElement(i);
                internalTraverseRange(filter.getRanges().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseRangeDimensionFilter(RangeDimensionFilter filter, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangeDimensionFilter(filter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseRangeDimensionFilter(RangeDimensionFilter filter, TraverserListener listener) {
        listener.enterRangeDimensionFilter(filter);
        internalRangeDimensionFilter(filter, listener);
        listener.exitRangeDimensionFilter(filter);
    }

    private static void internalRangeDimensionFilter(RangeDimensionFilter filter, TraverserListener listener) {
        internalDimensionFilter(filter, listener);
        if (filter.getRanges() != null) {
            listener.enterListAttribute("ranges");
            for (int i = 0; i < filter.getRanges().size(); i++) {
                listener.enterListElement(i);
                internalTraverseRange(filter.getRanges().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseRangeFieldFilter(RangeFieldFilter filter, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangeFieldFilter(filter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseRangeFieldFilter(RangeFieldFilter filter, TraverserListener listener) {
        listener.enterRangeFieldFilter(filter);
        internalRangeFieldFilter(filter, listener);
        listener.exitRangeFieldFilter(filter);
    }

    private static void internalRangeFieldFilter(RangeFieldFilter filter, TraverserListener listener) {
        internalFieldFilter(filter, listener);
        if (filter.getRanges() != null) {
            listener.enterListAttribute("ranges");
            for (int i = 0; i < filter.getRanges().size(); i++) {
                listener.enterListElement(i);
                internalTraverseRange(filter.getRanges().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    /**
     * In a standalone walk, the root pair surrounds the range function's own enter and exit calls.
     */
    public static void traverseRangePartitioningFunction(RangePartitioningFunction function, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangePartitioningFunction(function, listener);
        listener.exitRootElement();
    }

}
