package com.dalvaza.apollo.dataquery;

/**
 * Walks the data-query object model depth first and reports it to a TraverserListener as nested
 * enter and exit events. Each type X has three layers. traverseX adds the root pair.
 * internalTraverseX emits enterX and exitX around the body. internalX walks the attributes: first
 * the supertype's, by calling its internal method, then the type's own in a fixed order. A null
 * attribute is skipped and produces no events. An empty list still emits its enterListAttribute
 * and exitListAttribute pair, with no elements between them.
 */
public class Traverser {






    // MyMetaOperator
    private static void internalMyMetaOperator(MyMetaOperator o, TraverserListener listener) {
        // Inherited attributes come first, so a listener sees those of MetaOperator before input,
        // output and variables.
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
            // The index passed to enterListElement is the element's position in the list, from 0
            // to size minus 1.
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
        // Root events come only from the public traverse methods. Nested values go through the
        // internal methods, so one traversal yields exactly one enterRootElement and
        // exitRootElement pair. Nothing here catches exceptions: if a getter or the listener
        // throws, none of the pending exit calls, including exitRootElement, are made.
        listener.enterRootElement();
        internalTraverseNaryJoin(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseNaryJoin(NaryJoin o, TraverserListener listener) {
        listener.enterNaryJoin(o);
        internalNaryJoin(o, listener);
        listener.exitNaryJoin(o);
    }
    private static void internalNaryJoin(NaryJoin o, TraverserListener listener) {
        // Operator contributes only style, so when style is set it is reported before inputs and
        // output.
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
     * No attributes to walk. The listener sees only the enter and exit pair for this node.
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
    private static void internalNodeOutputResultSet(NodeOutputResultSet o, TraverserListener listener) {
        // nodeOutputIdentifier is reported before resultSet. Either one may be absent
        // independently of the other.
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
    private static void internalNodeProcessor(NodeProcessor o, TraverserListener listener) {
        // actions and actionsAfterTransition are walked by the same method and differ only in the
        // attribute name passed to enterAttribute. transition is visited last, after both action
        // attributes.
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
    private static void internalNotAGraphError(NotAGraphError o, TraverserListener listener) {
        // The shared ActionValidationError attributes come first. The operators list is then added
        // on top.
        internalActionValidationError(o, listener);
        if (o.getOperators() != null) {
            listener.enterListAttribute("operators");
            for (int i = 0; i < o.getOperators().size(); i++) {
                listener.enterListElement(i);
                // Each element goes through the Operator visitor. A null element throws
                // NullPointerException from accept after enterListElement has already been
                // emitted.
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
        // Only the inherited ActionValidationError attributes are walked for this error type.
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
        // Only the inherited PrefixHandler attributes are walked.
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
    private static void internalOneToManyConnectedGraph(OneToManyConnectedGraph o, TraverserListener listener) {
        // ConnectedGraphContainer attributes come first. The outputBindings elements are typed
        // OutputBinding, so they go straight to internalTraverseOutputBinding without the
        // OperatorOutput dispatch.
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
        listener.enterRootElement();
        internalTraverseOperator(o, listener);
        listener.exitRootElement();
    }
    private static void internalTraverseOperator(Operator o, TraverserListener listener) {
        // Dispatch goes through accept so the listener gets the enter and exit pair of the
        // concrete subtype, such as enterSearch or enterSort, never a generic Operator event. An
        // Operator-typed child, like the operators list of NotAGraphError, reaches its subtype
        // only through this switch. So each case must emit the same events as the matching
        // internalTraverseX wrapper. Each visit method's parameter o shadows the outer o and
        // carries the subtype.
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
            // This case repeats internalTraverseNaryJoin. Keep the two identical, or a NaryJoin
            // reached as a plain Operator will produce different events than one traversed
            // directly.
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
     * Called first by operator subtypes such as NaryJoin and OntologyGenerator. An attribute added
     * here appears in each of them ahead of their own attributes.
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
     * No attributes to walk. An OperatorInput produces only enterOperatorInput and
     * exitOperatorInput.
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
        // Same dispatch as for Operator. An OutputBinding reached through an OperatorOutput-typed
        // field, such as the output of NaryJoin, gets enterOutputBinding and not
        // enterOperatorOutput.
        o.accept(new OperatorOutput.Visitor<Void>() {
            public Void visitOperatorOutput(OperatorOutput o) {
                listener.enterOperatorOutput(o);
                internalOperatorOutput(o, listener);
                listener.exitOperatorOutput(o);
                return null;
            }
            // Must match internalTraverseOutputBinding, which OneToManyConnectedGraph calls
            // directly for its outputBindings list.
            public Void visitOutputBinding(OutputBinding o) {
                listener.enterOutputBinding(o);
                internalOutputBinding(o, listener);
                listener.exitOutputBinding(o);
                return null;
            }
        });
    }
    /**
     * Has no attributes of its own. OutputBinding chains to it, so it has to stay even while
     * empty.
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
        // Chains to the supertype part so that an attribute later added to OperatorOutput is
        // walked for bindings too. For now it emits nothing.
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
     * No attributes to walk. An OutputContract produces only its enter and exit pair.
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
    private static void internalOutputRDFResources(OutputRDFResources o, TraverserListener listener) {
        // The DataQueryOutput attributes come before graphs. Each graph is walked as an RDFUriNode
        // at its list position.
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
        // Only the inherited DataQueryOutput attributes are walked.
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
    private static void internalParameter(Parameter o, TraverserListener listener) {
        // The AbstractParameter attributes come before variableDefinitions.
        internalAbstractParameter(o, listener);
        if (o.getVariableDefinitions() != null) {
            // Each element is announced with its index and its getName(), so a null element throws
            // NullPointerException before anything else is emitted for it. The named attribute is
            // closed below with exitListAttribute, the same call the unnamed lists use. A listener
            // therefore has to accept that call as the close of both kinds.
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
        // Only the inherited AbstractParameterBinding attributes are walked.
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
    private static void internalParameterGraphContainer(ParameterGraphContainer o, TraverserListener listener) {
        // Only the inherited GraphContainer attributes are walked.
        internalGraphContainer(o, listener);
    }









}
