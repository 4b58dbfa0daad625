package com.dalvaza.apollo.dataquery;

/**
 * Static traversal methods that walk each element and report it to a listener.
 */
public class Traverser {

    /**
     * Every public traverse method wraps the walk in exactly one enterRootElement and
     * exitRootElement pair. Nested elements go through the internalTraverse methods instead, so
     * root events never repeat inside a walk. An exception from the listener or a getter
     * propagates without the matching exit calls, because none of these methods uses finally.
     */
    public static void traverseBaseAggregation(BaseAggregation baseAggregation, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseBaseAggregation(baseAggregation, listener);
        listener.exitRootElement();
    }

    /**
     * BaseAggregation is dispatched by its accept visitor to the concrete subtype. The listener
     * sees enterAggregation or enterCompositeAggregation, never a generic base event. The listener
     * parameter is final because the anonymous visitor captures it. A null baseAggregation throws
     * NullPointerException before any element event.
     */
    private static void internalTraverseBaseAggregation(
            BaseAggregation baseAggregation,
            final TraverserListener listener) {
        // The visitor exists only for dispatch, so it is typed Void and every branch returns null.
        baseAggregation.accept(new BaseAggregation.Visitor<Void>() {
            @Override
            public Void visitAggregation(Aggregation aggregation) {
                listener.enterAggregation(aggregation);
                internalAggregation(aggregation, listener);
                listener.exitAggregation(aggregation);
                return null;
            }
            @Override
            public Void visitCompositeAggregation(CompositeAggregation aggregation) {
                listener.enterCompositeAggregation(aggregation);
                internalCompositeAggregation(aggregation, listener);
                listener.exitCompositeAggregation(aggregation);
                return null;
            }
        });
    }

    /**
     * This method reports no attributes of its own. internalCompositeAggregation still calls it,
     * so an attribute added here would be reported for that subtype before the subtype's own
     * attributes.
     */
    private static void internalBaseAggregation(
            BaseAggregation baseAggregation,
            TraverserListener listener) {
    }

    public static void traverseBaseAggregator(BaseAggregator baseAggregator, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseBaseAggregator(baseAggregator, listener);
        listener.exitRootElement();
    }

    /**
     * This follows the same dispatch as internalTraverseBaseAggregation, with aggregator and
     * composite aggregator as the only two variants.
     */
    private static void internalTraverseBaseAggregator(
            BaseAggregator baseAggregator,
            final TraverserListener listener) {
        baseAggregator.accept(new BaseAggregator.Visitor<Void>() {
            @Override
            public Void visitAggregator(Aggregator aggregator) {
                listener.enterAggregator(aggregator);
                internalAggregator(aggregator, listener);
                listener.exitAggregator(aggregator);
                return null;
            }
            @Override
            public Void visitCompositeAggregator(CompositeAggregator aggregator) {
                listener.enterCompositeAggregator(aggregator);
                internalCompositeAggregator(aggregator, listener);
                listener.exitCompositeAggregator(aggregator);
                return null;
            }
        });
    }

    private static void internalBaseAggregator(
            BaseAggregator baseAggregator,
            TraverserListener listener) {
    }

