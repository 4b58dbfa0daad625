package com.dalvaza.apollo.dataquery;

/**
 * Walks the data-query model depth-first and reports each node to a TraverserListener as nested
 * enter/exit calls. Each element type has three layers. The public traverseX frames the walk with
 * enterRootElement and exitRootElement. The private internalTraverseX brackets the node with
 * enterX and exitX. The private internalX emits only the node's attributes. Because the attribute
 * layer never emits enter/exit for the node itself, a subtype can reuse its supertype's attributes
 * inside its own bracket, and the listener never sees a separate event for the supertype. No call
 * is wrapped in try/finally, so if the listener or a getter throws, the pending exit calls are
 * never made.
 */
public class Traverser {

  /**
   * For an abstract type the bracket is chosen at run time by the visitor. Only the concrete
   * subtype's enter/exit pair is emitted, never one for IndexEventMapper itself.
   */
  private static void internalTraverseIndexEventMapper(IndexEventMapper indexEventMapper, final TraverserListener listener) {
    // Void is used only because the visitor is generic. Every branch returns null, and the result
    // of accept is ignored.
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
  /**
   * The attribute layer for the abstract mapper adds nothing. Subtypes that call it therefore
   * contribute only their own attributes.
   */
  private static void internalIndexEventMapper(IndexEventMapper indexEventMapper, final TraverserListener listener) {
  }

  /**
   * Entry point when an IndexUnitParameter is the top of the walk. The root markers wrap exactly
   * one element bracket: enterRootElement, enterIndexUnitParameter, attributes,
   * exitIndexUnitParameter, exitRootElement.
   */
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
  private static void internalIndexUnitParameter(IndexUnitParameter indexUnitParameter, final TraverserListener listener) {
    // IndexUnitParameter adds no attributes of its own. All its events between enter and exit come
    // from the abstract parameter layer.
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
   * Inherited attributes are emitted first, then indexUnit. A listener relying on position sees
   * the supertype's fields before the subtype's.
   */
  private static void internalIndexUnitParameterBinding(IndexUnitParameterBinding indexUnitParameterBinding, final TraverserListener listener) {
    internalAbstractParameterBinding(indexUnitParameterBinding, listener);
    // A null attribute is skipped entirely. The listener gets no enterAttribute/exitAttribute pair
    // for it, rather than an empty attribute.
    if (indexUnitParameterBinding.getIndexUnit() != null) {
      listener.enterAttribute("indexUnit");
      // The attribute name is the field name. The value is walked with its internalTraverse form,
      // so it gets its own element bracket nested inside the attribute.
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
  private static void internalInlineGraphContainer(InlineGraphContainer inlineGraphContainer, final TraverserListener listener) {
    internalGraphContainer(inlineGraphContainer, listener);
    // The inherited graph container attributes precede processingGraph. A null processingGraph
    // leaves only the inherited events inside the bracket.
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
  /**
   * This is also the per-element step for the inputBindings list. A binding reached inside a graph
   * is bracketed exactly like one passed to traverseInputBinding, minus the root markers.
   */
  private static void internalTraverseInputBinding(InputBinding inputBinding, TraverserListener listener) {
    listener.enterInputBinding(inputBinding);
    internalInputBinding(inputBinding, listener);
    listener.exitInputBinding(inputBinding);
  }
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
  private static void internalInputContract(InputContract inputContract, final TraverserListener listener) {
  }

  public static void traverseItemBuilder(ItemBuilder itemBuilder, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseItemBuilder(itemBuilder, listener);
    listener.exitRootElement();
  }
  /**
   * An ItemBuilder has two concrete forms here, and the visitor picks the bracket. ItemCreator
   * adds nothing beyond the empty base layer, so a creator yields only its enter/exit pair.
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
  /**
   * The base attribute layer for item builders is empty. Both ItemCreator and ItemUpdater call it
   * before their own attributes.
   */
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
   * The only attribute an updater adds is attributeOverrides. Each element is walked as a
   * VariableUpdate.
   */
  private static void internalItemUpdater(ItemUpdater itemBuilder, final TraverserListener listener) {
    internalItemBuilder(itemBuilder, listener);
    // A null list emits nothing at all. An empty list still emits enterListAttribute followed
    // directly by exitListAttribute.
    if (itemBuilder.getAttributeOverrides() != null) {
      listener.enterListAttribute("attributeOverrides");
      // The getter is called again on every iteration and for each element. Indices passed to
      // enterListElement are zero-based. For three overrides the listener sees
      // enterListElement(0), (1), (2), each closed by exitListElement before the next one opens.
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
  /**
   * Operator attributes come first, then input, then output. The order does not change when some
   * of them are null; the null ones are just absent.
   */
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
  private static void internalLinearRegressionFitter(LinearRegressionFitter linearRegressionFitter, final TraverserListener listener) {
    internalModelFitter(linearRegressionFitter, listener);
    // Feature inputs follow whatever the model fitter layer emits, which is nothing. The list is
    // the only content of this bracket.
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
  private static void internalManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph, final TraverserListener listener) {
    internalConnectedGraphContainer(manyToManyConnectedGraph, listener);
    // The two lists are independent. A null inputBindings does not stop outputBindings from being
    // emitted, and the reverse holds too.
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
   * Attributes come in a fixed order: inherited operator attributes, then input, output,
   * processingGraph, state. Here processingGraph is walked as a OneToManyConnectedGraph, while
   * InlineGraphContainer walks its processingGraph as a ProcessingGraph. So the same attribute
   * name yields different element events depending on the owner.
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
   * MapState calls no supertype layer, so its only events are the two lists. context always comes
   * before contextUpdates.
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
  /**
   * Max and Min share the comparable aggregation layer. They differ only in their enter/exit pair.
   */
  private static void internalMaxAggregationFunction(MaxAggregationFunction maxAggregationFunction, final TraverserListener listener) {
    internalComparableAggregationFunction(maxAggregationFunction, listener);
  }

  public static void traverseMetaOperator(MetaOperator metaOperator, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseMetaOperator(metaOperator, listener);
    listener.exitRootElement();
  }
  /**
   * MyMetaOperator and SPARQLOperator each get their own bracket. No enterMetaOperator is ever
   * emitted.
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
   * Shared attribute layer for meta-operators. It forwards to the operator attributes and adds
   * none of its own.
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
    // The mixed mapper has no own attributes, and the base layer emits none. Its bracket therefore
    // encloses no attribute events.
    internalIndexEventMapper(mixedIndexEventTypeMapper, listener);
  }

  public static void traverseModelFitter(ModelFitter modelFitter, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseModelFitter(modelFitter, listener);
    listener.exitRootElement();
  }
  private static void internalTraverseModelFitter(ModelFitter modelFitter, final TraverserListener listener) {
    // This visitor has a branch only for LinearRegressionFitter. That is the only concrete bracket
    // a fitter can produce here.
    modelFitter.accept(new ModelFitter.Visitor<Void>() {
      @Override public Void visitLinearRegressionFitter(LinearRegressionFitter modelFitter) {
        listener.enterLinearRegressionFitter(modelFitter);
        internalLinearRegressionFitter(modelFitter, listener);
        listener.exitLinearRegressionFitter(modelFitter);
        return null;
      }
    });
  }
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
  private static void internalModelFitterAggregationFunction(ModelFitterAggregationFunction modelFitterAggregationFunction, final TraverserListener listener) {
    internalAggregationFunction(modelFitterAggregationFunction, listener);
    // The fitter goes through the dispatching walker. The event inside "fitter" is therefore the
    // concrete subtype's bracket, never one for ModelFitter itself.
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
   * Container attributes come first. Then each aggregator is walked as a BaseAggregator through
   * its own element bracket.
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
  /**
   * Brackets a MyMetaOperator without root markers. This is the same sequence the MetaOperator
   * visitor emits for this subtype.
   */
  private static void internalTraverseMyMetaOperator(MyMetaOperator myMetaOperator, TraverserListener listener) {
    listener.enterMyMetaOperator(myMetaOperator);
    internalMyMetaOperator(myMetaOperator, listener);
    listener.exitMyMetaOperator(myMetaOperator);
  }

}
