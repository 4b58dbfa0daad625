package com.dalvaza.apollo.dataquery;

/**
 * Tool methods help you to traverse the whole datastructure generated
 * by the model.
 * 
 * To use this tool, create an implementation of the TraverserListener
 * class and pass it, together with the root object, to the matching
 * traverse method of Traverser.
 * 
 * See the documentation for TraverserListener and the methods on 
 * Traverser for more details.
 */
public class Traverser {

    /**
     * Brackets the parser's attributes with its own enter/exit pair. It is private, so it is
     * reached only from another walker in this class, never as a root.
     */
    private static void internalTraverseExpressionParser(final ExpressionParser expressionParser, final TraverserListener listener) {
        listener.enterExpressionParser(expressionParser);
        internalExpressionParser(expressionParser, listener);
        listener.exitExpressionParser(expressionParser);
    }
    
    /**
     * ExpressionParser reports no attributes of its own. Everything the listener sees between
     * enter and exit comes from the DataQueryParameterParser walker, with no
     * enterDataQueryParameterParser call.
     */
    private static void internalExpressionParser(final ExpressionParser expressionParser, final TraverserListener listener) {
        internalDataQueryParameterParser(expressionParser, listener);
    }
    
    /**
     * Navigates a Feature object and all the objects it references.
     * @param feature The Feature object to traverse
     * @param listener A TraverserListener that will receive notifications for every object of the graph
     */
    public static void traverseFeature(final Feature feature, final TraverserListener listener) {
        // Every public traverse method follows this shape: one enterRootElement, the root object's
        // callbacks, then one exitRootElement. Every enter call is matched by its exit in last-in,
        // first-out order, so a listener can keep a stack. There is no try/finally. If the
        // listener or a getter throws, the exception propagates and the pending exit calls,
        // including exitRootElement, are never made.
        listener.enterRootElement();
        internalTraverseFeature(feature, listener);
        listener.exitRootElement();
    }
    
    /**
     * The internalTraverseX/internalX split is what lets subtypes share walkers. internalTraverseX
     * emits the enter/exit pair for the object's most specific type. internalX emits only
     * attributes, so a subtype walker can call its parent's internalX to report inherited
     * attributes without a second enter/exit pair.
     */
    private static void internalTraverseFeature(final Feature feature, final TraverserListener listener) {
        listener.enterFeature(feature);
        internalFeature(feature, listener);
        listener.exitFeature(feature);
    }
    