    public static void traverseBinaryJoin(BinaryJoin binaryJoin, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseBinaryJoin(binaryJoin, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseBinaryJoin(
            BinaryJoin binaryJoin,
            TraverserListener listener) {
        listener.enterBinaryJoin(binaryJoin);
        internalBinaryJoin(binaryJoin, listener);
        listener.exitBinaryJoin(binaryJoin);
    }

    /**
     * Inherited attributes come first through internalOperator. The join's own attributes follow
     * in alphabetical order of their names: leftInput, output, rightInput. Listeners receive
     * output between the two inputs, so reordering these blocks changes the event stream they see.
     */
    private static void internalBinaryJoin(
            BinaryJoin binaryJoin,
            TraverserListener listener) {
        internalOperator(binaryJoin, listener);
        // A null attribute is skipped with no enterAttribute and exitAttribute pair at all.
        // exitAttribute takes no name, so the listener must pair it with the last open
        // enterAttribute itself. That works only because every attribute here is closed before the
        // next sibling opens.
        if (binaryJoin.getLeftInput() != null) {
            listener.enterAttribute("leftInput");
            internalTraverseOperatorInput(binaryJoin.getLeftInput(), listener);
            listener.exitAttribute();
        }
        if (binaryJoin.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(binaryJoin.getOutput(), listener);
            listener.exitAttribute();
        }
        if (binaryJoin.getRightInput() != null) {
            listener.enterAttribute("rightInput");
            internalTraverseOperatorInput(binaryJoin.getRightInput(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseBoxDesc(BoxDesc boxDesc, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseBoxDesc(boxDesc, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseBoxDesc(
            BoxDesc boxDesc,
            TraverserListener listener) {
        listener.enterBoxDesc(boxDesc);
        internalBoxDesc(boxDesc, listener);
        listener.exitBoxDesc(boxDesc);
    }

    /**
     * Shape attributes come first via internalShapeDesc. Then max, min and position follow in
     * alphabetical order, so max is reported before min.
     */
    private static void internalBoxDesc(
            BoxDesc boxDesc,
            TraverserListener listener) {
        internalShapeDesc(boxDesc, listener);
        if (boxDesc.getMax() != null) {
            listener.enterAttribute("max");
            internalTraversePointDesc(boxDesc.getMax(), listener);
            listener.exitAttribute();
        }
        if (boxDesc.getMin() != null) {
            listener.enterAttribute("min");
            internalTraversePointDesc(boxDesc.getMin(), listener);
            listener.exitAttribute();
        }
        if (boxDesc.getPosition() != null) {
            listener.enterAttribute("position");
            internalTraverseMatrix(boxDesc.getPosition(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseComparableAggregationFunction(ComparableAggregationFunction comparableAggregationFunction, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseComparableAggregationFunction(comparableAggregationFunction, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseComparableAggregationFunction(
            ComparableAggregationFunction comparableAggregationFunction,
            final TraverserListener listener) {
        // Five concrete variants are dispatched here. Count and count-distinct are not among them;
        // they have their own traverse methods and call internalAggregationFunction directly.
        comparableAggregationFunction.accept(new ComparableAggregationFunction.Visitor<Void>() {
            @Override
            public Void visitAverageAggregationFunction(AverageAggregationFunction averageAggregationFunction) {
                listener.enterAverageAggregationFunction(averageAggregationFunction);
                internalAverageAggregationFunction(averageAggregationFunction, listener);
                listener.exitAverageAggregationFunction(averageAggregationFunction);
                return null;
            }
            @Override
            public Void visitMaxAggregationFunction(MaxAggregationFunction maxAggregationFunction) {
                listener.enterMaxAggregationFunction(maxAggregationFunction);
                internalMaxAggregationFunction(maxAggregationFunction, listener);
                listener.exitMaxAggregationFunction(maxAggregationFunction);
                return null;
            }
            @Override
            public Void visitMinAggregationFunction(MinAggregationFunction minAggregationFunction) {
                listener.enterMinAggregationFunction(minAggregationFunction);
                internalMinAggregationFunction(minAggregationFunction, listener);
                listener.exitMinAggregationFunction(minAggregationFunction);
                return null;
            }
            @Override
            public Void visitStandardDeviationAggregationFunction(StandardDeviationAggregationFunction standardDeviationAggregationFunction) {
                listener.enterStandardDeviationAggregationFunction(standardDeviationAggregationFunction);
                internalStandardDeviationAggregationFunction(standardDeviationAggregationFunction, listener);
                listener.exitStandardDeviationAggregationFunction(standardDeviationAggregationFunction);
                return null;
            }
            @Override
            public Void visitSumAggregationFunction(SumAggregationFunction sumAggregationFunction) {
                listener.enterSumAggregationFunction(sumAggregationFunction);
                internalSumAggregationFunction(sumAggregationFunction, listener);
                listener.exitSumAggregationFunction(sumAggregationFunction);
                return null;
            }
        });
    }

    /**
     * This method only forwards to internalAggregationFunction; the comparable level adds no
     * attributes of its own.
     */
    private static void internalComparableAggregationFunction(
            ComparableAggregationFunction comparableAggregationFunction,
            TraverserListener listener) {
        internalAggregationFunction(comparableAggregationFunction, listener);
    }

    public static void traverseComparator(Comparator comparator, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseComparator(comparator, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseComparator(
            Comparator comparator,
            final TraverserListener listener) {
        comparator.accept(new Comparator.Visitor<Void>() {
            @Override
            public Void visitAggregationComparator(AggregationComparator aggregationComparator) {
                listener.enterAggregationComparator(aggregationComparator);
                internalAggregationComparator(aggregationComparator, listener);
                listener.exitAggregationComparator(aggregationComparator);
                return null;
            }
            @Override
            public Void visitExpressionComparator(ExpressionComparator expressionComparator) {
                listener.enterExpressionComparator(expressionComparator);
                internalExpressionComparator(expressionComparator, listener);
                listener.exitExpressionComparator(expressionComparator);
                return null;
            }
            @Override
            public Void visitFieldComparator(FieldComparator fieldComparator) {
                listener.enterFieldComparator(fieldComparator);
                internalFieldComparator(fieldComparator, listener);
                listener.exitFieldComparator(fieldComparator);
                return null;
            }
            @Override
            public Void visitIdentityComparator(IdentityComparator identityComparator) {
                listener.enterIdentityComparator(identityComparator);
                internalIdentityComparator(identityComparator, listener);
                listener.exitIdentityComparator(identityComparator);
                return null;
            }
        });
    }

    /**
     * The comparator base reports nothing. Each comparator variant's events come only from its own
     * internal method.
     */
    private static void internalComparator(
            Comparator comparator,
            TraverserListener listener) {
    }

    public static void traverseCompositeAggregation(CompositeAggregation compositeAggregation, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCompositeAggregation(compositeAggregation, listener);
        listener.exitRootElement();
    }

    /**
     * This produces the same events as the composite branch of the visitor in
     * internalTraverseBaseAggregation. A composite aggregation therefore looks the same to the
     * listener whether it is walked as itself or as a BaseAggregation, apart from the root pair.
     */
    private static void internalTraverseCompositeAggregation(
            CompositeAggregation compositeAggregation,
            TraverserListener listener) {
        listener.enterCompositeAggregation(compositeAggregation);
        internalCompositeAggregation(compositeAggregation, listener);
        listener.exitCompositeAggregation(compositeAggregation);
    }

    private static void internalCompositeAggregation(
            CompositeAggregation compositeAggregation,
            TraverserListener listener) {
        internalBaseAggregation(compositeAggregation, listener);
    }

    public static void traverseCompositeAggregator(CompositeAggregator compositeAggregator, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCompositeAggregator(compositeAggregator, listener);
        listener.exitRootElement();
    }

    /**
     * This method mirrors internalTraverseCompositeAggregation for aggregators. It matches the
     * composite branch of the aggregator visitor event for event.
     */
    private static void internalTraverseCompositeAggregator(
            CompositeAggregator compositeAggregator,
            TraverserListener listener) {
        listener.enterCompositeAggregator(compositeAggregator);
        internalCompositeAggregator(compositeAggregator, listener);
        listener.exitCompositeAggregator(compositeAggregator);
    }

    private static void internalCompositeAggregator(
            CompositeAggregator compositeAggregator,
            TraverserListener listener) {
        internalBaseAggregator(compositeAggregator, listener);
    }

    public static void traverseConditionalTransition(ConditionalTransition conditionalTransition, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseConditionalTransition(conditionalTransition, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseConditionalTransition(
            ConditionalTransition conditionalTransition,
            TraverserListener listener) {
        listener.enterConditionalTransition(conditionalTransition);
        internalConditionalTransition(conditionalTransition, listener);
        listener.exitConditionalTransition(conditionalTransition);
    }

    /**
     * Transition attributes come first. fallbackTransition sorts before transition, so the
     * fallback is reported first. Both are walked as standard transitions.
     */
    private static void internalConditionalTransition(
            ConditionalTransition conditionalTransition,
            TraverserListener listener) {
        internalTransition(conditionalTransition, listener);
        if (conditionalTransition.getFallbackTransition() != null) {
            listener.enterAttribute("fallbackTransition");
            internalTraverseStandardTransition(conditionalTransition.getFallbackTransition(), listener);
            listener.exitAttribute();
        }
        if (conditionalTransition.getTransition() != null) {
            listener.enterAttribute("transition");
            internalTraverseStandardTransition(conditionalTransition.getTransition(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseConnectedGraphContainer(ConnectedGraphContainer connectedGraphContainer, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseConnectedGraphContainer(connectedGraphContainer, listener);
        listener.exitRootElement();
    }

    /**
     * Only the many-to-many and one-to-many graph kinds are dispatched. Any other
     * ConnectedGraphContainer subtype depends on what its accept does with this visitor.
     */
    private static void internalTraverseConnectedGraphContainer(
            ConnectedGraphContainer connectedGraphContainer,
            final TraverserListener listener) {
        connectedGraphContainer.accept(new ConnectedGraphContainer.Visitor<Void>() {
            @Override
            public Void visitManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph) {
                listener.enterManyToManyConnectedGraph(manyToManyConnectedGraph);
                internalManyToManyConnectedGraph(manyToManyConnectedGraph, listener);
                listener.exitManyToManyConnectedGraph(manyToManyConnectedGraph);
                return null;
            }
            @Override
            public Void visitOneToManyConnectedGraph(OneToManyConnectedGraph oneToManyConnectedGraph) {
                listener.enterOneToManyConnectedGraph(oneToManyConnectedGraph);
                internalOneToManyConnectedGraph(oneToManyConnectedGraph, listener);
                listener.exitOneToManyConnectedGraph(oneToManyConnectedGraph);
                return null;
            }
        });
    }

    private static void internalConnectedGraphContainer(
            ConnectedGraphContainer connectedGraphContainer,
            TraverserListener listener) {
        // The graph is reported before graphParameterBindings, following the same alphabetical
        // order as the other attribute lists.
        if (connectedGraphContainer.getGraph() != null) {
            listener.enterAttribute("graph");
            internalTraverseGraphContainer(connectedGraphContainer.getGraph(), listener);
            listener.exitAttribute();
        }
        // A null list emits nothing. An empty list emits enterListAttribute followed directly by
        // exitListAttribute, so listeners can tell the two apart. The index passed to
        // enterListElement is the element's position, from 0 to size()-1. The getter is called
        // again on every iteration and for every element, so it has to return the same list
        // throughout the walk.
        if (connectedGraphContainer.getGraphParameterBindings() != null) {
            listener.enterListAttribute("graphParameterBindings");
            for (int i = 0; i < connectedGraphContainer.getGraphParameterBindings().size(); i++) {
                listener.enterListElement(i);
                // List elements are not null-checked. Each element is cast after enterListElement
                // has already fired, so an element of another type throws ClassCastException with
                // that list element left open.
                internalTraverseAbstractParameterBinding((AbstractParameterBinding) connectedGraphContainer.getGraphParameterBindings().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseConstant(Constant constant, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseConstant(constant, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseConstant(
            Constant constant,
            TraverserListener listener) {
        listener.enterConstant(constant);
        internalConstant(constant, listener);
        listener.exitConstant(constant);
    }

    /**
     * A constant has no child attributes, so enterConstant is followed directly by exitConstant.
     */
    private static void internalConstant(
            Constant constant,
            TraverserListener listener) {
    }

    public static void traverseCountAggregationFunction(CountAggregationFunction countAggregationFunction, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCountAggregationFunction(countAggregationFunction, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseCountAggregationFunction(
            CountAggregationFunction countAggregationFunction,
            TraverserListener listener) {
        listener.enterCountAggregationFunction(countAggregationFunction);
        internalCountAggregationFunction(countAggregationFunction, listener);
        listener.exitCountAggregationFunction(countAggregationFunction);
    }

    /**
     * This calls internalAggregationFunction directly rather than going through the comparable
     * level, which reports nothing extra anyway.
     */
    private static void internalCountAggregationFunction(
            CountAggregationFunction countAggregationFunction,
            TraverserListener listener) {
        internalAggregationFunction(countAggregationFunction, listener);
    }

    public static void traverseCountDistinctAggregationFunction(CountDistinctAggregationFunction countDistinctAggregationFunction, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCountDistinctAggregationFunction(countDistinctAggregationFunction, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseCountDistinctAggregationFunction(
            CountDistinctAggregationFunction countDistinctAggregationFunction,
            TraverserListener listener) {
        listener.enterCountDistinctAggregationFunction(countDistinctAggregationFunction);
        internalCountDistinctAggregationFunction(countDistinctAggregationFunction, listener);
        listener.exitCountDistinctAggregationFunction(countDistinctAggregationFunction);
    }

    private static void internalCountDistinctAggregationFunction(
            CountDistinctAggregationFunction countDistinctAggregationFunction,
            TraverserListener listener) {
        internalAggregationFunction(countDistinctAggregationFunction, listener);
    }

    public static void traverseCubeExpressionFilter(CubeExpressionFilter cubeExpressionFilter, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCubeExpressionFilter(cubeExpressionFilter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseCubeExpressionFilter(
            CubeExpressionFilter cubeExpressionFilter,
            TraverserListener listener) {
        listener.enterCubeExpressionFilter(cubeExpressionFilter);
        internalCubeExpressionFilter(cubeExpressionFilter, listener);
        listener.exitCubeExpressionFilter(cubeExpressionFilter);
    }

    /**
     * The only step is internalCubeFilter, which reports nothing. An expression filter therefore
     * emits just its enter and exit pair.
     */
    private static void internalCubeExpressionFilter(
            CubeExpressionFilter cubeExpressionFilter,
            TraverserListener listener) {
        internalCubeFilter(cubeExpressionFilter, listener);
    }

    public static void traverseCubeFilter(CubeFilter cubeFilter, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCubeFilter(cubeFilter, listener);
        listener.exitRootElement();
    }

    /**
     * Six filter kinds are dispatched here. Each cube filter in a CubeView goes through this
     * method, so the listener always sees the concrete filter type.
     */
    private static void internalTraverseCubeFilter(
            CubeFilter cubeFilter,
            final TraverserListener listener) {
        cubeFilter.accept(new CubeFilter.Visitor<Void>() {
            @Override
            public Void visitAxisTopValuesFilter(AxisTopValuesFilter axisTopValuesFilter) {
                listener.enterAxisTopValuesFilter(axisTopValuesFilter);
                internalAxisTopValuesFilter(axisTopValuesFilter, listener);
                listener.exitAxisTopValuesFilter(axisTopValuesFilter);
                return null;
            }
            // This branch yields the same events as internalTraverseCubeExpressionFilter, so both
            // entry points agree below the root.
            @Override
            public Void visitCubeExpressionFilter(CubeExpressionFilter cubeExpressionFilter) {
                listener.enterCubeExpressionFilter(cubeExpressionFilter);
                internalCubeExpressionFilter(cubeExpressionFilter, listener);
                listener.exitCubeExpressionFilter(cubeExpressionFilter);
                return null;
            }
            @Override
            public Void visitRangeAggregationFilter(RangeAggregationFilter rangeAggregationFilter) {
                listener.enterRangeAggregationFilter(rangeAggregationFilter);
                internalRangeAggregationFilter(rangeAggregationFilter, listener);
                listener.exitRangeAggregationFilter(rangeAggregationFilter);
                return null;
            }
            @Override
            public Void visitTopCellsFilter(TopCellsFilter topCellsFilter) {
                listener.enterTopCellsFilter(topCellsFilter);
                internalTopCellsFilter(topCellsFilter, listener);
                listener.exitTopCellsFilter(topCellsFilter);
                return null;
            }
            @Override
            public Void visitTreeDimensionCubeFilter(TreeDimensionCubeFilter treeDimensionCubeFilter) {
                listener.enterTreeDimensionCubeFilter(treeDimensionCubeFilter);
                internalTreeDimensionCubeFilter(treeDimensionCubeFilter, listener);
                listener.exitTreeDimensionCubeFilter(treeDimensionCubeFilter);
                return null;
            }
            @Override
            public Void visitValuesAggregationFilter(ValuesAggregationFilter valuesAggregationFilter) {
                listener.enterValuesAggregationFilter(valuesAggregationFilter);
                internalValuesAggregationFilter(valuesAggregationFilter, listener);
                listener.exitValuesAggregationFilter(valuesAggregationFilter);
                return null;
            }
        });
    }

    private static void internalCubeFilter(
            CubeFilter cubeFilter,
            TraverserListener listener) {
    }

    public static void traverseCubeView(CubeView cubeView, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCubeView(cubeView, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseCubeView(
            CubeView cubeView,
            TraverserListener listener) {
        listener.enterCubeView(cubeView);
        internalCubeView(cubeView, listener);
        listener.exitCubeView(cubeView);
    }

    /**
     * View attributes come first. Then four lists follow in alphabetical order:
     * aggregationInstances, axes, cubeFilters, dimensionSorters. The axes therefore arrive after
     * the aggregation instances.
     */
    private static void internalCubeView(
            CubeView cubeView,
            TraverserListener listener) {
        internalView(cubeView, listener);
        if (cubeView.getAggregationInstances() != null) {
            listener.enterListAttribute("aggregationInstances");
            for (int i = 0; i < cubeView.getAggregationInstances().size(); i++) {
                listener.enterListElement(i);
                internalTraverseAggregationInstance((AggregationInstance) cubeView.getAggregationInstances().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (cubeView.getAxes() != null) {
            listener.enterListAttribute("axes");
            for (int i = 0; i < cubeView.getAxes().size(); i++) {
                listener.enterListElement(i);
                internalTraverseAxis((Axis) cubeView.getAxes().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (cubeView.getCubeFilters() != null) {
            listener.enterListAttribute("cubeFilters");
            for (int i = 0; i < cubeView.getCubeFilters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseCubeFilter((CubeFilter) cubeView.getCubeFilters().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (cubeView.getDimensionSorters() != null) {
            listener.enterListAttribute("dimensionSorters");
            for (int i = 0; i < cubeView.getDimensionSorters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDimensionSorter((DimensionSorter) cubeView.getDimensionSorters().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseCustomAggregationFunction(CustomAggregationFunction customAggregationFunction, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseCustomAggregationFunction(customAggregationFunction, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseCustomAggregationFunction(
            CustomAggregationFunction customAggregationFunction,
            TraverserListener listener) {
        listener.enterCustomAggregationFunction(customAggregationFunction);
        internalCustomAggregationFunction(customAggregationFunction, listener);
        listener.exitCustomAggregationFunction(customAggregationFunction);
    }

    /**
     * Attributes common to aggregation functions come first. Then three lists follow in
     * alphabetical order. aggregationContextMerge and aggregationContextUpdate both hold
     * VariableUpdate elements, and merge is reported before update.
     */
    private static void internalCustomAggregationFunction(
            CustomAggregationFunction customAggregationFunction,
            TraverserListener listener) {
        internalAggregationFunction(customAggregationFunction, listener);
        if (customAggregationFunction.getAggregationContext() != null) {
            listener.enterListAttribute("aggregationContext");
            for (int i = 0; i < customAggregationFunction.getAggregationContext().size(); i++) {
                listener.enterListElement(i);
                internalTraverseVariableDefinition((VariableDefinition) customAggregationFunction.getAggregationContext().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (customAggregationFunction.getAggregationContextMerge() != null) {
            listener.enterListAttribute("aggregationContextMerge");
            for (int i = 0; i < customAggregationFunction.getAggregationContextMerge().size(); i++) {
                listener.enterListElement(i);
                internalTraverseVariableUpdate((VariableUpdate) customAggregationFunction.getAggregationContextMerge().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (customAggregationFunction.getAggregationContextUpdate() != null) {
            listener.enterListAttribute("aggregationContextUpdate");
            for (int i = 0; i < customAggregationFunction.getAggregationContextUpdate().size(); i++) {
                listener.enterListElement(i);
                internalTraverseVariableUpdate((VariableUpdate) customAggregationFunction.getAggregationContextUpdate().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    public static void traverseDataQuery(DataQuery dataQuery, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseDataQuery(dataQuery, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseDataQuery(
            DataQuery dataQuery,
            TraverserListener listener) {
        listener.enterDataQuery(dataQuery);
        internalDataQuery(dataQuery, listener);
        listener.exitDataQuery(dataQuery);
    }

    /**
     * DataQuery has no supertype step. Its five attributes are reported alphabetically:
     * aliasTypes, metadata, outputs, parameters, processingGraph. The processing graph always
     * comes last.
     */
    private static void internalDataQuery(
            DataQuery dataQuery,
            TraverserListener listener) {
        if (dataQuery.getAliasTypes() != null) {
            listener.enterListAttribute("aliasTypes");
            for (int i = 0; i < dataQuery.getAliasTypes().size(); i++) {
                listener.enterListElement(i);
                internalTraverseAliasType((AliasType) dataQuery.getAliasTypes().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (dataQuery.getMetadata() != null) {
            listener.enterListAttribute("metadata");
            for (int i = 0; i < dataQuery.getMetadata().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDataQueryMetadata((DataQueryMetadata) dataQuery.getMetadata().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (dataQuery.getOutputs() != null) {
            listener.enterListAttribute("outputs");
            for (int i = 0; i < dataQuery.getOutputs().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDataQueryOutput((DataQueryOutput) dataQuery.getOutputs().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (dataQuery.getParameters() != null) {
            // Parameters are the only named list in this section. Each element is opened with both
            // its index and getName(). The name is read before the element is traversed. A null
            // element therefore throws NullPointerException after enterNamedListAttribute but
            // before that element's enterNamedListElement.
            listener.enterNamedListAttribute("parameters");
            for (int i = 0; i < dataQuery.getParameters().size(); i++) {
                listener.enterNamedListElement(i, ((AbstractDataQueryParameter) dataQuery.getParameters().get(i)).getName());
                internalTraverseAbstractDataQueryParameter((AbstractDataQueryParameter) dataQuery.getParameters().get(i), listener);
                listener.exitNamedListElement();
            }
            // The named list is closed with exitListAttribute, the same call that closes plain
            // lists.
            listener.exitListAttribute();
        }
        if (dataQuery.getProcessingGraph() != null) {
            listener.enterAttribute("processingGraph");
            internalTraverseProcessingGraph(dataQuery.getProcessingGraph(), listener);
            listener.exitAttribute();
        }
    }

}
