package com.dalvaza.apollo.dataquery;

//checkstyle:DesignForExtension:OFF
public interface TraverserListener extends com.dalvaza.eco.TraverserListener {
  /**Called each time this traverser encounters a(n) {@link AbstractParameterBinding} instance.
   * @param abstractParameterBinding the node
   */
  default void enterAbstractParameterBinding(AbstractParameterBinding abstractParameterBinding) {}

  /**Called each time this traverser exits a(n) {@link AbstractParameterBinding} instance.
   * @param abstractParameterBinding the node
   */
  default void exitAbstractParameterBinding(AbstractParameterBinding abstractParameterBinding) {}

  /**Called each time this traverser encounters a(n) {@link ActionValidationResponse} instance.
   * @param actionValidationResponse the node
   */
  default void enterActionValidationResponse(ActionValidationResponse actionValidationResponse) {}

  /**Called each time this traverser exits a(n) {@link ActionValidationResponse} instance.
   * @param actionValidationResponse the node
   */
  default void exitActionValidationResponse(ActionValidationResponse actionValidationResponse) {}

  /**Called each time this traverser encounters a(n) {@link Aggregate} instance.
   * @param aggregate the node
   */
  default void enterAggregate(Aggregate aggregate) {}

  /**Called each time this traverser exits a(n) {@link Aggregate} instance.
   * @param aggregate the node
   */
  default void exitAggregate(Aggregate aggregate) {}

  /**Called each time this traverser encounters a(n) {@link Aggregation} instance.
   * @param aggregation the node
   */
  default void enterAggregation(Aggregation aggregation) {}

  /**Called each time this traverser exits a(n) {@link Aggregation} instance.
   * @param aggregation the node
   */
  default void exitAggregation(Aggregation aggregation) {}

  /**Called each time this traverser encounters a(n) {@link AggregationComparator} instance.
   * @param aggregationComparator the node
   */
  default void enterAggregationComparator(AggregationComparator aggregationComparator) {}

  /**Called each time this traverser exits a(n) {@link AggregationComparator} instance.
   * @param aggregationComparator the node
   */
  default void exitAggregationComparator(AggregationComparator aggregationComparator) {}

  /**Called each time this traverser encounters a(n) {@link AggregationInstance} instance.
   * @param aggregationInstance the node
   */
  default void enterAggregationInstance(AggregationInstance aggregationInstance) {}

  /**Called each time this traverser exits a(n) {@link AggregationInstance} instance.
   * @param aggregationInstance the node
   */
  default void exitAggregationInstance(AggregationInstance aggregationInstance) {}

  /**Called each time this traverser encounters a(n) {@link Aggregator} instance.
   * @param aggregator the node
   */
  default void enterAggregator(Aggregator aggregator) {}

  /**Called each time this traverser exits a(n) {@link Aggregator} instance.
   * @param aggregator the node
   */
  default void exitAggregator(Aggregator aggregator) {}

  /**Called each time this traverser encounters a(n) {@link AliasType} instance.
   * @param aliasType the node
   */
  default void enterAliasType(AliasType aliasType) {}

  /**Called each time this traverser exits a(n) {@link AliasType} instance.
   * @param aliasType the node
   */
  default void exitAliasType(AliasType aliasType) {}

  /**Called each time this traverser encounters a(n) {@link AverageAggregationFunction} instance.
   * @param averageAggregationFunction the node
   */
  default void enterAverageAggregationFunction(AverageAggregationFunction averageAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link AverageAggregationFunction} instance.
   * @param averageAggregationFunction the node
   */
  default void exitAverageAggregationFunction(AverageAggregationFunction averageAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link Axis} instance.
   * @param axis the node
   */
  default void enterAxis(Axis axis) {}

  /**Called each time this traverser exits a(n) {@link Axis} instance.
   * @param axis the node
   */
  default void exitAxis(Axis axis) {}

  /**Called each time this traverser encounters a(n) {@link AxisTopValuesFilter} instance.
   * @param axisTopValuesFilter the node
   */
  default void enterAxisTopValuesFilter(AxisTopValuesFilter axisTopValuesFilter) {}

  /**Called each time this traverser exits a(n) {@link AxisTopValuesFilter} instance.
   * @param axisTopValuesFilter the node
   */
  default void exitAxisTopValuesFilter(AxisTopValuesFilter axisTopValuesFilter) {}

  /**Called each time this traverser encounters a(n) {@link BinaryJoin} instance.
   * @param binaryJoin the node
   */
  default void enterBinaryJoin(BinaryJoin binaryJoin) {}

  /**Called each time this traverser exits a(n) {@link BinaryJoin} instance.
   * @param binaryJoin the node
   */
  default void exitBinaryJoin(BinaryJoin binaryJoin) {}

  /**Called each time this traverser encounters a(n) {@link BoxDesc} instance.
   * @param boxDesc the node
   */
  default void enterBoxDesc(BoxDesc boxDesc) {}

  /**Called each time this traverser exits a(n) {@link BoxDesc} instance.
   * @param boxDesc the node
   */
  default void exitBoxDesc(BoxDesc boxDesc) {}

  /**Called each time this traverser encounters a(n) {@link CompositeAggregation} instance.
   * @param compositeAggregation the node
   */
  default void enterCompositeAggregation(CompositeAggregation compositeAggregation) {}

  /**Called each time this traverser exits a(n) {@link CompositeAggregation} instance.
   * @param compositeAggregation the node
   */
  default void exitCompositeAggregation(CompositeAggregation compositeAggregation) {}

  /**Called each time this traverser encounters a(n) {@link CompositeAggregator} instance.
   * @param compositeAggregator the node
   */
  default void enterCompositeAggregator(CompositeAggregator compositeAggregator) {}

  /**Called each time this traverser exits a(n) {@link CompositeAggregator} instance.
   * @param compositeAggregator the node
   */
  default void exitCompositeAggregator(CompositeAggregator compositeAggregator) {}

  /**Called each time this traverser encounters a(n) {@link ConditionalTransition} instance.
   * @param conditionalTransition the node
   */
  default void enterConditionalTransition(ConditionalTransition conditionalTransition) {}

  /**Called each time this traverser exits a(n) {@link ConditionalTransition} instance.
   * @param conditionalTransition the node
   */
  default void exitConditionalTransition(ConditionalTransition conditionalTransition) {}

  /**Called each time this traverser encounters a(n) {@link Constant} instance.
   * @param constant the node
   */
  default void enterConstant(Constant constant) {}

  /**Called each time this traverser exits a(n) {@link Constant} instance.
   * @param constant the node
   */
  default void exitConstant(Constant constant) {}

  /**Called each time this traverser encounters a(n) {@link CountAggregationFunction} instance.
   * @param countAggregationFunction the node
   */
  default void enterCountAggregationFunction(CountAggregationFunction countAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link CountAggregationFunction} instance.
   * @param countAggregationFunction the node
   */
  default void exitCountAggregationFunction(CountAggregationFunction countAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link CountDistinctAggregationFunction} instance.
   * @param countDistinctAggregationFunction the node
   */
  default void enterCountDistinctAggregationFunction(CountDistinctAggregationFunction countDistinctAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link CountDistinctAggregationFunction} instance.
   * @param countDistinctAggregationFunction the node
   */
  default void exitCountDistinctAggregationFunction(CountDistinctAggregationFunction countDistinctAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link CubeExpressionFilter} instance.
   * @param cubeExpressionFilter the node
   */
  default void enterCubeExpressionFilter(CubeExpressionFilter cubeExpressionFilter) {}

  /**Called each time this traverser exits a(n) {@link CubeExpressionFilter} instance.
   * @param cubeExpressionFilter the node
   */
  default void exitCubeExpressionFilter(CubeExpressionFilter cubeExpressionFilter) {}

  /**Called each time this traverser encounters a(n) {@link CubeView} instance.
   * @param cubeView the node
   */
  default void enterCubeView(CubeView cubeView) {}

  /**Called each time this traverser exits a(n) {@link CubeView} instance.
   * @param cubeView the node
   */
  default void exitCubeView(CubeView cubeView) {}

  /**Called each time this traverser encounters a(n) {@link CustomAggregationFunction} instance.
   * @param customAggregationFunction the node
   */
  default void enterCustomAggregationFunction(CustomAggregationFunction customAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link CustomAggregationFunction} instance.
   * @param customAggregationFunction the node
   */
  default void exitCustomAggregationFunction(CustomAggregationFunction customAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link DataQuery} instance.
   * @param dataQuery the node
   */
  default void enterDataQuery(DataQuery dataQuery) {}

  /**Called each time this traverser exits a(n) {@link DataQuery} instance.
   * @param dataQuery the node
   */
  default void exitDataQuery(DataQuery dataQuery) {}

  /**Called each time this traverser encounters a(n) {@link DataQueryDescription} instance.
   * @param dataQueryDescription the node
   */
  default void enterDataQueryDescription(DataQueryDescription dataQueryDescription) {}

  /**Called each time this traverser exits a(n) {@link DataQueryDescription} instance.
   * @param dataQueryDescription the node
   */
  default void exitDataQueryDescription(DataQueryDescription dataQueryDescription) {}

