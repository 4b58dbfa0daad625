/*
 * Walks a data query object model depth-first and reports each object to a TraverserListener as
 * matched enter and exit calls. Each public traverse method sends one
 * enterRootElement/exitRootElement pair around the call to the matching internalTraverse method.
 * For a concrete type, that method sends enterX/exitX around the internalX attribute walker; for
 * an abstract type, it calls accept with an anonymous Visitor that picks the concrete subtype's
 * events and walker. Each internalX first calls its supertype's walker, so inherited attributes
 * are reported before the subtype's own. It then wraps each non-null single value in
 * enterAttribute/exitAttribute and each non-null list in enterListAttribute or
 * enterNamedListAttribute, with one indexed element pair per item; null attributes and lists send
 * no events. The class holds no state, so all context between calls lives in the listener.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Walks data query model elements, notifying a listener as each element, attribute and list
 * element is entered and left.
 */
public class Traverser {

    /**
     * Entry point for a data query parameter whose concrete kind is not known statically. The root
     * pair encloses exactly one subtype pair, chosen by accept. A DataQueryTypeParameter yields
     * only enterRootElement, enterDataQueryTypeParameter, exitDataQueryTypeParameter and
     * exitRootElement, because that subtype walks no attributes.
     */
    public static void traverseAbstractDataQueryParameter(AbstractDataQueryParameter parameter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAbstractDataQueryParameter(parameter, listener);
        listener.exitRootElement();
    }

