package com.dalvaza.apollo.dataquery;

/**
 * Walks the data query model depth first and reports it to a TraverserListener as nested enter and
 * exit events. Each type has up to three levels. The public traverse method wraps the walk in
 * exactly one root pair. The internalTraverse method emits the type's own enter/exit pair, or
 * dispatches to the concrete subtype. The plain internal method reports attributes, starting with
 * those of the supertype. No exit call sits in a finally block. If a listener or nested step
 * throws, every pending exit event is skipped and the exception propagates, so a listener that
 * keeps a stack is left unbalanced.
 */
public class Traverser {

    /**
     * Entry point for an action tree. Nested elements never come back through here, so the root
     * pair appears once per walk.
     */
    public static void traverseDataQueryAction(DataQueryAction action, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryAction(action, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryAction(DataQueryAction action, final TraverserListener listener) {
        // An action is reported only through its concrete subtype; no event names DataQueryAction
        // itself. The Void result of accept is ignored, and each visit returns null only to
        // satisfy the generic type.
        action.accept(new DataQueryAction.Visitor<Void>() {

            @Override
            public Void visitGroupOperators(GroupOperators group) {
                // Enter fires before the children and exit after them, so a listener sees the same
                // element in pre-order and again in post-order.
                listener.enterGroupOperators(group);
                {
                    // The braces only mirror the enter/exit nesting; they have no effect at
                    // runtime.
                    internalGroupOperators(group, listener);
                }
                listener.exitGroupOperators(group);
                return null;
            }

            @Override
            public Void visitInlineGroup(InlineGroup group) {
                listener.enterInlineGroup(group);
                {
                    internalInlineGroup(group, listener);
                }
                listener.exitInlineGroup(group);
                return null;
            }
        });
    }

    private static void internalDataQueryAction(DataQueryAction action, final TraverserListener listener) {
    }

    /**
     * Gives the same events as reaching a description inside a larger tree, with one root pair
     * around them.
     */
    public static void traverseDataQueryDescription(DataQueryDescription description, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryDescription(description, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryDescription(DataQueryDescription description, final TraverserListener listener) {
        listener.enterDataQueryDescription(description);
        {
            internalDataQueryDescription(description, listener);
        }
        listener.exitDataQueryDescription(description);
    }

    /**
     * Reports no attributes, so a description yields only its enter/exit pair with nothing
     * between.
     */
    private static void internalDataQueryDescription(DataQueryDescription description, final TraverserListener listener) {
    }

    public static void traverseDataQueryIndexUnitParameter(DataQueryIndexUnitParameter param, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryIndexUnitParameter(param, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryIndexUnitParameter(DataQueryIndexUnitParameter param, final TraverserListener listener) {
        listener.enterDataQueryIndexUnitParameter(param);
        {
            internalDataQueryIndexUnitParameter(param, listener);
        }
        listener.exitDataQueryIndexUnitParameter(param);
    }

    private static void internalDataQueryIndexUnitParameter(DataQueryIndexUnitParameter param, final TraverserListener listener) {
        // This parameter type adds no attributes of its own. Everything between its enter and exit
        // comes from internalAbstractDataQueryParameter.
        internalAbstractDataQueryParameter(param, listener);
    }

    public static void traverseDataQueryMetadata(DataQueryMetadata metadata, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryMetadata(metadata, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryMetadata(DataQueryMetadata metadata, final TraverserListener listener) {
        listener.enterDataQueryMetadata(metadata);
        {
            internalDataQueryMetadata(metadata, listener);
        }
        listener.exitDataQueryMetadata(metadata);
    }

    /**
     * Reports no attributes, so metadata yields only its enter/exit pair.
     */
    private static void internalDataQueryMetadata(DataQueryMetadata metadata, final TraverserListener listener) {
    }

    public static void traverseDataQueryOutput(DataQueryOutput output, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryOutput(output, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryOutput(DataQueryOutput output, final TraverserListener listener) {
        // Only the concrete output type gets an enter/exit pair. Handlers for a generic output
        // event will not be called from this walk.
        output.accept(new DataQueryOutput.Visitor<Void>() {

            @Override
            public Void visitExport(Export export) {
                listener.enterExport(export);
                {
                    internalExport(export, listener);
                }
                listener.exitExport(export);
                return null;
            }

            @Override
            public Void visitIUWriter(IUWriter writer) {
                listener.enterIUWriter(writer);
                {
                    internalIUWriter(writer, listener);
                }
                listener.exitIUWriter(writer);
                return null;
            }

            @Override
            public Void visitOutputRDFResources(OutputRDFResources resources) {
                listener.enterOutputRDFResources(resources);
                {
                    internalOutputRDFResources(resources, listener);
                }
                listener.exitOutputRDFResources(resources);
                return null;
            }

            @Override
            public Void visitOutputRDFTuples(OutputRDFTuples tuples) {
                listener.enterOutputRDFTuples(tuples);
                {
                    internalOutputRDFTuples(tuples, listener);
                }
                listener.exitOutputRDFTuples(tuples);
                return null;
            }

            @Override
            public Void visitResultSet(ResultSet resultSet) {
                listener.enterResultSet(resultSet);
                {
                    internalResultSet(resultSet, listener);
                }
                listener.exitResultSet(resultSet);
                return null;
            }
        });
    }

    /**
     * The output supertype contributes no attributes. Export still calls it first, keeping the
     * supertype-first order the same for every type.
     */
    private static void internalDataQueryOutput(DataQueryOutput output, final TraverserListener listener) {
    }

    public static void traverseDataQueryParameter(DataQueryParameter param, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryParameter(param, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryParameter(DataQueryParameter param, final TraverserListener listener) {
        listener.enterDataQueryParameter(param);
        {
            internalDataQueryParameter(param, listener);
        }
        listener.exitDataQueryParameter(param);
    }

    private static void internalDataQueryParameter(DataQueryParameter param, final TraverserListener listener) {
        // Inherited attributes are reported before "parsers", and listeners that build ordered
        // output depend on this.
        internalAbstractDataQueryParameter(param, listener);
        // A null list produces no events at all. An empty list still produces an enter/exit
        // "parsers" pair with no elements between.
        if (param.getParsers()!= null) {
            listener.enterListAttribute("parsers");
            // Indexes are zero-based, so three parsers give elements 0, 1 and 2. The list is read
            // again on each pass, so a listener that changes it during the walk changes what gets
            // visited.
            for (int i = 0; i < param.getParsers().size(); i++) {
                listener.enterListElement(i);
                {
                    // Uses the internal walker, not the public one, so no second root pair is
                    // opened inside the list element.
                    internalTraverseDataQueryParameterParser(param.getParsers().get(i), listener);
                }
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseDataQueryParameterParser(DataQueryParameterParser parser, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryParameterParser(parser, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryParameterParser(DataQueryParameterParser parser, final TraverserListener listener) {
        // Each parser is reported as its concrete kind: expression, UQL or value. The parser
        // supertype gets no event of its own.
        parser.accept(new DataQueryParameterParser.Visitor<Void>() {

            @Override
            public Void visitExpressionParser(ExpressionParser expressionParser) {
                listener.enterExpressionParser(expressionParser);
                {
                    internalExpressionParser(expressionParser, listener);
                }
                listener.exitExpressionParser(expressionParser);
                return null;
            }

            @Override
            public Void visitUQLParser(UQLParser uqlParser) {
                listener.enterUQLParser(uqlParser);
                {
                    internalUQLParser(uqlParser, listener);
                }
                listener.exitUQLParser(uqlParser);
                return null;
            }

            @Override
            public Void visitValueParser(ValueParser valueParser) {
                listener.enterValueParser(valueParser);
                {
                    internalValueParser(valueParser, listener);
                }
                listener.exitValueParser(valueParser);
                return null;
            }
        });
    }

    private static void internalDataQueryParameterParser(DataQueryParameterParser parser, final TraverserListener listener) {
    }

    public static void traverseDataQueryTypeParameter(DataQueryTypeParameter param, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryTypeParameter(param, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDataQueryTypeParameter(DataQueryTypeParameter param, final TraverserListener listener) {
        listener.enterDataQueryTypeParameter(param);
        {
            internalDataQueryTypeParameter(param, listener);
        }
        listener.exitDataQueryTypeParameter(param);
    }

    private static void internalDataQueryTypeParameter(DataQueryTypeParameter param, final TraverserListener listener) {
        // Like the IU parameter, this type reports only the attributes shared through
        // internalAbstractDataQueryParameter.
        internalAbstractDataQueryParameter(param, listener);
    }

    public static void traverseDatePartitioningFunction(DatePartitioningFunction function, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDatePartitioningFunction(function, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDatePartitioningFunction(DatePartitioningFunction function, final TraverserListener listener) {
        listener.enterDatePartitioningFunction(function);
        {
            internalDatePartitioningFunction(function, listener);
        }
        listener.exitDatePartitioningFunction(function);
    }

    private static void internalDatePartitioningFunction(DatePartitioningFunction function, final TraverserListener listener) {
        // Contributes nothing beyond the shared partitioning function attributes.
        internalPartitioningFunction(function, listener);
    }

    public static void traverseDatePrefixHandler(DatePrefixHandler prefixHandler, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDatePrefixHandler(prefixHandler, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDatePrefixHandler(DatePrefixHandler prefixHandler, final TraverserListener listener) {
        listener.enterDatePrefixHandler(prefixHandler);
        {
            internalDatePrefixHandler(prefixHandler, listener);
        }
        listener.exitDatePrefixHandler(prefixHandler);
    }

    private static void internalDatePrefixHandler(DatePrefixHandler prefixHandler, final TraverserListener listener) {
        // Contributes nothing beyond the shared prefix handler attributes.
        internalPrefixHandler(prefixHandler, listener);
    }

    public static void traverseDateSorter(DateSorter dateSorter, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDateSorter(dateSorter, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDateSorter(DateSorter dateSorter, final TraverserListener listener) {
        listener.enterDateSorter(dateSorter);
        {
            internalDateSorter(dateSorter, listener);
        }
        listener.exitDateSorter(dateSorter);
    }

    private static void internalDateSorter(DateSorter dateSorter, final TraverserListener listener) {
        // Contributes nothing beyond the shared sorter attributes.
        internalSorter(dateSorter, listener);
    }

    public static void traverseDimension(Dimension dimension, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDimension(dimension, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDimension(Dimension dimension, final TraverserListener listener) {
        listener.enterDimension(dimension);
        {
            internalDimension(dimension, listener);
        }
        listener.exitDimension(dimension);
    }

    private static void internalDimension(Dimension dimension, final TraverserListener listener) {
        // When both are set, partitioningFunction is always reported before sorters. A null
        // partitioning function is skipped without any attribute events.
        if (dimension.getPartitioningFunction()!= null) {
            listener.enterAttribute("partitioningFunction");
            {
                // The partitioning function is walked through its generic entry, so its concrete
                // kind decides which events follow.
                internalTraversePartitioningFunction(dimension.getPartitioningFunction(), listener);
            }
            listener.exitAttribute();
        }
        if (dimension.getSorters()!= null) {
            listener.enterListAttribute("sorters");
            for (int i = 0; i < dimension.getSorters().size(); i++) {
                listener.enterListElement(i);
                {
                    // Each sorter goes through the generic sorter walker, so date, explicit and
                    // other sorters are told apart by their own events.
                    internalTraverseSorter(dimension.getSorters().get(i), listener);
                }
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseDimensionFilter(DimensionFilter filter, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDimensionFilter(filter, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDimensionFilter(DimensionFilter filter, final TraverserListener listener) {
        // Inside each visit method, "filter" names the concrete subtype parameter, shadowing the
        // outer DimensionFilter parameter.
        filter.accept(new DimensionFilter.Visitor<Void>() {

            @Override
            public Void visitRangeDimensionFilter(RangeDimensionFilter filter) {
                listener.enterRangeDimensionFilter(filter);
                {
                    internalRangeDimensionFilter(filter, listener);
                }
                listener.exitRangeDimensionFilter(filter);
                return null;
            }

            @Override
            public Void visitStringDimensionFilter(StringDimensionFilter filter) {
                listener.enterStringDimensionFilter(filter);
                {
                    internalStringDimensionFilter(filter, listener);
                }
                listener.exitStringDimensionFilter(filter);
                return null;
            }

            @Override
            public Void visitTreeDimensionFilter(TreeDimensionFilter filter) {
                listener.enterTreeDimensionFilter(filter);
                {
                    internalTreeDimensionFilter(filter, listener);
                }
                listener.exitTreeDimensionFilter(filter);
                return null;
            }

            @Override
            public Void visitValuesDimensionFilter(ValuesDimensionFilter filter) {
                listener.enterValuesDimensionFilter(filter);
                {
                    internalValuesDimensionFilter(filter, listener);
                }
                listener.exitValuesDimensionFilter(filter);
                return null;
            }
        });
    }

    private static void internalDimensionFilter(DimensionFilter filter, final TraverserListener listener) {
        // A dimension filter has no attributes of its own. Everything comes from the result-set
        // predicate candidate filter level.
        internalResultSetPredicateCandidateFilter(filter, listener);
    }

    public static void traverseDimensionInstance(DimensionInstance instance, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDimensionInstance(instance, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDimensionInstance(DimensionInstance instance, final TraverserListener listener) {
        listener.enterDimensionInstance(instance);
        {
            internalDimensionInstance(instance, listener);
        }
        listener.exitDimensionInstance(instance);
    }

    private static void internalDimensionInstance(DimensionInstance instance, final TraverserListener listener) {
        // Labels are the only attribute of a dimension instance. A null label list leaves the
        // instance with just its enter/exit pair.
        if (instance.getLabels()!= null) {
            listener.enterListAttribute("labels");
            for (int i = 0; i < instance.getLabels().size(); i++) {
                listener.enterListElement(i);
                {
                    internalTraverseLabel(instance.getLabels().get(i), listener);
                }
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseDimensionSorter(DimensionSorter dimensionSorter, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDimensionSorter(dimensionSorter, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDimensionSorter(DimensionSorter dimensionSorter, final TraverserListener listener) {
        listener.enterDimensionSorter(dimensionSorter);
        {
            internalDimensionSorter(dimensionSorter, listener);
        }
        listener.exitDimensionSorter(dimensionSorter);
    }

    private static void internalDimensionSorter(DimensionSorter dimensionSorter, final TraverserListener listener) {
        // Nested sorters are walked the same way as those under a dimension, each in its own
        // indexed list element.
        if (dimensionSorter.getSorters()!= null) {
            listener.enterListAttribute("sorters");
            for (int i = 0; i < dimensionSorter.getSorters().size(); i++) {
                listener.enterListElement(i);
                {
                    internalTraverseSorter(dimensionSorter.getSorters().get(i), listener);
                }
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseDistinct(Distinct operator, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDistinct(operator, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDistinct(Distinct operator, final TraverserListener listener) {
        listener.enterDistinct(operator);
        {
            internalDistinct(operator, listener);
        }
        listener.exitDistinct(operator);
    }

    private static void internalDistinct(Distinct operator, final TraverserListener listener) {
        // Order is fixed: operator-level attributes, then input, then output. Either side may be
        // null and is then left out entirely.
        internalOperator(operator, listener);
        if (operator.getInput()!= null) {
            listener.enterAttribute("input");
            {
                internalTraverseOperatorInput(operator.getInput(), listener);
            }
            listener.exitAttribute();
        }
        if (operator.getOutput()!= null) {
            listener.enterAttribute("output");
            {
                internalTraverseOperatorOutput(operator.getOutput(), listener);
            }
            listener.exitAttribute();
        }
    }

    public static void traverseDynamicRangesDefinition(DynamicRangesDefinition def, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDynamicRangesDefinition(def, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseDynamicRangesDefinition(DynamicRangesDefinition def, final TraverserListener listener) {
        // Only the concrete range definition kind (equi-sized, fixed-sized or percentile) gets an
        // enter/exit pair.
        def.accept(new DynamicRangesDefinition.Visitor<Void>() {

            @Override
            public Void visitEquiSizedRangesDefinition(EquiSizedRangesDefinition equiSizedRangesDefinition) {
                listener.enterEquiSizedRangesDefinition(equiSizedRangesDefinition);
                {
                    internalEquiSizedRangesDefinition(equiSizedRangesDefinition, listener);
                }
                listener.exitEquiSizedRangesDefinition(equiSizedRangesDefinition);
                return null;
            }

            @Override
            public Void visitFixedSizedRangesDefinition(FixedSizedRangesDefinition fixedSizedRangesDefinition) {
                listener.enterFixedSizedRangesDefinition(fixedSizedRangesDefinition);
                {
                    internalFixedSizedRangesDefinition(fixedSizedRangesDefinition, listener);
                }
                listener.exitFixedSizedRangesDefinition(fixedSizedRangesDefinition);
                return null;
            }

            @Override
            public Void visitPercentileRangesDefinition(PercentileRangesDefinition definition) {
                listener.enterPercentileRangesDefinition(definition);
                {
                    internalPercentileRangesDefinition(definition, listener);
                }
                listener.exitPercentileRangesDefinition(definition);
                return null;
            }
        });
    }

    private static void internalDynamicRangesDefinition(DynamicRangesDefinition def, final TraverserListener listener) {
        // Continues the supertype chain: the dynamic level adds nothing and defers to the general
        // ranges level.
        internalRangesDefinition(def, listener);
    }

    public static void traverseEntailment(Entailment operator, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseEntailment(operator, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseEntailment(Entailment operator, final TraverserListener listener) {
        listener.enterEntailment(operator);
        {
            internalEntailment(operator, listener);
        }
        listener.exitEntailment(operator);
    }

    private static void internalEntailment(Entailment operator, final TraverserListener listener) {
        // Same layout as Distinct: operator attributes, then input, then output.
        internalOperator(operator, listener);
        if (operator.getInput()!= null) {
            listener.enterAttribute("input");
            {
                internalTraverseOperatorInput(operator.getInput(), listener);
            }
            listener.exitAttribute();
        }
        if (operator.getOutput()!= null) {
            listener.enterAttribute("output");
            {
                internalTraverseOperatorOutput(operator.getOutput(), listener);
            }
            listener.exitAttribute();
        }
    }

    /**
     * Gives the same events as reaching this definition by dispatch from DynamicRangesDefinition,
     * with the root pair around them.
     */
    public static void traverseEquiSizedRangesDefinition(EquiSizedRangesDefinition def, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseEquiSizedRangesDefinition(def, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseEquiSizedRangesDefinition(EquiSizedRangesDefinition def, final TraverserListener listener) {
        listener.enterEquiSizedRangesDefinition(def);
        {
            internalEquiSizedRangesDefinition(def, listener);
        }
        listener.exitEquiSizedRangesDefinition(def);
    }

    private static void internalEquiSizedRangesDefinition(EquiSizedRangesDefinition def, final TraverserListener listener) {
        // Attributes come up the chain: equi-sized, then dynamic, then general ranges. This level
        // adds none of its own.
        internalDynamicRangesDefinition(def, listener);
    }

    public static void traverseExplicitNodesTransition(ExplicitNodesTransition transition, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExplicitNodesTransition(transition, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseExplicitNodesTransition(ExplicitNodesTransition transition, final TraverserListener listener) {
        listener.enterExplicitNodesTransition(transition);
        {
            internalExplicitNodesTransition(transition, listener);
        }
        listener.exitExplicitNodesTransition(transition);
    }

    private static void internalExplicitNodesTransition(ExplicitNodesTransition transition, final TraverserListener listener) {
        // Contributes nothing beyond the standard transition attributes.
        internalStandardTransition(transition, listener);
    }

    public static void traverseExplicitRangesDefinition(ExplicitRangesDefinition def, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExplicitRangesDefinition(def, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseExplicitRangesDefinition(ExplicitRangesDefinition def, final TraverserListener listener) {
        listener.enterExplicitRangesDefinition(def);
        {
            internalExplicitRangesDefinition(def, listener);
        }
        listener.exitExplicitRangesDefinition(def);
    }

    private static void internalExplicitRangesDefinition(ExplicitRangesDefinition def, final TraverserListener listener) {
        // Inherited range attributes come first. The explicit "ranges" list follows, with each
        // range walked in its own indexed element.
        internalRangesDefinition(def, listener);
        if (def.getRanges()!= null) {
            listener.enterListAttribute("ranges");
            for (int i = 0; i < def.getRanges().size(); i++) {
                listener.enterListElement(i);
                {
                    internalTraverseRange(def.getRanges().get(i), listener);
                }
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseExplicitSorter(ExplicitSorter sorter, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExplicitSorter(sorter, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseExplicitSorter(ExplicitSorter sorter, final TraverserListener listener) {
        listener.enterExplicitSorter(sorter);
        {
            internalExplicitSorter(sorter, listener);
        }
        listener.exitExplicitSorter(sorter);
    }

    private static void internalExplicitSorter(ExplicitSorter sorter, final TraverserListener listener) {
        // Contributes nothing beyond the shared sorter attributes.
        internalSorter(sorter, listener);
    }

    /**
     * Gives the same events as reaching an Export through the DataQueryOutput visitor, with the
     * root pair around them.
     */
    public static void traverseExport(Export output, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExport(output, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseExport(Export output, final TraverserListener listener) {
        listener.enterExport(output);
        {
            internalExport(output, listener);
        }
        listener.exitExport(output);
    }

    private static void internalExport(Export output, final TraverserListener listener) {
        // This call currently emits nothing. It keeps Export in line with the supertype-first
        // order used by every other type.
        internalDataQueryOutput(output, listener);
        // eventMapper always comes before resultWindow. Each one is skipped without any attribute
        // events when null.
        if (output.getEventMapper()!= null) {
            listener.enterAttribute("eventMapper");
            {
                internalTraverseIndexEventMapper(output.getEventMapper(), listener);
            }
            listener.exitAttribute();
        }
        if (output.getResultWindow()!= null) {
            listener.enterAttribute("resultWindow");
            {
                internalTraverseResultWindow(output.getResultWindow(), listener);
            }
            listener.exitAttribute();
        }
    }

    public static void traverseExpressionComparator(ExpressionComparator comparator, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExpressionComparator(comparator, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseExpressionComparator(ExpressionComparator comparator, final TraverserListener listener) {
        listener.enterExpressionComparator(comparator);
        {
            internalExpressionComparator(comparator, listener);
        }
        listener.exitExpressionComparator(comparator);
    }

    private static void internalExpressionComparator(ExpressionComparator comparator, final TraverserListener listener) {
        // Contributes nothing beyond the shared comparator attributes.
        internalComparator(comparator, listener);
    }

    public static void traverseExpressionFilter(ExpressionFilter filter, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExpressionFilter(filter, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseExpressionFilter(ExpressionFilter filter, final TraverserListener listener) {
        listener.enterExpressionFilter(filter);
        {
            internalExpressionFilter(filter, listener);
        }
        listener.exitExpressionFilter(filter);
    }

    private static void internalExpressionFilter(ExpressionFilter filter, final TraverserListener listener) {
        // Like a dimension filter, an expression filter reports only the result-set predicate
        // candidate filter attributes.
        internalResultSetPredicateCandidateFilter(filter, listener);
    }

    /**
     * Direct entry for one concrete parser kind. It bypasses the parser visitor but emits the same
     * enterExpressionParser and exitExpressionParser events.
     */
    public static void traverseExpressionParser(ExpressionParser parser, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExpressionParser(parser, listener);
        }
        listener.exitRootElement();
    }

}