  /**Called each time this traverser encounters a(n) {@link DataQueryIndexUnitParameter} instance.
   * @param dataQueryIndexUnitParameter the node
   */
  default void enterDataQueryIndexUnitParameter(DataQueryIndexUnitParameter dataQueryIndexUnitParameter) {}

  /**Called each time this traverser exits a(n) {@link DataQueryIndexUnitParameter} instance.
   * @param dataQueryIndexUnitParameter the node
   */
  default void exitDataQueryIndexUnitParameter(DataQueryIndexUnitParameter dataQueryIndexUnitParameter) {}

  /**Called each time this traverser encounters a(n) {@link DataQueryMetadata} instance.
   * @param dataQueryMetadata the node
   */
  default void enterDataQueryMetadata(DataQueryMetadata dataQueryMetadata) {}

  /**Called each time this traverser exits a(n) {@link DataQueryMetadata} instance.
   * @param dataQueryMetadata the node
   */
  default void exitDataQueryMetadata(DataQueryMetadata dataQueryMetadata) {}

  /**Called each time this traverser encounters a(n) {@link DataQueryParameter} instance.
   * @param dataQueryParameter the node
   */
  default void enterDataQueryParameter(DataQueryParameter dataQueryParameter) {}

  /**Called each time this traverser exits a(n) {@link DataQueryParameter} instance.
   * @param dataQueryParameter the node
   */
  default void exitDataQueryParameter(DataQueryParameter dataQueryParameter) {}

  /**Called each time this traverser encounters a(n) {@link DataQueryTypeParameter} instance.
   * @param dataQueryTypeParameter the node
   */
  default void enterDataQueryTypeParameter(DataQueryTypeParameter dataQueryTypeParameter) {}

  /**Called each time this traverser exits a(n) {@link DataQueryTypeParameter} instance.
   * @param dataQueryTypeParameter the node
   */
  default void exitDataQueryTypeParameter(DataQueryTypeParameter dataQueryTypeParameter) {}

  /**Called each time this traverser encounters a(n) {@link DatePartitioningFunction} instance.
   * @param datePartitioningFunction the node
   */
  default void enterDatePartitioningFunction(DatePartitioningFunction datePartitioningFunction) {}

  /**Called each time this traverser exits a(n) {@link DatePartitioningFunction} instance.
   * @param datePartitioningFunction the node
   */
  default void exitDatePartitioningFunction(DatePartitioningFunction datePartitioningFunction) {}

  /**Called each time this traverser encounters a(n) {@link DatePrefixHandler} instance.
   * @param datePrefixHandler the node
   */
  default void enterDatePrefixHandler(DatePrefixHandler datePrefixHandler) {}

  /**Called each time this traverser exits a(n) {@link DatePrefixHandler} instance.
   * @param datePrefixHandler the node
   */
  default void exitDatePrefixHandler(DatePrefixHandler datePrefixHandler) {}

  /**Called each time this traverser encounters a(n) {@link DateSorter} instance.
   * @param dateSorter the node
   */
  default void enterDateSorter(DateSorter dateSorter) {}

  /**Called each time this traverser exits a(n) {@link DateSorter} instance.
   * @param dateSorter the node
   */
  default void exitDateSorter(DateSorter dateSorter) {}

  /**Called each time this traverser encounters a(n) {@link Dimension} instance.
   * @param dimension the node
   */
  default void enterDimension(Dimension dimension) {}

  /**Called each time this traverser exits a(n) {@link Dimension} instance.
   * @param dimension the node
   */
  default void exitDimension(Dimension dimension) {}

  /**Called each time this traverser encounters a(n) {@link DimensionInstance} instance.
   * @param dimensionInstance the node
   */
  default void enterDimensionInstance(DimensionInstance dimensionInstance) {}

  /**Called each time this traverser exits a(n) {@link DimensionInstance} instance.
   * @param dimensionInstance the node
   */
  default void exitDimensionInstance(DimensionInstance dimensionInstance) {}

  /**Called each time this traverser encounters a(n) {@link DimensionSorter} instance.
   * @param dimensionSorter the node
   */
  default void enterDimensionSorter(DimensionSorter dimensionSorter) {}

  /**Called each time this traverser exits a(n) {@link DimensionSorter} instance.
   * @param dimensionSorter the node
   */
  default void exitDimensionSorter(DimensionSorter dimensionSorter) {}

  /**Called each time this traverser encounters a(n) {@link Distinct} instance.
   * @param distinct the node
   */
  default void enterDistinct(Distinct distinct) {}

  /**Called each time this traverser exits a(n) {@link Distinct} instance.
   * @param distinct the node
   */
  default void exitDistinct(Distinct distinct) {}

  /**Called each time this traverser encounters a(n) {@link Entailment} instance.
   * @param entailment the node
   */
  default void enterEntailment(Entailment entailment) {}

  /**Called each time this traverser exits a(n) {@link Entailment} instance.
   * @param entailment the node
   */
  default void exitEntailment(Entailment entailment) {}

  /**Called each time this traverser encounters a(n) {@link EquiSizedRangesDefinition} instance.
   * @param equiSizedRangesDefinition the node
   */
  default void enterEquiSizedRangesDefinition(EquiSizedRangesDefinition equiSizedRangesDefinition) {}

  /**Called each time this traverser exits a(n) {@link EquiSizedRangesDefinition} instance.
   * @param equiSizedRangesDefinition the node
   */
  default void exitEquiSizedRangesDefinition(EquiSizedRangesDefinition equiSizedRangesDefinition) {}

  /**Called each time this traverser encounters a(n) {@link ExplicitNodesTransition} instance.
   * @param explicitNodesTransition the node
   */
  default void enterExplicitNodesTransition(ExplicitNodesTransition explicitNodesTransition) {}

  /**Called each time this traverser exits a(n) {@link ExplicitNodesTransition} instance.
   * @param explicitNodesTransition the node
   */
  default void exitExplicitNodesTransition(ExplicitNodesTransition explicitNodesTransition) {}

  /**Called each time this traverser encounters a(n) {@link ExplicitRangesDefinition} instance.
   * @param explicitRangesDefinition the node
   */
  default void enterExplicitRangesDefinition(ExplicitRangesDefinition explicitRangesDefinition) {}

  /**Called each time this traverser exits a(n) {@link ExplicitRangesDefinition} instance.
   * @param explicitRangesDefinition the node
   */
  default void exitExplicitRangesDefinition(ExplicitRangesDefinition explicitRangesDefinition) {}

  /**Called each time this traverser encounters a(n) {@link ExplicitSorter} instance.
   * @param explicitSorter the node
   */
  default void enterExplicitSorter(ExplicitSorter explicitSorter) {}

  /**Called each time this traverser exits a(n) {@link ExplicitSorter} instance.
   * @param explicitSorter the node
   */
  default void exitExplicitSorter(ExplicitSorter explicitSorter) {}

  /**Called each time this traverser encounters a(n) {@link Export} instance.
   * @param export the node
   */
  default void enterExport(Export export) {}

  /**Called each time this traverser exits a(n) {@link Export} instance.
   * @param export the node
   */
  default void exitExport(Export export) {}

  /**Called each time this traverser encounters a(n) {@link ExpressionComparator} instance.
   * @param expressionComparator the node
   */
  default void enterExpressionComparator(ExpressionComparator expressionComparator) {}

  /**Called each time this traverser exits a(n) {@link ExpressionComparator} instance.
   * @param expressionComparator the node
   */
  default void exitExpressionComparator(ExpressionComparator expressionComparator) {}

  /**Called each time this traverser encounters a(n) {@link ExpressionFilter} instance.
   * @param expressionFilter the node
   */
  default void enterExpressionFilter(ExpressionFilter expressionFilter) {}

  /**Called each time this traverser exits a(n) {@link ExpressionFilter} instance.
   * @param expressionFilter the node
   */
  default void exitExpressionFilter(ExpressionFilter expressionFilter) {}

  /**Called each time this traverser encounters a(n) {@link ExpressionParser} instance.
   * @param expressionParser the node
   */
  default void enterExpressionParser(ExpressionParser expressionParser) {}

  /**Called each time this traverser exits a(n) {@link ExpressionParser} instance.
   * @param expressionParser the node
   */
  default void exitExpressionParser(ExpressionParser expressionParser) {}

  /**Called each time this traverser encounters a(n) {@link Feature} instance.
   * @param feature the node
   */
  default void enterFeature(Feature feature) {}

  /**Called each time this traverser exits a(n) {@link Feature} instance.
   * @param feature the node
   */
  default void exitFeature(Feature feature) {}

  /**Called each time this traverser encounters a(n) {@link Field} instance.
   * @param field the node
   */
  default void enterField(Field field) {}

  /**Called each time this traverser exits a(n) {@link Field} instance.
   * @param field the node
   */
  default void exitField(Field field) {}

  /**Called each time this traverser encounters a(n) {@link FieldComparator} instance.
   * @param fieldComparator the node
   */
  default void enterFieldComparator(FieldComparator fieldComparator) {}

  /**Called each time this traverser exits a(n) {@link FieldComparator} instance.
   * @param fieldComparator the node
   */
  default void exitFieldComparator(FieldComparator fieldComparator) {}

  /**Called each time this traverser encounters a(n) {@link FieldInferencePolicy} instance.
   * @param fieldInferencePolicy the node
   */
  default void enterFieldInferencePolicy(FieldInferencePolicy fieldInferencePolicy) {}