    /**
     * Feature has no attributes to report, so a Feature produces enterFeature directly followed by
     * exitFeature. Because no getter is called, a null Feature raises no exception here; the
     * listener receives null in both calls.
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
     * Field reports no attributes. A Field yields only enterField/exitField, and a null Field
     * passes through to the listener without an exception.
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
    
    /**
     * All reported attributes come from the Comparator walker, without an
     * enterComparator/exitComparator pair. This is the same for IdentityComparator.
     */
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
     * FieldFilter is dispatched on its concrete subtype. The listener receives
     * enterRangeFieldFilter, enterStringFieldFilter and so on, never a generic enterFieldFilter. A
     * subtype with no visit method in this visitor cannot be walked here. A null filter throws
     * NullPointerException at accept. From traverseFieldFilter, that happens after
     * enterRootElement, so exitRootElement is skipped.
     */
    private static void internalTraverseFieldFilter(final FieldFilter filter, final TraverserListener listener) {
    	// The anonymous visitor reads listener, which is why the parameter is final. A fresh
    	// visitor is created on each call, so nothing is shared between walks.
    	filter.accept(new FieldFilter.Visitor<Void>() {
			@Override
			public Void visitRangeFieldFilter(RangeFieldFilter o) {
		        listener.enterRangeFieldFilter(o);
		        internalRangeFieldFilter(o, listener);
		        listener.exitRangeFieldFilter(o);
				// Void visitors must return something; null is returned and the result of accept
				// is ignored.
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
     * This reports the attributes FieldFilter gets as a ResultSetPredicateCandidateFilter.
     * internalTraverseFieldFilter does not call it; its visitor branches go straight to the
     * subtype walkers.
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
     * FieldInferencePolicy reports no attributes, so only its enter/exit pair is emitted.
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
     * A null labels list is skipped with no callbacks at all. An empty list still produces
     * enterListAttribute("labels") followed directly by exitListAttribute, so a listener can tell
     * empty from null. Element indices are zero-based positions: three labels give
     * enterListElement(0), (1), (2). getLabels() is called again for every size check and element
     * fetch rather than held in a local.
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
    
    private static void internalTraverseFilter(final Filter filter, final TraverserListener listener) {
        listener.enterFilter(filter);
        internalFilter(filter, listener);
        listener.exitFilter(filter);
    }
    
    /**
     * Operator attributes are reported first, inside the same enterFilter/exitFilter pair. The
     * Filter's own attributes follow in alphabetical name order, input before output. A null
     * attribute emits nothing, not even enterAttribute. The attribute name strings are what a
     * listener can use as path segments, so renaming one changes what listeners observe.
     */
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
    
    /**
     * All attributes come from the DynamicRangesDefinition walker. No separate enter/exit is
     * emitted for that part.
     */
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
        // All attributes come from the PrefixHandler walker, reported inside
        // enterFullTextPrefixHandler/exitFullTextPrefixHandler.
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
     * This follows the same order as the other operators: Operator attributes first, then
     * generatorStrategy, then output. A non-null generatorStrategy is dispatched by the visitor
     * below, so its enter/exit names its concrete strategy type.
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
     * Only IterateOverListStrategy and RangeStrategy have branches. As with the other visitors, no
     * enterGeneratorStrategy is emitted, and a null strategy throws at accept.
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
    
    /**
     * internalTraverseGeneratorStrategy does not call this. Each visitor branch uses its subtype's
     * walker instead, and this method reports nothing.
     */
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
     * AggregationFunction attributes come first, then the aggregationGraph if it is non-null.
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
     * Attributes are reported after the Operator ones, in the order graph, inputBindings,
     * outputBindings, parameterBindings. Each list gets its own
     * enterListAttribute/exitListAttribute, and element indices restart at 0 in each list. A null
     * list is skipped entirely; an empty one still emits its enter/exit pair.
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
     * Only the Inline, Parameter and Reference container types have branches. A null container
     * throws at accept. That cannot happen from internalGraphCall, which checks getGraph() for
     * null first.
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
     * internalTraverseGraphContainer does not call this, and it reports nothing.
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
     * style is the only attribute reported for a GraphInput. When it is null, only
     * enterGraphInput/exitGraphInput are emitted.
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
     * style is the only attribute reported for a GraphOutput. When it is null, only the enter/exit
     * pair is emitted.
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
     * All three lists are walked with the same VariableDefinition walker. The listener can tell a
     * global variable from a node or path variable only by the enclosing list attribute name. The
     * lists are reported in the order globalVariables, nodeVariables, pathVariables, each
     * independently null-checked.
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
     * Operator attributes come first, then context, input, output and processors, in that order.
     * The context is reported inside enterAttribute("context"), so GraphProcessingContext
     * callbacks nest one level deeper than when it is passed as a root.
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
     * The ActionValidationError attributes come first. The referenced operator is then walked in
     * full. Nothing in this class records visited objects, so an operator that is also reachable
     * elsewhere in the graph is reported again here, with all its attributes.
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
     * Example: a GroupBy with two aggregators, a null input, a non-null output and a null
     * partitioners list produces this sequence. First enterGroupBy and the Operator attributes.
     * Then enterListAttribute("aggregators") with enterListElement(0) … exitListElement and
     * enterListElement(1) … exitListElement, followed by exitListAttribute. Then
     * enterAttribute("output") … exitAttribute, and finally exitGroupBy. Nothing at all is emitted
     * for input or partitioners.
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
        // All reported attributes come from the DataQueryAction walker, without an
        // enterDataQueryAction pair.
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
     * DataQueryOutput attributes come first, then the builder if it is non-null.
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
        // Same shape as the other roots: one enterRootElement/exitRootElement pair around the
        // mapper's callbacks.
        listener.enterRootElement();
        internalTraverseIndexEventMapper(indexEventMapper, listener);
        listener.exitRootElement();
    }
    
}
