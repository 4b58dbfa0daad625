package com.dalvaza.apollo.dataquery;

/**
 * Walks data query model elements, notifying a listener as each element, attribute and list
 * element is entered and left.
 */
public class Traverser {

    /**
     * This public entry point wraps the walk in enterRootElement/exitRootElement. Nested elements
     * are reached only through the internalTraverse methods, so each call gives the listener
     * exactly one root pair, however deep the tree. Every public traverse method below follows
     * this pattern.
     */
    public static void traverseAbstractDataQueryParameter(AbstractDataQueryParameter parameter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAbstractDataQueryParameter(parameter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAbstractDataQueryParameter(AbstractDataQueryParameter parameter, final TraverserListener listener) {
        // Dispatch goes through accept, so the listener gets enter/exit for the concrete subtype
        // only. No separate event is sent for AbstractDataQueryParameter itself. A null parameter
        // throws NullPointerException here before any event for it is sent. A new subtype needs a
        // case in this visitor and matching listener methods.
        parameter.accept(new AbstractDataQueryParameter.Visitor<Void>() {
            @Override
            public Void visitDataQueryIndexUnitParameter(DataQueryIndexUnitParameter parameter) {
                // The order is enter, walk the attributes, then exit. Listeners that keep a stack
                // of open elements rely on every enter being matched by its exit after all nested
                // events.
                listener.enterDataQueryIndexUnitParameter(parameter);
                internalDataQueryIndexUnitParameter(parameter, listener);
                listener.exitDataQueryIndexUnitParameter(parameter);
                return null;
            }

            @Override
            public Void visitDataQueryParameter(DataQueryParameter parameter) {
                listener.enterDataQueryParameter(parameter);
                internalDataQueryParameter(parameter, listener);
                listener.exitDataQueryParameter(parameter);
                return null;
            }

            @Override
            public Void visitDataQueryTypeParameter(DataQueryTypeParameter parameter) {
                listener.enterDataQueryTypeParameter(parameter);
                internalDataQueryTypeParameter(parameter, listener);
                listener.exitDataQueryTypeParameter(parameter);
                return null;
            }
        });
    }

    /**
     * This method emits nothing, because no attributes of the abstract type are walked here.
     */
    private static void internalAbstractDataQueryParameter(AbstractDataQueryParameter parameter, final TraverserListener listener) {
    }

    public static void traverseAbstractParameter(AbstractParameter parameter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAbstractParameter(parameter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAbstractParameter(AbstractParameter parameter, final TraverserListener listener) {
        // This dispatch is like the one for data query parameters. Events name the concrete
        // subtype, and a null parameter throws NullPointerException at accept.
        parameter.accept(new AbstractParameter.Visitor<Void>() {
            @Override
            public Void visitIndexUnitParameter(IndexUnitParameter parameter) {
                listener.enterIndexUnitParameter(parameter);
                internalIndexUnitParameter(parameter, listener);
                listener.exitIndexUnitParameter(parameter);
                return null;
            }

            @Override
            public Void visitParameter(Parameter parameter) {
                listener.enterParameter(parameter);
                internalParameter(parameter, listener);
                listener.exitParameter(parameter);
                return null;
            }

            @Override
            public Void visitTypeParameter(TypeParameter parameter) {
                listener.enterTypeParameter(parameter);
                internalTypeParameter(parameter, listener);
                listener.exitTypeParameter(parameter);
                return null;
            }
        });
    }

    /**
     * This method emits nothing, because no attributes of the abstract type are walked here.
     */
    private static void internalAbstractParameter(AbstractParameter parameter, final TraverserListener listener) {
    }

    public static void traverseAbstractParameterBinding(AbstractParameterBinding binding, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAbstractParameterBinding(binding, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAbstractParameterBinding(AbstractParameterBinding binding, final TraverserListener listener) {
        binding.accept(new AbstractParameterBinding.Visitor<Void>() {
            @Override
            public Void visitAbstractParameterBinding(AbstractParameterBinding binding) {
                listener.enterAbstractParameterBinding(binding);
                internalAbstractParameterBinding(binding, listener);
                listener.exitAbstractParameterBinding(binding);
                return null;
            }

            @Override
            public Void visitIndexUnitParameterBinding(IndexUnitParameterBinding binding) {
                listener.enterIndexUnitParameterBinding(binding);
                internalIndexUnitParameterBinding(binding, listener);
                listener.exitIndexUnitParameterBinding(binding);
                return null;
            }

            @Override
            public Void visitParameterBinding(ParameterBinding binding) {
                listener.enterParameterBinding(binding);
                internalParameterBinding(binding, listener);
                listener.exitParameterBinding(binding);
                return null;
            }

            @Override
            public Void visitTypeParameterBinding(TypeParameterBinding binding) {
                listener.enterTypeParameterBinding(binding);
                internalTypeParameterBinding(binding, listener);
                listener.exitTypeParameterBinding(binding);
                return null;
            }
        });
    }

    /**
     * This method emits nothing. The visitor case for a plain AbstractParameterBinding therefore
     * sends only its enter/exit pair.
     */
    private static void internalAbstractParameterBinding(AbstractParameterBinding binding, final TraverserListener listener) {
    }

    public static void traverseActionValidationError(ActionValidationError e, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseActionValidationError(e, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseActionValidationError(ActionValidationError e, final TraverserListener listener) {
        // Each error kind gets its own event pair. ActionValidationError itself has no visitor
        // case, so no event carries the abstract type.
        e.accept(new ActionValidationError.Visitor<Void>() {
            @Override
            public Void visitGraphVariableUsedOutOfScopeError(GraphVariableUsedOutOfScopeError e) {
                listener.enterGraphVariableUsedOutOfScopeError(e);
                internalGraphVariableUsedOutOfScopeError(e, listener);
                listener.exitGraphVariableUsedOutOfScopeError(e);
                return null;
            }

            @Override
            public Void visitNotAGraphError(NotAGraphError e) {
                listener.enterNotAGraphError(e);
                internalNotAGraphError(e, listener);
                listener.exitNotAGraphError(e);
                return null;
            }

            @Override
            public Void visitNotAGroupOperatorError(NotAGroupOperatorError e) {
                listener.enterNotAGroupOperatorError(e);
                internalNotAGroupOperatorError(e, listener);
                listener.exitNotAGroupOperatorError(e);
                return null;
            }

            @Override
            public Void visitOperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError e) {
                listener.enterOperatorNotInProcessingGraphError(e);
                internalOperatorNotInProcessingGraphError(e, listener);
                listener.exitOperatorNotInProcessingGraphError(e);
                return null;
            }

            @Override
            public Void visitProcessingGraphNotFoundError(ProcessingGraphNotFoundError e) {
                listener.enterProcessingGraphNotFoundError(e);
                internalProcessingGraphNotFoundError(e, listener);
                listener.exitProcessingGraphNotFoundError(e);
                return null;
            }

            @Override
            public Void visitSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError e) {
                listener.enterSelectedVariableUsedOutOfScopeError(e);
                internalSelectedVariableUsedOutOfScopeError(e, listener);
                listener.exitSelectedVariableUsedOutOfScopeError(e);
                return null;
            }
        });
    }

    private static void internalActionValidationError(ActionValidationError e, final TraverserListener listener) {
    }

    public static void traverseActionValidationResponse(ActionValidationResponse response, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseActionValidationResponse(response, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseActionValidationResponse(ActionValidationResponse response, final TraverserListener listener) {
        // ActionValidationResponse is walked without a visitor: enter, walk its message list, then
        // exit.
        listener.enterActionValidationResponse(response);
        internalActionValidationResponse(response, listener);
        listener.exitActionValidationResponse(response);
    }

    private static void internalActionValidationResponse(ActionValidationResponse response, final TraverserListener listener) {
        // A null list produces no events at all. An empty list still produces
        // enterListAttribute("message") followed directly by exitListAttribute, so a listener can
        // tell a missing list from an empty one.
        if(response.getMessage() != null) {
            listener.enterListAttribute("message");

            // The getter is read again on every pass rather than cached. Indices passed to
            // enterListElement start at 0 and follow list order. For example, a three-error list
            // gives elements 0, 1 and 2.
            for(int i = 0; i < response.getMessage().size(); i++) {
                listener.enterListElement(i);
                // This goes through the internal dispatcher rather than
                // traverseActionValidationError, so no extra root events appear inside the list. A
                // null element reaches accept and throws NullPointerException. The pending
                // exitListElement, exitListAttribute and exitRootElement are then never sent.
                internalTraverseActionValidationError(response.getMessage().get(i), listener);
                listener.exitListElement();
            }

            listener.exitListAttribute();
        }
    }

    public static void traverseAggregate(Aggregate aggregate, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregate(aggregate, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregate(Aggregate aggregate, final TraverserListener listener) {
        listener.enterAggregate(aggregate);
        internalAggregate(aggregate, listener);
        listener.exitAggregate(aggregate);
    }

    private static void internalAggregate(Aggregate aggregate, final TraverserListener listener) {
        // The Operator attributes are emitted first, before this type's own ones. They arrive
        // inside the same enterAggregate/exitAggregate pair, not under a separate element.
        internalOperator(aggregate, listener);
        // A null attribute is skipped with no events. A non-null one is wrapped in
        // enterAttribute/exitAttribute, using the property name as a string. Listeners receive
        // them in this fixed order: aggregatorContainer, input, output.
        if(aggregate.getAggregatorContainer() != null) {
            listener.enterAttribute("aggregatorContainer");
            internalTraverseAggregatorContainer(aggregate.getAggregatorContainer(), listener);
            listener.exitAttribute();
        }
        if(aggregate.getInput() != null) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(aggregate.getInput(), listener);
            listener.exitAttribute();
        }
        if(aggregate.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(aggregate.getOutput(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseAggregation(Aggregation aggregation, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregation(aggregation, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregation(Aggregation aggregation, final TraverserListener listener) {
        listener.enterAggregation(aggregation);
        internalAggregation(aggregation, listener);
        listener.exitAggregation(aggregation);
    }

    private static void internalAggregation(Aggregation aggregation, final TraverserListener listener) {
        // The base aggregation attributes are emitted before aggregationFunction, inside the same
        // enterAggregation/exitAggregation pair.
        internalBaseAggregation(aggregation, listener);
        if(aggregation.getAggregationFunction() != null) {
            listener.enterAttribute("aggregationFunction");
            // The function goes through the polymorphic dispatcher, so its events name the
            // concrete function kind.
            internalTraverseAggregationFunction(aggregation.getAggregationFunction(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseAggregationComparator(AggregationComparator comparator, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregationComparator(comparator, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregationComparator(AggregationComparator comparator, final TraverserListener listener) {
        listener.enterAggregationComparator(comparator);
        internalAggregationComparator(comparator, listener);
        listener.exitAggregationComparator(comparator);
    }

    private static void internalAggregationComparator(AggregationComparator comparator, final TraverserListener listener) {
        // A comparator adds no attributes beyond those of the general comparator.
        internalComparator(comparator, listener);
    }

    public static void traverseAggregationFilter(AggregationFilter filter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregationFilter(filter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregationFilter(AggregationFilter filter, final TraverserListener listener) {
        // Events name the concrete filter kind, either range or values. A null filter throws
        // NullPointerException at accept.
        filter.accept(new AggregationFilter.Visitor<Void>() {
            @Override
            public Void visitRangeAggregationFilter(RangeAggregationFilter filter) {
                listener.enterRangeAggregationFilter(filter);
                internalRangeAggregationFilter(filter, listener);
                listener.exitRangeAggregationFilter(filter);
                return null;
            }

            @Override
            public Void visitValuesAggregationFilter(ValuesAggregationFilter filter) {
                listener.enterValuesAggregationFilter(filter);
                internalValuesAggregationFilter(filter, listener);
                listener.exitValuesAggregationFilter(filter);
                return null;
            }
        });
    }

    private static void internalAggregationFilter(AggregationFilter filter, final TraverserListener listener) {
        // The filter's attributes come only from the cube filter part.
        internalCubeFilter(filter, listener);
    }

    public static void traverseAggregationFunction(AggregationFunction function, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregationFunction(function, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregationFunction(AggregationFunction function, final TraverserListener listener) {
        // Every concrete function kind has a case of the same enter/walk/exit shape. Any kind
        // added to AggregationFunction.Visitor needs a case here and listener methods for it.
        function.accept(new AggregationFunction.Visitor<Void>() {
            @Override
            public Void visitAverageAggregationFunction(AverageAggregationFunction function) {
                listener.enterAverageAggregationFunction(function);
                internalAverageAggregationFunction(function, listener);
                listener.exitAverageAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitCountAggregationFunction(CountAggregationFunction function) {
                listener.enterCountAggregationFunction(function);
                internalCountAggregationFunction(function, listener);
                listener.exitCountAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitCountDistinctAggregationFunction(CountDistinctAggregationFunction function) {
                listener.enterCountDistinctAggregationFunction(function);
                internalCountDistinctAggregationFunction(function, listener);
                listener.exitCountDistinctAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitCustomAggregationFunction(CustomAggregationFunction function) {
                listener.enterCustomAggregationFunction(function);
                internalCustomAggregationFunction(function, listener);
                listener.exitCustomAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitGraphAggregationFunction(GraphAggregationFunction function) {
                listener.enterGraphAggregationFunction(function);
                internalGraphAggregationFunction(function, listener);
                listener.exitGraphAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitMaxAggregationFunction(MaxAggregationFunction function) {
                listener.enterMaxAggregationFunction(function);
                internalMaxAggregationFunction(function, listener);
                listener.exitMaxAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitMinAggregationFunction(MinAggregationFunction function) {
                listener.enterMinAggregationFunction(function);
                internalMinAggregationFunction(function, listener);
                listener.exitMinAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitModelFitterAggregationFunction(ModelFitterAggregationFunction function) {
                listener.enterModelFitterAggregationFunction(function);
                internalModelFitterAggregationFunction(function, listener);
                listener.exitModelFitterAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitPercentileAggregationFunction(PercentileAggregationFunction function) {
                listener.enterPercentileAggregationFunction(function);
                internalPercentileAggregationFunction(function, listener);
                listener.exitPercentileAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitStandardDeviationAggregationFunction(StandardDeviationAggregationFunction function) {
                listener.enterStandardDeviationAggregationFunction(function);
                internalStandardDeviationAggregationFunction(function, listener);
                listener.exitStandardDeviationAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitSumAggregationFunction(SumAggregationFunction function) {
                listener.enterSumAggregationFunction(function);
                internalSumAggregationFunction(function, listener);
                listener.exitSumAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitTakeFirstAggregationFunction(TakeFirstAggregationFunction function) {
                listener.enterTakeFirstAggregationFunction(function);
                internalTakeFirstAggregationFunction(function, listener);
                listener.exitTakeFirstAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitTakeLastAggregationFunction(TakeLastAggregationFunction function) {
                listener.enterTakeLastAggregationFunction(function);
                internalTakeLastAggregationFunction(function, listener);
                listener.exitTakeLastAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitToListAggregationFunction(ToListAggregationFunction function) {
                listener.enterToListAggregationFunction(function);
                internalToListAggregationFunction(function, listener);
                listener.exitToListAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitToMapAggregationFunction(ToMapAggregationFunction function) {
                listener.enterToMapAggregationFunction(function);
                internalToMapAggregationFunction(function, listener);
                listener.exitToMapAggregationFunction(function);
                return null;
            }

            @Override
            public Void visitToSetAggregationFunction(ToSetAggregationFunction function) {
                listener.enterToSetAggregationFunction(function);
                internalToSetAggregationFunction(function, listener);
                listener.exitToSetAggregationFunction(function);
                return null;
            }
        });
    }

    private static void internalAggregationFunction(AggregationFunction function, final TraverserListener listener) {
    }

    public static void traverseAggregationInstance(AggregationInstance instance, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregationInstance(instance, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregationInstance(AggregationInstance instance, final TraverserListener listener) {
        listener.enterAggregationInstance(instance);
        internalAggregationInstance(instance, listener);
        listener.exitAggregationInstance(instance);
    }

    private static void internalAggregationInstance(AggregationInstance instance, final TraverserListener listener) {
        // The same rule applies as for other lists: null means no events, and empty means only the
        // list enter/exit pair. Each label is walked inside its own list element.
        if(instance.getLabels() != null) {
            listener.enterListAttribute("labels");

            for(int i = 0; i < instance.getLabels().size(); i++) {
                listener.enterListElement(i);
                // This uses the internal label traversal, so no root events are nested inside the
                // list.
                internalTraverseLabel(instance.getLabels().get(i), listener);
                listener.exitListElement();
            }

            listener.exitListAttribute();
        }
    }

    public static void traverseAggregator(Aggregator aggregator, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregator(aggregator, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregator(Aggregator aggregator, final TraverserListener listener) {
        listener.enterAggregator(aggregator);
        internalAggregator(aggregator, listener);
        listener.exitAggregator(aggregator);
    }

    private static void internalAggregator(Aggregator aggregator, final TraverserListener listener) {
        // The base aggregator attributes come first, then function. A null function adds nothing.
        internalBaseAggregator(aggregator, listener);
        if(aggregator.getFunction() != null) {
            listener.enterAttribute("function");
            internalTraverseAggregationFunction(aggregator.getFunction(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseAggregatorContainer(AggregatorContainer container, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregatorContainer(container, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAggregatorContainer(AggregatorContainer container, final TraverserListener listener) {
        // Events name either the multiple or the single container kind, never the abstract
        // container type.
        container.accept(new AggregatorContainer.Visitor<Void>() {
            @Override
            public Void visitMultipleAggregatorContainer(MultipleAggregatorContainer container) {
                listener.enterMultipleAggregatorContainer(container);
                internalMultipleAggregatorContainer(container, listener);
                listener.exitMultipleAggregatorContainer(container);
                return null;
            }

            @Override
            public Void visitSingleAggregatorContainer(SingleAggregatorContainer container) {
                listener.enterSingleAggregatorContainer(container);
                internalSingleAggregatorContainer(container, listener);
                listener.exitSingleAggregatorContainer(container);
                return null;
            }
        });
    }

    private static void internalAggregatorContainer(AggregatorContainer container, final TraverserListener listener) {
    }

    public static void traverseAliasType(AliasType type, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAliasType(type, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAliasType(AliasType type, final TraverserListener listener) {
        listener.enterAliasType(type);
        internalAliasType(type, listener);
        listener.exitAliasType(type);
    }

    /**
     * No AliasType attributes are walked, so a listener sees enterAliasType immediately followed
     * by exitAliasType.
     */
    private static void internalAliasType(AliasType type, final TraverserListener listener) {
    }

    public static void traverseAverageAggregationFunction(AverageAggregationFunction function, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAverageAggregationFunction(function, listener);
        listener.exitRootElement();
    }

    /**
     * Walking a concrete type directly skips the visitor. It emits the same enter/walk/exit
     * sequence as visitAverageAggregationFunction, so both paths give identical events for the
     * same function.
     */
    private static void internalTraverseAverageAggregationFunction(AverageAggregationFunction function, final TraverserListener listener) {
        listener.enterAverageAggregationFunction(function);
        internalAverageAggregationFunction(function, listener);
        listener.exitAverageAggregationFunction(function);
    }

    private static void internalAverageAggregationFunction(AverageAggregationFunction function, final TraverserListener listener) {
        // An average adds no attributes of its own. Its events are exactly those of the comparable
        // aggregation function part.
        internalComparableAggregationFunction(function, listener);
    }

    public static void traverseAxis(Axis axis, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAxis(axis, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAxis(Axis axis, final TraverserListener listener) {
        listener.enterAxis(axis);
        internalAxis(axis, listener);
        listener.exitAxis(axis);
    }

    private static void internalAxis(Axis axis, final TraverserListener listener) {
        // A null dimensionInstances list sends no events. An empty one sends only
        // enterListAttribute/exitListAttribute.
        if(axis.getDimensionInstances() != null) {
            listener.enterListAttribute("dimensionInstances");

            for(int i = 0; i < axis.getDimensionInstances().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDimensionInstance(axis.getDimensionInstances().get(i), listener);
                listener.exitListElement();
            }

            listener.exitListAttribute();
        }
        // resultWindow always follows dimensionInstances when both are present, and it is emitted
        // only when non-null.
        if(axis.getResultWindow() != null) {
            listener.enterAttribute("resultWindow");
            internalTraverseResultWindow(axis.getResultWindow(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseAxisTopValuesFilter(AxisTopValuesFilter filter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAxisTopValuesFilter(filter, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAxisTopValuesFilter(AxisTopValuesFilter filter, final TraverserListener listener) {
        listener.enterAxisTopValuesFilter(filter);
        internalAxisTopValuesFilter(filter, listener);
        listener.exitAxisTopValuesFilter(filter);
    }

    private static void internalAxisTopValuesFilter(AxisTopValuesFilter filter, final TraverserListener listener) {
        // The cube filter attributes are emitted first, then sorters, all inside the
        // enterAxisTopValuesFilter/exitAxisTopValuesFilter pair.
        internalCubeFilter(filter, listener);
        if(filter.getSorters() != null) {
            listener.enterListAttribute("sorters");

            for(int i = 0; i < filter.getSorters().size(); i++) {
                listener.enterListElement(i);
                // Each sorter is walked inside its own list element, using the element's position
                // as its index.
                internalTraverseDimensionSorter(filter.getSorters().get(i), listener);
                listener.exitListElement();
            }

            listener.exitListAttribute();
        }
    }
}
