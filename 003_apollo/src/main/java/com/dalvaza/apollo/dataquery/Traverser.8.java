package com.dalvaza.apollo.dataquery;

/**
 * Walks the query model and reports each node to a listener.
 */
public class Traverser {

    /**
     * Each model type follows the same three-step pattern. The public traverseX brackets the walk
     * with root markers. internalTraverseX emits the typed enter/exit pair. internalX reports the
     * attributes. There is no finally block, so if the listener or a nested walk throws, the
     * matching exit events are never sent.
     */
    private static void internalTraverseRangePartitioningFunction(RangePartitioningFunction root, 
            TraverserListener listener) {
        listener.enterRangePartitioningFunction(root);
        internalRangePartitioningFunction(root, listener);
        listener.exitRangePartitioningFunction(root);
    }

    private static void internalRangePartitioningFunction(
            RangePartitioningFunction object, 
            TraverserListener listener) {
        // The supertype's attributes are reported first, then the ones declared on this type.
        // Moving this call changes the event order a listener receives.
        internalPartitioningFunction(object, listener);
        // An attribute whose getter returns null is skipped entirely, with no
        // enterAttribute/exitAttribute pair. A listener therefore cannot tell a null attribute
        // from an absent one.
        if ( object.getRanges() != null ) {
            // The attribute name string is written by hand. Renaming the getter does not rename
            // the event.
            listener.enterAttribute("ranges");
            internalTraverseRangesDefinition(object.getRanges(), listener);
            listener.exitAttribute();
        }
    }

    public static void traverseRangeStrategy(RangeStrategy root,
            TraverserListener listener) {
        // The root markers are emitted only by the public entry points. Nested elements reached
        // through attributes never produce enterRootElement, so one public call yields exactly one
        // root pair.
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
        // RangeStrategy declares no attributes. Its events carry only what GeneratorStrategy
        // reports.
        internalGeneratorStrategy(object, listener);
    }
    
    public static void traverseRangesDefinition(RangesDefinition root,
            final TraverserListener listener) {
        listener.enterRootElement();
        internalTraverseRangesDefinition(root, listener);
        listener.exitRootElement();
    }
    /**
     * The listener parameter is final because the anonymous visitor below captures it.
     */
    private static void internalTraverseRangesDefinition(RangesDefinition root, 
            final TraverserListener listener) {
        // Dispatch goes through the visitor, so the listener only ever sees the enter/exit events
        // of the concrete subtype. No enterRangesDefinition event exists. A new RangesDefinition
        // subtype needs a matching visit method here, or the model's Visitor interface will not
        // compile against this anonymous class.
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
     * RangesDefinition walks no attributes. A subtype walk that chains to this adds nothing before
     * its own attributes.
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

    private static void internalRank(Rank object, 
            TraverserListener listener) {
        // Attributes of Rank are reported after the Operator ones, in the order input, output,
        // sorters.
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
        // A null list is skipped. An empty list still produces an
        // enterListAttribute/exitListAttribute pair with no elements between them.
        if ( object.getSorters() != null ) {
            listener.enterListAttribute("sorters");
            // The getter and size() are re-read on every pass, and the list is walked in place
            // rather than from a snapshot. If a listener changes the list during the walk, the
            // elements visited change too. Indices passed to enterListElement start at 0 and
            // follow list order. For a list of three sorters, the events are enterListElement(0),
            // (1), (2), each followed by exitListElement.
            for(int i = 0 ; i < object.getSorters().size(); i++) {
                listener.enterListElement(i);
                // Elements are handed on without a null check. Whatever internalTraverseSorter
                // does with a null element applies here.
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

    private static void internalRawView(RawView object, 
            TraverserListener listener) {
        // The View attributes come first, then resultWindow, then the sorters list.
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

    private static void internalReferenceGraphContainer(ReferenceGraphContainer object, 
            TraverserListener listener) {
        // The GraphContainer attributes come first. processingGraphInterface is the only attribute
        // added here.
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
        // Resource2Quads reports only input and output beyond the Operator attributes.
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

    private static void internalResultSet(ResultSet object, 
            TraverserListener listener) {
        internalDataQueryOutput(object, listener);
        // ResultSet attributes are reported in alphabetical order of their names: aggregations,
        // dimensions, fields, filters, inferFieldsFromInput, views. All of them come after the
        // DataQueryOutput attributes.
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
        // inferFieldsFromInput is a single value, so it uses enterAttribute rather than the list
        // form.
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
    private static void internalTraverseResultSetPredicateCandidateFilter(ResultSetPredicateCandidateFilter root, 
            final TraverserListener listener) {
        // Same visitor dispatch as for RangesDefinition. Each of the nine filter kinds gets its
        // own typed enter/exit pair, and the abstract type never appears as an event.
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
     * This adds no attributes of its own. Walking through it reports exactly the ViewFilter
     * attributes.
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
     * ResultWindow has no attributes. The listener receives only the
     * enterResultWindow/exitResultWindow pair from internalTraverseResultWindow.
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

    private static void internalSPARQLOperator(SPARQLOperator object, 
            TraverserListener listener) {
        // The shared attributes come from MetaOperator, not Operator, so they differ from those of
        // Search, Sort and Rank.
        internalMetaOperator(object, listener);
        // Only output is reported here. An input attribute, if the type has one, is not visited by
        // this method.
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

    private static void internalSchemaQuery(SchemaQuery object, 
            TraverserListener listener) {
        // SchemaQuery reports an output but no input attribute.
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

    private static void internalSearch(Search object, 
            TraverserListener listener) {
        // The order is indexUnit, output, variable, after the Operator attributes.
        internalOperator(object, listener);
        if ( object.getIndexUnit() != null ) {
            listener.enterAttribute("indexUnit");
            // indexUnit is walked as a Constant, so the listener sees Constant events under the
            // "indexUnit" attribute.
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

    private static void internalSearchTransition(SearchTransition object, 
            TraverserListener listener) {
        // The StandardTransition attributes come before targetVariable.
        internalStandardTransition(object, listener);
        if ( object.getTargetVariable() != null ) {
            listener.enterAttribute("targetVariable");
            // targetVariable is a SearchVariable. It is reported with the same events as the
            // variable attribute of Search.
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

    private static void internalSearchVariable(SearchVariable object, 
            TraverserListener listener) {
        // There is no supertype call, so itemClass is the only attribute reported for a
        // SearchVariable.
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

    private static void internalSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError object, 
            TraverserListener listener) {
        // The ActionValidationError attributes come first. The offending operator is reported
        // afterwards under "operator".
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
        // Only BoxDesc and SphereDesc are dispatched. The listener sees the concrete shape's
        // events and never a ShapeDesc event.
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
     * ShapeDesc contributes no attributes, so this body is empty.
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

    private static void internalSingleAggregatorContainer(SingleAggregatorContainer object, 
            TraverserListener listener) {
        // The AggregatorContainer attributes come first, then the single aggregator.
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
        // SingleIndexEventTypeMapper adds no attributes beyond those of IndexEventMapper.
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

    private static void internalSort(Sort object, 
            TraverserListener listener) {
        // The attribute order is input, output, sorters, matching Rank. The sorters list is walked
        // by index, like the other list attributes.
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
}