  /**Called each time this traverser exits a(n) {@link FieldInferencePolicy} instance.
   * @param fieldInferencePolicy the node
   */
  default void exitFieldInferencePolicy(FieldInferencePolicy fieldInferencePolicy) {}

  /**Called each time this traverser encounters a(n) {@link FieldInstance} instance.
   * @param fieldInstance the node
   */
  default void enterFieldInstance(FieldInstance fieldInstance) {}

  /**Called each time this traverser exits a(n) {@link FieldInstance} instance.
   * @param fieldInstance the node
   */
  default void exitFieldInstance(FieldInstance fieldInstance) {}

  /**Called each time this traverser encounters a(n) {@link Filter} instance.
   * @param filter the node
   */
  default void enterFilter(Filter filter) {}

  /**Called each time this traverser exits a(n) {@link Filter} instance.
   * @param filter the node
   */
  default void exitFilter(Filter filter) {}

  /**Called each time this traverser encounters a(n) {@link FixedSizedRangesDefinition} instance.
   * @param fixedSizedRangesDefinition the node
   */
  default void enterFixedSizedRangesDefinition(FixedSizedRangesDefinition fixedSizedRangesDefinition) {}

  /**Called each time this traverser exits a(n) {@link FixedSizedRangesDefinition} instance.
   * @param fixedSizedRangesDefinition the node
   */
  default void exitFixedSizedRangesDefinition(FixedSizedRangesDefinition fixedSizedRangesDefinition) {}

  /**Called each time this traverser encounters a(n) {@link FullTextPrefixHandler} instance.
   * @param fullTextPrefixHandler the node
   */
  default void enterFullTextPrefixHandler(FullTextPrefixHandler fullTextPrefixHandler) {}

  /**Called each time this traverser exits a(n) {@link FullTextPrefixHandler} instance.
   * @param fullTextPrefixHandler the node
   */
  default void exitFullTextPrefixHandler(FullTextPrefixHandler fullTextPrefixHandler) {}

  /**Called each time this traverser encounters a(n) {@link Generator} instance.
   * @param generator the node
   */
  default void enterGenerator(Generator generator) {}

  /**Called each time this traverser exits a(n) {@link Generator} instance.
   * @param generator the node
   */
  default void exitGenerator(Generator generator) {}

  /**Called each time this traverser encounters a(n) {@link GraphAggregationFunction} instance.
   * @param graphAggregationFunction the node
   */
  default void enterGraphAggregationFunction(GraphAggregationFunction graphAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link GraphAggregationFunction} instance.
   * @param graphAggregationFunction the node
   */
  default void exitGraphAggregationFunction(GraphAggregationFunction graphAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link GraphCall} instance.
   * @param graphCall the node
   */
  default void enterGraphCall(GraphCall graphCall) {}

  /**Called each time this traverser exits a(n) {@link GraphCall} instance.
   * @param graphCall the node
   */
  default void exitGraphCall(GraphCall graphCall) {}

  /**Called each time this traverser encounters a(n) {@link GraphInput} instance.
   * @param graphInput the node
   */
  default void enterGraphInput(GraphInput graphInput) {}

  /**Called each time this traverser exits a(n) {@link GraphInput} instance.
   * @param graphInput the node
   */
  default void exitGraphInput(GraphInput graphInput) {}

  /**Called each time this traverser encounters a(n) {@link GraphOutput} instance.
   * @param graphOutput the node
   */
  default void enterGraphOutput(GraphOutput graphOutput) {}

  /**Called each time this traverser exits a(n) {@link GraphOutput} instance.
   * @param graphOutput the node
   */
  default void exitGraphOutput(GraphOutput graphOutput) {}

  /**Called each time this traverser encounters a(n) {@link GraphProcessingContext} instance.
   * @param graphProcessingContext the node
   */
  default void enterGraphProcessingContext(GraphProcessingContext graphProcessingContext) {}

  /**Called each time this traverser exits a(n) {@link GraphProcessingContext} instance.
   * @param graphProcessingContext the node
   */
  default void exitGraphProcessingContext(GraphProcessingContext graphProcessingContext) {}

  /**Called each time this traverser encounters a(n) {@link GraphTraverser} instance.
   * @param graphTraverser the node
   */
  default void enterGraphTraverser(GraphTraverser graphTraverser) {}

  /**Called each time this traverser exits a(n) {@link GraphTraverser} instance.
   * @param graphTraverser the node
   */
  default void exitGraphTraverser(GraphTraverser graphTraverser) {}

  /**Called each time this traverser encounters a(n) {@link GraphVariableUsedOutOfScopeError} instance.
   * @param graphVariableUsedOutOfScopeError the node
   */
  default void enterGraphVariableUsedOutOfScopeError(GraphVariableUsedOutOfScopeError graphVariableUsedOutOfScopeError) {}

  /**Called each time this traverser exits a(n) {@link GraphVariableUsedOutOfScopeError} instance.
   * @param graphVariableUsedOutOfScopeError the node
   */
  default void exitGraphVariableUsedOutOfScopeError(GraphVariableUsedOutOfScopeError graphVariableUsedOutOfScopeError) {}

  /**Called each time this traverser encounters a(n) {@link GroupBy} instance.
   * @param groupBy the node
   */
  default void enterGroupBy(GroupBy groupBy) {}

  /**Called each time this traverser exits a(n) {@link GroupBy} instance.
   * @param groupBy the node
   */
  default void exitGroupBy(GroupBy groupBy) {}

  /**Called each time this traverser encounters a(n) {@link GroupOperators} instance.
   * @param groupOperators the node
   */
  default void enterGroupOperators(GroupOperators groupOperators) {}

  /**Called each time this traverser exits a(n) {@link GroupOperators} instance.
   * @param groupOperators the node
   */
  default void exitGroupOperators(GroupOperators groupOperators) {}

  /**Called each time this traverser encounters a(n) {@link IUWriter} instance.
   * @param iUWriter the node
   */
  default void enterIUWriter(IUWriter iUWriter) {}

  /**Called each time this traverser exits a(n) {@link IUWriter} instance.
   * @param iUWriter the node
   */
  default void exitIUWriter(IUWriter iUWriter) {}

  /**Called each time this traverser encounters a(n) {@link IdentityComparator} instance.
   * @param identityComparator the node
   */
  default void enterIdentityComparator(IdentityComparator identityComparator) {}

  /**Called each time this traverser exits a(n) {@link IdentityComparator} instance.
   * @param identityComparator the node
   */
  default void exitIdentityComparator(IdentityComparator identityComparator) {}

  /**Called each time this traverser encounters a(n) {@link IndexUnitParameter} instance.
   * @param indexUnitParameter the node
   */
  default void enterIndexUnitParameter(IndexUnitParameter indexUnitParameter) {}

  /**Called each time this traverser exits a(n) {@link IndexUnitParameter} instance.
   * @param indexUnitParameter the node
   */
  default void exitIndexUnitParameter(IndexUnitParameter indexUnitParameter) {}

  /**Called each time this traverser encounters a(n) {@link IndexUnitParameterBinding} instance.
   * @param indexUnitParameterBinding the node
   */
  default void enterIndexUnitParameterBinding(IndexUnitParameterBinding indexUnitParameterBinding) {}

  /**Called each time this traverser exits a(n) {@link IndexUnitParameterBinding} instance.
   * @param indexUnitParameterBinding the node
   */
  default void exitIndexUnitParameterBinding(IndexUnitParameterBinding indexUnitParameterBinding) {}

  /**Called each time this traverser encounters a(n) {@link IndexUnitRequirement} instance.
   * @param indexUnitRequirement the node
   */
  default void enterIndexUnitRequirement(IndexUnitRequirement indexUnitRequirement) {}

  /**Called each time this traverser exits a(n) {@link IndexUnitRequirement} instance.
   * @param indexUnitRequirement the node
   */
  default void exitIndexUnitRequirement(IndexUnitRequirement indexUnitRequirement) {}

  /**Called each time this traverser encounters a(n) {@link InlineGraphContainer} instance.
   * @param inlineGraphContainer the node
   */
  default void enterInlineGraphContainer(InlineGraphContainer inlineGraphContainer) {}

  /**Called each time this traverser exits a(n) {@link InlineGraphContainer} instance.
   * @param inlineGraphContainer the node
   */
  default void exitInlineGraphContainer(InlineGraphContainer inlineGraphContainer) {}

  /**Called each time this traverser encounters a(n) {@link InlineGroup} instance.
   * @param inlineGroup the node
   */
  default void enterInlineGroup(InlineGroup inlineGroup) {}

  /**Called each time this traverser exits a(n) {@link InlineGroup} instance.
   * @param inlineGroup the node
   */
  default void exitInlineGroup(InlineGroup inlineGroup) {}

  /**Called each time this traverser encounters a(n) {@link InputBinding} instance.
   * @param inputBinding the node
   */
  default void enterInputBinding(InputBinding inputBinding) {}

  /**Called each time this traverser exits a(n) {@link InputBinding} instance.
   * @param inputBinding the node
   */
  default void exitInputBinding(InputBinding inputBinding) {}

