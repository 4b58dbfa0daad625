package com.dalvaza.apollo.dataquery;

/**
 * Walks a data-query element tree depth first and reports it to a TraverserListener as nested
 * enter/exit events. Each public traverseXxx method is an entry point for one element type. The
 * private internalTraverseXxx methods emit the element's own enter/exit pair. The private
 * internalXxx methods emit only the element's attributes, so subtypes can reuse them.
 */
public class Traverser {
  /**
   * Sorter is dispatched on its concrete type through accept, so the listener receives
   * enterDateSorter, enterValueSorter and so on, and never a generic sorter event. The element
   * must not be null, because accept is called on it directly.
   */
  private static void internalTraverseSorter(Sorter element, final TraverserListener listener) {
    // Each visit method returns null only because the Void visitor needs a return value; the
    // result of accept is discarded.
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
   * This is the attribute step for the Sorter base type and emits nothing, so a subtype that
   * delegates here adds no events of its own.
   */
  private static void internalSorter(Sorter element, TraverserListener listener) {
  }

  // Entry point
  public static void traverseSparqlToApolloVarMapping(SparqlToApolloVarMapping element, TraverserListener listener) {
    // The root pair is emitted only by public entry points. Nested children go through
    // internalTraverseXxx, so a listener sees exactly one enterRootElement per top-level call.
    // Nothing catches exceptions, so if the listener or a getter throws, the matching exit calls,
    // including exitRootElement, are never made.
    listener.enterRootElement();
    internalTraverseSparqlToApolloVarMapping(element, listener);
    listener.exitRootElement();
  }

  /**
   * enter and exit bracket the attribute walk, so every event for this element's attributes falls
   * between them. A listener that keeps a stack can push on enter and pop on exit.
   */
  private static void internalTraverseSparqlToApolloVarMapping(SparqlToApolloVarMapping element, final TraverserListener listener) {
    listener.enterSparqlToApolloVarMapping(element);
    internalSparqlToApolloVarMapping(element, listener);
    listener.exitSparqlToApolloVarMapping(element);
  }

  /**
   * The mapping has no traversed attributes, so only its enter/exit pair is emitted.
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

  private static void internalSphereDesc(SphereDesc element, final TraverserListener listener) {
    // The supertype's attributes are walked before this type's own, so inherited attributes always
    // come first in the event stream. The element itself must be non-null here because getCenter
    // is called on it.
    internalShapeDesc(element, listener);

    // A null attribute produces no events at all, not even an enterAttribute/exitAttribute pair. A
    // listener cannot tell an absent attribute from one the type does not declare.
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

  private static void internalTraverseStandardTransition(StandardTransition element, final TraverserListener listener) {
    // StandardTransition has only two concrete variants. ConditionalTransition is reachable only
    // through traverseTransition.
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
   * This attribute step delegates to the Transition base. Because internalTransition is empty, it
   * currently adds no events.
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

  private static void internalStyle(Style element, final TraverserListener listener) {
    // Style's coordinates are walked as a Point, while SphereDesc's center is walked as a
    // PointDesc; each goes through its own internalTraverse method.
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

  private static void internalSwitch(Switch element, final TraverserListener listener) {
    // Operator attributes are reported first, then cases, input and outputs in that fixed order.
    // Listeners that rely on position must not reorder these blocks.
    internalOperator(element, listener);

    // A null list is skipped entirely. An empty list still produces enterListAttribute immediately
    // followed by exitListAttribute, which lets a listener distinguish empty from absent.
    if(element.getCases() != null) {
      listener.enterListAttribute("cases");
      // The index passed to enterListElement is zero-based and follows list order, so for three
      // cases the listener sees 0, 1, 2. getCases() and size() are re-read on every iteration
      // rather than cached.
      for(int i = 0; i < element.getCases().size(); i++) {
        listener.enterListElement(i);
        // A null entry in cases reaches enterSwitchCase as null. internalSwitchCase reads nothing
        // from it, so no exception is raised at this point.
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
   * SwitchCase has no traversed attributes, so each list element yields only its enter/exit pair.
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

  private static void internalTableView(TableView element, final TraverserListener listener) {
    // View attributes come first, then fieldInstances, resultWindow and sorters in that order.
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
        // A null entry in sorters fails here, because internalTraverseSorter calls accept on it.
        // Unlike cases, sorter lists must not contain null.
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

  private static void internalTakeFirstAggregationFunction(TakeFirstAggregationFunction element, final TraverserListener listener) {
    // TakeFirst and TakeLast share the same shape: aggregation-function attributes followed by a
    // sorters list. The two walks differ only in their enter/exit event names.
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

  private static void internalTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler element, final TraverserListener listener) {
    // The expression handler adds no attributes of its own. Its events come entirely from the
    // TemplatePrefixHandler and PrefixHandler steps it delegates to.
    internalTemplatePrefixHandler(element, listener);
  }

  // Entry point
  public static void traverseTemplatePrefixHandler(TemplatePrefixHandler element, TraverserListener listener) {
    listener.enterRootElement();
    internalTraverseTemplatePrefixHandler(element, listener);
    listener.exitRootElement();
  }

  private static void internalTraverseTemplatePrefixHandler(TemplatePrefixHandler element, final TraverserListener listener) {
    // An abstract TemplatePrefixHandler is reported under its concrete type's event. Calling
    // traverseTemplatePrefixHandler on an expression handler produces the same events as
    // traverseTemplateExpressionPrefixHandler.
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
   * This is the shared attribute step for both template handler variants; it forwards to the
   * PrefixHandler base.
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
   * TerminationCondition has no traversed attributes.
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

  private static void internalToListAggregationFunction(ToListAggregationFunction element, final TraverserListener listener) {
    // ToList, ToMap and ToSet add nothing beyond the aggregation-function attributes, so only
    // their enter/exit names distinguish them.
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
    // Operator attributes come first, then input, then output. ToStream has a single output, while
    // Switch has an outputs list.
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

  private static void internalToVariable(ToVariable element, final TraverserListener listener) {
    // ToVariable walks only an input; it has no output attribute.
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

  private static void internalTopCellsFilter(TopCellsFilter element, final TraverserListener listener) {
    // The CubeFilter base attributes are emitted before the sorters list.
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

  private static void internalTraverseTransition(Transition element, final TraverserListener listener) {
    // Transition covers all three concrete variants. ExplicitNodesTransition and SearchTransition
    // produce the same events here as through traverseStandardTransition.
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
   * This is the base attribute step for all transitions and emits nothing.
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

  private static void internalTreeDimensionCubeFilter(TreeDimensionCubeFilter element, final TraverserListener listener) {
    // The CubeFilter base attributes come first. Each tree path filter is then reported by its
    // zero-based position in treePathFilters.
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

}
