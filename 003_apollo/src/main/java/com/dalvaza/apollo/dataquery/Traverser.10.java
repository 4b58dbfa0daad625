package com.dalvaza.apollo.dataquery;

/**
 * 
 * A traverser mechanically forwards 'enter' and 'exit' callback calls
 * to the TraverserListener, recursively traversing a data-query tree.
 * 
 */
public class Traverser {
  /**
   * Each node type uses three levels. The public traverseX wraps the walk in root callbacks.
   * internalTraverseX wraps it in the type's own enter/exit pair. internalX only reports
   * attributes. Nested nodes always go through internalTraverseX, so enterRootElement and
   * exitRootElement fire exactly once per public call.
   */
  private static void internalTraverseTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter, TraverserListener listener) {
    listener.enterTreeDimensionFilter(treeDimensionFilter);
    internalTreeDimensionFilter(treeDimensionFilter, listener);
    listener.exitTreeDimensionFilter(treeDimensionFilter);
  }

  private static void internalTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter, TraverserListener listener) {
    // The inherited DimensionFilter attributes are reported first, inside the same
    // enterTreeDimensionFilter/exitTreeDimensionFilter pair. No separate enter or exit callback
    // fires for the supertype.
    internalDimensionFilter(treeDimensionFilter, listener);
    // A null list produces no callbacks at all. An empty list still produces enterListAttribute
    // followed directly by exitListAttribute, so a listener can tell null from empty.
    if (treeDimensionFilter.getTreePathFilters() != null) {
      listener.enterListAttribute("treePathFilters");
      // The getter and size() are read again on every iteration, so a listener must not add or
      // remove elements of this list while it is being walked.
      for (int i_ = 0; i_ < treeDimensionFilter.getTreePathFilters().size(); i_++) {
        // The index is the element's zero-based position in the list, e.g. 0, 1, 2 for a
        // three-element list.
        listener.enterListElement(i_);
        internalTraverseTreePathFilter(treeDimensionFilter.getTreePathFilters().get(i_), listener);
        // There is no try/finally. If the listener or a nested traversal throws, none of the
        // pending exit callbacks fire, and a listener keeping a stack of open elements is left
        // unbalanced.
        listener.exitListElement();
      }
      listener.exitListAttribute();
    }
  }

  
  
  public static void traverseTreeFieldFilter(TreeFieldFilter treeFieldFilter, TraverserListener listener) {
    // This is the only place where root callbacks wrap a TreeFieldFilter. When the filter is
    // reached inside a larger tree, no root callbacks surround it.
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
    // Inherited FieldFilter attributes come before treePathFilters.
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
    // TreePartitioningFunction reports only the attributes inherited from PartitioningFunction.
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
   * There are no child attributes to walk, so a TreePathFilter yields just its enter/exit pair.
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
   * Listeners see the inherited View attributes first. The TreeView attributes follow in
   * alphabetical order of name. Reordering these blocks changes the callback sequence every
   * listener receives.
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
    // A single-valued attribute is bracketed by enterAttribute/exitAttribute with no index. When
    // it is null, the attribute is skipped silently.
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
    // This uses the same FieldInstance walk as the fieldInstances list elements. It is reported as
    // a single attribute, not as a list.
    if (treeView.getTreePathFieldInstance() != null) {
      listener.enterAttribute("treePathFieldInstance");
      internalTraverseFieldInstance(treeView.getTreePathFieldInstance(), listener);
      listener.exitAttribute();
    }
    // These are the same TreePathFilter nodes as in the tree filters, walked with the same
    // per-element bracketing.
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
    // Only the attributes inherited from AbstractParameter are reported.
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

  private static void internalUQLConfig(UQLConfig uQLConfig, TraverserListener listener) {
    if (uQLConfig.getPrefixHandlers() != null) {
      // In a named list, each element carries its id through enterNamedListElement and is closed
      // with exitNamedListElement. The list itself is closed with exitListAttribute, the same as
      // plain lists.
      listener.enterNamedListAttribute("prefixHandlers");
      for (int i_ = 0; i_ < uQLConfig.getPrefixHandlers().size(); i_++) {
        // getId() is called on the element before any element callback fires. A null element
        // therefore throws here, after enterNamedListAttribute has already been reported.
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
    // The parser contributes no attributes beyond those of DataQueryParameterParser.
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

  private static void internalUnion(Union union, TraverserListener listener) {
    // Operator attributes first, then inputs in list order, then the output. Listeners receive the
    // inputs before the output.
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
   * ValueSet has no attributes walked here. Each set in a ValueSetPartitioningFunction yields only
   * its enter/exit pair.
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

  private static void internalValueSetPartitioningFunction(ValueSetPartitioningFunction valueSetPartitioningFunction, TraverserListener listener) {
    internalPartitioningFunction(valueSetPartitioningFunction, listener);
    // The inherited PartitioningFunction attributes are reported before the sets.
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
   * Only enter/exitVariableDefinition fire for this node.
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
   * Only enter/exitVariableUpdate fire for this node.
   */
  private static void internalVariableUpdate(VariableUpdate variableUpdate, TraverserListener listener) {
  }

  
  
  public static void traverseView(View view, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseView(view, listener);
    listener.exitRootElement();
  }

  /**
   * There are no View-level enter/exit callbacks. accept() dispatches to the concrete type, and
   * only that type's callbacks fire. Adding a View subtype requires a matching visit method here.
   */
  private static void internalTraverseView(View view, final TraverserListener listener) {
    view.accept(new View.Visitor<Void>() {
          @Override
          public Void visitCubeView(CubeView cubeView) {
            listener.enterCubeView(cubeView);
            internalCubeView(cubeView, listener);
            listener.exitCubeView(cubeView);
            // The visitor is typed Void, so each branch must return null. The result is discarded.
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
            // This is the same sequence as internalTraverseTreeView. A TreeView gives identical
            // callbacks whether it is reached as a View or directly.
            listener.enterTreeView(treeView);
            internalTreeView(treeView, listener);
            listener.exitTreeView(treeView);
            return null;
          }
        });
  }

  /**
   * This walks the attributes common to all views and does nothing else. Each concrete view's
   * internal method calls it first, inside that view's own enter/exit pair. Attributes are
   * reported in alphabetical order of name.
   */
  private static void internalView(View view, TraverserListener listener) {
    if (view.getAggregations() != null) {
      listener.enterListAttribute("aggregations");
      for (int i_ = 0; i_ < view.getAggregations().size(); i_++) {
        listener.enterListElement(i_);
        // Each aggregation goes through internalTraverseBaseAggregation, so its concrete
        // enter/exit callbacks fire inside the list element.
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
        // Filters go through the ViewFilter dispatch below, so each element gets the callbacks of
        // its concrete filter type.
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
   * Like the View dispatch, this emits only concrete filter callbacks, never a ViewFilter-level
   * pair. Each branch inlines the enter/internal/exit sequence, which must stay identical to the
   * matching internalTraverseX method.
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
            // This must match internalTraverseTreeDimensionFilter. A tree dimension filter reached
            // through a view's filters list and one passed to traverseTreeDimensionFilter then
            // produce the same callbacks.
            listener.enterTreeDimensionFilter(treeDimensionFilter);
            internalTreeDimensionFilter(treeDimensionFilter, listener);
            listener.exitTreeDimensionFilter(treeDimensionFilter);
            return null;
          }
          @Override
          public Void visitTreeFieldFilter(TreeFieldFilter treeFieldFilter) {
            // This must match internalTraverseTreeFieldFilter for the same reason.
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

  private static void internalViewSorter(ViewSorter viewSorter, TraverserListener listener) {
    // When there is no comparator, only enter/exitViewSorter fire for this sorter.
    if (viewSorter.getComparator() != null) {
      listener.enterAttribute("comparator");
      internalTraverseComparator(viewSorter.getComparator(), listener);
      listener.exitAttribute();
    }
  }

  
}