  /**Called each time this traverser encounters a(n) {@link InputContract} instance.
   * @param inputContract the node
   */
  default void enterInputContract(InputContract inputContract) {}

  /**Called each time this traverser exits a(n) {@link InputContract} instance.
   * @param inputContract the node
   */
  default void exitInputContract(InputContract inputContract) {}

  /**Called each time this traverser encounters a(n) {@link ItemClass} instance.
   * @param itemClass the node
   */
  default void enterItemClass(ItemClass itemClass) {}

  /**Called each time this traverser exits a(n) {@link ItemClass} instance.
   * @param itemClass the node
   */
  default void exitItemClass(ItemClass itemClass) {}

  /**Called each time this traverser encounters a(n) {@link ItemCreator} instance.
   * @param itemCreator the node
   */
  default void enterItemCreator(ItemCreator itemCreator) {}

  /**Called each time this traverser exits a(n) {@link ItemCreator} instance.
   * @param itemCreator the node
   */
  default void exitItemCreator(ItemCreator itemCreator) {}

  /**Called each time this traverser encounters a(n) {@link ItemUpdater} instance.
   * @param itemUpdater the node
   */
  default void enterItemUpdater(ItemUpdater itemUpdater) {}

  /**Called each time this traverser exits a(n) {@link ItemUpdater} instance.
   * @param itemUpdater the node
   */
  default void exitItemUpdater(ItemUpdater itemUpdater) {}

  /**Called each time this traverser encounters a(n) {@link IterateOverListStrategy} instance.
   * @param iterateOverListStrategy the node
   */
  default void enterIterateOverListStrategy(IterateOverListStrategy iterateOverListStrategy) {}

  /**Called each time this traverser exits a(n) {@link IterateOverListStrategy} instance.
   * @param iterateOverListStrategy the node
   */
  default void exitIterateOverListStrategy(IterateOverListStrategy iterateOverListStrategy) {}

  /**Called each time this traverser encounters a(n) {@link Label} instance.
   * @param label the node
   */
  default void enterLabel(Label label) {}

  /**Called each time this traverser exits a(n) {@link Label} instance.
   * @param label the node
   */
  default void exitLabel(Label label) {}

  /**Called each time this traverser encounters a(n) {@link Limit} instance.
   * @param limit the node
   */
  default void enterLimit(Limit limit) {}

  /**Called each time this traverser exits a(n) {@link Limit} instance.
   * @param limit the node
   */
  default void exitLimit(Limit limit) {}

  /**Called each time this traverser encounters a(n) {@link LinearRegressionFitter} instance.
   * @param linearRegressionFitter the node
   */
  default void enterLinearRegressionFitter(LinearRegressionFitter linearRegressionFitter) {}

  /**Called each time this traverser exits a(n) {@link LinearRegressionFitter} instance.
   * @param linearRegressionFitter the node
   */
  default void exitLinearRegressionFitter(LinearRegressionFitter linearRegressionFitter) {}