    /**
     * Picks the concrete parameter class through the model's accept/Visitor double dispatch
     * instead of instanceof tests, so a new subtype needs a new branch here. Nested walks, such as
     * a DataQuery's parameter list, call this method rather than the public one, which keeps the
     * root events to one pair per walk. A null parameter fails at accept with a
     * NullPointerException before any event for it is sent.
     */
    private static void internalTraverseAbstractDataQueryParameter(AbstractDataQueryParameter parameter, final TraverserListener listener) {
        // The visitor is typed Void and every branch returns null. The result of accept is thrown
        // away; only the calls made on the captured listener matter.
        parameter.accept(new AbstractDataQueryParameter.Visitor<Void>() {
            @Override
            public Void visitDataQueryIndexUnitParameter(DataQueryIndexUnitParameter parameter) {
                // Each branch sends the same enter, walk, exit triple as the subtype's own
                // internalTraverse method. A parameter therefore produces identical events whether
                // it is reached through this dispatch or walked directly.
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
     * Hook for attributes shared by all data query parameters. The three subtype walkers call it
     * before their own attributes. It walks nothing and so adds no events; anything added here
     * would be reported for every parameter kind, ahead of, for example, the parsers list of a
     * DataQueryParameter.
     */
    private static void internalAbstractDataQueryParameter(AbstractDataQueryParameter parameter, final TraverserListener listener) {
    }

    /**
     * Entry point for a processing graph parameter of unknown kind. One root pair surrounds the
     * IndexUnitParameter, Parameter or TypeParameter pair chosen by accept.
     */
    public static void traverseAbstractParameter(AbstractParameter parameter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAbstractParameter(parameter, listener);
        listener.exitRootElement();
    }

    /**
     * Same double dispatch as for data query parameters, over the three AbstractParameter
     * subtypes. ProcessingGraph and ProcessingGraphInterface reach it from their named parameter
     * lists. By the time it runs, they have already read the element's name for the named list
     * event.
     */
    private static void internalTraverseAbstractParameter(AbstractParameter parameter, final TraverserListener listener) {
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
     * Hook shared by the IndexUnitParameter, Parameter and TypeParameter walkers. It walks
     * nothing, so of the three only Parameter adds attribute events, through its
     * variableDefinitions list.
     */
    private static void internalAbstractParameter(AbstractParameter parameter, final TraverserListener listener) {
    }

    public static void traverseAbstractParameterBinding(AbstractParameterBinding binding, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAbstractParameterBinding(binding, listener);
        listener.exitRootElement();
    }

    /**
     * Dispatches a parameter binding by its runtime class. Besides the three subtypes, the visitor
     * has a branch for AbstractParameterBinding itself: an instance of the base class is still
     * reported, as enterAbstractParameterBinding with no attribute events. GraphCall and the
     * connected graph containers reach their bindings through this method.
     */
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
     * Hook that every binding walker calls first. It walks nothing, so IndexUnitParameterBinding's
     * indexUnit is the only attribute any binding reports.
     */
    private static void internalAbstractParameterBinding(AbstractParameterBinding binding, final TraverserListener listener) {
    }

    /**
     * Entry point for one validation error of unknown kind, dispatched among six subtypes. Errors
     * inside an ActionValidationResponse are walked through the internal dispatch instead, so they
     * get no root pair of their own.
     */
    public static void traverseActionValidationError(ActionValidationError e, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseActionValidationError(e, listener);
        listener.exitRootElement();
    }

    /**
     * Six-way dispatch over the error subtypes. Only GraphVariableUsedOutOfScopeError,
     * NotAGraphError and SelectedVariableUsedOutOfScopeError carry attributes, and each of those
     * leads into operators. The other three produce just their enter/exit pair.
     */
    private static void internalTraverseActionValidationError(ActionValidationError e, final TraverserListener listener) {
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

    /**
     * Hook for attributes common to every validation error. Each of the six error walkers calls it
     * first, and it walks nothing.
     */
    private static void internalActionValidationError(ActionValidationError e, final TraverserListener listener) {
    }

    public static void traverseActionValidationResponse(ActionValidationResponse response, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseActionValidationResponse(response, listener);
        listener.exitRootElement();
    }

    /**
     * ActionValidationResponse has no subtype branch here, so no visitor is needed: its enter/exit
     * pair is sent directly around the attribute walk.
     */
    private static void internalTraverseActionValidationResponse(ActionValidationResponse response, final TraverserListener listener) {
        listener.enterActionValidationResponse(response);
        internalActionValidationResponse(response, listener);
        listener.exitActionValidationResponse(response);
    }

    /**
     * Walks the message list. A null list sends nothing, while an empty list sends
     * enterListAttribute("message") and exitListAttribute with nothing between. With a
     * NotAGraphError followed by a ProcessingGraphNotFoundError, the sequence is
     * enterListElement(0), enterNotAGraphError, its operators list if set, exitNotAGraphError,
     * exitListElement. Then comes enterListElement(1), enterProcessingGraphNotFoundError,
     * exitProcessingGraphNotFoundError, exitListElement.
     */
    private static void internalActionValidationResponse(ActionValidationResponse response, final TraverserListener listener) {
        if(response.getMessage() != null) {
            listener.enterListAttribute("message");

            // The index given to enterListElement is zero-based and follows list order.
            // getMessage() is called again for every size check and every get, so the indexes
            // match the elements only if the getter returns the same unchanged list each time.
            for(int i = 0; i < response.getMessage().size(); i++) {
                listener.enterListElement(i);
                // Elements go through the internal dispatch, not traverseActionValidationError, so
                // no extra root pair appears inside the list.
                internalTraverseActionValidationError(response.getMessage().get(i), listener);
                listener.exitListElement();
            }

            // exitListAttribute takes no name. A listener that needs the name must remember it
            // from the matching enterListAttribute, for example on a stack.
            listener.exitListAttribute();
        }
    }

    /**
     * Entry point for an Aggregate operator when its type is known. The events are the same as
     * when an Aggregate is reached through the Operator dispatch, apart from the surrounding root
     * pair.
     */
    public static void traverseAggregate(Aggregate aggregate, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregate(aggregate, listener);
        listener.exitRootElement();
    }

    /**
     * Aggregate is walked without a visitor because the caller already holds the concrete type, so
     * enterAggregate is sent as is.
     */
    private static void internalTraverseAggregate(Aggregate aggregate, final TraverserListener listener) {
        listener.enterAggregate(aggregate);
        internalAggregate(aggregate, listener);
        listener.exitAggregate(aggregate);
    }

    /**
     * Attribute order is fixed: the operator's style first, through internalOperator, then
     * aggregatorContainer, input and output. A listener that builds paths or text from these
     * events depends on this order, so moving the blocks changes its output.
     */
    private static void internalAggregate(Aggregate aggregate, final TraverserListener listener) {
        internalOperator(aggregate, listener);
        // aggregatorContainer is abstract and is dispatched to the single or multiple container
        // walker. A null container skips the enterAttribute/exitAttribute wrapper as well as the
        // value.
        if(aggregate.getAggregatorContainer() != null) {
            listener.enterAttribute("aggregatorContainer");
            internalTraverseAggregatorContainer(aggregate.getAggregatorContainer(), listener);
            listener.exitAttribute();
        }
        if(aggregate.getInput() != null) {
            // The attribute wrapper carries the name "input", and the value's own
            // enterOperatorInput/exitOperatorInput pair sits inside it. The wrapper is how a
            // listener tells an operator's input apart from its output.
            listener.enterAttribute("input");
            internalTraverseOperatorInput(aggregate.getInput(), listener);
            listener.exitAttribute();
        }
        if(aggregate.getOutput() != null) {
            // output is dispatched, so an OutputBinding here is reported as enterOutputBinding
            // rather than enterOperatorOutput.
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

    /**
     * Aggregation reports the attributes of BaseAggregation first, which are none. It then reports
     * its aggregationFunction, dispatched among the sixteen function kinds.
     */
    private static void internalAggregation(Aggregation aggregation, final TraverserListener listener) {
        internalBaseAggregation(aggregation, listener);
        if(aggregation.getAggregationFunction() != null) {
            listener.enterAttribute("aggregationFunction");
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

    /**
     * AggregationComparator adds nothing to Comparator, whose hook walks nothing, so its
     * enter/exit pair is all a listener receives for it.
     */
    private static void internalAggregationComparator(AggregationComparator comparator, final TraverserListener listener) {
        internalComparator(comparator, listener);
    }

    public static void traverseAggregationFilter(AggregationFilter filter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregationFilter(filter, listener);
        listener.exitRootElement();
    }

    /**
     * Two-way dispatch over the aggregation filters. The same two types are also branches of the
     * CubeFilter visitor, and both routes call the same internal walkers. The events therefore do
     * not depend on which static type the caller held.
     */
    private static void internalTraverseAggregationFilter(AggregationFilter filter, final TraverserListener listener) {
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

    /**
     * Chains to the CubeFilter hook, which walks nothing. RangeAggregationFilter then adds its
     * ranges list, and ValuesAggregationFilter adds nothing.
     */
    private static void internalAggregationFilter(AggregationFilter filter, final TraverserListener listener) {
        internalCubeFilter(filter, listener);
    }

    public static void traverseAggregationFunction(AggregationFunction function, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAggregationFunction(function, listener);
        listener.exitRootElement();
    }

    /**
     * Sixteen-way dispatch over aggregation functions. The average, max, min, standard deviation
     * and sum branches route through internalComparableAggregationFunction before the common hook;
     * the rest call internalAggregationFunction directly. Custom, graph, model fitter, take-first
     * and take-last functions are the only ones that report attributes.
     */
    private static void internalTraverseAggregationFunction(AggregationFunction function, final TraverserListener listener) {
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
                // A graph function recurses into a one-to-many connected graph. From there, an
                // inline graph container leads into a whole processing graph, so this branch can
                // produce a deep subtree of operators.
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

    /**
     * Common hook for aggregation functions; it walks nothing. Every function walker ends here,
     * either directly or through the comparable hook.
     */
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

    /**
     * Labels form a plain indexed list. Label walks nothing, so each element contributes just
     * enterListElement(i), enterLabel, exitLabel and exitListElement. A null labels list sends no
     * events at all.
     */
    private static void internalAggregationInstance(AggregationInstance instance, final TraverserListener listener) {
        if(instance.getLabels() != null) {
            listener.enterListAttribute("labels");

            for(int i = 0; i < instance.getLabels().size(); i++) {
                listener.enterListElement(i);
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

    /**
     * Reached both from the public entry point and from SingleAggregatorContainer. That
     * container's aggregator attribute has the concrete Aggregator type, so it skips the
     * BaseAggregator dispatch.
     */
    private static void internalTraverseAggregator(Aggregator aggregator, final TraverserListener listener) {
        listener.enterAggregator(aggregator);
        internalAggregator(aggregator, listener);
        listener.exitAggregator(aggregator);
    }

    /**
     * BaseAggregator contributes nothing, then the function attribute is dispatched among the
     * sixteen function kinds. An Aggregator holding a SumAggregationFunction yields
     * enterAggregator, enterAttribute("function"), enterSumAggregationFunction,
     * exitSumAggregationFunction, exitAttribute, exitAggregator.
     */
    private static void internalAggregator(Aggregator aggregator, final TraverserListener listener) {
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

    /**
     * Dispatches between the single and multiple container forms. Aggregate's aggregatorContainer
     * attribute goes through here.
     */
    private static void internalTraverseAggregatorContainer(AggregatorContainer container, final TraverserListener listener) {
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

    /**
     * Hook shared by both container forms; it walks nothing. The single form therefore reports
     * only its aggregator, and the multiple form only its aggregators list.
     */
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
     * AliasType walks no attributes. In this class it is reached only as an element of a
     * DataQuery's aliasTypes list.
     */
    private static void internalAliasType(AliasType type, final TraverserListener listener) {
    }

    public static void traverseAverageAggregationFunction(AverageAggregationFunction function, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseAverageAggregationFunction(function, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseAverageAggregationFunction(AverageAggregationFunction function, final TraverserListener listener) {
        listener.enterAverageAggregationFunction(function);
        internalAverageAggregationFunction(function, listener);
        listener.exitAverageAggregationFunction(function);
    }

    /**
     * Average goes through two empty hooks, comparable and then general aggregation function, so
     * it sends only its own enter/exit pair.
     */
    private static void internalAverageAggregationFunction(AverageAggregationFunction function, final TraverserListener listener) {
        internalComparableAggregationFunction(function, listener);
    }

    /**
     * Entry point for a single axis. A null axis reaches listener.enterAxis(null) after
     * enterRootElement, unless the listener rejects it first. It then fails with a
     * NullPointerException at getDimensionInstances, so the exit events are never sent.
     */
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

    /**
     * Walks dimensionInstances before resultWindow. For an axis with two label-less dimension
     * instances and a null resultWindow, enterListAttribute("dimensionInstances") is followed by
     * enterListElement(0), enterDimensionInstance, exitDimensionInstance, exitListElement. The
     * same four events follow for index 1, then exitListAttribute, all inside enterAxis/exitAxis.
     */
    private static void internalAxis(Axis axis, final TraverserListener listener) {
        if(axis.getDimensionInstances() != null) {
            listener.enterListAttribute("dimensionInstances");

            for(int i = 0; i < axis.getDimensionInstances().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDimensionInstance(axis.getDimensionInstances().get(i), listener);
                listener.exitListElement();
            }

            listener.exitListAttribute();
        }
        // resultWindow is a single value, so it uses enterAttribute rather than
        // enterListAttribute. ResultWindow itself walks nothing.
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

    /**
     * The CubeFilter hook runs first and adds nothing. The sorters here are DimensionSorter values
     * walked directly, and each holds its own sorters list of Sorter values, which gives a list
     * inside a list. TopCellsFilter, by contrast, holds Sorter values directly.
     */
    private static void internalAxisTopValuesFilter(AxisTopValuesFilter filter, final TraverserListener listener) {
        internalCubeFilter(filter, listener);
        if(filter.getSorters() != null) {
            listener.enterListAttribute("sorters");

            for(int i = 0; i < filter.getSorters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDimensionSorter(filter.getSorters().get(i), listener);
                listener.exitListElement();
            }

            listener.exitListAttribute();
        }
    }

    /**
     * Entry point for an aggregation held as its base type. Views and result sets walk their
     * aggregations lists through the internal dispatch instead, without a root pair.
     */
    public static void traverseBaseAggregation(BaseAggregation baseAggregation, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseBaseAggregation(baseAggregation, listener);
        listener.exitRootElement();
    }

    /**
     * Two-way dispatch. The Aggregation branch reports its aggregationFunction attribute.
     * CompositeAggregation has no attributes of its own, so its branch sends just the pair.
     */
    private static void internalTraverseBaseAggregation(
            BaseAggregation baseAggregation,
            final TraverserListener listener) {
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
     * Hook for BaseAggregation attributes; it walks nothing. Both the Aggregation and the
     * CompositeAggregation walker call it first.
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
     * Two-way dispatch used for the aggregators of a GroupBy and of a MultipleAggregatorContainer.
     * The Aggregator branch reports its function attribute; the composite branch reports nothing.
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

    /**
     * Empty hook for BaseAggregator, called first by both subtype walkers.
     */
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
     * After the style, attributes follow the order leftInput, output, rightInput, so output is
     * reported between the two inputs rather than after them. A listener that expects the two
     * inputs next to each other in the event stream has to look past the output block.
     */
    private static void internalBinaryJoin(
            BinaryJoin binaryJoin,
            TraverserListener listener) {
        internalOperator(binaryJoin, listener);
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
     * ShapeDesc contributes nothing. Then max and min are walked as PointDesc values and position
     * as a Matrix, and none of the three walk further. A box with all three set sends three
     * enterAttribute/exitAttribute pairs, in the order max, min, position.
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

    /**
     * Entry point for the comparable subset of aggregation functions. The same five concrete types
     * are also reachable through traverseAggregationFunction, with identical events.
     */
    public static void traverseComparableAggregationFunction(ComparableAggregationFunction comparableAggregationFunction, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseComparableAggregationFunction(comparableAggregationFunction, listener);
        listener.exitRootElement();
    }

    /**
     * Five-way dispatch: average, max, min, standard deviation and sum. Each branch reuses the
     * walker that the general aggregation function visitor also calls.
     */
    private static void internalTraverseComparableAggregationFunction(
            ComparableAggregationFunction comparableAggregationFunction,
            final TraverserListener listener) {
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
     * Intermediate hook: it adds no attributes and forwards to the general function hook. As a
     * result, the five comparable functions report nothing beyond their own pair.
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

    /**
     * Four-way dispatch over comparators. None of the four concrete walkers reports attributes, so
     * a non-null comparator always yields exactly one enter/exit pair of its concrete type.
     */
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
     * Comparator hook; it walks nothing and is the end of each comparator walker.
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

    private static void internalTraverseCompositeAggregation(
            CompositeAggregation compositeAggregation,
            TraverserListener listener) {
        listener.enterCompositeAggregation(compositeAggregation);
        internalCompositeAggregation(compositeAggregation, listener);
        listener.exitCompositeAggregation(compositeAggregation);
    }

    /**
     * CompositeAggregation adds nothing to BaseAggregation, so its pair is its whole output.
     */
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

    private static void internalTraverseCompositeAggregator(
            CompositeAggregator compositeAggregator,
            TraverserListener listener) {
        listener.enterCompositeAggregator(compositeAggregator);
        internalCompositeAggregator(compositeAggregator, listener);
        listener.exitCompositeAggregator(compositeAggregator);
    }

    /**
     * CompositeAggregator adds nothing to BaseAggregator, so its pair is its whole output.
     */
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
     * The Transition hook runs first and walks nothing. fallbackTransition is reported before
     * transition, and both are StandardTransition values dispatched to ExplicitNodesTransition or
     * SearchTransition. A SearchTransition in either slot also reports its targetVariable.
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
     * Dispatches between the many-to-many and one-to-many forms. Both walkers start with
     * internalConnectedGraphContainer, which covers the shared graph and graphParameterBindings
     * attributes.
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

    /**
     * Shared walker for both connected graph forms. graph is dispatched as a GraphContainer: an
     * inline container leads into a full ProcessingGraph, and a reference container into a
     * ProcessingGraphInterface. graphParameterBindings is a plain indexed list whose bindings are
     * dispatched by subtype.
     */
    private static void internalConnectedGraphContainer(
            ConnectedGraphContainer connectedGraphContainer,
            TraverserListener listener) {
        if (connectedGraphContainer.getGraph() != null) {
            listener.enterAttribute("graph");
            internalTraverseGraphContainer(connectedGraphContainer.getGraph(), listener);
            listener.exitAttribute();
        }
        if (connectedGraphContainer.getGraphParameterBindings() != null) {
            listener.enterListAttribute("graphParameterBindings");
            // Unlike the parameters of a processing graph, bindings are not a named list, so
            // elements are announced by index only.
            for (int i = 0; i < connectedGraphContainer.getGraphParameterBindings().size(); i++) {
                listener.enterListElement(i);
                internalTraverseAbstractParameterBinding(connectedGraphContainer.getGraphParameterBindings().get(i), listener);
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
     * Constant walks no attributes. It appears as the indexUnit of an IndexUnitParameterBinding
     * and of a Search.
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
     * CountAggregationFunction skips the comparable hook and calls the general function hook
     * directly, which walks nothing.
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

    /**
     * CountDistinctAggregationFunction, like the count function, reports only its own pair.
     */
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
     * CubeExpressionFilter adds nothing to the CubeFilter hook, so its pair is its only output.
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
     * Six-way dispatch over cube filters, including the two aggregation filter types.
     * AxisTopValuesFilter and TopCellsFilter report sorters, TreeDimensionCubeFilter reports
     * treePathFilters and RangeAggregationFilter reports ranges. The other two send only their
     * pair.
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

    /**
     * CubeFilter hook; it walks nothing and ends every cube filter chain, including the
     * aggregation filters'.
     */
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
     * View attributes come first through internalView (aggregations, dimensions, fields, filters,
     * labels), then the cube lists aggregationInstances, axes, cubeFilters and dimensionSorters. A
     * cube view with an empty aggregations list and every other list null sends
     * enterListAttribute("aggregations") and exitListAttribute, and nothing else, inside its pair.
     */
    private static void internalCubeView(
            CubeView cubeView,
            TraverserListener listener) {
        internalView(cubeView, listener);
        if (cubeView.getAggregationInstances() != null) {
            listener.enterListAttribute("aggregationInstances");
            // The list size is read again on every loop pass, and each element is fetched by
            // index. The element count the listener sees is therefore whatever the getter returns
            // at that moment.
            for (int i = 0; i < cubeView.getAggregationInstances().size(); i++) {
                listener.enterListElement(i);
                internalTraverseAggregationInstance(cubeView.getAggregationInstances().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (cubeView.getAxes() != null) {
            listener.enterListAttribute("axes");
            // Each axis is walked with the concrete Axis walker, which nests its own
            // dimensionInstances list under this index.
            for (int i = 0; i < cubeView.getAxes().size(); i++) {
                listener.enterListElement(i);
                internalTraverseAxis(cubeView.getAxes().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (cubeView.getCubeFilters() != null) {
            // cubeFilters elements are dispatched by subtype, so each element is reported under
            // its concrete type name, for example enterTopCellsFilter.
            listener.enterListAttribute("cubeFilters");
            for (int i = 0; i < cubeView.getCubeFilters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseCubeFilter(cubeView.getCubeFilters().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (cubeView.getDimensionSorters() != null) {
            // dimensionSorters elements are DimensionSorter values walked directly. Each nests its
            // own sorters list, which produces list-within-list events.
            listener.enterListAttribute("dimensionSorters");
            for (int i = 0; i < cubeView.getDimensionSorters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDimensionSorter(cubeView.getDimensionSorters().get(i), listener);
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
     * After the empty function hook, three lists are walked in order: aggregationContext,
     * aggregationContextMerge and aggregationContextUpdate. The first holds variable definitions;
     * the other two hold variable updates of the same element type, so only the list attribute
     * name tells them apart. None of these element types walk further attributes.
     */
    private static void internalCustomAggregationFunction(
            CustomAggregationFunction customAggregationFunction,
            TraverserListener listener) {
        internalAggregationFunction(customAggregationFunction, listener);
        if (customAggregationFunction.getAggregationContext() != null) {
            listener.enterListAttribute("aggregationContext");
            for (int i = 0; i < customAggregationFunction.getAggregationContext().size(); i++) {
                listener.enterListElement(i);
                internalTraverseVariableDefinition(customAggregationFunction.getAggregationContext().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (customAggregationFunction.getAggregationContextMerge() != null) {
            listener.enterListAttribute("aggregationContextMerge");
            for (int i = 0; i < customAggregationFunction.getAggregationContextMerge().size(); i++) {
                listener.enterListElement(i);
                internalTraverseVariableUpdate(customAggregationFunction.getAggregationContextMerge().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (customAggregationFunction.getAggregationContextUpdate() != null) {
            listener.enterListAttribute("aggregationContextUpdate");
            for (int i = 0; i < customAggregationFunction.getAggregationContextUpdate().size(); i++) {
                listener.enterListElement(i);
                internalTraverseVariableUpdate(customAggregationFunction.getAggregationContextUpdate().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }

    /**
     * Entry point for a whole query. One root pair surrounds enterDataQuery/exitDataQuery, and
     * everything reachable from the query is nested between them in depth-first order.
     */
    public static void traverseDataQuery(DataQuery dataQuery, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseDataQuery(dataQuery, listener);
        listener.exitRootElement();
    }

    /**
     * DataQuery is walked without a visitor; its pair encloses all five of its attribute blocks.
     */
    private static void internalTraverseDataQuery(
            DataQuery dataQuery,
            TraverserListener listener) {
        listener.enterDataQuery(dataQuery);
        internalDataQuery(dataQuery, listener);
        listener.exitDataQuery(dataQuery);
    }

    /**
     * Walks aliasTypes, metadata, outputs, parameters and processingGraph, in that order. Outputs
     * are dispatched among the five output kinds. The processing graph can lead on to operators,
     * nested inline graphs and their parameters.
     */
    private static void internalDataQuery(
            DataQuery dataQuery,
            TraverserListener listener) {
        if (dataQuery.getAliasTypes() != null) {
            listener.enterListAttribute("aliasTypes");
            for (int i = 0; i < dataQuery.getAliasTypes().size(); i++) {
                listener.enterListElement(i);
                internalTraverseAliasType(dataQuery.getAliasTypes().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (dataQuery.getMetadata() != null) {
            listener.enterListAttribute("metadata");
            for (int i = 0; i < dataQuery.getMetadata().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDataQueryMetadata(dataQuery.getMetadata().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (dataQuery.getOutputs() != null) {
            listener.enterListAttribute("outputs");
            for (int i = 0; i < dataQuery.getOutputs().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDataQueryOutput(dataQuery.getOutputs().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (dataQuery.getParameters() != null) {
            // Parameters use the named-list form, so the listener receives enterNamedListAttribute
            // and a name with every element instead of the plain list calls.
            listener.enterNamedListAttribute("parameters");
            for (int i = 0; i < dataQuery.getParameters().size(); i++) {
                // Each element is announced with its zero-based index and getName(), for example
                // (0, name of the first parameter). The name is read before the element is walked,
                // so a null element fails here with a NullPointerException. Duplicate names are
                // passed on unchanged, and only the index keeps them apart.
                listener.enterNamedListElement(i, dataQuery.getParameters().get(i).getName());
                internalTraverseAbstractDataQueryParameter(dataQuery.getParameters().get(i), listener);
                listener.exitNamedListElement();
            }
            // Named lists are closed with exitListAttribute, the same call that closes unnamed
            // lists. Only the element level has its own exit call, exitNamedListElement.
            listener.exitListAttribute();
        }
        if (dataQuery.getProcessingGraph() != null) {
            // processingGraph is a single attribute and is walked last, after all four lists.
            listener.enterAttribute("processingGraph");
            internalTraverseProcessingGraph(dataQuery.getProcessingGraph(), listener);
            listener.exitAttribute();
        }
    }

    /**
     * Entry point for a query action, dispatched to GroupOperators or InlineGroup. The extra
     * braces around the call here and in the methods that follow only open a block and change
     * nothing at run time.
     */
    public static void traverseDataQueryAction(DataQueryAction action, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseDataQueryAction(action, listener);
        }
        listener.exitRootElement();
    }

    /**
     * Two-way dispatch. Both concrete walkers only call the empty DataQueryAction hook, so an
     * action always yields just its concrete pair inside the root pair.
     */
    private static void internalTraverseDataQueryAction(DataQueryAction action, final TraverserListener listener) {
        action.accept(new DataQueryAction.Visitor<Void>() {

            @Override
            public Void visitGroupOperators(GroupOperators group) {
                listener.enterGroupOperators(group);
                {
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

    /**
     * DataQueryAction hook; it walks nothing.
     */
    private static void internalDataQueryAction(DataQueryAction action, final TraverserListener listener) {
    }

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
     * DataQueryDescription walks no attributes, so traversing it sends only its pair inside the
     * root pair.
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

    /**
     * Calls the shared data query parameter hook and adds nothing, unlike DataQueryParameter,
     * which also walks its parsers.
     */
    private static void internalDataQueryIndexUnitParameter(DataQueryIndexUnitParameter param, final TraverserListener listener) {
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
     * Metadata entries walk no attributes. In a DataQuery, each one appears as a single element of
     * the metadata list.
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

    /**
     * Five-way dispatch over query outputs. Export reports eventMapper and resultWindow, IUWriter
     * its builder, OutputRDFResources its graphs and ResultSet several lists and views.
     * OutputRDFTuples adds nothing.
     */
    private static void internalTraverseDataQueryOutput(DataQueryOutput output, final TraverserListener listener) {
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
     * Hook shared by the five output kinds; it walks nothing.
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

    /**
     * After the shared parameter hook, walks the parsers list, dispatching each element to
     * ExpressionParser, UQLParser or ValueParser. None of the three parser walkers adds
     * attributes, so each element yields enterListElement(i), one parser pair and exitListElement.
     */
    private static void internalDataQueryParameter(DataQueryParameter param, final TraverserListener listener) {
        internalAbstractDataQueryParameter(param, listener);
        if (param.getParsers()!= null) {
            listener.enterListAttribute("parsers");
            for (int i = 0; i < param.getParsers().size(); i++) {
                listener.enterListElement(i);
                {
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

    /**
     * Three-way dispatch over parameter parsers. All three branches end in the empty
     * DataQueryParameterParser hook.
     */
    private static void internalTraverseDataQueryParameterParser(DataQueryParameterParser parser, final TraverserListener listener) {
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

    /**
     * Parser hook; it walks nothing.
     */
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

    /**
     * DataQueryTypeParameter adds nothing to the shared parameter hook.
     */
    private static void internalDataQueryTypeParameter(DataQueryTypeParameter param, final TraverserListener listener) {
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

    /**
     * DatePartitioningFunction adds nothing to the empty PartitioningFunction hook.
     */
    private static void internalDatePartitioningFunction(DatePartitioningFunction function, final TraverserListener listener) {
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

    /**
     * DatePrefixHandler adds nothing to the empty PrefixHandler hook.
     */
    private static void internalDatePrefixHandler(DatePrefixHandler prefixHandler, final TraverserListener listener) {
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

    /**
     * DateSorter adds nothing to the empty Sorter hook.
     */
    private static void internalDateSorter(DateSorter dateSorter, final TraverserListener listener) {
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

    /**
     * Walks partitioningFunction, dispatched among six partitioning kinds, then the sorters list,
     * each element dispatched among four sorter kinds. A dimension with a
     * ValuePartitioningFunction and null sorters sends enterAttribute("partitioningFunction"),
     * enterValuePartitioningFunction, exitValuePartitioningFunction, exitAttribute.
     */
    private static void internalDimension(Dimension dimension, final TraverserListener listener) {
        if (dimension.getPartitioningFunction()!= null) {
            listener.enterAttribute("partitioningFunction");
            {
                internalTraversePartitioningFunction(dimension.getPartitioningFunction(), listener);
            }
            listener.exitAttribute();
        }
        if (dimension.getSorters()!= null) {
            listener.enterListAttribute("sorters");
            for (int i = 0; i < dimension.getSorters().size(); i++) {
                listener.enterListElement(i);
                {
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

    /**
     * Four-way dispatch over dimension filters. Only the range and tree variants report
     * attributes, ranges and treePathFilters respectively.
     */
    private static void internalTraverseDimensionFilter(DimensionFilter filter, final TraverserListener listener) {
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

    /**
     * Forwards to the ResultSetPredicateCandidateFilter hook, which forwards to the empty
     * ViewFilter hook. The chain follows the type hierarchy and adds no events.
     */
    private static void internalDimensionFilter(DimensionFilter filter, final TraverserListener listener) {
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

    /**
     * Same labels walk as AggregationInstance and FieldInstance: a plain indexed list of Label
     * pairs.
     */
    private static void internalDimensionInstance(DimensionInstance instance, final TraverserListener listener) {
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

    /**
     * DimensionSorter reports only its sorters list. Each element is dispatched among DateSorter,
     * ExplicitSorter, TreeSorter and ValueSorter, none of which walk attributes.
     */
    private static void internalDimensionSorter(DimensionSorter dimensionSorter, final TraverserListener listener) {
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

    /**
     * The style from the operator hook comes first, then input and output; Distinct has no further
     * attributes. The same three steps recur in Entailment, Filter, Limit, PathsToHits,
     * Resource2Quads and ToStream.
     */
    private static void internalDistinct(Distinct operator, final TraverserListener listener) {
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

    /**
     * Three-way dispatch over dynamic ranges definitions. Only PercentileRangesDefinition reports
     * attributes, through its ranges list.
     */
    private static void internalTraverseDynamicRangesDefinition(DynamicRangesDefinition def, final TraverserListener listener) {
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

    /**
     * Forwards to the empty RangesDefinition hook, so equi-sized and fixed-sized definitions
     * report nothing but their pair.
     */
    private static void internalDynamicRangesDefinition(DynamicRangesDefinition def, final TraverserListener listener) {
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

    /**
     * Same style, input and output sequence as Distinct.
     */
    private static void internalEntailment(Entailment operator, final TraverserListener listener) {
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

    /**
     * ExplicitNodesTransition goes through the StandardTransition hook and then the empty
     * Transition hook, so it adds no events.
     */
    private static void internalExplicitNodesTransition(ExplicitNodesTransition transition, final TraverserListener listener) {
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

    /**
     * ExplicitRangesDefinition sits directly under RangesDefinition, not under the dynamic hook.
     * Its ranges elements are Range values with no attributes.
     */
    private static void internalExplicitRangesDefinition(ExplicitRangesDefinition def, final TraverserListener listener) {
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
        internalSorter(sorter, listener);
    }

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

    /**
     * After the empty output hook, eventMapper is dispatched to the mixed or single index event
     * type mapper, neither of which walks attributes. resultWindow is reported last.
     */
    private static void internalExport(Export output, final TraverserListener listener) {
        internalDataQueryOutput(output, listener);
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

    /**
     * ExpressionFilter adds nothing to the filter hook chain, so it yields only its pair.
     */
    private static void internalExpressionFilter(ExpressionFilter filter, final TraverserListener listener) {
        internalResultSetPredicateCandidateFilter(filter, listener);
    }

    public static void traverseExpressionParser(ExpressionParser parser, final TraverserListener listener) {
        listener.enterRootElement();
        {
            internalTraverseExpressionParser(parser, listener);
        }
        listener.exitRootElement();
    }

    private static void internalTraverseExpressionParser(final ExpressionParser expressionParser, final TraverserListener listener) {
        listener.enterExpressionParser(expressionParser);
        internalExpressionParser(expressionParser, listener);
        listener.exitExpressionParser(expressionParser);
    }
    
    private static void internalExpressionParser(final ExpressionParser expressionParser, final TraverserListener listener) {
        internalDataQueryParameterParser(expressionParser, listener);
    }
    
    /**
     * Navigates a Feature object and all the objects it references.
     * @param feature The Feature object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFeature(final Feature feature, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFeature(feature, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseFeature(final Feature feature, final TraverserListener listener) {
        listener.enterFeature(feature);
        internalFeature(feature, listener);
        listener.exitFeature(feature);
    }
    
    /**
     * Feature has no walked attributes. A LinearRegressionFitter reports each element of its
     * inputs list as a Feature.
     */
    private static void internalFeature(final Feature feature, final TraverserListener listener) {
    }
    
    /**
     * Navigates a Field object and all the objects it references.
     * @param field The Field object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseField(final Field field, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseField(field, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseField(final Field field, final TraverserListener listener) {
        listener.enterField(field);
        internalField(field, listener);
        listener.exitField(field);
    }
    
    /**
     * Field walks no attributes. Views and result sets list their fields with it.
     */
    private static void internalField(final Field field, final TraverserListener listener) {
    }
    
    /**
     * Navigates a FieldComparator object and all the objects it references.
     * @param fieldComparator The FieldComparator object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFieldComparator(final FieldComparator fieldComparator, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFieldComparator(fieldComparator, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseFieldComparator(final FieldComparator fieldComparator, final TraverserListener listener) {
        listener.enterFieldComparator(fieldComparator);
        internalFieldComparator(fieldComparator, listener);
        listener.exitFieldComparator(fieldComparator);
    }
    
    private static void internalFieldComparator(final FieldComparator fieldComparator, final TraverserListener listener) {
        internalComparator(fieldComparator, listener);
    }
    
    /**
     * Navigates a FieldFilter object and all the objects it references.
     * @param filter The FieldFilter object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFieldFilter(final FieldFilter filter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFieldFilter(filter, listener);
        listener.exitRootElement();
    }
    
    /**
     * Four-way dispatch over field filters. The range variant reports ranges and the tree variant
     * treePathFilters; the string and values variants add nothing.
     */
    private static void internalTraverseFieldFilter(final FieldFilter filter, final TraverserListener listener) {
    	filter.accept(new FieldFilter.Visitor<Void>() {
			@Override
			public Void visitRangeFieldFilter(RangeFieldFilter o) {
		        listener.enterRangeFieldFilter(o);
		        internalRangeFieldFilter(o, listener);
		        listener.exitRangeFieldFilter(o);
				return null;
			}

			@Override
			public Void visitStringFieldFilter(StringFieldFilter o) {
		        listener.enterStringFieldFilter(o);
		        internalStringFieldFilter(o, listener);
		        listener.exitStringFieldFilter(o);
				return null;
			}

			@Override
			public Void visitTreeFieldFilter(TreeFieldFilter o) {
		        listener.enterTreeFieldFilter(o);
		        internalTreeFieldFilter(o, listener);
		        listener.exitTreeFieldFilter(o);
				return null;
			}

			@Override
			public Void visitValuesFieldFilter(ValuesFieldFilter o) {
		        listener.enterValuesFieldFilter(o);
		        internalValuesFieldFilter(o, listener);
		        listener.exitValuesFieldFilter(o);
				return null;
			}
    		
    	});
    }
    
    /**
     * Forwards to the ResultSetPredicateCandidateFilter hook, in the same way as the dimension
     * filter chain.
     */
    private static void internalFieldFilter(final FieldFilter filter, final TraverserListener listener) {
        internalResultSetPredicateCandidateFilter(filter, listener);
    }
    
    /**
     * Navigates a FieldInferencePolicy object and all the objects it references.
     * @param fieldInferencePolicy The FieldInferencePolicy object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFieldInferencePolicy(final FieldInferencePolicy fieldInferencePolicy, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFieldInferencePolicy(fieldInferencePolicy, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseFieldInferencePolicy(final FieldInferencePolicy fieldInferencePolicy, final TraverserListener listener) {
        listener.enterFieldInferencePolicy(fieldInferencePolicy);
        internalFieldInferencePolicy(fieldInferencePolicy, listener);
        listener.exitFieldInferencePolicy(fieldInferencePolicy);
    }
    
    /**
     * FieldInferencePolicy walks no attributes. ResultSet reports its inferFieldsFromInput
     * attribute through it.
     */
    private static void internalFieldInferencePolicy(final FieldInferencePolicy fieldInferencePolicy, final TraverserListener listener) {
    }
    
    /**
     * Navigates a FieldInstance object and all the objects it references.
     * @param fieldInstance The FieldInstance object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFieldInstance(final FieldInstance fieldInstance, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFieldInstance(fieldInstance, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseFieldInstance(final FieldInstance fieldInstance, final TraverserListener listener) {
        listener.enterFieldInstance(fieldInstance);
        internalFieldInstance(fieldInstance, listener);
        listener.exitFieldInstance(fieldInstance);
    }
    
    /**
     * Same labels walk as DimensionInstance: an indexed list of Label pairs, skipped entirely when
     * the list is null.
     */
    private static void internalFieldInstance(final FieldInstance fieldInstance, final TraverserListener listener) {
        if (fieldInstance.getLabels() != null) {
            listener.enterListAttribute("labels");
            for (int i = 0; i < fieldInstance.getLabels().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseLabel(fieldInstance.getLabels().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }
    
    /**
     * Navigates a Filter object and all the objects it references.
     * @param filter The Filter object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFilter(final Filter filter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFilter(filter, listener);
        listener.exitRootElement();
    }
    
    /**
     * The Filter operator is separate from the filter visitors: it is walked directly and reports
     * style, input and output like any operator.
     */
    private static void internalTraverseFilter(final Filter filter, final TraverserListener listener) {
        listener.enterFilter(filter);
        internalFilter(filter, listener);
        listener.exitFilter(filter);
    }
    
    private static void internalFilter(final Filter filter, final TraverserListener listener) {
        internalOperator(filter, listener);
        if (filter.getInput() != null) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(filter.getInput(), listener);
            listener.exitAttribute();
        }
        if (filter.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(filter.getOutput(), listener);
            listener.exitAttribute();
        }
    }
    
    /**
     * Navigates a FixedSizedRangesDefinition object and all the objects it references.
     * @param fixedSizedRangesDefinition The FixedSizedRangesDefinition object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFixedSizedRangesDefinition(final FixedSizedRangesDefinition fixedSizedRangesDefinition, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFixedSizedRangesDefinition(fixedSizedRangesDefinition, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseFixedSizedRangesDefinition(final FixedSizedRangesDefinition fixedSizedRangesDefinition, final TraverserListener listener) {
        listener.enterFixedSizedRangesDefinition(fixedSizedRangesDefinition);
        internalFixedSizedRangesDefinition(fixedSizedRangesDefinition, listener);
        listener.exitFixedSizedRangesDefinition(fixedSizedRangesDefinition);
    }
    
    private static void internalFixedSizedRangesDefinition(final FixedSizedRangesDefinition fixedSizedRangesDefinition, final TraverserListener listener) {
        internalDynamicRangesDefinition(fixedSizedRangesDefinition, listener);
    }
    
    /**
     * Navigates a FullTextPrefixHandler object and all the objects it references.
     * @param fullTextPrefixHandler The FullTextPrefixHandler object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFullTextPrefixHandler(final FullTextPrefixHandler fullTextPrefixHandler, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseFullTextPrefixHandler(fullTextPrefixHandler, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseFullTextPrefixHandler(final FullTextPrefixHandler fullTextPrefixHandler, final TraverserListener listener) {
        listener.enterFullTextPrefixHandler(fullTextPrefixHandler);
        internalFullTextPrefixHandler(fullTextPrefixHandler, listener);
        listener.exitFullTextPrefixHandler(fullTextPrefixHandler);
    }
    
    private static void internalFullTextPrefixHandler(final FullTextPrefixHandler fullTextPrefixHandler, final TraverserListener listener) {
        internalPrefixHandler(fullTextPrefixHandler, listener);
    }
    
    /**
     * Navigates a Generator object and all the objects it references.
     * @param generator The Generator object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGenerator(final Generator generator, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGenerator(generator, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGenerator(final Generator generator, final TraverserListener listener) {
        listener.enterGenerator(generator);
        internalGenerator(generator, listener);
        listener.exitGenerator(generator);
    }
    
    /**
     * Generator has no input attribute. After the style, it reports generatorStrategy, dispatched
     * to IterateOverListStrategy or RangeStrategy, and then output.
     */
    private static void internalGenerator(final Generator generator, final TraverserListener listener) {
        internalOperator(generator, listener);
        if (generator.getGeneratorStrategy() != null) {
            listener.enterAttribute("generatorStrategy");
            internalTraverseGeneratorStrategy(generator.getGeneratorStrategy(), listener);
            listener.exitAttribute();
        }
        if (generator.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(generator.getOutput(), listener);
            listener.exitAttribute();
        }
    }
    
    /**
     * Navigates a GeneratorStrategy object and all the objects it references.
     * @param generatorStrategy The GeneratorStrategy object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGeneratorStrategy(final GeneratorStrategy generatorStrategy, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGeneratorStrategy(generatorStrategy, listener);
        listener.exitRootElement();
    }
    
    /**
     * Two-way dispatch. Both strategy walkers only call the empty GeneratorStrategy hook.
     */
    private static void internalTraverseGeneratorStrategy(final GeneratorStrategy generatorStrategy, final TraverserListener listener) {
    	generatorStrategy.accept(new GeneratorStrategy.Visitor<Void>() {
			@Override
			public Void visitIterateOverListStrategy(IterateOverListStrategy o) {
		        listener.enterIterateOverListStrategy(o);
		        internalIterateOverListStrategy(o, listener);
		        listener.exitIterateOverListStrategy(o);
				return null;
			}

			@Override
			public Void visitRangeStrategy(RangeStrategy o) {
		        listener.enterRangeStrategy(o);
		        internalRangeStrategy(o, listener);
		        listener.exitRangeStrategy(o);
				return null;
			}
    		
    	});
    }
    
    private static void internalGeneratorStrategy(final GeneratorStrategy generatorStrategy, final TraverserListener listener) {
    }
    
    /**
     * Navigates a GraphAggregationFunction object and all the objects it references.
     * @param graphAggregationFunction The GraphAggregationFunction object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphAggregationFunction(final GraphAggregationFunction graphAggregationFunction, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphAggregationFunction(graphAggregationFunction, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGraphAggregationFunction(final GraphAggregationFunction graphAggregationFunction, final TraverserListener listener) {
        listener.enterGraphAggregationFunction(graphAggregationFunction);
        internalGraphAggregationFunction(graphAggregationFunction, listener);
        listener.exitGraphAggregationFunction(graphAggregationFunction);
    }
    
    /**
     * aggregationGraph is walked with the concrete one-to-many walker, so the listener sees
     * enterOneToManyConnectedGraph with no dispatch step. That graph's graph attribute can lead to
     * a whole ProcessingGraph, so an aggregation function can contain operators.
     */
    private static void internalGraphAggregationFunction(final GraphAggregationFunction graphAggregationFunction, final TraverserListener listener) {
        internalAggregationFunction(graphAggregationFunction, listener);
        if (graphAggregationFunction.getAggregationGraph() != null) {
            listener.enterAttribute("aggregationGraph");
            internalTraverseOneToManyConnectedGraph(graphAggregationFunction.getAggregationGraph(), listener);
            listener.exitAttribute();
        }
    }
    
    /**
     * Navigates a GraphCall object and all the objects it references.
     * @param graphCall The GraphCall object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphCall(final GraphCall graphCall, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphCall(graphCall, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGraphCall(final GraphCall graphCall, final TraverserListener listener) {
        listener.enterGraphCall(graphCall);
        internalGraphCall(graphCall, listener);
        listener.exitGraphCall(graphCall);
    }
    
    /**
     * After the style, walks graph, then inputBindings, outputBindings and parameterBindings.
     * Input and output bindings are walked directly as InputBinding and OutputBinding, while
     * parameter bindings are dispatched by subtype. An inline graph turns this into a recursive
     * step into another ProcessingGraph.
     */
    private static void internalGraphCall(final GraphCall graphCall, final TraverserListener listener) {
        internalOperator(graphCall, listener);
        if (graphCall.getGraph() != null) {
            listener.enterAttribute("graph");
            internalTraverseGraphContainer(graphCall.getGraph(), listener);
            listener.exitAttribute();
        }
        if (graphCall.getInputBindings() != null) {
            listener.enterListAttribute("inputBindings");
            for (int i = 0; i < graphCall.getInputBindings().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseInputBinding(graphCall.getInputBindings().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (graphCall.getOutputBindings() != null) {
            listener.enterListAttribute("outputBindings");
            for (int i = 0; i < graphCall.getOutputBindings().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseOutputBinding(graphCall.getOutputBindings().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (graphCall.getParameterBindings() != null) {
            listener.enterListAttribute("parameterBindings");
            for (int i = 0; i < graphCall.getParameterBindings().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseAbstractParameterBinding(graphCall.getParameterBindings().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }
    
    /**
     * Navigates a GraphContainer object and all the objects it references.
     * @param graphContainer The GraphContainer object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphContainer(final GraphContainer graphContainer, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphContainer(graphContainer, listener);
        listener.exitRootElement();
    }
    
    /**
     * Three-way dispatch. InlineGraphContainer reports a processingGraph, ReferenceGraphContainer
     * a processingGraphInterface and ParameterGraphContainer nothing.
     */
    private static void internalTraverseGraphContainer(final GraphContainer graphContainer, final TraverserListener listener) {
    	graphContainer.accept(new GraphContainer.Visitor<Void>() {
			@Override
			public Void visitInlineGraphContainer(InlineGraphContainer o) {
		        listener.enterInlineGraphContainer(o);
		        internalInlineGraphContainer(o, listener);
		        listener.exitInlineGraphContainer(o);
				return null;
			}

			@Override
			public Void visitParameterGraphContainer(ParameterGraphContainer o) {
		        listener.enterParameterGraphContainer(o);
		        internalParameterGraphContainer(o, listener);
		        listener.exitParameterGraphContainer(o);
				return null;
			}

			@Override
			public Void visitReferenceGraphContainer(ReferenceGraphContainer o) {
		        listener.enterReferenceGraphContainer(o);
		        internalReferenceGraphContainer(o, listener);
		        listener.exitReferenceGraphContainer(o);
				return null;
			}
    		
    	});
    }
    
    /**
     * Graph container hook; it walks nothing.
     */
    private static void internalGraphContainer(final GraphContainer graphContainer, final TraverserListener listener) {
    }
    
    /**
     * Navigates a GraphInput object and all the objects it references.
     * @param graphInput The GraphInput object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphInput(final GraphInput graphInput, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphInput(graphInput, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGraphInput(final GraphInput graphInput, final TraverserListener listener) {
        listener.enterGraphInput(graphInput);
        internalGraphInput(graphInput, listener);
        listener.exitGraphInput(graphInput);
    }
    
    /**
     * GraphInput is not an Operator, yet it reports a style attribute the same way
     * internalOperator does.
     */
    private static void internalGraphInput(final GraphInput graphInput, final TraverserListener listener) {
        if (graphInput.getStyle() != null) {
            listener.enterAttribute("style");
            internalTraverseStyle(graphInput.getStyle(), listener);
            listener.exitAttribute();
        }
    }
    
    /**
     * Navigates a GraphOutput object and all the objects it references.
     * @param graphOutput The GraphOutput object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphOutput(final GraphOutput graphOutput, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphOutput(graphOutput, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGraphOutput(final GraphOutput graphOutput, final TraverserListener listener) {
        listener.enterGraphOutput(graphOutput);
        internalGraphOutput(graphOutput, listener);
        listener.exitGraphOutput(graphOutput);
    }
    
    /**
     * Same style walk as GraphInput; style may in turn report its coordinates.
     */
    private static void internalGraphOutput(final GraphOutput graphOutput, final TraverserListener listener) {
        if (graphOutput.getStyle() != null) {
            listener.enterAttribute("style");
            internalTraverseStyle(graphOutput.getStyle(), listener);
            listener.exitAttribute();
        }
    }
    
    /**
     * Navigates a GraphProcessingContext object and all the objects it references.
     * @param graphProcessingContext The GraphProcessingContext object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphProcessingContext(final GraphProcessingContext graphProcessingContext, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphProcessingContext(graphProcessingContext, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGraphProcessingContext(final GraphProcessingContext graphProcessingContext, final TraverserListener listener) {
        listener.enterGraphProcessingContext(graphProcessingContext);
        internalGraphProcessingContext(graphProcessingContext, listener);
        listener.exitGraphProcessingContext(graphProcessingContext);
    }
    
    /**
     * Three variable lists in fixed order: globalVariables, nodeVariables, pathVariables. All
     * three hold VariableDefinition values, so only the list attribute name tells the listener
     * which scope an element belongs to.
     */
    private static void internalGraphProcessingContext(final GraphProcessingContext graphProcessingContext, final TraverserListener listener) {
        if (graphProcessingContext.getGlobalVariables() != null) {
            listener.enterListAttribute("globalVariables");
            for (int i = 0; i < graphProcessingContext.getGlobalVariables().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseVariableDefinition(graphProcessingContext.getGlobalVariables().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (graphProcessingContext.getNodeVariables() != null) {
            listener.enterListAttribute("nodeVariables");
            for (int i = 0; i < graphProcessingContext.getNodeVariables().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseVariableDefinition(graphProcessingContext.getNodeVariables().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (graphProcessingContext.getPathVariables() != null) {
            listener.enterListAttribute("pathVariables");
            for (int i = 0; i < graphProcessingContext.getPathVariables().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseVariableDefinition(graphProcessingContext.getPathVariables().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }
    
    /**
     * Navigates a GraphTraverser object and all the objects it references.
     * @param graphTraverser The GraphTraverser object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphTraverser(final GraphTraverser graphTraverser, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphTraverser(graphTraverser, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGraphTraverser(final GraphTraverser graphTraverser, final TraverserListener listener) {
        listener.enterGraphTraverser(graphTraverser);
        internalGraphTraverser(graphTraverser, listener);
        listener.exitGraphTraverser(graphTraverser);
    }
    
    /**
     * After the style, reports context, input, output and then the processors list. Each
     * NodeProcessor reports its actions, actionsAfterTransition and transition, so a graph
     * traverser can yield a deeply nested block per processor.
     */
    private static void internalGraphTraverser(final GraphTraverser graphTraverser, final TraverserListener listener) {
        internalOperator(graphTraverser, listener);
        if (graphTraverser.getContext() != null) {
            listener.enterAttribute("context");
            internalTraverseGraphProcessingContext(graphTraverser.getContext(), listener);
            listener.exitAttribute();
        }
        if (graphTraverser.getInput() != null) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(graphTraverser.getInput(), listener);
            listener.exitAttribute();
        }
        if (graphTraverser.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(graphTraverser.getOutput(), listener);
            listener.exitAttribute();
        }
        if (graphTraverser.getProcessors() != null) {
            listener.enterListAttribute("processors");
            for (int i = 0; i < graphTraverser.getProcessors().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseNodeProcessor(graphTraverser.getProcessors().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }
    
    /**
     * Navigates a GraphVariableUsedOutOfScopeError object and all the objects it references.
     * @param graphVariableUsedOutOfScopeError The GraphVariableUsedOutOfScopeError object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGraphVariableUsedOutOfScopeError(final GraphVariableUsedOutOfScopeError graphVariableUsedOutOfScopeError, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGraphVariableUsedOutOfScopeError(graphVariableUsedOutOfScopeError, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGraphVariableUsedOutOfScopeError(final GraphVariableUsedOutOfScopeError graphVariableUsedOutOfScopeError, final TraverserListener listener) {
        listener.enterGraphVariableUsedOutOfScopeError(graphVariableUsedOutOfScopeError);
        internalGraphVariableUsedOutOfScopeError(graphVariableUsedOutOfScopeError, listener);
        listener.exitGraphVariableUsedOutOfScopeError(graphVariableUsedOutOfScopeError);
    }
    
    /**
     * After the empty error hook, the operator is dispatched among all 26 operator kinds and
     * walked completely, including any nested graph. No visited set is kept, so an operator
     * already walked inside a processing graph elsewhere in the same walk is reported again in
     * full here.
     */
    private static void internalGraphVariableUsedOutOfScopeError(final GraphVariableUsedOutOfScopeError graphVariableUsedOutOfScopeError, final TraverserListener listener) {
        internalActionValidationError(graphVariableUsedOutOfScopeError, listener);
        if (graphVariableUsedOutOfScopeError.getOperator() != null) {
            listener.enterAttribute("operator");
            internalTraverseOperator(graphVariableUsedOutOfScopeError.getOperator(), listener);
            listener.exitAttribute();
        }
    }
    
    /**
     * Navigates a GroupBy object and all the objects it references.
     * @param groupBy The GroupBy object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGroupBy(final GroupBy groupBy, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGroupBy(groupBy, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGroupBy(final GroupBy groupBy, final TraverserListener listener) {
        listener.enterGroupBy(groupBy);
        internalGroupBy(groupBy, listener);
        listener.exitGroupBy(groupBy);
    }
    
    /**
     * After the style, walks aggregators, input, output and partitioners, so the two lists bracket
     * the single attributes. Aggregators are dispatched as BaseAggregator values. Each partitioner
     * reports its function, dispatched among the partitioning kinds.
     */
    private static void internalGroupBy(final GroupBy groupBy, final TraverserListener listener) {
        internalOperator(groupBy, listener);
        if (groupBy.getAggregators() != null) {
            listener.enterListAttribute("aggregators");
            for (int i = 0; i < groupBy.getAggregators().size(); i++ ) {
                listener.enterListElement(i);
                internalTraverseBaseAggregator(groupBy.getAggregators().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (groupBy.getInput() != null) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(groupBy.getInput(), listener);
            listener.exitAttribute();
        }
        if (groupBy.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(groupBy.getOutput(), listener);
            listener.exitAttribute();
        }
        if (groupBy.getPartitioners() != null) {
            listener.enterListAttribute("partitioners");
            for (int i = 0; i < groupBy.getPartitioners().size(); i++ ) {
                listener.enterListElement(i);
                internalTraversePartitioner(groupBy.getPartitioners().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }
    
    /**
     * Navigates a GroupOperators object and all the objects it references.
     * @param groupOperators The GroupOperators object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseGroupOperators(final GroupOperators groupOperators, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseGroupOperators(groupOperators, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseGroupOperators(final GroupOperators groupOperators, final TraverserListener listener) {
        listener.enterGroupOperators(groupOperators);
        internalGroupOperators(groupOperators, listener);
        listener.exitGroupOperators(groupOperators);
    }
    
    private static void internalGroupOperators(final GroupOperators groupOperators, final TraverserListener listener) {
        internalDataQueryAction(groupOperators, listener);
    }
    
    /**
     * Navigates a IUWriter object and all the objects it references.
     * @param iuWriter The IUWriter object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseIUWriter(final IUWriter iuWriter, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseIUWriter(iuWriter, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseIUWriter(final IUWriter iuWriter, final TraverserListener listener) {
        listener.enterIUWriter(iuWriter);
        internalIUWriter(iuWriter, listener);
        listener.exitIUWriter(iuWriter);
    }
    
    /**
     * After the empty output hook, builder is dispatched to ItemCreator or ItemUpdater. Only the
     * updater reports a list, attributeOverrides.
     */
    private static void internalIUWriter(final IUWriter iuWriter, final TraverserListener listener) {
        internalDataQueryOutput(iuWriter, listener);
        if (iuWriter.getBuilder() != null) {
            listener.enterAttribute("builder");
            internalTraverseItemBuilder(iuWriter.getBuilder(), listener);
            listener.exitAttribute();
        }
    }
    
    /**
     * Navigates a IdentityComparator object and all the objects it references.
     * @param identityComparator The IdentityComparator object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseIdentityComparator(final IdentityComparator identityComparator, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseIdentityComparator(identityComparator, listener);
        listener.exitRootElement();
    }
    
    private static void internalTraverseIdentityComparator(final IdentityComparator identityComparator, final TraverserListener listener) {
        listener.enterIdentityComparator(identityComparator);
        internalIdentityComparator(identityComparator, listener);
        listener.exitIdentityComparator(identityComparator);
    }
    
    private static void internalIdentityComparator(final IdentityComparator identityComparator, final TraverserListener listener) {
        internalComparator(identityComparator, listener);
    }
    
    /**
     * Navigates a IndexEventMapper object and all the objects it references.
     * @param indexEventMapper The IndexEventMapper object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseIndexEventMapper(final IndexEventMapper indexEventMapper, final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseIndexEventMapper(indexEventMapper, listener);
        listener.exitRootElement();
    }
    

  /**
   * Two-way dispatch over event mappers. Both branches end in the empty IndexEventMapper hook.
   */
  private static void internalTraverseIndexEventMapper(IndexEventMapper indexEventMapper, final TraverserListener listener) {
    indexEventMapper.accept(new IndexEventMapper.Visitor<Void>() {
      @Override public Void visitMixedIndexEventTypeMapper(MixedIndexEventTypeMapper indexEventMapper) {
        listener.enterMixedIndexEventTypeMapper(indexEventMapper);
        internalMixedIndexEventTypeMapper(indexEventMapper, listener);
        listener.exitMixedIndexEventTypeMapper(indexEventMapper);
        return null;
      }
      @Override public Void visitSingleIndexEventTypeMapper(SingleIndexEventTypeMapper indexEventMapper) {
        listener.enterSingleIndexEventTypeMapper(indexEventMapper);
        internalSingleIndexEventTypeMapper(indexEventMapper, listener);
        listener.exitSingleIndexEventTypeMapper(indexEventMapper);
        return null;
      }
    });
  }
  private static void internalIndexEventMapper(IndexEventMapper indexEventMapper, final TraverserListener listener) {
  }

  public static void traverseIndexUnitParameter(IndexUnitParameter indexUnitParameter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseIndexUnitParameter(indexUnitParameter, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseIndexUnitParameter(IndexUnitParameter indexUnitParameter, TraverserListener listener) {
    listener.enterIndexUnitParameter(indexUnitParameter);
    internalIndexUnitParameter(indexUnitParameter, listener);
    listener.exitIndexUnitParameter(indexUnitParameter);
  }
  /**
   * IndexUnitParameter adds nothing to the empty AbstractParameter hook.
   */
  private static void internalIndexUnitParameter(IndexUnitParameter indexUnitParameter, final TraverserListener listener) {
    internalAbstractParameter(indexUnitParameter, listener);
  }

  public static void traverseIndexUnitParameterBinding(IndexUnitParameterBinding indexUnitParameterBinding, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseIndexUnitParameterBinding(indexUnitParameterBinding, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseIndexUnitParameterBinding(IndexUnitParameterBinding indexUnitParameterBinding, TraverserListener listener) {
    listener.enterIndexUnitParameterBinding(indexUnitParameterBinding);
    internalIndexUnitParameterBinding(indexUnitParameterBinding, listener);
    listener.exitIndexUnitParameterBinding(indexUnitParameterBinding);
  }
  /**
   * After the empty binding hook, indexUnit is reported as a Constant, which walks nothing.
   */
  private static void internalIndexUnitParameterBinding(IndexUnitParameterBinding indexUnitParameterBinding, final TraverserListener listener) {
    internalAbstractParameterBinding(indexUnitParameterBinding, listener);
    if (indexUnitParameterBinding.getIndexUnit() != null) {
      listener.enterAttribute("indexUnit");
      internalTraverseConstant(indexUnitParameterBinding.getIndexUnit(), listener);
      listener.exitAttribute();
    }
  }

  public static void traverseIndexUnitRequirement(IndexUnitRequirement indexUnitRequirement, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseIndexUnitRequirement(indexUnitRequirement, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseIndexUnitRequirement(IndexUnitRequirement indexUnitRequirement, TraverserListener listener) {
    listener.enterIndexUnitRequirement(indexUnitRequirement);
    internalIndexUnitRequirement(indexUnitRequirement, listener);
    listener.exitIndexUnitRequirement(indexUnitRequirement);
  }
  /**
   * IndexUnitRequirement walks nothing. It appears in a ProcessingGraphInterface's
   * indexUnitRequirements list.
   */
  private static void internalIndexUnitRequirement(IndexUnitRequirement indexUnitRequirement, final TraverserListener listener) {
  }

  public static void traverseInlineGraphContainer(InlineGraphContainer inlineGraphContainer, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseInlineGraphContainer(inlineGraphContainer, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseInlineGraphContainer(InlineGraphContainer inlineGraphContainer, TraverserListener listener) {
    listener.enterInlineGraphContainer(inlineGraphContainer);
    internalInlineGraphContainer(inlineGraphContainer, listener);
    listener.exitInlineGraphContainer(inlineGraphContainer);
  }
  /**
   * This is where a graph container leads into a nested ProcessingGraph, whose operators can hold
   * further graph calls. The walk recurses as deep as the model nests, with no depth limit and no
   * cycle check, so a model whose objects refer back to an ancestor would never finish.
   */
  private static void internalInlineGraphContainer(InlineGraphContainer inlineGraphContainer, final TraverserListener listener) {
    internalGraphContainer(inlineGraphContainer, listener);
    if (inlineGraphContainer.getProcessingGraph() != null) {
      listener.enterAttribute("processingGraph");
      internalTraverseProcessingGraph(inlineGraphContainer.getProcessingGraph(), listener);
      listener.exitAttribute();
    }
  }

  public static void traverseInlineGroup(InlineGroup inlineGroup, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseInlineGroup(inlineGroup, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseInlineGroup(InlineGroup inlineGroup, TraverserListener listener) {
    listener.enterInlineGroup(inlineGroup);
    internalInlineGroup(inlineGroup, listener);
    listener.exitInlineGroup(inlineGroup);
  }
  private static void internalInlineGroup(InlineGroup inlineGroup, final TraverserListener listener) {
    internalDataQueryAction(inlineGroup, listener);
  }

  public static void traverseInputBinding(InputBinding inputBinding, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseInputBinding(inputBinding, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseInputBinding(InputBinding inputBinding, TraverserListener listener) {
    listener.enterInputBinding(inputBinding);
    internalInputBinding(inputBinding, listener);
    listener.exitInputBinding(inputBinding);
  }
  /**
   * InputBinding walks nothing. GraphCall and many-to-many connected graphs list their input
   * bindings with it.
   */
  private static void internalInputBinding(InputBinding inputBinding, final TraverserListener listener) {
  }

  public static void traverseInputContract(InputContract inputContract, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseInputContract(inputContract, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseInputContract(InputContract inputContract, TraverserListener listener) {
    listener.enterInputContract(inputContract);
    internalInputContract(inputContract, listener);
    listener.exitInputContract(inputContract);
  }
  /**
   * InputContract walks nothing. ProcessingGraphInterface lists its input contracts by getName.
   */
  private static void internalInputContract(InputContract inputContract, final TraverserListener listener) {
  }

  public static void traverseItemBuilder(ItemBuilder itemBuilder, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseItemBuilder(itemBuilder, listener);
    listener.exitRootElement();
  }
  /**
   * Two-way dispatch. The creator branch ends in the empty ItemBuilder hook; the updater branch
   * adds attributeOverrides.
   */
  private static void internalTraverseItemBuilder(ItemBuilder itemBuilder, final TraverserListener listener) {
    itemBuilder.accept(new ItemBuilder.Visitor<Void>() {
      @Override public Void visitItemCreator(ItemCreator itemBuilder) {
        listener.enterItemCreator(itemBuilder);
        internalItemCreator(itemBuilder, listener);
        listener.exitItemCreator(itemBuilder);
        return null;
      }
      @Override public Void visitItemUpdater(ItemUpdater itemBuilder) {
        listener.enterItemUpdater(itemBuilder);
        internalItemUpdater(itemBuilder, listener);
        listener.exitItemUpdater(itemBuilder);
        return null;
      }
    });
  }
  private static void internalItemBuilder(ItemBuilder itemBuilder, final TraverserListener listener) {
  }

  public static void traverseItemClass(ItemClass itemClass, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseItemClass(itemClass, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseItemClass(ItemClass itemClass, TraverserListener listener) {
    listener.enterItemClass(itemClass);
    internalItemClass(itemClass, listener);
    listener.exitItemClass(itemClass);
  }
  /**
   * ItemClass walks no attributes. It is reached as a QueryDesc's type and a SearchVariable's
   * itemClass.
   */
  private static void internalItemClass(ItemClass itemClass, final TraverserListener listener) {
  }

  public static void traverseItemCreator(ItemCreator itemBuilder, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseItemCreator(itemBuilder, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseItemCreator(ItemCreator itemBuilder, TraverserListener listener) {
    listener.enterItemCreator(itemBuilder);
    internalItemCreator(itemBuilder, listener);
    listener.exitItemCreator(itemBuilder);
  }
  private static void internalItemCreator(ItemCreator itemBuilder, final TraverserListener listener) {
    internalItemBuilder(itemBuilder, listener);
  }

  public static void traverseItemUpdater(ItemUpdater itemBuilder, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseItemUpdater(itemBuilder, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseItemUpdater(ItemUpdater itemBuilder, TraverserListener listener) {
    listener.enterItemUpdater(itemBuilder);
    internalItemUpdater(itemBuilder, listener);
    listener.exitItemUpdater(itemBuilder);
  }
  /**
   * After the empty builder hook, attributeOverrides is walked as a list of VariableUpdate values.
   * The pre-increment ++i in this loop behaves the same as i++.
   */
  private static void internalItemUpdater(ItemUpdater itemBuilder, final TraverserListener listener) {
    internalItemBuilder(itemBuilder, listener);
    if (itemBuilder.getAttributeOverrides() != null) {
      listener.enterListAttribute("attributeOverrides");
      for (int i = 0; i < itemBuilder.getAttributeOverrides().size(); ++i) {
        listener.enterListElement(i);
        internalTraverseVariableUpdate(itemBuilder.getAttributeOverrides().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  public static void traverseIterateOverListStrategy(IterateOverListStrategy iterateOverListStrategy, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseIterateOverListStrategy(iterateOverListStrategy, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseIterateOverListStrategy(IterateOverListStrategy iterateOverListStrategy, TraverserListener listener) {
    listener.enterIterateOverListStrategy(iterateOverListStrategy);
    internalIterateOverListStrategy(iterateOverListStrategy, listener);
    listener.exitIterateOverListStrategy(iterateOverListStrategy);
  }
  private static void internalIterateOverListStrategy(IterateOverListStrategy iterateOverListStrategy, final TraverserListener listener) {
    internalGeneratorStrategy(iterateOverListStrategy, listener);
  }

  public static void traverseLabel(Label label, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseLabel(label, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseLabel(Label label, TraverserListener listener) {
    listener.enterLabel(label);
    internalLabel(label, listener);
    listener.exitLabel(label);
  }
  /**
   * Label walks nothing. Views, dimension instances, field instances and aggregation instances
   * list their labels with it.
   */
  private static void internalLabel(Label label, final TraverserListener listener) {
  }

  public static void traverseLimit(Limit limit, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseLimit(limit, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseLimit(Limit limit, TraverserListener listener) {
    listener.enterLimit(limit);
    internalLimit(limit, listener);
    listener.exitLimit(limit);
  }
  private static void internalLimit(Limit limit, final TraverserListener listener) {
    internalOperator(limit, listener);
    if (limit.getInput() != null) {
      listener.enterAttribute("input");
      internalTraverseOperatorInput(limit.getInput(), listener);
      listener.exitAttribute();
    }
    if (limit.getOutput() != null) {
      listener.enterAttribute("output");
      internalTraverseOperatorOutput(limit.getOutput(), listener);
      listener.exitAttribute();
    }
  }

  public static void traverseLinearRegressionFitter(LinearRegressionFitter linearRegressionFitter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseLinearRegressionFitter(linearRegressionFitter, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseLinearRegressionFitter(LinearRegressionFitter linearRegressionFitter, TraverserListener listener) {
    listener.enterLinearRegressionFitter(linearRegressionFitter);
    internalLinearRegressionFitter(linearRegressionFitter, listener);
    listener.exitLinearRegressionFitter(linearRegressionFitter);
  }
  /**
   * The ModelFitter hook adds nothing. inputs is an indexed list of Feature values, each yielding
   * only its own pair.
   */
  private static void internalLinearRegressionFitter(LinearRegressionFitter linearRegressionFitter, final TraverserListener listener) {
    internalModelFitter(linearRegressionFitter, listener);
    if (linearRegressionFitter.getInputs() != null) {
      listener.enterListAttribute("inputs");
      for (int i = 0; i < linearRegressionFitter.getInputs().size(); ++i) {
        listener.enterListElement(i);
        internalTraverseFeature(linearRegressionFitter.getInputs().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  public static void traverseManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseManyToManyConnectedGraph(manyToManyConnectedGraph, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph, TraverserListener listener) {
    listener.enterManyToManyConnectedGraph(manyToManyConnectedGraph);
    internalManyToManyConnectedGraph(manyToManyConnectedGraph, listener);
    listener.exitManyToManyConnectedGraph(manyToManyConnectedGraph);
  }
  /**
   * The shared connected graph attributes (graph, graphParameterBindings) come first, then
   * inputBindings and outputBindings. OneToManyConnectedGraph has only the output list, so the
   * inputBindings attribute is what tells the two forms apart in the event stream.
   */
  private static void internalManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph, final TraverserListener listener) {
    internalConnectedGraphContainer(manyToManyConnectedGraph, listener);
    if (manyToManyConnectedGraph.getInputBindings() != null) {
      listener.enterListAttribute("inputBindings");
      for (int i = 0; i < manyToManyConnectedGraph.getInputBindings().size(); ++i) {
        listener.enterListElement(i);
        internalTraverseInputBinding(manyToManyConnectedGraph.getInputBindings().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (manyToManyConnectedGraph.getOutputBindings() != null) {
      listener.enterListAttribute("outputBindings");
      for (int i = 0; i < manyToManyConnectedGraph.getOutputBindings().size(); ++i) {
        listener.enterListElement(i);
        internalTraverseOutputBinding(manyToManyConnectedGraph.getOutputBindings().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  public static void traverseMapOp(MapOp mapOp, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMapOp(mapOp, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMapOp(MapOp mapOp, TraverserListener listener) {
    listener.enterMapOp(mapOp);
    internalMapOp(mapOp, listener);
    listener.exitMapOp(mapOp);
  }
  /**
   * After the style, walks input, output, processingGraph and state. processingGraph is a
   * one-to-many connected graph walked directly, and state reports its context definitions and
   * context updates.
   */
  private static void internalMapOp(MapOp mapOp, final TraverserListener listener) {
    internalOperator(mapOp, listener);
    if (mapOp.getInput() != null) {
      listener.enterAttribute("input");
      internalTraverseOperatorInput(mapOp.getInput(), listener);
      listener.exitAttribute();
    }
    if (mapOp.getOutput() != null) {
      listener.enterAttribute("output");
      internalTraverseOperatorOutput(mapOp.getOutput(), listener);
      listener.exitAttribute();
    }
    if (mapOp.getProcessingGraph() != null) {
      listener.enterAttribute("processingGraph");
      internalTraverseOneToManyConnectedGraph(mapOp.getProcessingGraph(), listener);
      listener.exitAttribute();
    }
    if (mapOp.getState() != null) {
      listener.enterAttribute("state");
      internalTraverseMapState(mapOp.getState(), listener);
      listener.exitAttribute();
    }
  }

  public static void traverseMapState(MapState mapState, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMapState(mapState, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMapState(MapState mapState, TraverserListener listener) {
    listener.enterMapState(mapState);
    internalMapState(mapState, listener);
    listener.exitMapState(mapState);
  }
  /**
   * context holds VariableDefinition values and contextUpdates holds VariableUpdate values;
   * neither element type walks further attributes.
   */
  private static void internalMapState(MapState mapState, final TraverserListener listener) {
    if (mapState.getContext() != null) {
      listener.enterListAttribute("context");
      for (int i = 0; i < mapState.getContext().size(); ++i) {
        listener.enterListElement(i);
        internalTraverseVariableDefinition(mapState.getContext().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (mapState.getContextUpdates() != null) {
      listener.enterListAttribute("contextUpdates");
      for (int i = 0; i < mapState.getContextUpdates().size(); ++i) {
        listener.enterListElement(i);
        internalTraverseVariableUpdate(mapState.getContextUpdates().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  public static void traverseMatrix(Matrix matrix, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMatrix(matrix, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMatrix(Matrix matrix, TraverserListener listener) {
    listener.enterMatrix(matrix);
    internalMatrix(matrix, listener);
    listener.exitMatrix(matrix);
  }
  /**
   * Matrix walks nothing. BoxDesc reports its position attribute through it.
   */
  private static void internalMatrix(Matrix matrix, final TraverserListener listener) {
  }

  public static void traverseMaxAggregationFunction(MaxAggregationFunction maxAggregationFunction, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMaxAggregationFunction(maxAggregationFunction, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMaxAggregationFunction(MaxAggregationFunction maxAggregationFunction, TraverserListener listener) {
    listener.enterMaxAggregationFunction(maxAggregationFunction);
    internalMaxAggregationFunction(maxAggregationFunction, listener);
    listener.exitMaxAggregationFunction(maxAggregationFunction);
  }
  private static void internalMaxAggregationFunction(MaxAggregationFunction maxAggregationFunction, final TraverserListener listener) {
    internalComparableAggregationFunction(maxAggregationFunction, listener);
  }

  public static void traverseMetaOperator(MetaOperator metaOperator, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMetaOperator(metaOperator, listener);
    listener.exitRootElement();
  }
  /**
   * Two-way dispatch over meta operators. Both branches go through internalMetaOperator, which
   * adds the operator style. The Operator visitor lists the same two types directly, with
   * identical events.
   */
  private static void internalTraverseMetaOperator(MetaOperator metaOperator, final TraverserListener listener) {
    metaOperator.accept(new MetaOperator.Visitor<Void>() {
      @Override public Void visitMyMetaOperator(MyMetaOperator metaOperator) {
        listener.enterMyMetaOperator(metaOperator);
        internalMyMetaOperator(metaOperator, listener);
        listener.exitMyMetaOperator(metaOperator);
        return null;
      }
      @Override public Void visitSPARQLOperator(SPARQLOperator metaOperator) {
        listener.enterSPARQLOperator(metaOperator);
        internalSPARQLOperator(metaOperator, listener);
        listener.exitSPARQLOperator(metaOperator);
        return null;
      }
    });
  }
  /**
   * MetaOperator adds nothing of its own and forwards to internalOperator, so meta operators
   * report style like any other operator.
   */
  private static void internalMetaOperator(MetaOperator metaOperator, final TraverserListener listener) {
    internalOperator(metaOperator, listener);
  }

  public static void traverseMinAggregationFunction(MinAggregationFunction minAggregationFunction, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMinAggregationFunction(minAggregationFunction, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMinAggregationFunction(MinAggregationFunction minAggregationFunction, TraverserListener listener) {
    listener.enterMinAggregationFunction(minAggregationFunction);
    internalMinAggregationFunction(minAggregationFunction, listener);
    listener.exitMinAggregationFunction(minAggregationFunction);
  }
  private static void internalMinAggregationFunction(MinAggregationFunction minAggregationFunction, final TraverserListener listener) {
    internalComparableAggregationFunction(minAggregationFunction, listener);
  }

  public static void traverseMixedIndexEventTypeMapper(MixedIndexEventTypeMapper mixedIndexEventTypeMapper, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMixedIndexEventTypeMapper(mixedIndexEventTypeMapper, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMixedIndexEventTypeMapper(MixedIndexEventTypeMapper mixedIndexEventTypeMapper, TraverserListener listener) {
    listener.enterMixedIndexEventTypeMapper(mixedIndexEventTypeMapper);
    internalMixedIndexEventTypeMapper(mixedIndexEventTypeMapper, listener);
    listener.exitMixedIndexEventTypeMapper(mixedIndexEventTypeMapper);
  }
  private static void internalMixedIndexEventTypeMapper(MixedIndexEventTypeMapper mixedIndexEventTypeMapper, final TraverserListener listener) {
    internalIndexEventMapper(mixedIndexEventTypeMapper, listener);
  }

  public static void traverseModelFitter(ModelFitter modelFitter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseModelFitter(modelFitter, listener);
    listener.exitRootElement();
  }
  /**
   * The visitor has a single branch, LinearRegressionFitter, which reports its inputs list.
   */
  private static void internalTraverseModelFitter(ModelFitter modelFitter, final TraverserListener listener) {
    modelFitter.accept(new ModelFitter.Visitor<Void>() {
      @Override public Void visitLinearRegressionFitter(LinearRegressionFitter modelFitter) {
        listener.enterLinearRegressionFitter(modelFitter);
        internalLinearRegressionFitter(modelFitter, listener);
        listener.exitLinearRegressionFitter(modelFitter);
        return null;
      }
    });
  }
  /**
   * ModelFitter hook; it walks nothing.
   */
  private static void internalModelFitter(ModelFitter modelFitter, final TraverserListener listener) {
  }

  public static void traverseModelFitterAggregationFunction(ModelFitterAggregationFunction modelFitterAggregationFunction, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseModelFitterAggregationFunction(modelFitterAggregationFunction, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseModelFitterAggregationFunction(ModelFitterAggregationFunction modelFitterAggregationFunction, TraverserListener listener) {
    listener.enterModelFitterAggregationFunction(modelFitterAggregationFunction);
    internalModelFitterAggregationFunction(modelFitterAggregationFunction, listener);
    listener.exitModelFitterAggregationFunction(modelFitterAggregationFunction);
  }
  /**
   * After the empty function hook, fitter is dispatched through the ModelFitter visitor.
   */
  private static void internalModelFitterAggregationFunction(ModelFitterAggregationFunction modelFitterAggregationFunction, final TraverserListener listener) {
    internalAggregationFunction(modelFitterAggregationFunction, listener);
    if (modelFitterAggregationFunction.getFitter() != null) {
      listener.enterAttribute("fitter");
      internalTraverseModelFitter(modelFitterAggregationFunction.getFitter(), listener);
      listener.exitAttribute();
    }
  }

  public static void traverseMultipleAggregatorContainer(MultipleAggregatorContainer multipleAggregatorContainer, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMultipleAggregatorContainer(multipleAggregatorContainer, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMultipleAggregatorContainer(MultipleAggregatorContainer multipleAggregatorContainer, TraverserListener listener) {
    listener.enterMultipleAggregatorContainer(multipleAggregatorContainer);
    internalMultipleAggregatorContainer(multipleAggregatorContainer, listener);
    listener.exitMultipleAggregatorContainer(multipleAggregatorContainer);
  }
  /**
   * After the empty container hook, aggregators is a list dispatched as BaseAggregator values.
   * SingleAggregatorContainer's aggregator, by contrast, is walked directly as an Aggregator.
   */
  private static void internalMultipleAggregatorContainer(MultipleAggregatorContainer multipleAggregatorContainer, final TraverserListener listener) {
    internalAggregatorContainer(multipleAggregatorContainer, listener);
    if (multipleAggregatorContainer.getAggregators() != null) {
      listener.enterListAttribute("aggregators");
      for (int i = 0; i < multipleAggregatorContainer.getAggregators().size(); ++i) {
        listener.enterListElement(i);
        internalTraverseBaseAggregator(multipleAggregatorContainer.getAggregators().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  public static void traverseMyMetaOperator(MyMetaOperator myMetaOperator, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMyMetaOperator(myMetaOperator, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseMyMetaOperator(MyMetaOperator myMetaOperator, TraverserListener listener) {
    listener.enterMyMetaOperator(myMetaOperator);
    internalMyMetaOperator(myMetaOperator, listener);
    listener.exitMyMetaOperator(myMetaOperator);
  }






    // MyMetaOperator
    private static void internalMyMetaOperator(MyMetaOperator o, TraverserListener listener) {
        // Goes through internalMetaOperator and thus internalOperator, so style comes first. Then
        // come input, output and the variables list of SearchVariable values, each of which may
        // report an itemClass.
        internalMetaOperator(o, listener);
        if (o.getInput() != null) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(o.getInput(), listener);
            listener.exitAttribute();
        }
        if (o.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(o.getOutput(), listener);
            listener.exitAttribute();
        }
        if (o.getVariables() != null) {
            listener.enterListAttribute("variables");
            for (int i = 0; i < o.getVariables().size(); i++) {
                listener.enterListElement(i);
                internalTraverseSearchVariable(o.getVariables().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }




    // NaryJoin
    public static void traverseNaryJoin(NaryJoin o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseNaryJoin(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNaryJoin(NaryJoin o, TraverserListener listener) {
        listener.enterNaryJoin(o);
        internalNaryJoin(o, listener);
        listener.exitNaryJoin(o);
    }
    /**
     * After the style, inputs is an indexed list of OperatorInput values, unlike BinaryJoin's
     * separate leftInput and rightInput attributes. output follows the list.
     */
    private static void internalNaryJoin(NaryJoin o, TraverserListener listener) {
        internalOperator(o, listener);
        if (o.getInputs() != null) {
            listener.enterListAttribute("inputs");
            for (int i = 0; i < o.getInputs().size(); i++) {
                listener.enterListElement(i);
                internalTraverseOperatorInput(o.getInputs().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
        if (o.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(o.getOutput(), listener);
            listener.exitAttribute();
        }
    }




    // NodeOutputIdentifier
    public static void traverseNodeOutputIdentifier(NodeOutputIdentifier o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseNodeOutputIdentifier(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNodeOutputIdentifier(NodeOutputIdentifier o, TraverserListener listener) {
        listener.enterNodeOutputIdentifier(o);
        internalNodeOutputIdentifier(o, listener);
        listener.exitNodeOutputIdentifier(o);
    }
    /**
     * NodeOutputIdentifier walks no attributes.
     */
    private static void internalNodeOutputIdentifier(NodeOutputIdentifier o, TraverserListener listener) {

    }




    // NodeOutputResultSet
    public static void traverseNodeOutputResultSet(NodeOutputResultSet o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseNodeOutputResultSet(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNodeOutputResultSet(NodeOutputResultSet o, TraverserListener listener) {
        listener.enterNodeOutputResultSet(o);
        internalNodeOutputResultSet(o, listener);
        listener.exitNodeOutputResultSet(o);
    }
    /**
     * Walks nodeOutputIdentifier, then resultSet with the concrete ResultSet walker. The result
     * set's lists and views are therefore reported here even though it is not reached as a
     * DataQueryOutput.
     */
    private static void internalNodeOutputResultSet(NodeOutputResultSet o, TraverserListener listener) {
        if (o.getNodeOutputIdentifier() != null) {
            listener.enterAttribute("nodeOutputIdentifier");
            internalTraverseNodeOutputIdentifier(o.getNodeOutputIdentifier(), listener);
            listener.exitAttribute();
        }
        if (o.getResultSet() != null) {
            listener.enterAttribute("resultSet");
            internalTraverseResultSet(o.getResultSet(), listener);
            listener.exitAttribute();
        }
    }




    // NodeProcessor
    public static void traverseNodeProcessor(NodeProcessor o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseNodeProcessor(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNodeProcessor(NodeProcessor o, TraverserListener listener) {
        listener.enterNodeProcessor(o);
        internalNodeProcessor(o, listener);
        listener.exitNodeProcessor(o);
    }
    /**
     * actions and actionsAfterTransition share the ProcessorActions type and differ only by
     * attribute name. transition comes last and is dispatched among the three transition kinds. A
     * processor with only actions set sends enterAttribute("actions"), enterProcessorActions, its
     * contextUpdates list if any, exitProcessorActions, exitAttribute.
     */
    private static void internalNodeProcessor(NodeProcessor o, TraverserListener listener) {
        if (o.getActions() != null) {
            listener.enterAttribute("actions");
            internalTraverseProcessorActions(o.getActions(), listener);
            listener.exitAttribute();
        }
        if (o.getActionsAfterTransition() != null) {
            listener.enterAttribute("actionsAfterTransition");
            internalTraverseProcessorActions(o.getActionsAfterTransition(), listener);
            listener.exitAttribute();
        }
        if (o.getTransition() != null) {
            listener.enterAttribute("transition");
            internalTraverseTransition(o.getTransition(), listener);
            listener.exitAttribute();
        }
    }




    // NotAGraphError
    public static void traverseNotAGraphError(NotAGraphError o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseNotAGraphError(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNotAGraphError(NotAGraphError o, TraverserListener listener) {
        listener.enterNotAGraphError(o);
        internalNotAGraphError(o, listener);
        listener.exitNotAGraphError(o);
    }
    /**
     * After the empty error hook, operators is an indexed list, and each operator is dispatched
     * and walked in full.
     */
    private static void internalNotAGraphError(NotAGraphError o, TraverserListener listener) {
        internalActionValidationError(o, listener);
        if (o.getOperators() != null) {
            listener.enterListAttribute("operators");
            for (int i = 0; i < o.getOperators().size(); i++) {
                listener.enterListElement(i);
                internalTraverseOperator(o.getOperators().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }




    // NotAGroupOperatorError
    public static void traverseNotAGroupOperatorError(NotAGroupOperatorError o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseNotAGroupOperatorError(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNotAGroupOperatorError(NotAGroupOperatorError o, TraverserListener listener) {
        listener.enterNotAGroupOperatorError(o);
        internalNotAGroupOperatorError(o, listener);
        listener.exitNotAGroupOperatorError(o);
    }
    private static void internalNotAGroupOperatorError(NotAGroupOperatorError o, TraverserListener listener) {
        internalActionValidationError(o, listener);
    }




    // NumericPrefixHandler
    public static void traverseNumericPrefixHandler(NumericPrefixHandler o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseNumericPrefixHandler(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNumericPrefixHandler(NumericPrefixHandler o, TraverserListener listener) {
        listener.enterNumericPrefixHandler(o);
        internalNumericPrefixHandler(o, listener);
        listener.exitNumericPrefixHandler(o);
    }
    private static void internalNumericPrefixHandler(NumericPrefixHandler o, TraverserListener listener) {
        internalPrefixHandler(o, listener);
    }




    // OneToManyConnectedGraph
    public static void traverseOneToManyConnectedGraph(OneToManyConnectedGraph o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOneToManyConnectedGraph(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOneToManyConnectedGraph(OneToManyConnectedGraph o, TraverserListener listener) {
        listener.enterOneToManyConnectedGraph(o);
        internalOneToManyConnectedGraph(o, listener);
        listener.exitOneToManyConnectedGraph(o);
    }
    /**
     * The shared connected graph attributes come first, then outputBindings as OutputBinding
     * values walked directly.
     */
    private static void internalOneToManyConnectedGraph(OneToManyConnectedGraph o, TraverserListener listener) {
        internalConnectedGraphContainer(o, listener);
        if (o.getOutputBindings() != null) {
            listener.enterListAttribute("outputBindings");
            for (int i = 0; i < o.getOutputBindings().size(); i++) {
                listener.enterListElement(i);
                internalTraverseOutputBinding(o.getOutputBindings().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }




    // OntologyGenerator
    public static void traverseOntologyGenerator(OntologyGenerator o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOntologyGenerator(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOntologyGenerator(OntologyGenerator o, TraverserListener listener) {
        listener.enterOntologyGenerator(o);
        internalOntologyGenerator(o, listener);
        listener.exitOntologyGenerator(o);
    }
    /**
     * After the style comes output, then sparqlToApolloVarMapping as an indexed list whose element
     * type walks no attributes. OntologyGenerator has no input attribute.
     */
    private static void internalOntologyGenerator(OntologyGenerator o, TraverserListener listener) {
        internalOperator(o, listener);
        if (o.getOutput() != null) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(o.getOutput(), listener);
            listener.exitAttribute();
        }
        if (o.getSparqlToApolloVarMapping() != null) {
            listener.enterListAttribute("sparqlToApolloVarMapping");
            for (int i = 0; i < o.getSparqlToApolloVarMapping().size(); i++) {
                listener.enterListElement(i);
                internalTraverseSparqlToApolloVarMapping(o.getSparqlToApolloVarMapping().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }




    // Operator
    public static void traverseOperator(Operator o, TraverserListener listener) {
        // Entry point for an operator of any kind. A null operator fails at accept right after
        // enterRootElement has been sent, so no matching exitRootElement follows.
        listener.enterRootElement();
        internalTraverseOperator(o, listener);
        listener.exitRootElement();
    }
    /**
     * 26-way dispatch over every operator kind, used for processing graph operators, error
     * operators and NotAGraphError lists. The two meta operator types are their own branches, so
     * no MetaOperator dispatch happens here. The anonymous visitor captures listener, which must
     * therefore not be reassigned in this method even though it is not declared final.
     */
    private static void internalTraverseOperator(Operator o, TraverserListener listener) {
        o.accept(new Operator.Visitor<Void>() {
            public Void visitAggregate(Aggregate o) {
                listener.enterAggregate(o);
                internalAggregate(o, listener);
                listener.exitAggregate(o);
                return null;
            }
            public Void visitBinaryJoin(BinaryJoin o) {
                listener.enterBinaryJoin(o);
                internalBinaryJoin(o, listener);
                listener.exitBinaryJoin(o);
                return null;
            }
            public Void visitDistinct(Distinct o) {
                listener.enterDistinct(o);
                internalDistinct(o, listener);
                listener.exitDistinct(o);
                return null;
            }
            public Void visitEntailment(Entailment o) {
                listener.enterEntailment(o);
                internalEntailment(o, listener);
                listener.exitEntailment(o);
                return null;
            }
            public Void visitFilter(Filter o) {
                listener.enterFilter(o);
                internalFilter(o, listener);
                listener.exitFilter(o);
                return null;
            }
            public Void visitGenerator(Generator o) {
                listener.enterGenerator(o);
                internalGenerator(o, listener);
                listener.exitGenerator(o);
                return null;
            }
            public Void visitGraphCall(GraphCall o) {
                listener.enterGraphCall(o);
                internalGraphCall(o, listener);
                listener.exitGraphCall(o);
                return null;
            }
            public Void visitGraphTraverser(GraphTraverser o) {
                listener.enterGraphTraverser(o);
                internalGraphTraverser(o, listener);
                listener.exitGraphTraverser(o);
                return null;
            }
            public Void visitGroupBy(GroupBy o) {
                listener.enterGroupBy(o);
                internalGroupBy(o, listener);
                listener.exitGroupBy(o);
                return null;
            }
            public Void visitLimit(Limit o) {
                listener.enterLimit(o);
                internalLimit(o, listener);
                listener.exitLimit(o);
                return null;
            }
            public Void visitMapOp(MapOp o) {
                listener.enterMapOp(o);
                internalMapOp(o, listener);
                listener.exitMapOp(o);
                return null;
            }
            public Void visitMyMetaOperator(MyMetaOperator o) {
                listener.enterMyMetaOperator(o);
                internalMyMetaOperator(o, listener);
                listener.exitMyMetaOperator(o);
                return null;
            }
            public Void visitNaryJoin(NaryJoin o) {
                listener.enterNaryJoin(o);
                internalNaryJoin(o, listener);
                listener.exitNaryJoin(o);
                return null;
            }
            public Void visitOntologyGenerator(OntologyGenerator o) {
                listener.enterOntologyGenerator(o);
                internalOntologyGenerator(o, listener);
                listener.exitOntologyGenerator(o);
                return null;
            }
            public Void visitPathsToHits(PathsToHits o) {
                listener.enterPathsToHits(o);
                internalPathsToHits(o, listener);
                listener.exitPathsToHits(o);
                return null;
            }
            public Void visitQueryList(QueryList o) {
                listener.enterQueryList(o);
                internalQueryList(o, listener);
                listener.exitQueryList(o);
                return null;
            }
            public Void visitRank(Rank o) {
                listener.enterRank(o);
                internalRank(o, listener);
                listener.exitRank(o);
                return null;
            }
            public Void visitResource2Quads(Resource2Quads o) {
                listener.enterResource2Quads(o);
                internalResource2Quads(o, listener);
                listener.exitResource2Quads(o);
                return null;
            }
            public Void visitSPARQLOperator(SPARQLOperator o) {
                listener.enterSPARQLOperator(o);
                internalSPARQLOperator(o, listener);
                listener.exitSPARQLOperator(o);
                return null;
            }
            public Void visitSchemaQuery(SchemaQuery o) {
                listener.enterSchemaQuery(o);
                internalSchemaQuery(o, listener);
                listener.exitSchemaQuery(o);
                return null;
            }
            public Void visitSearch(Search o) {
                listener.enterSearch(o);
                internalSearch(o, listener);
                listener.exitSearch(o);
                return null;
            }
            public Void visitSort(Sort o) {
                listener.enterSort(o);
                internalSort(o, listener);
                listener.exitSort(o);
                return null;
            }
            public Void visitSwitch(Switch o) {
                listener.enterSwitch(o);
                internalSwitch(o, listener);
                listener.exitSwitch(o);
                return null;
            }
            public Void visitToStream(ToStream o) {
                listener.enterToStream(o);
                internalToStream(o, listener);
                listener.exitToStream(o);
                return null;
            }
            public Void visitToVariable(ToVariable o) {
                listener.enterToVariable(o);
                internalToVariable(o, listener);
                listener.exitToVariable(o);
                return null;
            }
            public Void visitUnion(Union o) {
                listener.enterUnion(o);
                internalUnion(o, listener);
                listener.exitUnion(o);
                return null;
            }
        });
    }
    /**
     * Called first by each of the 26 operator walkers, directly or through internalMetaOperator,
     * so style is always an operator's first attribute. Style in turn may report its coordinates
     * as a Point.
     */
    private static void internalOperator(Operator o, TraverserListener listener) {
        if (o.getStyle() != null) {
            listener.enterAttribute("style");
            internalTraverseStyle(o.getStyle(), listener);
            listener.exitAttribute();
        }
    }




    // OperatorInput
    public static void traverseOperatorInput(OperatorInput o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOperatorInput(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOperatorInput(OperatorInput o, TraverserListener listener) {
        listener.enterOperatorInput(o);
        internalOperatorInput(o, listener);
        listener.exitOperatorInput(o);
    }
    /**
     * OperatorInput walks no attributes. The surrounding attribute name ("input", "leftInput",
     * "rightInput") or list index is what places it within its operator.
     */
    private static void internalOperatorInput(OperatorInput o, TraverserListener listener) {

    }




    // OperatorNotInProcessingGraphError
    public static void traverseOperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOperatorNotInProcessingGraphError(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError o, TraverserListener listener) {
        listener.enterOperatorNotInProcessingGraphError(o);
        internalOperatorNotInProcessingGraphError(o, listener);
        listener.exitOperatorNotInProcessingGraphError(o);
    }
    private static void internalOperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError o, TraverserListener listener) {
        internalActionValidationError(o, listener);
    }




    // OperatorOutput
    public static void traverseOperatorOutput(OperatorOutput o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOperatorOutput(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOperatorOutput(OperatorOutput o, TraverserListener listener) {
        // Two-way dispatch with a branch for OperatorOutput itself: a plain output gives
        // enterOperatorOutput and an OutputBinding gives enterOutputBinding. Every operator output
        // attribute and Switch's outputs list go through here.
        o.accept(new OperatorOutput.Visitor<Void>() {
            public Void visitOperatorOutput(OperatorOutput o) {
                listener.enterOperatorOutput(o);
                internalOperatorOutput(o, listener);
                listener.exitOperatorOutput(o);
                return null;
            }
            public Void visitOutputBinding(OutputBinding o) {
                listener.enterOutputBinding(o);
                internalOutputBinding(o, listener);
                listener.exitOutputBinding(o);
                return null;
            }
        });
    }
    /**
     * Walks nothing. OutputBinding calls it too, so neither output form reports attributes.
     */
    private static void internalOperatorOutput(OperatorOutput o, TraverserListener listener) {

    }




    // OutputBinding
    public static void traverseOutputBinding(OutputBinding o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOutputBinding(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOutputBinding(OutputBinding o, TraverserListener listener) {
        listener.enterOutputBinding(o);
        internalOutputBinding(o, listener);
        listener.exitOutputBinding(o);
    }
    private static void internalOutputBinding(OutputBinding o, TraverserListener listener) {
        internalOperatorOutput(o, listener);
    }




    // OutputContract
    public static void traverseOutputContract(OutputContract o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOutputContract(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOutputContract(OutputContract o, TraverserListener listener) {
        listener.enterOutputContract(o);
        internalOutputContract(o, listener);
        listener.exitOutputContract(o);
    }
    /**
     * OutputContract walks nothing. ProcessingGraphInterface lists its output contracts by
     * getName.
     */
    private static void internalOutputContract(OutputContract o, TraverserListener listener) {

    }




    // OutputRDFResources
    public static void traverseOutputRDFResources(OutputRDFResources o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOutputRDFResources(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOutputRDFResources(OutputRDFResources o, TraverserListener listener) {
        listener.enterOutputRDFResources(o);
        internalOutputRDFResources(o, listener);
        listener.exitOutputRDFResources(o);
    }
    /**
     * After the empty output hook, graphs is an indexed list of RDFUriNode values, which walk
     * nothing.
     */
    private static void internalOutputRDFResources(OutputRDFResources o, TraverserListener listener) {
        internalDataQueryOutput(o, listener);
        if (o.getGraphs() != null) {
            listener.enterListAttribute("graphs");
            for (int i = 0; i < o.getGraphs().size(); i++) {
                listener.enterListElement(i);
                internalTraverseRDFUriNode(o.getGraphs().get(i), listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();
        }
    }




    // OutputRDFTuples
    public static void traverseOutputRDFTuples(OutputRDFTuples o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseOutputRDFTuples(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOutputRDFTuples(OutputRDFTuples o, TraverserListener listener) {
        listener.enterOutputRDFTuples(o);
        internalOutputRDFTuples(o, listener);
        listener.exitOutputRDFTuples(o);
    }
    private static void internalOutputRDFTuples(OutputRDFTuples o, TraverserListener listener) {
        internalDataQueryOutput(o, listener);
    }




    // Parameter
    public static void traverseParameter(Parameter o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseParameter(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseParameter(Parameter o, TraverserListener listener) {
        listener.enterParameter(o);
        internalParameter(o, listener);
        listener.exitParameter(o);
    }
    /**
     * After the empty AbstractParameter hook, variableDefinitions is a named list. Each element is
     * announced with its index and getName(), read before the walk, and the list is closed with
     * exitListAttribute.
     */
    private static void internalParameter(Parameter o, TraverserListener listener) {
        internalAbstractParameter(o, listener);
        if (o.getVariableDefinitions() != null) {
            listener.enterNamedListAttribute("variableDefinitions");
            for (int i = 0; i < o.getVariableDefinitions().size(); i++) {
                listener.enterNamedListElement(i, o.getVariableDefinitions().get(i).getName());
                internalTraverseVariableDefinition(o.getVariableDefinitions().get(i), listener);
                listener.exitNamedListElement();
            }
            listener.exitListAttribute();
        }
    }




    // ParameterBinding
    public static void traverseParameterBinding(ParameterBinding o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseParameterBinding(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseParameterBinding(ParameterBinding o, TraverserListener listener) {
        listener.enterParameterBinding(o);
        internalParameterBinding(o, listener);
        listener.exitParameterBinding(o);
    }
    private static void internalParameterBinding(ParameterBinding o, TraverserListener listener) {
        internalAbstractParameterBinding(o, listener);
    }




    // ParameterGraphContainer
    public static void traverseParameterGraphContainer(ParameterGraphContainer o, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseParameterGraphContainer(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseParameterGraphContainer(ParameterGraphContainer o, TraverserListener listener) {
        listener.enterParameterGraphContainer(o);
        internalParameterGraphContainer(o, listener);
        listener.exitParameterGraphContainer(o);
    }
    /**
     * ParameterGraphContainer adds nothing to the graph container hook, so it never leads into a
     * nested graph during the walk.
     */
    private static void internalParameterGraphContainer(ParameterGraphContainer o, TraverserListener listener) {
        internalGraphContainer(o, listener);
    }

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
     * Partitioner reports only its function, dispatched among the six partitioning function kinds.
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
     * Six-way dispatch. PredicatePartitioningFunction reports groups, RangePartitioningFunction a
     * ranges definition and ValueSetPartitioningFunction sets. The date, tree and value kinds add
     * nothing.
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
     * Partitioning function hook; it walks nothing.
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

    /**
     * The percentile function skips the comparable hook and goes straight to the general function
     * hook.
     */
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
     * After the dynamic and general ranges hooks, ranges is an indexed list of Range values.
     * ExplicitRangesDefinition has a list with the same name and element type, but reaches it
     * without the dynamic hook.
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
     * Point walks nothing. Style reports its coordinates with it.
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

    /**
     * PointDesc walks nothing. Box descriptions use it for max and min, and sphere descriptions
     * for center.
     */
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

    /**
     * PredicateGroup walks nothing. Predicate partitioning functions list their groups with it.
     */
    private static void internalPredicateGroup(PredicateGroup group, TraverserListener listener) {
    }

    public static void traversePredicatePartitioningFunction(PredicatePartitioningFunction function, TraverserListener listener) {
        listener.enterRootElement();
        internalTraversePredicatePartitioningFunction(function, listener);
        listener.exitRootElement();
    }

    private static void internalTraversePredicatePartitioningFunction(PredicatePartitioningFunction function, TraverserListener listener) {
        listener.enterPredicatePartitioningFunction(function);
        internalPredicatePartitioningFunction(function, listener);
        listener.exitPredicatePartitioningFunction(function);
    }

    /**
     * After the empty partitioning hook, groups is an indexed list of PredicateGroup values.
     */
    private static void internalPredicatePartitioningFunction(PredicatePartitioningFunction function, TraverserListener listener) {
        internalPartitioningFunction(function, listener);
        if (function.getGroups() != null) {
            listener.enterListAttribute("groups");
            for (int i = 0; i < function.getGroups().size(); i++) {
                listener.enterListElement(i);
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
     * Five-way dispatch over prefix handlers. The two template kinds go through
     * internalTemplatePrefixHandler before the shared hook. None of the five reports attributes.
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

    /**
     * PrefixHandler hook; it walks nothing.
     */
    private static void internalPrefixHandler(PrefixHandler o, TraverserListener listener) {
    }

    /**
     * Entry point for a processing graph. Graphs nested inside inline graph containers are walked
     * through the internal method and so do not get a root pair of their own.
     */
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
     * Walks graphInputs, graphOutputs, operators and parameters, in that order. Operators form a
     * named list keyed by getId() and parameters one keyed by getName(), both read before the
     * element is walked. For two operators with ids a and b, the listener sees
     * enterNamedListElement(0, a), the first operator's events, exitNamedListElement, then
     * enterNamedListElement(1, b).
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
            listener.enterNamedListAttribute("operators");
            for (int i = 0; i < graph.getOperators().size(); i++) {
                // The key comes from getId(), not getName(). The operator itself is then
                // dispatched by kind under that entry.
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
     * Walks indexUnitRequirements as a plain indexed list, then inputContracts, outputContracts
     * and parameters as named lists keyed by getName(). Each of the three named lists is closed
     * with exitListAttribute.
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
     * contextUpdates is an indexed list of VariableUpdate values, which walk nothing further.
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

    /**
     * QueryDesc reports only type, an ItemClass with no attributes of its own.
     */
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
     * After the style comes output, then queries and queriesdesc as two separate indexed lists.
     * Queries are walked directly as Search values, not through the Operator dispatch, so each
     * sends enterSearch and reports indexUnit, output and variable. The traverser draws no link
     * between index i of one list and index i of the other.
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

    /**
     * RDFUriNode walks nothing.
     */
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

    /**
     * Range walks nothing. The range filters and both range-list definitions report their elements
     * with it.
     */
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
     * Goes through the aggregation and cube filter hooks, then walks ranges. The dimension and
     * field range filters have the same ranges walk, each starting from its own hook chain.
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

    public static void traverseRangePartitioningFunction(RangePartitioningFunction function, TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangePartitioningFunction(function, listener);
        listener.exitRootElement();
    }

    private static void internalTraverseRangePartitioningFunction(RangePartitioningFunction root, 
            TraverserListener listener) {
        listener.enterRangePartitioningFunction(root);
        internalRangePartitioningFunction(root, listener);
        listener.exitRangePartitioningFunction(root);
    }

    /**
     * ranges here is a single RangesDefinition value, not a list, so it is wrapped in
     * enterAttribute rather than enterListAttribute. It is dispatched among the four definition
     * kinds.
     */
    private static void internalRangePartitioningFunction(
            RangePartitioningFunction object, 
            TraverserListener listener) {
        internalPartitioningFunction(object, listener);
        if ( object.getRanges() != null ) {
            listener.enterAttribute("ranges");
            internalTraverseRangesDefinition(object.getRanges(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseRangeStrategy(RangeStrategy root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangeStrategy(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseRangeStrategy(RangeStrategy root, 
            TraverserListener listener) {
        listener.enterRangeStrategy(root);
        internalRangeStrategy(root, listener);
        listener.exitRangeStrategy(root);
    }

    private static void internalRangeStrategy(RangeStrategy object, 
            TraverserListener listener) {
        internalGeneratorStrategy(object, listener);
    }
    
    public static void traverseRangesDefinition(RangesDefinition root,
            final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangesDefinition(root, listener);
        listener.exitRootElement();
    }
    /**
     * Four-way dispatch over ranges definitions. The explicit and percentile kinds report a ranges
     * list; the equi-sized and fixed-sized kinds add nothing.
     */
    private static void internalTraverseRangesDefinition(RangesDefinition root, 
            final TraverserListener listener) {
        root.accept(new RangesDefinition.Visitor<Void>() {
            @Override
            public Void visitEquiSizedRangesDefinition(EquiSizedRangesDefinition object) {
                listener.enterEquiSizedRangesDefinition(object);
                internalEquiSizedRangesDefinition(object, listener);
                listener.exitEquiSizedRangesDefinition(object);
                return null;
            }
            @Override
            public Void visitExplicitRangesDefinition(ExplicitRangesDefinition object) {
                listener.enterExplicitRangesDefinition(object);
                internalExplicitRangesDefinition(object, listener);
                listener.exitExplicitRangesDefinition(object);
                return null;
            }
            @Override
            public Void visitFixedSizedRangesDefinition(FixedSizedRangesDefinition object) {
                listener.enterFixedSizedRangesDefinition(object);
                internalFixedSizedRangesDefinition(object, listener);
                listener.exitFixedSizedRangesDefinition(object);
                return null;
            }
            @Override
            public Void visitPercentileRangesDefinition(PercentileRangesDefinition object) {
                listener.enterPercentileRangesDefinition(object);
                internalPercentileRangesDefinition(object, listener);
                listener.exitPercentileRangesDefinition(object);
                return null;
            }
        });
    }
    /**
     * RangesDefinition hook; it walks nothing.
     */
    private static void internalRangesDefinition(RangesDefinition root, 
            TraverserListener listener) {
    }
    
    public static void traverseRank(Rank root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRank(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseRank(Rank root, 
            TraverserListener listener) {
        listener.enterRank(root);
        internalRank(root, listener);
        listener.exitRank(root);
    }

    /**
     * Same style, input and output opening as Sort, followed by the sorters list dispatched among
     * the four sorter kinds.
     */
    private static void internalRank(Rank object, 
            TraverserListener listener) {
        internalOperator(object, listener);
        if ( object.getInput() != null ) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(object.getInput(), listener);
            listener.exitAttribute();
        }
        if ( object.getOutput() != null ) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(object.getOutput(), listener);
            listener.exitAttribute();
        }
        if ( object.getSorters() != null ) {
            listener.enterListAttribute("sorters");
            for(int i = 0 ; i < object.getSorters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseSorter(object.getSorters().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
    }
    
    public static void traverseRawView(RawView root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRawView(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseRawView(RawView root, 
            TraverserListener listener) {
        listener.enterRawView(root);
        internalRawView(root, listener);
        listener.exitRawView(root);
    }

    /**
     * View attributes come first, then resultWindow and sorters. RawView has no fieldInstances,
     * unlike TableView and TreeView.
     */
    private static void internalRawView(RawView object, 
            TraverserListener listener) {
        internalView(object, listener);
        if ( object.getResultWindow() != null ) {
            listener.enterAttribute("resultWindow");
            internalTraverseResultWindow(object.getResultWindow(), listener);
            listener.exitAttribute();
        }
        if ( object.getSorters() != null ) {
            listener.enterListAttribute("sorters");
            for(int i = 0 ; i < object.getSorters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseSorter(object.getSorters().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
    }
    
    public static void traverseReferenceGraphContainer(ReferenceGraphContainer root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseReferenceGraphContainer(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseReferenceGraphContainer(ReferenceGraphContainer root, 
            TraverserListener listener) {
        listener.enterReferenceGraphContainer(root);
        internalReferenceGraphContainer(root, listener);
        listener.exitReferenceGraphContainer(root);
    }

    /**
     * After the empty graph container hook, processingGraphInterface is walked. It lists
     * requirements, contracts and parameters, but no operators.
     */
    private static void internalReferenceGraphContainer(ReferenceGraphContainer object, 
            TraverserListener listener) {
        internalGraphContainer(object, listener);
        if ( object.getProcessingGraphInterface() != null ) {
            listener.enterAttribute("processingGraphInterface");
            internalTraverseProcessingGraphInterface(object.getProcessingGraphInterface(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseResource2Quads(Resource2Quads root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseResource2Quads(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseResource2Quads(Resource2Quads root, 
            TraverserListener listener) {
        listener.enterResource2Quads(root);
        internalResource2Quads(root, listener);
        listener.exitResource2Quads(root);
    }

    private static void internalResource2Quads(Resource2Quads object, 
            TraverserListener listener) {
        internalOperator(object, listener);
        if ( object.getInput() != null ) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(object.getInput(), listener);
            listener.exitAttribute();
        }
        if ( object.getOutput() != null ) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(object.getOutput(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseResultSet(ResultSet root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseResultSet(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseResultSet(ResultSet root, 
            TraverserListener listener) {
        listener.enterResultSet(root);
        internalResultSet(root, listener);
        listener.exitResultSet(root);
    }

    /**
     * ResultSet does not call internalView, although some of its lists match View's. It walks
     * aggregations, dimensions, fields and filters, then the single inferFieldsFromInput, then
     * views. Filters are dispatched among nine view filter kinds and views among four view kinds,
     * each with its own nested lists.
     */
    private static void internalResultSet(ResultSet object, 
            TraverserListener listener) {
        internalDataQueryOutput(object, listener);
        if ( object.getAggregations() != null ) {
            listener.enterListAttribute("aggregations");
            for(int i = 0 ; i < object.getAggregations().size(); i++) {
                listener.enterListElement(i);
                internalTraverseBaseAggregation(object.getAggregations().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
        if ( object.getDimensions() != null ) {
            listener.enterListAttribute("dimensions");
            for(int i = 0 ; i < object.getDimensions().size(); i++) {
                listener.enterListElement(i);
                internalTraverseDimension(object.getDimensions().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
        if ( object.getFields() != null ) {
            listener.enterListAttribute("fields");
            for(int i = 0 ; i < object.getFields().size(); i++) {
                listener.enterListElement(i);
                internalTraverseField(object.getFields().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
        if ( object.getFilters() != null ) {
            listener.enterListAttribute("filters");
            for(int i = 0 ; i < object.getFilters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseViewFilter(object.getFilters().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
        if ( object.getInferFieldsFromInput() != null ) {
            listener.enterAttribute("inferFieldsFromInput");
            internalTraverseFieldInferencePolicy(object.getInferFieldsFromInput(), listener);
            listener.exitAttribute();
        }
        if ( object.getViews() != null ) {
            listener.enterListAttribute("views");
            for(int i = 0 ; i < object.getViews().size(); i++) {
                listener.enterListElement(i);
                internalTraverseView(object.getViews().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
    }
    
    public static void traverseResultSetPredicateCandidateFilter(ResultSetPredicateCandidateFilter root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseResultSetPredicateCandidateFilter(root, listener);
        listener.exitRootElement();
    }
    /**
     * Nine-way dispatch over expression, dimension and field filters. The branch set is the same
     * as the ViewFilter visitor's, and both call the same walkers.
     */
    private static void internalTraverseResultSetPredicateCandidateFilter(ResultSetPredicateCandidateFilter root, 
            final TraverserListener listener) {
        root.accept(new ResultSetPredicateCandidateFilter.Visitor<Void>() {
            @Override
            public Void visitExpressionFilter(ExpressionFilter object) {
                listener.enterExpressionFilter(object);
                internalExpressionFilter(object, listener);
                listener.exitExpressionFilter(object);
                return null;
            }
            @Override
            public Void visitRangeDimensionFilter(RangeDimensionFilter object) {
                listener.enterRangeDimensionFilter(object);
                internalRangeDimensionFilter(object, listener);
                listener.exitRangeDimensionFilter(object);
                return null;
            }
            @Override
            public Void visitRangeFieldFilter(RangeFieldFilter object) {
                listener.enterRangeFieldFilter(object);
                internalRangeFieldFilter(object, listener);
                listener.exitRangeFieldFilter(object);
                return null;
            }
            @Override
            public Void visitStringDimensionFilter(StringDimensionFilter object) {
                listener.enterStringDimensionFilter(object);
                internalStringDimensionFilter(object, listener);
                listener.exitStringDimensionFilter(object);
                return null;
            }
            @Override
            public Void visitStringFieldFilter(StringFieldFilter object) {
                listener.enterStringFieldFilter(object);
                internalStringFieldFilter(object, listener);
                listener.exitStringFieldFilter(object);
                return null;
            }
            @Override
            public Void visitTreeDimensionFilter(TreeDimensionFilter object) {
                listener.enterTreeDimensionFilter(object);
                internalTreeDimensionFilter(object, listener);
                listener.exitTreeDimensionFilter(object);
                return null;
            }
            @Override
            public Void visitTreeFieldFilter(TreeFieldFilter object) {
                listener.enterTreeFieldFilter(object);
                internalTreeFieldFilter(object, listener);
                listener.exitTreeFieldFilter(object);
                return null;
            }
            @Override
            public Void visitValuesDimensionFilter(ValuesDimensionFilter object) {
                listener.enterValuesDimensionFilter(object);
                internalValuesDimensionFilter(object, listener);
                listener.exitValuesDimensionFilter(object);
                return null;
            }
            @Override
            public Void visitValuesFieldFilter(ValuesFieldFilter object) {
                listener.enterValuesFieldFilter(object);
                internalValuesFieldFilter(object, listener);
                listener.exitValuesFieldFilter(object);
                return null;
            }
        });
    }
    /**
     * Forwards to the empty ViewFilter hook, where the dimension, field and expression filter
     * chains all end.
     */
    private static void internalResultSetPredicateCandidateFilter(ResultSetPredicateCandidateFilter root, 
            TraverserListener listener) {
        internalViewFilter(root, listener);
    }
    
    public static void traverseResultWindow(ResultWindow root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseResultWindow(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseResultWindow(ResultWindow root, 
            TraverserListener listener) {
        listener.enterResultWindow(root);
        internalResultWindow(root, listener);
        listener.exitResultWindow(root);
    }

    /**
     * ResultWindow walks nothing. Axes, raw, table and tree views and exports report it as a
     * single attribute.
     */
    private static void internalResultWindow(ResultWindow object, 
            TraverserListener listener) {
    }
    
    public static void traverseSPARQLOperator(SPARQLOperator root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSPARQLOperator(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSPARQLOperator(SPARQLOperator root, 
            TraverserListener listener) {
        listener.enterSPARQLOperator(root);
        internalSPARQLOperator(root, listener);
        listener.exitSPARQLOperator(root);
    }

    /**
     * Goes through internalMetaOperator, so style comes first, then output. SPARQLOperator has no
     * input attribute, unlike MyMetaOperator.
     */
    private static void internalSPARQLOperator(SPARQLOperator object, 
            TraverserListener listener) {
        internalMetaOperator(object, listener);
        if ( object.getOutput() != null ) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(object.getOutput(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseSchemaQuery(SchemaQuery root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSchemaQuery(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSchemaQuery(SchemaQuery root, 
            TraverserListener listener) {
        listener.enterSchemaQuery(root);
        internalSchemaQuery(root, listener);
        listener.exitSchemaQuery(root);
    }

    /**
     * SchemaQuery reports style and output only; it has no input.
     */
    private static void internalSchemaQuery(SchemaQuery object, 
            TraverserListener listener) {
        internalOperator(object, listener);
        if ( object.getOutput() != null ) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(object.getOutput(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseSearch(Search root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSearch(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSearch(Search root, 
            TraverserListener listener) {
        listener.enterSearch(root);
        internalSearch(root, listener);
        listener.exitSearch(root);
    }

    /**
     * After the style, reports indexUnit as a Constant, then output, then variable as a
     * SearchVariable that may report an itemClass. Search has no input attribute.
     */
    private static void internalSearch(Search object, 
            TraverserListener listener) {
        internalOperator(object, listener);
        if ( object.getIndexUnit() != null ) {
            listener.enterAttribute("indexUnit");
            internalTraverseConstant(object.getIndexUnit(), listener);
            listener.exitAttribute();
        }
        if ( object.getOutput() != null ) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(object.getOutput(), listener);
            listener.exitAttribute();
        }
        if ( object.getVariable() != null ) {
            listener.enterAttribute("variable");
            internalTraverseSearchVariable(object.getVariable(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseSearchTransition(SearchTransition root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSearchTransition(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSearchTransition(SearchTransition root, 
            TraverserListener listener) {
        listener.enterSearchTransition(root);
        internalSearchTransition(root, listener);
        listener.exitSearchTransition(root);
    }

    /**
     * Goes through the standard and general transition hooks, then walks targetVariable as a
     * SearchVariable.
     */
    private static void internalSearchTransition(SearchTransition object, 
            TraverserListener listener) {
        internalStandardTransition(object, listener);
        if ( object.getTargetVariable() != null ) {
            listener.enterAttribute("targetVariable");
            internalTraverseSearchVariable(object.getTargetVariable(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseSearchVariable(SearchVariable root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSearchVariable(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSearchVariable(SearchVariable root, 
            TraverserListener listener) {
        listener.enterSearchVariable(root);
        internalSearchVariable(root, listener);
        listener.exitSearchVariable(root);
    }

    /**
     * SearchVariable reports only itemClass, an ItemClass with no further attributes.
     */
    private static void internalSearchVariable(SearchVariable object, 
            TraverserListener listener) {
        if ( object.getItemClass() != null ) {
            listener.enterAttribute("itemClass");
            internalTraverseItemClass(object.getItemClass(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSelectedVariableUsedOutOfScopeError(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError root, 
            TraverserListener listener) {
        listener.enterSelectedVariableUsedOutOfScopeError(root);
        internalSelectedVariableUsedOutOfScopeError(root, listener);
        listener.exitSelectedVariableUsedOutOfScopeError(root);
    }

    /**
     * Same shape as GraphVariableUsedOutOfScopeError: the empty error hook, then the operator
     * walked in full.
     */
    private static void internalSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError object, 
            TraverserListener listener) {
        internalActionValidationError(object, listener);
        if ( object.getOperator() != null ) {
            listener.enterAttribute("operator");
            internalTraverseOperator(object.getOperator(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseShapeDesc(ShapeDesc root,
            final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseShapeDesc(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseShapeDesc(ShapeDesc root, 
            final TraverserListener listener) {
        // Two-way dispatch over shape descriptions. Both walkers call the empty ShapeDesc hook
        // first.
        root.accept(new ShapeDesc.Visitor<Void>() {
            @Override
            public Void visitBoxDesc(BoxDesc object) {
                listener.enterBoxDesc(object);
                internalBoxDesc(object, listener);
                listener.exitBoxDesc(object);
                return null;
            }
            @Override
            public Void visitSphereDesc(SphereDesc object) {
                listener.enterSphereDesc(object);
                internalSphereDesc(object, listener);
                listener.exitSphereDesc(object);
                return null;
            }
        });
    }
    /**
     * ShapeDesc hook; it walks nothing.
     */
    private static void internalShapeDesc(ShapeDesc root, 
            TraverserListener listener) {
    }
    
    public static void traverseSingleAggregatorContainer(SingleAggregatorContainer root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSingleAggregatorContainer(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSingleAggregatorContainer(SingleAggregatorContainer root, 
            TraverserListener listener) {
        listener.enterSingleAggregatorContainer(root);
        internalSingleAggregatorContainer(root, listener);
        listener.exitSingleAggregatorContainer(root);
    }

    /**
     * After the empty container hook, aggregator is walked with the concrete Aggregator walker, so
     * no BaseAggregator dispatch takes place here.
     */
    private static void internalSingleAggregatorContainer(SingleAggregatorContainer object, 
            TraverserListener listener) {
        internalAggregatorContainer(object, listener);
        if ( object.getAggregator() != null ) {
            listener.enterAttribute("aggregator");
            internalTraverseAggregator(object.getAggregator(), listener);
            listener.exitAttribute();
        }
    }
    
    public static void traverseSingleIndexEventTypeMapper(SingleIndexEventTypeMapper root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSingleIndexEventTypeMapper(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSingleIndexEventTypeMapper(SingleIndexEventTypeMapper root, 
            TraverserListener listener) {
        listener.enterSingleIndexEventTypeMapper(root);
        internalSingleIndexEventTypeMapper(root, listener);
        listener.exitSingleIndexEventTypeMapper(root);
    }

    private static void internalSingleIndexEventTypeMapper(SingleIndexEventTypeMapper object, 
            TraverserListener listener) {
        internalIndexEventMapper(object, listener);
    }
    
    public static void traverseSort(Sort root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSort(root, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseSort(Sort root, 
            TraverserListener listener) {
        listener.enterSort(root);
        internalSort(root, listener);
        listener.exitSort(root);
    }

    /**
     * After the style come input, output and the sorters list, each sorter dispatched by kind.
     */
    private static void internalSort(Sort object, 
            TraverserListener listener) {
        internalOperator(object, listener);
        if ( object.getInput() != null ) {
            listener.enterAttribute("input");
            internalTraverseOperatorInput(object.getInput(), listener);
            listener.exitAttribute();
        }
        if ( object.getOutput() != null ) {
            listener.enterAttribute("output");
            internalTraverseOperatorOutput(object.getOutput(), listener);
            listener.exitAttribute();
        }
        if ( object.getSorters() != null ) {
            listener.enterListAttribute("sorters");
            for(int i = 0 ; i < object.getSorters().size(); i++) {
                listener.enterListElement(i);
                internalTraverseSorter(object.getSorters().get(i),listener);
                listener.exitListElement();
            }
            listener.exitListAttribute();            
        }
    }
    
    public static void traverseSorter(Sorter root,
            TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseSorter(root, listener);
        listener.exitRootElement();
    }
  /**
   * Four-way dispatch over sorters, used for the sorter lists of views, Rank, Sort, dimensions,
   * dimension sorters, TopCellsFilter and the take-first and take-last functions. Each branch ends
   * in the empty Sorter hook, so any sorter yields just its concrete pair.
   */
  private static void internalTraverseSorter(Sorter element, final TraverserListener listener) {
    element.accept(new com.dalvaza.apollo.dataquery.Sorter.Visitor<Void>() {
      public Void visitDateSorter(DateSorter arg) {
        listener.enterDateSorter(arg);
        internalDateSorter(arg, listener);
        listener.exitDateSorter(arg);

        return null;
      }
      public Void visitExplicitSorter(ExplicitSorter arg) {
        listener.enterExplicitSorter(arg);
        internalExplicitSorter(arg, listener);
        listener.exitExplicitSorter(arg);

        return null;
      }
      public Void visitTreeSorter(TreeSorter arg) {
        listener.enterTreeSorter(arg);
        internalTreeSorter(arg, listener);
        listener.exitTreeSorter(arg);

        return null;
      }
      public Void visitValueSorter(ValueSorter arg) {
        listener.enterValueSorter(arg);
        internalValueSorter(arg, listener);
        listener.exitValueSorter(arg);

        return null;
      }
    });
  }

  /**
   * Sorter hook; it walks nothing.
   */
  private static void internalSorter(Sorter element, TraverserListener listener) {
  }

  // Entry point
  public static void traverseSparqlToApolloVarMapping(SparqlToApolloVarMapping element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseSparqlToApolloVarMapping(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseSparqlToApolloVarMapping(SparqlToApolloVarMapping element, final TraverserListener listener) {
    listener.enterSparqlToApolloVarMapping(element);
    internalSparqlToApolloVarMapping(element, listener);
    listener.exitSparqlToApolloVarMapping(element);
  }

  /**
   * SparqlToApolloVarMapping walks nothing. OntologyGenerator lists its mappings with it.
   */
  private static void internalSparqlToApolloVarMapping(SparqlToApolloVarMapping element, final TraverserListener listener) {
  }

  // Entry point
  public static void traverseSphereDesc(SphereDesc element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseSphereDesc(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseSphereDesc(SphereDesc element, final TraverserListener listener) {
    listener.enterSphereDesc(element);
    internalSphereDesc(element, listener);
    listener.exitSphereDesc(element);
  }

  /**
   * After the empty ShapeDesc hook, center is walked as a PointDesc.
   */
  private static void internalSphereDesc(SphereDesc element, final TraverserListener listener) {
    internalShapeDesc(element, listener);

    if(element.getCenter() != null) {
      listener.enterAttribute("center");
      internalTraversePointDesc(element.getCenter(), listener);
      listener.exitAttribute();
    }
  }

  // Entry point
  public static void traverseStandardDeviationAggregationFunction(StandardDeviationAggregationFunction element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseStandardDeviationAggregationFunction(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseStandardDeviationAggregationFunction(StandardDeviationAggregationFunction element, final TraverserListener listener) {
    listener.enterStandardDeviationAggregationFunction(element);
    internalStandardDeviationAggregationFunction(element, listener);
    listener.exitStandardDeviationAggregationFunction(element);
  }

  private static void internalStandardDeviationAggregationFunction(StandardDeviationAggregationFunction element, final TraverserListener listener) {
    internalComparableAggregationFunction(element, listener);
  }

  // Entry point
  public static void traverseStandardTransition(StandardTransition element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseStandardTransition(element, listener);
    listener.exitRootElement();
  }

  /**
   * Two-way dispatch used for ConditionalTransition's fallbackTransition and transition
   * attributes. The visitor has no ConditionalTransition branch.
   */
  private static void internalTraverseStandardTransition(StandardTransition element, final TraverserListener listener) {
    element.accept(new com.dalvaza.apollo.dataquery.StandardTransition.Visitor<Void>() {
      public Void visitExplicitNodesTransition(ExplicitNodesTransition arg) {
        listener.enterExplicitNodesTransition(arg);
        internalExplicitNodesTransition(arg, listener);
        listener.exitExplicitNodesTransition(arg);

        return null;
      }
      public Void visitSearchTransition(SearchTransition arg) {
        listener.enterSearchTransition(arg);
        internalSearchTransition(arg, listener);
        listener.exitSearchTransition(arg);

        return null;
      }
    });
  }

  /**
   * Forwards to the empty Transition hook; ExplicitNodesTransition and SearchTransition both pass
   * through it.
   */
  private static void internalStandardTransition(StandardTransition element, TraverserListener listener) {
    internalTransition(element, listener);
  }

  // Entry point
  public static void traverseStringDimensionFilter(StringDimensionFilter element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseStringDimensionFilter(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseStringDimensionFilter(StringDimensionFilter element, final TraverserListener listener) {
    listener.enterStringDimensionFilter(element);
    internalStringDimensionFilter(element, listener);
    listener.exitStringDimensionFilter(element);
  }

  private static void internalStringDimensionFilter(StringDimensionFilter element, final TraverserListener listener) {
    internalDimensionFilter(element, listener);
  }

  // Entry point
  public static void traverseStringFieldFilter(StringFieldFilter element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseStringFieldFilter(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseStringFieldFilter(StringFieldFilter element, final TraverserListener listener) {
    listener.enterStringFieldFilter(element);
    internalStringFieldFilter(element, listener);
    listener.exitStringFieldFilter(element);
  }

  private static void internalStringFieldFilter(StringFieldFilter element, final TraverserListener listener) {
    internalFieldFilter(element, listener);
  }

  // Entry point
  public static void traverseStyle(Style element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseStyle(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseStyle(Style element, final TraverserListener listener) {
    listener.enterStyle(element);
    internalStyle(element, listener);
    listener.exitStyle(element);
  }

  /**
   * Style reports only coordinates, walked as a Point that has no attributes. Operators, graph
   * inputs and graph outputs all report their style through this walker.
   */
  private static void internalStyle(Style element, final TraverserListener listener) {
    if(element.getCoordinates() != null) {
      listener.enterAttribute("coordinates");
      internalTraversePoint(element.getCoordinates(), listener);
      listener.exitAttribute();
    }
  }

  // Entry point
  public static void traverseSumAggregationFunction(SumAggregationFunction element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseSumAggregationFunction(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseSumAggregationFunction(SumAggregationFunction element, final TraverserListener listener) {
    listener.enterSumAggregationFunction(element);
    internalSumAggregationFunction(element, listener);
    listener.exitSumAggregationFunction(element);
  }

  private static void internalSumAggregationFunction(SumAggregationFunction element, final TraverserListener listener) {
    internalComparableAggregationFunction(element, listener);
  }

  // Entry point
  public static void traverseSwitch(Switch element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseSwitch(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseSwitch(Switch element, final TraverserListener listener) {
    listener.enterSwitch(element);
    internalSwitch(element, listener);
    listener.exitSwitch(element);
  }

  /**
   * After the style come cases, input and then outputs. outputs is a list, unlike the single
   * output of most operators, and each element is dispatched as an OperatorOutput or an
   * OutputBinding. SwitchCase walks nothing, so cases give only indexed pairs.
   */
  private static void internalSwitch(Switch element, final TraverserListener listener) {
    internalOperator(element, listener);

    if(element.getCases() != null) {
      listener.enterListAttribute("cases");
      for(int i = 0; i < element.getCases().size(); i++) {
        listener.enterListElement(i);
        internalTraverseSwitchCase(element.getCases().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }

    if(element.getInput() != null) {
      listener.enterAttribute("input");
      internalTraverseOperatorInput(element.getInput(), listener);
      listener.exitAttribute();
    }

    if(element.getOutputs() != null) {
      listener.enterListAttribute("outputs");
      for(int i = 0; i < element.getOutputs().size(); i++) {
        listener.enterListElement(i);
        internalTraverseOperatorOutput(element.getOutputs().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  // Entry point
  public static void traverseSwitchCase(SwitchCase element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseSwitchCase(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseSwitchCase(SwitchCase element, final TraverserListener listener) {
    listener.enterSwitchCase(element);
    internalSwitchCase(element, listener);
    listener.exitSwitchCase(element);
  }

  /**
   * SwitchCase walks no attributes.
   */
  private static void internalSwitchCase(SwitchCase element, final TraverserListener listener) {
  }

  // Entry point
  public static void traverseTableView(TableView element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTableView(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTableView(TableView element, final TraverserListener listener) {
    listener.enterTableView(element);
    internalTableView(element, listener);
    listener.exitTableView(element);
  }

  /**
   * View attributes come first, then fieldInstances, resultWindow and sorters. Sorters here go
   * through the Sorter dispatch, whereas TreeView uses ViewSorter instead.
   */
  private static void internalTableView(TableView element, final TraverserListener listener) {
    internalView(element, listener);

    if(element.getFieldInstances() != null) {
      listener.enterListAttribute("fieldInstances");
      for(int i = 0; i < element.getFieldInstances().size(); i++) {
        listener.enterListElement(i);
        internalTraverseFieldInstance(element.getFieldInstances().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }

    if(element.getResultWindow() != null) {
      listener.enterAttribute("resultWindow");
      internalTraverseResultWindow(element.getResultWindow(), listener);
      listener.exitAttribute();
    }

    if(element.getSorters() != null) {
      listener.enterListAttribute("sorters");
      for(int i = 0; i < element.getSorters().size(); i++) {
        listener.enterListElement(i);
        internalTraverseSorter(element.getSorters().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  // Entry point
  public static void traverseTakeFirstAggregationFunction(TakeFirstAggregationFunction element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTakeFirstAggregationFunction(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTakeFirstAggregationFunction(TakeFirstAggregationFunction element, final TraverserListener listener) {
    listener.enterTakeFirstAggregationFunction(element);
    internalTakeFirstAggregationFunction(element, listener);
    listener.exitTakeFirstAggregationFunction(element);
  }

  /**
   * After the empty general function hook, sorters is walked as a list of Sorter values. The
   * take-last function has the identical walk.
   */
  private static void internalTakeFirstAggregationFunction(TakeFirstAggregationFunction element, final TraverserListener listener) {
    internalAggregationFunction(element, listener);

    if(element.getSorters() != null) {
      listener.enterListAttribute("sorters");
      for(int i = 0; i < element.getSorters().size(); i++) {
        listener.enterListElement(i);
        internalTraverseSorter(element.getSorters().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  // Entry point
  public static void traverseTakeLastAggregationFunction(TakeLastAggregationFunction element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTakeLastAggregationFunction(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTakeLastAggregationFunction(TakeLastAggregationFunction element, final TraverserListener listener) {
    listener.enterTakeLastAggregationFunction(element);
    internalTakeLastAggregationFunction(element, listener);
    listener.exitTakeLastAggregationFunction(element);
  }

  private static void internalTakeLastAggregationFunction(TakeLastAggregationFunction element, final TraverserListener listener) {
    internalAggregationFunction(element, listener);

    if(element.getSorters() != null) {
      listener.enterListAttribute("sorters");
      for(int i = 0; i < element.getSorters().size(); i++) {
        listener.enterListElement(i);
        internalTraverseSorter(element.getSorters().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  // Entry point
  public static void traverseTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTemplateExpressionPrefixHandler(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler element, final TraverserListener listener) {
    listener.enterTemplateExpressionPrefixHandler(element);
    internalTemplateExpressionPrefixHandler(element, listener);
    listener.exitTemplateExpressionPrefixHandler(element);
  }

  /**
   * Forwards through the template hook to the PrefixHandler hook; the UQL template handler does
   * the same.
   */
  private static void internalTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler element, final TraverserListener listener) {
    internalTemplatePrefixHandler(element, listener);
  }

  // Entry point
  public static void traverseTemplatePrefixHandler(TemplatePrefixHandler element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTemplatePrefixHandler(element, listener);
    listener.exitRootElement();
  }

  /**
   * Two-way dispatch over template prefix handlers. The same two types are also branches of the
   * PrefixHandler visitor, with the same events.
   */
  private static void internalTraverseTemplatePrefixHandler(TemplatePrefixHandler element, final TraverserListener listener) {
    element.accept(new com.dalvaza.apollo.dataquery.TemplatePrefixHandler.Visitor<Void>() {
      public Void visitTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler arg) {
        listener.enterTemplateExpressionPrefixHandler(arg);
        internalTemplateExpressionPrefixHandler(arg, listener);
        listener.exitTemplateExpressionPrefixHandler(arg);

        return null;
      }
      public Void visitTemplateUQLPrefixHandler(TemplateUQLPrefixHandler arg) {
        listener.enterTemplateUQLPrefixHandler(arg);
        internalTemplateUQLPrefixHandler(arg, listener);
        listener.exitTemplateUQLPrefixHandler(arg);

        return null;
      }
    });
  }

  /**
   * Intermediate hook that adds nothing and forwards to the PrefixHandler hook.
   */
  private static void internalTemplatePrefixHandler(TemplatePrefixHandler element, TraverserListener listener) {
    internalPrefixHandler(element, listener);
  }

  // Entry point
  public static void traverseTemplateUQLPrefixHandler(TemplateUQLPrefixHandler element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTemplateUQLPrefixHandler(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTemplateUQLPrefixHandler(TemplateUQLPrefixHandler element, final TraverserListener listener) {
    listener.enterTemplateUQLPrefixHandler(element);
    internalTemplateUQLPrefixHandler(element, listener);
    listener.exitTemplateUQLPrefixHandler(element);
  }

  private static void internalTemplateUQLPrefixHandler(TemplateUQLPrefixHandler element, final TraverserListener listener) {
    internalTemplatePrefixHandler(element, listener);
  }

  // Entry point
  public static void traverseTerminationCondition(TerminationCondition element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTerminationCondition(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTerminationCondition(TerminationCondition element, final TraverserListener listener) {
    listener.enterTerminationCondition(element);
    internalTerminationCondition(element, listener);
    listener.exitTerminationCondition(element);
  }

  /**
   * TerminationCondition walks no attributes.
   */
  private static void internalTerminationCondition(TerminationCondition element, final TraverserListener listener) {
  }

  // Entry point
  public static void traverseToListAggregationFunction(ToListAggregationFunction element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseToListAggregationFunction(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseToListAggregationFunction(ToListAggregationFunction element, final TraverserListener listener) {
    listener.enterToListAggregationFunction(element);
    internalToListAggregationFunction(element, listener);
    listener.exitToListAggregationFunction(element);
  }

  /**
   * The to-list, to-map and to-set functions each call only the general function hook and report
   * nothing beyond their pair.
   */
  private static void internalToListAggregationFunction(ToListAggregationFunction element, final TraverserListener listener) {
    internalAggregationFunction(element, listener);
  }

  // Entry point
  public static void traverseToMapAggregationFunction(ToMapAggregationFunction element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseToMapAggregationFunction(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseToMapAggregationFunction(ToMapAggregationFunction element, final TraverserListener listener) {
    listener.enterToMapAggregationFunction(element);
    internalToMapAggregationFunction(element, listener);
    listener.exitToMapAggregationFunction(element);
  }

  private static void internalToMapAggregationFunction(ToMapAggregationFunction element, final TraverserListener listener) {
    internalAggregationFunction(element, listener);
  }

  // Entry point
  public static void traverseToSetAggregationFunction(ToSetAggregationFunction element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseToSetAggregationFunction(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseToSetAggregationFunction(ToSetAggregationFunction element, final TraverserListener listener) {
    listener.enterToSetAggregationFunction(element);
    internalToSetAggregationFunction(element, listener);
    listener.exitToSetAggregationFunction(element);
  }

  private static void internalToSetAggregationFunction(ToSetAggregationFunction element, final TraverserListener listener) {
    internalAggregationFunction(element, listener);
  }

  // Entry point
  public static void traverseToStream(ToStream element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseToStream(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseToStream(ToStream element, final TraverserListener listener) {
    listener.enterToStream(element);
    internalToStream(element, listener);
    listener.exitToStream(element);
  }

  private static void internalToStream(ToStream element, final TraverserListener listener) {
    internalOperator(element, listener);

    if(element.getInput() != null) {
      listener.enterAttribute("input");
      internalTraverseOperatorInput(element.getInput(), listener);
      listener.exitAttribute();
    }

    if(element.getOutput() != null) {
      listener.enterAttribute("output");
      internalTraverseOperatorOutput(element.getOutput(), listener);
      listener.exitAttribute();
    }
  }

  // Entry point
  public static void traverseToVariable(ToVariable element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseToVariable(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseToVariable(ToVariable element, final TraverserListener listener) {
    listener.enterToVariable(element);
    internalToVariable(element, listener);
    listener.exitToVariable(element);
  }

  /**
   * ToVariable reports style and input but no output.
   */
  private static void internalToVariable(ToVariable element, final TraverserListener listener) {
    internalOperator(element, listener);

    if(element.getInput() != null) {
      listener.enterAttribute("input");
      internalTraverseOperatorInput(element.getInput(), listener);
      listener.exitAttribute();
    }
  }

  // Entry point
  public static void traverseTopCellsFilter(TopCellsFilter element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTopCellsFilter(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTopCellsFilter(TopCellsFilter element, final TraverserListener listener) {
    listener.enterTopCellsFilter(element);
    internalTopCellsFilter(element, listener);
    listener.exitTopCellsFilter(element);
  }

  /**
   * After the empty cube filter hook, sorters are Sorter values dispatched by kind.
   * AxisTopValuesFilter's sorters, by contrast, are DimensionSorter values.
   */
  private static void internalTopCellsFilter(TopCellsFilter element, final TraverserListener listener) {
    internalCubeFilter(element, listener);

    if(element.getSorters() != null) {
      listener.enterListAttribute("sorters");
      for(int i = 0; i < element.getSorters().size(); i++) {
        listener.enterListElement(i);
        internalTraverseSorter(element.getSorters().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  // Entry point
  public static void traverseTransition(Transition element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTransition(element, listener);
    listener.exitRootElement();
  }

  /**
   * Three-way dispatch over transitions, used for a NodeProcessor's transition. The conditional
   * branch leads to two more transitions through the StandardTransition visitor.
   */
  private static void internalTraverseTransition(Transition element, final TraverserListener listener) {
    element.accept(new com.dalvaza.apollo.dataquery.Transition.Visitor<Void>() {
      public Void visitConditionalTransition(ConditionalTransition arg) {
        listener.enterConditionalTransition(arg);
        internalConditionalTransition(arg, listener);
        listener.exitConditionalTransition(arg);

        return null;
      }
      public Void visitExplicitNodesTransition(ExplicitNodesTransition arg) {
        listener.enterExplicitNodesTransition(arg);
        internalExplicitNodesTransition(arg, listener);
        listener.exitExplicitNodesTransition(arg);

        return null;
      }
      public Void visitSearchTransition(SearchTransition arg) {
        listener.enterSearchTransition(arg);
        internalSearchTransition(arg, listener);
        listener.exitSearchTransition(arg);

        return null;
      }
    });
  }

  /**
   * Transition hook; it walks nothing and ends every transition chain.
   */
  private static void internalTransition(Transition element, TraverserListener listener) {
  }

  // Entry point
  public static void traverseTreeDimensionCubeFilter(TreeDimensionCubeFilter element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTreeDimensionCubeFilter(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTreeDimensionCubeFilter(TreeDimensionCubeFilter element, final TraverserListener listener) {
    listener.enterTreeDimensionCubeFilter(element);
    internalTreeDimensionCubeFilter(element, listener);
    listener.exitTreeDimensionCubeFilter(element);
  }

  /**
   * After the empty cube filter hook, treePathFilters is an indexed list of TreePathFilter values,
   * which walk nothing.
   */
  private static void internalTreeDimensionCubeFilter(TreeDimensionCubeFilter element, final TraverserListener listener) {
    internalCubeFilter(element, listener);

    if(element.getTreePathFilters() != null) {
      listener.enterListAttribute("treePathFilters");
      for(int i = 0; i < element.getTreePathFilters().size(); i++) {
        listener.enterListElement(i);
        internalTraverseTreePathFilter(element.getTreePathFilters().get(i), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  // Entry point
  public static void traverseTreeDimensionFilter(TreeDimensionFilter element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTreeDimensionFilter(element, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter, TraverserListener listener) {
    listener.enterTreeDimensionFilter(treeDimensionFilter);
    internalTreeDimensionFilter(treeDimensionFilter, listener);
    listener.exitTreeDimensionFilter(treeDimensionFilter);
  }

  /**
   * Same treePathFilters walk as the cube and field tree filters, reached through the dimension
   * filter hook chain.
   */
  private static void internalTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter, TraverserListener listener) {
    internalDimensionFilter(treeDimensionFilter, listener);
    if (treeDimensionFilter.getTreePathFilters() != null) {
      listener.enterListAttribute("treePathFilters");
      for (int i_ = 0; i_ < treeDimensionFilter.getTreePathFilters().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseTreePathFilter(treeDimensionFilter.getTreePathFilters().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  
  
  public static void traverseTreeFieldFilter(TreeFieldFilter treeFieldFilter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTreeFieldFilter(treeFieldFilter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTreeFieldFilter(TreeFieldFilter treeFieldFilter, TraverserListener listener) {
    listener.enterTreeFieldFilter(treeFieldFilter);
    internalTreeFieldFilter(treeFieldFilter, listener);
    listener.exitTreeFieldFilter(treeFieldFilter);
  }

  private static void internalTreeFieldFilter(TreeFieldFilter treeFieldFilter, TraverserListener listener) {
    internalFieldFilter(treeFieldFilter, listener);
    if (treeFieldFilter.getTreePathFilters() != null) {
      listener.enterListAttribute("treePathFilters");
      for (int i_ = 0; i_ < treeFieldFilter.getTreePathFilters().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseTreePathFilter(treeFieldFilter.getTreePathFilters().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  
  
  public static void traverseTreePartitioningFunction(TreePartitioningFunction treePartitioningFunction, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTreePartitioningFunction(treePartitioningFunction, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTreePartitioningFunction(TreePartitioningFunction treePartitioningFunction, TraverserListener listener) {
    listener.enterTreePartitioningFunction(treePartitioningFunction);
    internalTreePartitioningFunction(treePartitioningFunction, listener);
    listener.exitTreePartitioningFunction(treePartitioningFunction);
  }

  private static void internalTreePartitioningFunction(TreePartitioningFunction treePartitioningFunction, TraverserListener listener) {
    internalPartitioningFunction(treePartitioningFunction, listener);
  }

  
  
  public static void traverseTreePathFilter(TreePathFilter treePathFilter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTreePathFilter(treePathFilter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTreePathFilter(TreePathFilter treePathFilter, TraverserListener listener) {
    listener.enterTreePathFilter(treePathFilter);
    internalTreePathFilter(treePathFilter, listener);
    listener.exitTreePathFilter(treePathFilter);
  }

  /**
   * TreePathFilter walks nothing. Tree filters and tree views list their path filters with it.
   */
  private static void internalTreePathFilter(TreePathFilter treePathFilter, TraverserListener listener) {
  }

  
  
  public static void traverseTreeSorter(TreeSorter treeSorter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTreeSorter(treeSorter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTreeSorter(TreeSorter treeSorter, TraverserListener listener) {
    listener.enterTreeSorter(treeSorter);
    internalTreeSorter(treeSorter, listener);
    listener.exitTreeSorter(treeSorter);
  }

  private static void internalTreeSorter(TreeSorter treeSorter, TraverserListener listener) {
    internalSorter(treeSorter, listener);
  }

  
  
  public static void traverseTreeView(TreeView treeView, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTreeView(treeView, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTreeView(TreeView treeView, TraverserListener listener) {
    listener.enterTreeView(treeView);
    internalTreeView(treeView, listener);
    listener.exitTreeView(treeView);
  }

  /**
   * View attributes come first, then aggregationInstances, fieldInstances, resultWindow, sorters,
   * treePathFieldInstance and treePathFilters. The sorters are ViewSorter values walked directly,
   * each reporting its comparator. treePathFieldInstance is a single FieldInstance, so it uses
   * enterAttribute, while fieldInstances uses enterListAttribute.
   */
  private static void internalTreeView(TreeView treeView, TraverserListener listener) {
    internalView(treeView, listener);
    if (treeView.getAggregationInstances() != null) {
      listener.enterListAttribute("aggregationInstances");
      for (int i_ = 0; i_ < treeView.getAggregationInstances().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseAggregationInstance(treeView.getAggregationInstances().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (treeView.getFieldInstances() != null) {
      listener.enterListAttribute("fieldInstances");
      for (int i_ = 0; i_ < treeView.getFieldInstances().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseFieldInstance(treeView.getFieldInstances().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (treeView.getResultWindow() != null) {
      listener.enterAttribute("resultWindow");
      internalTraverseResultWindow(treeView.getResultWindow(), listener);
      listener.exitAttribute();
    }
    if (treeView.getSorters() != null) {
      listener.enterListAttribute("sorters");
      for (int i_ = 0; i_ < treeView.getSorters().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseViewSorter(treeView.getSorters().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (treeView.getTreePathFieldInstance() != null) {
      listener.enterAttribute("treePathFieldInstance");
      internalTraverseFieldInstance(treeView.getTreePathFieldInstance(), listener);
      listener.exitAttribute();
    }
    if (treeView.getTreePathFilters() != null) {
      listener.enterListAttribute("treePathFilters");
      for (int i_ = 0; i_ < treeView.getTreePathFilters().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseTreePathFilter(treeView.getTreePathFilters().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  
  
  public static void traverseTypeParameter(TypeParameter typeParameter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTypeParameter(typeParameter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTypeParameter(TypeParameter typeParameter, TraverserListener listener) {
    listener.enterTypeParameter(typeParameter);
    internalTypeParameter(typeParameter, listener);
    listener.exitTypeParameter(typeParameter);
  }

  private static void internalTypeParameter(TypeParameter typeParameter, TraverserListener listener) {
    internalAbstractParameter(typeParameter, listener);
  }

  
  
  public static void traverseTypeParameterBinding(TypeParameterBinding typeParameterBinding, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTypeParameterBinding(typeParameterBinding, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTypeParameterBinding(TypeParameterBinding typeParameterBinding, TraverserListener listener) {
    listener.enterTypeParameterBinding(typeParameterBinding);
    internalTypeParameterBinding(typeParameterBinding, listener);
    listener.exitTypeParameterBinding(typeParameterBinding);
  }

  private static void internalTypeParameterBinding(TypeParameterBinding typeParameterBinding, TraverserListener listener) {
    internalAbstractParameterBinding(typeParameterBinding, listener);
  }

  
  
  public static void traverseUQLConfig(UQLConfig uQLConfig, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseUQLConfig(uQLConfig, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseUQLConfig(UQLConfig uQLConfig, TraverserListener listener) {
    listener.enterUQLConfig(uQLConfig);
    internalUQLConfig(uQLConfig, listener);
    listener.exitUQLConfig(uQLConfig);
  }

  /**
   * prefixHandlers is a named list keyed by getId(), the same key rule as processing graph
   * operators. Each handler is dispatched among the five prefix handler kinds.
   */
  private static void internalUQLConfig(UQLConfig uQLConfig, TraverserListener listener) {
    if (uQLConfig.getPrefixHandlers() != null) {
      listener.enterNamedListAttribute("prefixHandlers");
      for (int i_ = 0; i_ < uQLConfig.getPrefixHandlers().size(); i_++) {
        listener.enterNamedListElement(i_, uQLConfig.getPrefixHandlers().get(i_).getId());
        internalTraversePrefixHandler(uQLConfig.getPrefixHandlers().get(i_), listener);
        listener.exitNamedListElement();
      }
      listener.exitListAttribute();
    }
  }

  
  
  public static void traverseUQLParser(UQLParser uQLParser, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseUQLParser(uQLParser, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseUQLParser(UQLParser uQLParser, TraverserListener listener) {
    listener.enterUQLParser(uQLParser);
    internalUQLParser(uQLParser, listener);
    listener.exitUQLParser(uQLParser);
  }

  private static void internalUQLParser(UQLParser uQLParser, TraverserListener listener) {
    internalDataQueryParameterParser(uQLParser, listener);
  }

  
  
  public static void traverseUnion(Union union, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseUnion(union, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseUnion(Union union, TraverserListener listener) {
    listener.enterUnion(union);
    internalUnion(union, listener);
    listener.exitUnion(union);
  }

  /**
   * After the style, inputs is an indexed list of OperatorInput values, as in NaryJoin, followed
   * by the single output.
   */
  private static void internalUnion(Union union, TraverserListener listener) {
    internalOperator(union, listener);
    if (union.getInputs() != null) {
      listener.enterListAttribute("inputs");
      for (int i_ = 0; i_ < union.getInputs().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseOperatorInput(union.getInputs().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (union.getOutput() != null) {
      listener.enterAttribute("output");
      internalTraverseOperatorOutput(union.getOutput(), listener);
      listener.exitAttribute();
    }
  }

  
  
  public static void traverseValueParser(ValueParser valueParser, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValueParser(valueParser, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValueParser(ValueParser valueParser, TraverserListener listener) {
    listener.enterValueParser(valueParser);
    internalValueParser(valueParser, listener);
    listener.exitValueParser(valueParser);
  }

  private static void internalValueParser(ValueParser valueParser, TraverserListener listener) {
    internalDataQueryParameterParser(valueParser, listener);
  }

  
  
  public static void traverseValuePartitioningFunction(ValuePartitioningFunction valuePartitioningFunction, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValuePartitioningFunction(valuePartitioningFunction, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValuePartitioningFunction(ValuePartitioningFunction valuePartitioningFunction, TraverserListener listener) {
    listener.enterValuePartitioningFunction(valuePartitioningFunction);
    internalValuePartitioningFunction(valuePartitioningFunction, listener);
    listener.exitValuePartitioningFunction(valuePartitioningFunction);
  }

  private static void internalValuePartitioningFunction(ValuePartitioningFunction valuePartitioningFunction, TraverserListener listener) {
    internalPartitioningFunction(valuePartitioningFunction, listener);
  }

  
  
  public static void traverseValueSet(ValueSet valueSet, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValueSet(valueSet, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValueSet(ValueSet valueSet, TraverserListener listener) {
    listener.enterValueSet(valueSet);
    internalValueSet(valueSet, listener);
    listener.exitValueSet(valueSet);
  }

  /**
   * ValueSet walks nothing. ValueSetPartitioningFunction lists its sets with it.
   */
  private static void internalValueSet(ValueSet valueSet, TraverserListener listener) {
  }

  
  
  public static void traverseValueSetPartitioningFunction(ValueSetPartitioningFunction valueSetPartitioningFunction, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValueSetPartitioningFunction(valueSetPartitioningFunction, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValueSetPartitioningFunction(ValueSetPartitioningFunction valueSetPartitioningFunction, TraverserListener listener) {
    listener.enterValueSetPartitioningFunction(valueSetPartitioningFunction);
    internalValueSetPartitioningFunction(valueSetPartitioningFunction, listener);
    listener.exitValueSetPartitioningFunction(valueSetPartitioningFunction);
  }

  /**
   * After the empty partitioning hook, sets is an indexed list of ValueSet values.
   */
  private static void internalValueSetPartitioningFunction(ValueSetPartitioningFunction valueSetPartitioningFunction, TraverserListener listener) {
    internalPartitioningFunction(valueSetPartitioningFunction, listener);
    if (valueSetPartitioningFunction.getSets() != null) {
      listener.enterListAttribute("sets");
      for (int i_ = 0; i_ < valueSetPartitioningFunction.getSets().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseValueSet(valueSetPartitioningFunction.getSets().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  
  
  public static void traverseValueSorter(ValueSorter valueSorter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValueSorter(valueSorter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValueSorter(ValueSorter valueSorter, TraverserListener listener) {
    listener.enterValueSorter(valueSorter);
    internalValueSorter(valueSorter, listener);
    listener.exitValueSorter(valueSorter);
  }

  private static void internalValueSorter(ValueSorter valueSorter, TraverserListener listener) {
    internalSorter(valueSorter, listener);
  }

  
  
  public static void traverseValuesAggregationFilter(ValuesAggregationFilter valuesAggregationFilter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValuesAggregationFilter(valuesAggregationFilter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValuesAggregationFilter(ValuesAggregationFilter valuesAggregationFilter, TraverserListener listener) {
    listener.enterValuesAggregationFilter(valuesAggregationFilter);
    internalValuesAggregationFilter(valuesAggregationFilter, listener);
    listener.exitValuesAggregationFilter(valuesAggregationFilter);
  }

  private static void internalValuesAggregationFilter(ValuesAggregationFilter valuesAggregationFilter, TraverserListener listener) {
    internalAggregationFilter(valuesAggregationFilter, listener);
  }

  
  
  public static void traverseValuesDimensionFilter(ValuesDimensionFilter valuesDimensionFilter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValuesDimensionFilter(valuesDimensionFilter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValuesDimensionFilter(ValuesDimensionFilter valuesDimensionFilter, TraverserListener listener) {
    listener.enterValuesDimensionFilter(valuesDimensionFilter);
    internalValuesDimensionFilter(valuesDimensionFilter, listener);
    listener.exitValuesDimensionFilter(valuesDimensionFilter);
  }

  private static void internalValuesDimensionFilter(ValuesDimensionFilter valuesDimensionFilter, TraverserListener listener) {
    internalDimensionFilter(valuesDimensionFilter, listener);
  }

  
  
  public static void traverseValuesFieldFilter(ValuesFieldFilter valuesFieldFilter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseValuesFieldFilter(valuesFieldFilter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseValuesFieldFilter(ValuesFieldFilter valuesFieldFilter, TraverserListener listener) {
    listener.enterValuesFieldFilter(valuesFieldFilter);
    internalValuesFieldFilter(valuesFieldFilter, listener);
    listener.exitValuesFieldFilter(valuesFieldFilter);
  }

  private static void internalValuesFieldFilter(ValuesFieldFilter valuesFieldFilter, TraverserListener listener) {
    internalFieldFilter(valuesFieldFilter, listener);
  }

  
  
  public static void traverseVariableDefinition(VariableDefinition variableDefinition, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseVariableDefinition(variableDefinition, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseVariableDefinition(VariableDefinition variableDefinition, TraverserListener listener) {
    listener.enterVariableDefinition(variableDefinition);
    internalVariableDefinition(variableDefinition, listener);
    listener.exitVariableDefinition(variableDefinition);
  }

  /**
   * VariableDefinition walks no attributes. It is the element type of several lists, among them
   * aggregationContext, globalVariables, nodeVariables, pathVariables, variableDefinitions and
   * MapState's context.
   */
  private static void internalVariableDefinition(VariableDefinition variableDefinition, TraverserListener listener) {
  }

  
  
  public static void traverseVariableUpdate(VariableUpdate variableUpdate, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseVariableUpdate(variableUpdate, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseVariableUpdate(VariableUpdate variableUpdate, TraverserListener listener) {
    listener.enterVariableUpdate(variableUpdate);
    internalVariableUpdate(variableUpdate, listener);
    listener.exitVariableUpdate(variableUpdate);
  }

  /**
   * VariableUpdate walks no attributes. It is the element type of the context update lists and of
   * ItemUpdater's attributeOverrides.
   */
  private static void internalVariableUpdate(VariableUpdate variableUpdate, TraverserListener listener) {
  }

  
  
  public static void traverseView(View view, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseView(view, listener);
    listener.exitRootElement();
  }

  /**
   * Four-way dispatch over views, used for a ResultSet's views list. Each concrete view walker
   * calls internalView first.
   */
  private static void internalTraverseView(View view, final TraverserListener listener) {
    view.accept(new View.Visitor<Void>() {
          @Override
          public Void visitCubeView(CubeView cubeView) {
            listener.enterCubeView(cubeView);
            internalCubeView(cubeView, listener);
            listener.exitCubeView(cubeView);
            return null;
          }
          @Override
          public Void visitRawView(RawView rawView) {
            listener.enterRawView(rawView);
            internalRawView(rawView, listener);
            listener.exitRawView(rawView);
            return null;
          }
          @Override
          public Void visitTableView(TableView tableView) {
            listener.enterTableView(tableView);
            internalTableView(tableView, listener);
            listener.exitTableView(tableView);
            return null;
          }
          @Override
          public Void visitTreeView(TreeView treeView) {
            listener.enterTreeView(treeView);
            internalTreeView(treeView, listener);
            listener.exitTreeView(treeView);
            return null;
          }
        });
  }

  /**
   * Shared view walker for the aggregations, dimensions, fields, filters and labels lists, each
   * skipped when null. Because every concrete view calls this first, these five lists always come
   * before the view-specific attributes. For a view with one field and nothing else set, the
   * events are enterListAttribute("fields"), enterListElement(0), enterField, exitField,
   * exitListElement, exitListAttribute.
   */
  private static void internalView(View view, TraverserListener listener) {
    if (view.getAggregations() != null) {
      listener.enterListAttribute("aggregations");
      for (int i_ = 0; i_ < view.getAggregations().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseBaseAggregation(view.getAggregations().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (view.getDimensions() != null) {
      listener.enterListAttribute("dimensions");
      for (int i_ = 0; i_ < view.getDimensions().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseDimension(view.getDimensions().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (view.getFields() != null) {
      listener.enterListAttribute("fields");
      for (int i_ = 0; i_ < view.getFields().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseField(view.getFields().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (view.getFilters() != null) {
      listener.enterListAttribute("filters");
      for (int i_ = 0; i_ < view.getFilters().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseViewFilter(view.getFilters().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
    if (view.getLabels() != null) {
      listener.enterListAttribute("labels");
      for (int i_ = 0; i_ < view.getLabels().size(); i_++) {
        listener.enterListElement(i_);
        internalTraverseLabel(view.getLabels().get(i_), listener);
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  
  
  public static void traverseViewFilter(ViewFilter viewFilter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseViewFilter(viewFilter, listener);
    listener.exitRootElement();
  }

  /**
   * Nine-way dispatch with the same branches and walkers as the ResultSetPredicateCandidateFilter
   * visitor. Views and result sets use it for their filters lists.
   */
  private static void internalTraverseViewFilter(ViewFilter viewFilter, final TraverserListener listener) {
    viewFilter.accept(new ViewFilter.Visitor<Void>() {
          @Override
          public Void visitExpressionFilter(ExpressionFilter expressionFilter) {
            listener.enterExpressionFilter(expressionFilter);
            internalExpressionFilter(expressionFilter, listener);
            listener.exitExpressionFilter(expressionFilter);
            return null;
          }
          @Override
          public Void visitRangeDimensionFilter(
              RangeDimensionFilter rangeDimensionFilter) {
            listener.enterRangeDimensionFilter(rangeDimensionFilter);
            internalRangeDimensionFilter(rangeDimensionFilter, listener);
            listener.exitRangeDimensionFilter(rangeDimensionFilter);
            return null;
          }
          @Override
          public Void visitRangeFieldFilter(RangeFieldFilter rangeFieldFilter) {
            listener.enterRangeFieldFilter(rangeFieldFilter);
            internalRangeFieldFilter(rangeFieldFilter, listener);
            listener.exitRangeFieldFilter(rangeFieldFilter);
            return null;
          }
          @Override
          public Void visitStringDimensionFilter(
              StringDimensionFilter stringDimensionFilter) {
            listener.enterStringDimensionFilter(stringDimensionFilter);
            internalStringDimensionFilter(stringDimensionFilter, listener);
            listener.exitStringDimensionFilter(stringDimensionFilter);
            return null;
          }
          @Override
          public Void visitStringFieldFilter(StringFieldFilter stringFieldFilter) {
            listener.enterStringFieldFilter(stringFieldFilter);
            internalStringFieldFilter(stringFieldFilter, listener);
            listener.exitStringFieldFilter(stringFieldFilter);
            return null;
          }
          @Override
          public Void visitTreeDimensionFilter(
              TreeDimensionFilter treeDimensionFilter) {
            listener.enterTreeDimensionFilter(treeDimensionFilter);
            internalTreeDimensionFilter(treeDimensionFilter, listener);
            listener.exitTreeDimensionFilter(treeDimensionFilter);
            return null;
          }
          @Override
          public Void visitTreeFieldFilter(TreeFieldFilter treeFieldFilter) {
            listener.enterTreeFieldFilter(treeFieldFilter);
            internalTreeFieldFilter(treeFieldFilter, listener);
            listener.exitTreeFieldFilter(treeFieldFilter);
            return null;
          }
          @Override
          public Void visitValuesDimensionFilter(
              ValuesDimensionFilter valuesDimensionFilter) {
            listener.enterValuesDimensionFilter(valuesDimensionFilter);
            internalValuesDimensionFilter(valuesDimensionFilter, listener);
            listener.exitValuesDimensionFilter(valuesDimensionFilter);
            return null;
          }
          @Override
          public Void visitValuesFieldFilter(ValuesFieldFilter valuesFieldFilter) {
            listener.enterValuesFieldFilter(valuesFieldFilter);
            internalValuesFieldFilter(valuesFieldFilter, listener);
            listener.exitValuesFieldFilter(valuesFieldFilter);
            return null;
          }
        });
  }

  /**
   * End of every view filter hook chain; it walks nothing.
   */
  private static void internalViewFilter(ViewFilter viewFilter, TraverserListener listener) {
  }

  
  
  public static void traverseViewSorter(ViewSorter viewSorter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseViewSorter(viewSorter, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseViewSorter(ViewSorter viewSorter, TraverserListener listener) {
    listener.enterViewSorter(viewSorter);
    internalViewSorter(viewSorter, listener);
    listener.exitViewSorter(viewSorter);
  }

  /**
   * ViewSorter reports only comparator, dispatched among the four comparator kinds, none of which
   * walks further.
   */
  private static void internalViewSorter(ViewSorter viewSorter, TraverserListener listener) {
    if (viewSorter.getComparator() != null) {
      listener.enterAttribute("comparator");
      internalTraverseComparator(viewSorter.getComparator(), listener);
      listener.exitAttribute();
    }
  }

  
}