  /**Called each time this traverser encounters a(n) {@link ManyToManyConnectedGraph} instance.
   * @param manyToManyConnectedGraph the node
   */
  default void enterManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph) {}

  /**Called each time this traverser exits a(n) {@link ManyToManyConnectedGraph} instance.
   * @param manyToManyConnectedGraph the node
   */
  default void exitManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph) {}

  /**Called each time this traverser encounters a(n) {@link MapOp} instance.
   * @param mapOp the node
   */
  default void enterMapOp(MapOp mapOp) {}

  /**Called each time this traverser exits a(n) {@link MapOp} instance.
   * @param mapOp the node
   */
  default void exitMapOp(MapOp mapOp) {}

  /**Called each time this traverser encounters a(n) {@link MapState} instance.
   * @param mapState the node
   */
  default void enterMapState(MapState mapState) {}

  /**Called each time this traverser exits a(n) {@link MapState} instance.
   * @param mapState the node
   */
  default void exitMapState(MapState mapState) {}

  /**Called each time this traverser encounters a(n) {@link Matrix} instance.
   * @param matrix the node
   */
  default void enterMatrix(Matrix matrix) {}

  /**Called each time this traverser exits a(n) {@link Matrix} instance.
   * @param matrix the node
   */
  default void exitMatrix(Matrix matrix) {}

  /**Called each time this traverser encounters a(n) {@link MaxAggregationFunction} instance.
   * @param maxAggregationFunction the node
   */
  default void enterMaxAggregationFunction(MaxAggregationFunction maxAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link MaxAggregationFunction} instance.
   * @param maxAggregationFunction the node
   */
  default void exitMaxAggregationFunction(MaxAggregationFunction maxAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link MinAggregationFunction} instance.
   * @param minAggregationFunction the node
   */
  default void enterMinAggregationFunction(MinAggregationFunction minAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link MinAggregationFunction} instance.
   * @param minAggregationFunction the node
   */
  default void exitMinAggregationFunction(MinAggregationFunction minAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link MixedIndexEventTypeMapper} instance.
   * @param mixedIndexEventTypeMapper the node
   */
  default void enterMixedIndexEventTypeMapper(MixedIndexEventTypeMapper mixedIndexEventTypeMapper) {}

  /**Called each time this traverser exits a(n) {@link MixedIndexEventTypeMapper} instance.
   * @param mixedIndexEventTypeMapper the node
   */
  default void exitMixedIndexEventTypeMapper(MixedIndexEventTypeMapper mixedIndexEventTypeMapper) {}

  /**Called each time this traverser encounters a(n) {@link ModelFitterAggregationFunction} instance.
   * @param modelFitterAggregationFunction the node
   */
  default void enterModelFitterAggregationFunction(ModelFitterAggregationFunction modelFitterAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link ModelFitterAggregationFunction} instance.
   * @param modelFitterAggregationFunction the node
   */
  default void exitModelFitterAggregationFunction(ModelFitterAggregationFunction modelFitterAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link MultipleAggregatorContainer} instance.
   * @param multipleAggregatorContainer the node
   */
  default void enterMultipleAggregatorContainer(MultipleAggregatorContainer multipleAggregatorContainer) {}

  /**Called each time this traverser exits a(n) {@link MultipleAggregatorContainer} instance.
   * @param multipleAggregatorContainer the node
   */
  default void exitMultipleAggregatorContainer(MultipleAggregatorContainer multipleAggregatorContainer) {}

  /**Called each time this traverser encounters a(n) {@link MyMetaOperator} instance.
   * @param myMetaOperator the node
   */
  default void enterMyMetaOperator(MyMetaOperator myMetaOperator) {}

  /**Called each time this traverser exits a(n) {@link MyMetaOperator} instance.
   * @param myMetaOperator the node
   */
  default void exitMyMetaOperator(MyMetaOperator myMetaOperator) {}

  /**Called each time this traverser encounters a(n) {@link NaryJoin} instance.
   * @param naryJoin the node
   */
  default void enterNaryJoin(NaryJoin naryJoin) {}

  /**Called each time this traverser exits a(n) {@link NaryJoin} instance.
   * @param naryJoin the node
   */
  default void exitNaryJoin(NaryJoin naryJoin) {}

  /**Called each time this traverser encounters a(n) {@link NodeOutputIdentifier} instance.
   * @param nodeOutputIdentifier the node
   */
  default void enterNodeOutputIdentifier(NodeOutputIdentifier nodeOutputIdentifier) {}

  /**Called each time this traverser exits a(n) {@link NodeOutputIdentifier} instance.
   * @param nodeOutputIdentifier the node
   */
  default void exitNodeOutputIdentifier(NodeOutputIdentifier nodeOutputIdentifier) {}

  /**Called each time this traverser encounters a(n) {@link NodeOutputResultSet} instance.
   * @param nodeOutputResultSet the node
   */
  default void enterNodeOutputResultSet(NodeOutputResultSet nodeOutputResultSet) {}

  /**Called each time this traverser exits a(n) {@link NodeOutputResultSet} instance.
   * @param nodeOutputResultSet the node
   */
  default void exitNodeOutputResultSet(NodeOutputResultSet nodeOutputResultSet) {}

  /**Called each time this traverser encounters a(n) {@link NodeProcessor} instance.
   * @param nodeProcessor the node
   */
  default void enterNodeProcessor(NodeProcessor nodeProcessor) {}

  /**Called each time this traverser exits a(n) {@link NodeProcessor} instance.
   * @param nodeProcessor the node
   */
  default void exitNodeProcessor(NodeProcessor nodeProcessor) {}

  /**Called each time this traverser encounters a(n) {@link NotAGraphError} instance.
   * @param notAGraphError the node
   */
  default void enterNotAGraphError(NotAGraphError notAGraphError) {}

  /**Called each time this traverser exits a(n) {@link NotAGraphError} instance.
   * @param notAGraphError the node
   */
  default void exitNotAGraphError(NotAGraphError notAGraphError) {}

  /**Called each time this traverser encounters a(n) {@link NotAGroupOperatorError} instance.
   * @param notAGroupOperatorError the node
   */
  default void enterNotAGroupOperatorError(NotAGroupOperatorError notAGroupOperatorError) {}

  /**Called each time this traverser exits a(n) {@link NotAGroupOperatorError} instance.
   * @param notAGroupOperatorError the node
   */
  default void exitNotAGroupOperatorError(NotAGroupOperatorError notAGroupOperatorError) {}

  /**Called each time this traverser encounters a(n) {@link NumericPrefixHandler} instance.
   * @param numericPrefixHandler the node
   */
  default void enterNumericPrefixHandler(NumericPrefixHandler numericPrefixHandler) {}

  /**Called each time this traverser exits a(n) {@link NumericPrefixHandler} instance.
   * @param numericPrefixHandler the node
   */
  default void exitNumericPrefixHandler(NumericPrefixHandler numericPrefixHandler) {}

  /**Called each time this traverser encounters a(n) {@link OneToManyConnectedGraph} instance.
   * @param oneToManyConnectedGraph the node
   */
  default void enterOneToManyConnectedGraph(OneToManyConnectedGraph oneToManyConnectedGraph) {}

  /**Called each time this traverser exits a(n) {@link OneToManyConnectedGraph} instance.
   * @param oneToManyConnectedGraph the node
   */
  default void exitOneToManyConnectedGraph(OneToManyConnectedGraph oneToManyConnectedGraph) {}

  /**Called each time this traverser encounters a(n) {@link OntologyGenerator} instance.
   * @param ontologyGenerator the node
   */
  default void enterOntologyGenerator(OntologyGenerator ontologyGenerator) {}

  /**Called each time this traverser exits a(n) {@link OntologyGenerator} instance.
   * @param ontologyGenerator the node
   */
  default void exitOntologyGenerator(OntologyGenerator ontologyGenerator) {}

  /**Called each time this traverser encounters a(n) {@link OperatorInput} instance.
   * @param operatorInput the node
   */
  default void enterOperatorInput(OperatorInput operatorInput) {}

  /**Called each time this traverser exits a(n) {@link OperatorInput} instance.
   * @param operatorInput the node
   */
  default void exitOperatorInput(OperatorInput operatorInput) {}

  /**Called each time this traverser encounters a(n) {@link OperatorNotInProcessingGraphError} instance.
   * @param operatorNotInProcessingGraphError the node
   */
  default void enterOperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError operatorNotInProcessingGraphError) {}

  /**Called each time this traverser exits a(n) {@link OperatorNotInProcessingGraphError} instance.
   * @param operatorNotInProcessingGraphError the node
   */
  default void exitOperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError operatorNotInProcessingGraphError) {}

  /**Called each time this traverser encounters a(n) {@link OperatorOutput} instance.
   * @param operatorOutput the node
   */
  default void enterOperatorOutput(OperatorOutput operatorOutput) {}

  /**Called each time this traverser exits a(n) {@link OperatorOutput} instance.
   * @param operatorOutput the node
   */
  default void exitOperatorOutput(OperatorOutput operatorOutput) {}

  /**Called each time this traverser encounters a(n) {@link OutputBinding} instance.
   * @param outputBinding the node
   */
  default void enterOutputBinding(OutputBinding outputBinding) {}

  /**Called each time this traverser exits a(n) {@link OutputBinding} instance.
   * @param outputBinding the node
   */
  default void exitOutputBinding(OutputBinding outputBinding) {}

  /**Called each time this traverser encounters a(n) {@link OutputContract} instance.
   * @param outputContract the node
   */
  default void enterOutputContract(OutputContract outputContract) {}

  /**Called each time this traverser exits a(n) {@link OutputContract} instance.
   * @param outputContract the node
   */
  default void exitOutputContract(OutputContract outputContract) {}

  /**Called each time this traverser encounters a(n) {@link OutputRDFResources} instance.
   * @param outputRDFResources the node
   */
  default void enterOutputRDFResources(OutputRDFResources outputRDFResources) {}

  /**Called each time this traverser exits a(n) {@link OutputRDFResources} instance.
   * @param outputRDFResources the node
   */
  default void exitOutputRDFResources(OutputRDFResources outputRDFResources) {}

  /**Called each time this traverser encounters a(n) {@link OutputRDFTuples} instance.
   * @param outputRDFTuples the node
   */
  default void enterOutputRDFTuples(OutputRDFTuples outputRDFTuples) {}

  /**Called each time this traverser exits a(n) {@link OutputRDFTuples} instance.
   * @param outputRDFTuples the node
   */
  default void exitOutputRDFTuples(OutputRDFTuples outputRDFTuples) {}

  /**Called each time this traverser encounters a(n) {@link Parameter} instance.
   * @param parameter the node
   */
  default void enterParameter(Parameter parameter) {}

  /**Called each time this traverser exits a(n) {@link Parameter} instance.
   * @param parameter the node
   */
  default void exitParameter(Parameter parameter) {}

  /**Called each time this traverser encounters a(n) {@link ParameterBinding} instance.
   * @param parameterBinding the node
   */
  default void enterParameterBinding(ParameterBinding parameterBinding) {}

  /**Called each time this traverser exits a(n) {@link ParameterBinding} instance.
   * @param parameterBinding the node
   */
  default void exitParameterBinding(ParameterBinding parameterBinding) {}

  /**Called each time this traverser encounters a(n) {@link ParameterGraphContainer} instance.
   * @param parameterGraphContainer the node
   */
  default void enterParameterGraphContainer(ParameterGraphContainer parameterGraphContainer) {}

  /**Called each time this traverser exits a(n) {@link ParameterGraphContainer} instance.
   * @param parameterGraphContainer the node
   */
  default void exitParameterGraphContainer(ParameterGraphContainer parameterGraphContainer) {}

  /**Called each time this traverser encounters a(n) {@link Partitioner} instance.
   * @param partitioner the node
   */
  default void enterPartitioner(Partitioner partitioner) {}

  /**Called each time this traverser exits a(n) {@link Partitioner} instance.
   * @param partitioner the node
   */
  default void exitPartitioner(Partitioner partitioner) {}

  /**Called each time this traverser encounters a(n) {@link PathsToHits} instance.
   * @param pathsToHits the node
   */
  default void enterPathsToHits(PathsToHits pathsToHits) {}

  /**Called each time this traverser exits a(n) {@link PathsToHits} instance.
   * @param pathsToHits the node
   */
  default void exitPathsToHits(PathsToHits pathsToHits) {}

  /**Called each time this traverser encounters a(n) {@link PercentileAggregationFunction} instance.
   * @param percentileAggregationFunction the node
   */
  default void enterPercentileAggregationFunction(PercentileAggregationFunction percentileAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link PercentileAggregationFunction} instance.
   * @param percentileAggregationFunction the node
   */
  default void exitPercentileAggregationFunction(PercentileAggregationFunction percentileAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link PercentileRangesDefinition} instance.
   * @param percentileRangesDefinition the node
   */
  default void enterPercentileRangesDefinition(PercentileRangesDefinition percentileRangesDefinition) {}

  /**Called each time this traverser exits a(n) {@link PercentileRangesDefinition} instance.
   * @param percentileRangesDefinition the node
   */
  default void exitPercentileRangesDefinition(PercentileRangesDefinition percentileRangesDefinition) {}

  /**Called each time this traverser encounters a(n) {@link Point} instance.
   * @param point the node
   */
  default void enterPoint(Point point) {}

  /**Called each time this traverser exits a(n) {@link Point} instance.
   * @param point the node
   */
  default void exitPoint(Point point) {}

  /**Called each time this traverser encounters a(n) {@link PointDesc} instance.
   * @param pointDesc the node
   */
  default void enterPointDesc(PointDesc pointDesc) {}

  /**Called each time this traverser exits a(n) {@link PointDesc} instance.
   * @param pointDesc the node
   */
  default void exitPointDesc(PointDesc pointDesc) {}

  /**Called each time this traverser encounters a(n) {@link PredicateGroup} instance.
   * @param predicateGroup the node
   */
  default void enterPredicateGroup(PredicateGroup predicateGroup) {}

  /**Called each time this traverser exits a(n) {@link PredicateGroup} instance.
   * @param predicateGroup the node
   */
  default void exitPredicateGroup(PredicateGroup predicateGroup) {}

  /**Called each time this traverser encounters a(n) {@link PredicatePartitioningFunction} instance.
   * @param predicatePartitioningFunction the node
   */
  default void enterPredicatePartitioningFunction(PredicatePartitioningFunction predicatePartitioningFunction) {}

  /**Called each time this traverser exits a(n) {@link PredicatePartitioningFunction} instance.
   * @param predicatePartitioningFunction the node
   */
  default void exitPredicatePartitioningFunction(PredicatePartitioningFunction predicatePartitioningFunction) {}

  /**Called each time this traverser encounters a(n) {@link ProcessingGraph} instance.
   * @param processingGraph the node
   */
  default void enterProcessingGraph(ProcessingGraph processingGraph) {}

  /**Called each time this traverser exits a(n) {@link ProcessingGraph} instance.
   * @param processingGraph the node
   */
  default void exitProcessingGraph(ProcessingGraph processingGraph) {}

  /**Called each time this traverser encounters a(n) {@link ProcessingGraphInterface} instance.
   * @param processingGraphInterface the node
   */
  default void enterProcessingGraphInterface(ProcessingGraphInterface processingGraphInterface) {}

  /**Called each time this traverser exits a(n) {@link ProcessingGraphInterface} instance.
   * @param processingGraphInterface the node
   */
  default void exitProcessingGraphInterface(ProcessingGraphInterface processingGraphInterface) {}

  /**Called each time this traverser encounters a(n) {@link ProcessingGraphNotFoundError} instance.
   * @param processingGraphNotFoundError the node
   */
  default void enterProcessingGraphNotFoundError(ProcessingGraphNotFoundError processingGraphNotFoundError) {}

  /**Called each time this traverser exits a(n) {@link ProcessingGraphNotFoundError} instance.
   * @param processingGraphNotFoundError the node
   */
  default void exitProcessingGraphNotFoundError(ProcessingGraphNotFoundError processingGraphNotFoundError) {}

  /**Called each time this traverser encounters a(n) {@link ProcessorActions} instance.
   * @param processorActions the node
   */
  default void enterProcessorActions(ProcessorActions processorActions) {}

  /**Called each time this traverser exits a(n) {@link ProcessorActions} instance.
   * @param processorActions the node
   */
  default void exitProcessorActions(ProcessorActions processorActions) {}

  /**Called each time this traverser encounters a(n) {@link QueryDesc} instance.
   * @param queryDesc the node
   */
  default void enterQueryDesc(QueryDesc queryDesc) {}

  /**Called each time this traverser exits a(n) {@link QueryDesc} instance.
   * @param queryDesc the node
   */
  default void exitQueryDesc(QueryDesc queryDesc) {}

  /**Called each time this traverser encounters a(n) {@link QueryList} instance.
   * @param queryList the node
   */
  default void enterQueryList(QueryList queryList) {}

  /**Called each time this traverser exits a(n) {@link QueryList} instance.
   * @param queryList the node
   */
  default void exitQueryList(QueryList queryList) {}

  /**Called each time this traverser encounters a(n) {@link RDFUriNode} instance.
   * @param rDFUriNode the node
   */
  default void enterRDFUriNode(RDFUriNode rDFUriNode) {}

  /**Called each time this traverser exits a(n) {@link RDFUriNode} instance.
   * @param rDFUriNode the node
   */
  default void exitRDFUriNode(RDFUriNode rDFUriNode) {}

  /**Called each time this traverser encounters a(n) {@link Range} instance.
   * @param range the node
   */
  default void enterRange(Range range) {}

  /**Called each time this traverser exits a(n) {@link Range} instance.
   * @param range the node
   */
  default void exitRange(Range range) {}

  /**Called each time this traverser encounters a(n) {@link RangeAggregationFilter} instance.
   * @param rangeAggregationFilter the node
   */
  default void enterRangeAggregationFilter(RangeAggregationFilter rangeAggregationFilter) {}

  /**Called each time this traverser exits a(n) {@link RangeAggregationFilter} instance.
   * @param rangeAggregationFilter the node
   */
  default void exitRangeAggregationFilter(RangeAggregationFilter rangeAggregationFilter) {}

  /**Called each time this traverser encounters a(n) {@link RangeDimensionFilter} instance.
   * @param rangeDimensionFilter the node
   */
  default void enterRangeDimensionFilter(RangeDimensionFilter rangeDimensionFilter) {}

  /**Called each time this traverser exits a(n) {@link RangeDimensionFilter} instance.
   * @param rangeDimensionFilter the node
   */
  default void exitRangeDimensionFilter(RangeDimensionFilter rangeDimensionFilter) {}

  /**Called each time this traverser encounters a(n) {@link RangeFieldFilter} instance.
   * @param rangeFieldFilter the node
   */
  default void enterRangeFieldFilter(RangeFieldFilter rangeFieldFilter) {}

  /**Called each time this traverser exits a(n) {@link RangeFieldFilter} instance.
   * @param rangeFieldFilter the node
   */
  default void exitRangeFieldFilter(RangeFieldFilter rangeFieldFilter) {}

  /**Called each time this traverser encounters a(n) {@link RangePartitioningFunction} instance.
   * @param rangePartitioningFunction the node
   */
  default void enterRangePartitioningFunction(RangePartitioningFunction rangePartitioningFunction) {}

  /**Called each time this traverser exits a(n) {@link RangePartitioningFunction} instance.
   * @param rangePartitioningFunction the node
   */
  default void exitRangePartitioningFunction(RangePartitioningFunction rangePartitioningFunction) {}

  /**Called each time this traverser encounters a(n) {@link RangeStrategy} instance.
   * @param rangeStrategy the node
   */
  default void enterRangeStrategy(RangeStrategy rangeStrategy) {}

  /**Called each time this traverser exits a(n) {@link RangeStrategy} instance.
   * @param rangeStrategy the node
   */
  default void exitRangeStrategy(RangeStrategy rangeStrategy) {}

  /**Called each time this traverser encounters a(n) {@link Rank} instance.
   * @param rank the node
   */
  default void enterRank(Rank rank) {}

  /**Called each time this traverser exits a(n) {@link Rank} instance.
   * @param rank the node
   */
  default void exitRank(Rank rank) {}

  /**Called each time this traverser encounters a(n) {@link RawView} instance.
   * @param rawView the node
   */
  default void enterRawView(RawView rawView) {}

  /**Called each time this traverser exits a(n) {@link RawView} instance.
   * @param rawView the node
   */
  default void exitRawView(RawView rawView) {}

  /**Called each time this traverser encounters a(n) {@link ReferenceGraphContainer} instance.
   * @param referenceGraphContainer the node
   */
  default void enterReferenceGraphContainer(ReferenceGraphContainer referenceGraphContainer) {}

  /**Called each time this traverser exits a(n) {@link ReferenceGraphContainer} instance.
   * @param referenceGraphContainer the node
   */
  default void exitReferenceGraphContainer(ReferenceGraphContainer referenceGraphContainer) {}

  /**Called each time this traverser encounters a(n) {@link Resource2Quads} instance.
   * @param resource2Quads the node
   */
  default void enterResource2Quads(Resource2Quads resource2Quads) {}

  /**Called each time this traverser exits a(n) {@link Resource2Quads} instance.
   * @param resource2Quads the node
   */
  default void exitResource2Quads(Resource2Quads resource2Quads) {}

  /**Called each time this traverser encounters a(n) {@link ResultSet} instance.
   * @param resultSet the node
   */
  default void enterResultSet(ResultSet resultSet) {}

  /**Called each time this traverser exits a(n) {@link ResultSet} instance.
   * @param resultSet the node
   */
  default void exitResultSet(ResultSet resultSet) {}

  /**Called each time this traverser encounters a(n) {@link ResultWindow} instance.
   * @param resultWindow the node
   */
  default void enterResultWindow(ResultWindow resultWindow) {}

  /**Called each time this traverser exits a(n) {@link ResultWindow} instance.
   * @param resultWindow the node
   */
  default void exitResultWindow(ResultWindow resultWindow) {}

  /**Called each time this traverser encounters a(n) {@link SPARQLOperator} instance.
   * @param sPARQLOperator the node
   */
  default void enterSPARQLOperator(SPARQLOperator sPARQLOperator) {}

  /**Called each time this traverser exits a(n) {@link SPARQLOperator} instance.
   * @param sPARQLOperator the node
   */
  default void exitSPARQLOperator(SPARQLOperator sPARQLOperator) {}

  /**Called each time this traverser encounters a(n) {@link SchemaQuery} instance.
   * @param schemaQuery the node
   */
  default void enterSchemaQuery(SchemaQuery schemaQuery) {}

  /**Called each time this traverser exits a(n) {@link SchemaQuery} instance.
   * @param schemaQuery the node
   */
  default void exitSchemaQuery(SchemaQuery schemaQuery) {}

  /**Called each time this traverser encounters a(n) {@link Search} instance.
   * @param search the node
   */
  default void enterSearch(Search search) {}

  /**Called each time this traverser exits a(n) {@link Search} instance.
   * @param search the node
   */
  default void exitSearch(Search search) {}

  /**Called each time this traverser encounters a(n) {@link SearchTransition} instance.
   * @param searchTransition the node
   */
  default void enterSearchTransition(SearchTransition searchTransition) {}

  /**Called each time this traverser exits a(n) {@link SearchTransition} instance.
   * @param searchTransition the node
   */
  default void exitSearchTransition(SearchTransition searchTransition) {}

  /**Called each time this traverser encounters a(n) {@link SearchVariable} instance.
   * @param searchVariable the node
   */
  default void enterSearchVariable(SearchVariable searchVariable) {}

  /**Called each time this traverser exits a(n) {@link SearchVariable} instance.
   * @param searchVariable the node
   */
  default void exitSearchVariable(SearchVariable searchVariable) {}

  /**Called each time this traverser encounters a(n) {@link SelectedVariableUsedOutOfScopeError} instance.
   * @param selectedVariableUsedOutOfScopeError the node
   */
  default void enterSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError selectedVariableUsedOutOfScopeError) {}

  /**Called each time this traverser exits a(n) {@link SelectedVariableUsedOutOfScopeError} instance.
   * @param selectedVariableUsedOutOfScopeError the node
   */
  default void exitSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError selectedVariableUsedOutOfScopeError) {}

  /**Called each time this traverser encounters a(n) {@link SingleAggregatorContainer} instance.
   * @param singleAggregatorContainer the node
   */
  default void enterSingleAggregatorContainer(SingleAggregatorContainer singleAggregatorContainer) {}

  /**Called each time this traverser exits a(n) {@link SingleAggregatorContainer} instance.
   * @param singleAggregatorContainer the node
   */
  default void exitSingleAggregatorContainer(SingleAggregatorContainer singleAggregatorContainer) {}

  /**Called each time this traverser encounters a(n) {@link SingleIndexEventTypeMapper} instance.
   * @param singleIndexEventTypeMapper the node
   */
  default void enterSingleIndexEventTypeMapper(SingleIndexEventTypeMapper singleIndexEventTypeMapper) {}

  /**Called each time this traverser exits a(n) {@link SingleIndexEventTypeMapper} instance.
   * @param singleIndexEventTypeMapper the node
   */
  default void exitSingleIndexEventTypeMapper(SingleIndexEventTypeMapper singleIndexEventTypeMapper) {}

  /**Called each time this traverser encounters a(n) {@link Sort} instance.
   * @param sort the node
   */
  default void enterSort(Sort sort) {}

  /**Called each time this traverser exits a(n) {@link Sort} instance.
   * @param sort the node
   */
  default void exitSort(Sort sort) {}

  /**Called each time this traverser encounters a(n) {@link SparqlToApolloVarMapping} instance.
   * @param sparqlToApolloVarMapping the node
   */
  default void enterSparqlToApolloVarMapping(SparqlToApolloVarMapping sparqlToApolloVarMapping) {}

  /**Called each time this traverser exits a(n) {@link SparqlToApolloVarMapping} instance.
   * @param sparqlToApolloVarMapping the node
   */
  default void exitSparqlToApolloVarMapping(SparqlToApolloVarMapping sparqlToApolloVarMapping) {}

  /**Called each time this traverser encounters a(n) {@link SphereDesc} instance.
   * @param sphereDesc the node
   */
  default void enterSphereDesc(SphereDesc sphereDesc) {}

  /**Called each time this traverser exits a(n) {@link SphereDesc} instance.
   * @param sphereDesc the node
   */
  default void exitSphereDesc(SphereDesc sphereDesc) {}

  /**Called each time this traverser encounters a(n) {@link StandardDeviationAggregationFunction} instance.
   * @param standardDeviationAggregationFunction the node
   */
  default void enterStandardDeviationAggregationFunction(StandardDeviationAggregationFunction standardDeviationAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link StandardDeviationAggregationFunction} instance.
   * @param standardDeviationAggregationFunction the node
   */
  default void exitStandardDeviationAggregationFunction(StandardDeviationAggregationFunction standardDeviationAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link StringDimensionFilter} instance.
   * @param stringDimensionFilter the node
   */
  default void enterStringDimensionFilter(StringDimensionFilter stringDimensionFilter) {}

  /**Called each time this traverser exits a(n) {@link StringDimensionFilter} instance.
   * @param stringDimensionFilter the node
   */
  default void exitStringDimensionFilter(StringDimensionFilter stringDimensionFilter) {}

  /**Called each time this traverser encounters a(n) {@link StringFieldFilter} instance.
   * @param stringFieldFilter the node
   */
  default void enterStringFieldFilter(StringFieldFilter stringFieldFilter) {}

  /**Called each time this traverser exits a(n) {@link StringFieldFilter} instance.
   * @param stringFieldFilter the node
   */
  default void exitStringFieldFilter(StringFieldFilter stringFieldFilter) {}

  /**Called each time this traverser encounters a(n) {@link Style} instance.
   * @param style the node
   */
  default void enterStyle(Style style) {}

  /**Called each time this traverser exits a(n) {@link Style} instance.
   * @param style the node
   */
  default void exitStyle(Style style) {}

  /**Called each time this traverser encounters a(n) {@link SumAggregationFunction} instance.
   * @param sumAggregationFunction the node
   */
  default void enterSumAggregationFunction(SumAggregationFunction sumAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link SumAggregationFunction} instance.
   * @param sumAggregationFunction the node
   */
  default void exitSumAggregationFunction(SumAggregationFunction sumAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link Switch} instance.
   * @param switchParam the node
   */
  default void enterSwitch(Switch switchParam) {}

  /**Called each time this traverser exits a(n) {@link Switch} instance.
   * @param switchParam the node
   */
  default void exitSwitch(Switch switchParam) {}

  /**Called each time this traverser encounters a(n) {@link SwitchCase} instance.
   * @param switchCase the node
   */
  default void enterSwitchCase(SwitchCase switchCase) {}

  /**Called each time this traverser exits a(n) {@link SwitchCase} instance.
   * @param switchCase the node
   */
  default void exitSwitchCase(SwitchCase switchCase) {}

  /**Called each time this traverser encounters a(n) {@link TableView} instance.
   * @param tableView the node
   */
  default void enterTableView(TableView tableView) {}

  /**Called each time this traverser exits a(n) {@link TableView} instance.
   * @param tableView the node
   */
  default void exitTableView(TableView tableView) {}

  /**Called each time this traverser encounters a(n) {@link TakeFirstAggregationFunction} instance.
   * @param takeFirstAggregationFunction the node
   */
  default void enterTakeFirstAggregationFunction(TakeFirstAggregationFunction takeFirstAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link TakeFirstAggregationFunction} instance.
   * @param takeFirstAggregationFunction the node
   */
  default void exitTakeFirstAggregationFunction(TakeFirstAggregationFunction takeFirstAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link TakeLastAggregationFunction} instance.
   * @param takeLastAggregationFunction the node
   */
  default void enterTakeLastAggregationFunction(TakeLastAggregationFunction takeLastAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link TakeLastAggregationFunction} instance.
   * @param takeLastAggregationFunction the node
   */
  default void exitTakeLastAggregationFunction(TakeLastAggregationFunction takeLastAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link TemplateExpressionPrefixHandler} instance.
   * @param templateExpressionPrefixHandler the node
   */
  default void enterTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler templateExpressionPrefixHandler) {}

  /**Called each time this traverser exits a(n) {@link TemplateExpressionPrefixHandler} instance.
   * @param templateExpressionPrefixHandler the node
   */
  default void exitTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler templateExpressionPrefixHandler) {}

  /**Called each time this traverser encounters a(n) {@link TemplateUQLPrefixHandler} instance.
   * @param templateUQLPrefixHandler the node
   */
  default void enterTemplateUQLPrefixHandler(TemplateUQLPrefixHandler templateUQLPrefixHandler) {}

  /**Called each time this traverser exits a(n) {@link TemplateUQLPrefixHandler} instance.
   * @param templateUQLPrefixHandler the node
   */
  default void exitTemplateUQLPrefixHandler(TemplateUQLPrefixHandler templateUQLPrefixHandler) {}

  /**Called each time this traverser encounters a(n) {@link TerminationCondition} instance.
   * @param terminationCondition the node
   */
  default void enterTerminationCondition(TerminationCondition terminationCondition) {}

  /**Called each time this traverser exits a(n) {@link TerminationCondition} instance.
   * @param terminationCondition the node
   */
  default void exitTerminationCondition(TerminationCondition terminationCondition) {}

  /**Called each time this traverser encounters a(n) {@link ToListAggregationFunction} instance.
   * @param toListAggregationFunction the node
   */
  default void enterToListAggregationFunction(ToListAggregationFunction toListAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link ToListAggregationFunction} instance.
   * @param toListAggregationFunction the node
   */
  default void exitToListAggregationFunction(ToListAggregationFunction toListAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link ToMapAggregationFunction} instance.
   * @param toMapAggregationFunction the node
   */
  default void enterToMapAggregationFunction(ToMapAggregationFunction toMapAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link ToMapAggregationFunction} instance.
   * @param toMapAggregationFunction the node
   */
  default void exitToMapAggregationFunction(ToMapAggregationFunction toMapAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link ToSetAggregationFunction} instance.
   * @param toSetAggregationFunction the node
   */
  default void enterToSetAggregationFunction(ToSetAggregationFunction toSetAggregationFunction) {}

  /**Called each time this traverser exits a(n) {@link ToSetAggregationFunction} instance.
   * @param toSetAggregationFunction the node
   */
  default void exitToSetAggregationFunction(ToSetAggregationFunction toSetAggregationFunction) {}

  /**Called each time this traverser encounters a(n) {@link ToStream} instance.
   * @param toStream the node
   */
  default void enterToStream(ToStream toStream) {}

  /**Called each time this traverser exits a(n) {@link ToStream} instance.
   * @param toStream the node
   */
  default void exitToStream(ToStream toStream) {}

  /**Called each time this traverser encounters a(n) {@link ToVariable} instance.
   * @param toVariable the node
   */
  default void enterToVariable(ToVariable toVariable) {}

  /**Called each time this traverser exits a(n) {@link ToVariable} instance.
   * @param toVariable the node
   */
  default void exitToVariable(ToVariable toVariable) {}

  /**Called each time this traverser encounters a(n) {@link TopCellsFilter} instance.
   * @param topCellsFilter the node
   */
  default void enterTopCellsFilter(TopCellsFilter topCellsFilter) {}

  /**Called each time this traverser exits a(n) {@link TopCellsFilter} instance.
   * @param topCellsFilter the node
   */
  default void exitTopCellsFilter(TopCellsFilter topCellsFilter) {}

  /**Called each time this traverser encounters a(n) {@link TreeDimensionCubeFilter} instance.
   * @param treeDimensionCubeFilter the node
   */
  default void enterTreeDimensionCubeFilter(TreeDimensionCubeFilter treeDimensionCubeFilter) {}

  /**Called each time this traverser exits a(n) {@link TreeDimensionCubeFilter} instance.
   * @param treeDimensionCubeFilter the node
   */
  default void exitTreeDimensionCubeFilter(TreeDimensionCubeFilter treeDimensionCubeFilter) {}

  /**Called each time this traverser encounters a(n) {@link TreeDimensionFilter} instance.
   * @param treeDimensionFilter the node
   */
  default void enterTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter) {}

  /**Called each time this traverser exits a(n) {@link TreeDimensionFilter} instance.
   * @param treeDimensionFilter the node
   */
  default void exitTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter) {}

  /**Called each time this traverser encounters a(n) {@link TreeFieldFilter} instance.
   * @param treeFieldFilter the node
   */
  default void enterTreeFieldFilter(TreeFieldFilter treeFieldFilter) {}

  /**Called each time this traverser exits a(n) {@link TreeFieldFilter} instance.
   * @param treeFieldFilter the node
   */
  default void exitTreeFieldFilter(TreeFieldFilter treeFieldFilter) {}

  /**Called each time this traverser encounters a(n) {@link TreePartitioningFunction} instance.
   * @param treePartitioningFunction the node
   */
  default void enterTreePartitioningFunction(TreePartitioningFunction treePartitioningFunction) {}

  /**Called each time this traverser exits a(n) {@link TreePartitioningFunction} instance.
   * @param treePartitioningFunction the node
   */
  default void exitTreePartitioningFunction(TreePartitioningFunction treePartitioningFunction) {}

  /**Called each time this traverser encounters a(n) {@link TreePathFilter} instance.
   * @param treePathFilter the node
   */
  default void enterTreePathFilter(TreePathFilter treePathFilter) {}

  /**Called each time this traverser exits a(n) {@link TreePathFilter} instance.
   * @param treePathFilter the node
   */
  default void exitTreePathFilter(TreePathFilter treePathFilter) {}

  /**Called each time this traverser encounters a(n) {@link TreeSorter} instance.
   * @param treeSorter the node
   */
  default void enterTreeSorter(TreeSorter treeSorter) {}

  /**Called each time this traverser exits a(n) {@link TreeSorter} instance.
   * @param treeSorter the node
   */
  default void exitTreeSorter(TreeSorter treeSorter) {}

  /**Called each time this traverser encounters a(n) {@link TreeView} instance.
   * @param treeView the node
   */
  default void enterTreeView(TreeView treeView) {}

  /**Called each time this traverser exits a(n) {@link TreeView} instance.
   * @param treeView the node
   */
  default void exitTreeView(TreeView treeView) {}

  /**Called each time this traverser encounters a(n) {@link TypeParameter} instance.
   * @param typeParameter the node
   */
  default void enterTypeParameter(TypeParameter typeParameter) {}

  /**Called each time this traverser exits a(n) {@link TypeParameter} instance.
   * @param typeParameter the node
   */
  default void exitTypeParameter(TypeParameter typeParameter) {}

  /**Called each time this traverser encounters a(n) {@link TypeParameterBinding} instance.
   * @param typeParameterBinding the node
   */
  default void enterTypeParameterBinding(TypeParameterBinding typeParameterBinding) {}

  /**Called each time this traverser exits a(n) {@link TypeParameterBinding} instance.
   * @param typeParameterBinding the node
   */
  default void exitTypeParameterBinding(TypeParameterBinding typeParameterBinding) {}

  /**Called each time this traverser encounters a(n) {@link UQLConfig} instance.
   * @param uQLConfig the node
   */
  default void enterUQLConfig(UQLConfig uQLConfig) {}

  /**Called each time this traverser exits a(n) {@link UQLConfig} instance.
   * @param uQLConfig the node
   */
  default void exitUQLConfig(UQLConfig uQLConfig) {}

  /**Called each time this traverser encounters a(n) {@link UQLParser} instance.
   * @param uQLParser the node
   */
  default void enterUQLParser(UQLParser uQLParser) {}

  /**Called each time this traverser exits a(n) {@link UQLParser} instance.
   * @param uQLParser the node
   */
  default void exitUQLParser(UQLParser uQLParser) {}

  /**Called each time this traverser encounters a(n) {@link Union} instance.
   * @param union the node
   */
  default void enterUnion(Union union) {}

  /**Called each time this traverser exits a(n) {@link Union} instance.
   * @param union the node
   */
  default void exitUnion(Union union) {}

  /**Called each time this traverser encounters a(n) {@link ValueParser} instance.
   * @param valueParser the node
   */
  default void enterValueParser(ValueParser valueParser) {}

  /**Called each time this traverser exits a(n) {@link ValueParser} instance.
   * @param valueParser the node
   */
  default void exitValueParser(ValueParser valueParser) {}

  /**Called each time this traverser encounters a(n) {@link ValuePartitioningFunction} instance.
   * @param valuePartitioningFunction the node
   */
  default void enterValuePartitioningFunction(ValuePartitioningFunction valuePartitioningFunction) {}

  /**Called each time this traverser exits a(n) {@link ValuePartitioningFunction} instance.
   * @param valuePartitioningFunction the node
   */
  default void exitValuePartitioningFunction(ValuePartitioningFunction valuePartitioningFunction) {}

  /**Called each time this traverser encounters a(n) {@link ValueSet} instance.
   * @param valueSet the node
   */
  default void enterValueSet(ValueSet valueSet) {}

  /**Called each time this traverser exits a(n) {@link ValueSet} instance.
   * @param valueSet the node
   */
  default void exitValueSet(ValueSet valueSet) {}

  /**Called each time this traverser encounters a(n) {@link ValueSetPartitioningFunction} instance.
   * @param valueSetPartitioningFunction the node
   */
  default void enterValueSetPartitioningFunction(ValueSetPartitioningFunction valueSetPartitioningFunction) {}

  /**Called each time this traverser exits a(n) {@link ValueSetPartitioningFunction} instance.
   * @param valueSetPartitioningFunction the node
   */
  default void exitValueSetPartitioningFunction(ValueSetPartitioningFunction valueSetPartitioningFunction) {}

  /**Called each time this traverser encounters a(n) {@link ValueSorter} instance.
   * @param valueSorter the node
   */
  default void enterValueSorter(ValueSorter valueSorter) {}

  /**Called each time this traverser exits a(n) {@link ValueSorter} instance.
   * @param valueSorter the node
   */
  default void exitValueSorter(ValueSorter valueSorter) {}

  /**Called each time this traverser encounters a(n) {@link ValuesAggregationFilter} instance.
   * @param valuesAggregationFilter the node
   */
  default void enterValuesAggregationFilter(ValuesAggregationFilter valuesAggregationFilter) {}

  /**Called each time this traverser exits a(n) {@link ValuesAggregationFilter} instance.
   * @param valuesAggregationFilter the node
   */
  default void exitValuesAggregationFilter(ValuesAggregationFilter valuesAggregationFilter) {}

  /**Called each time this traverser encounters a(n) {@link ValuesDimensionFilter} instance.
   * @param valuesDimensionFilter the node
   */
  default void enterValuesDimensionFilter(ValuesDimensionFilter valuesDimensionFilter) {}

  /**Called each time this traverser exits a(n) {@link ValuesDimensionFilter} instance.
   * @param valuesDimensionFilter the node
   */
  default void exitValuesDimensionFilter(ValuesDimensionFilter valuesDimensionFilter) {}

  /**Called each time this traverser encounters a(n) {@link ValuesFieldFilter} instance.
   * @param valuesFieldFilter the node
   */
  default void enterValuesFieldFilter(ValuesFieldFilter valuesFieldFilter) {}

  /**Called each time this traverser exits a(n) {@link ValuesFieldFilter} instance.
   * @param valuesFieldFilter the node
   */
  default void exitValuesFieldFilter(ValuesFieldFilter valuesFieldFilter) {}

  /**Called each time this traverser encounters a(n) {@link VariableDefinition} instance.
   * @param variableDefinition the node
   */
  default void enterVariableDefinition(VariableDefinition variableDefinition) {}

  /**Called each time this traverser exits a(n) {@link VariableDefinition} instance.
   * @param variableDefinition the node
   */
  default void exitVariableDefinition(VariableDefinition variableDefinition) {}

  /**Called each time this traverser encounters a(n) {@link VariableUpdate} instance.
   * @param variableUpdate the node
   */
  default void enterVariableUpdate(VariableUpdate variableUpdate) {}

  /**Called each time this traverser exits a(n) {@link VariableUpdate} instance.
   * @param variableUpdate the node
   */
  default void exitVariableUpdate(VariableUpdate variableUpdate) {}

  /**Called each time this traverser encounters a(n) {@link ViewSorter} instance.
   * @param viewSorter the node
   */
  default void enterViewSorter(ViewSorter viewSorter) {}

  /**Called each time this traverser exits a(n) {@link ViewSorter} instance.
   * @param viewSorter the node
   */
  default void exitViewSorter(ViewSorter viewSorter) {}
}
