package com.dalvaza.standin;

import com.dalvaza.apollo.dataquery.AbstractDataQueryParameter;
import com.dalvaza.apollo.dataquery.AbstractParameter;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.DataQueryAction;
import com.dalvaza.apollo.dataquery.DataQueryIndexUnitParameter;
import com.dalvaza.apollo.dataquery.DataQueryOutput;
import com.dalvaza.apollo.dataquery.DataQueryParameter;
import com.dalvaza.apollo.dataquery.DataQueryTypeParameter;
import com.dalvaza.apollo.dataquery.GraphCall;
import com.dalvaza.apollo.dataquery.GroupOperators;
import com.dalvaza.apollo.dataquery.InlineGraphContainer;
import com.dalvaza.apollo.dataquery.InlineGroup;
import com.dalvaza.apollo.dataquery.NodeOutputIdentifier;
import com.dalvaza.apollo.dataquery.NodeOutputResultSet;
import com.dalvaza.apollo.dataquery.Operator;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.ActionStatus;
import com.dalvaza.apollo.dataquery.contentassist.DataModelAttribute;
import com.dalvaza.apollo.dataquery.contentassist.DataModelClass;
import com.dalvaza.apollo.dataquery.contentassist.DataQueryActionValidationError;
import com.dalvaza.apollo.dataquery.contentassist.DataQueryActionValidationResponse;
import com.dalvaza.apollo.dataquery.introspection.ConfigurationIntrospectionResponse;
import com.dalvaza.apollo.dataquery.introspection.DataQueryParameterMetadata;
import com.dalvaza.apollo.dataquery.introspection.IntrospectedDataQueryParameter;
import com.dalvaza.apollo.dataquery.introspection.IntrospectionResponse;
import com.dalvaza.apollo.dataquery.introspection.ResultSetMetadata;
import com.dalvaza.apollo.dataquery.introspection.ServiceOutputMetadata;
import com.dalvaza.apollo.dataquery.request.BuildRequest;
import com.dalvaza.apollo.dataquery.request.ConfigurationIntrospectionRequest;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.util.IndexUnitRequirement;
import com.dalvaza.apollo.dataquery.util.ResourceRequirements;
import com.dalvaza.apollo.dataquery.validation.Severity;
import com.dalvaza.apollo.dataquery.validation.ValidationIssue;
import com.dalvaza.apollo.dataquery.validation.ValidationResponse;
import com.dalvaza.apollo.datamodel.api.SubstitutionClassDefinition;
import com.dalvaza.apollo.datamodel.api.TypeDefinition;
import com.dalvaza.apollo.expression.ExpressionContext;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * STAND-IN: the data-query APIs. The 001 clients on /api/dataquery, /api/dataqueryedit,
 * /api/contentassist and /api/transientstore (named arguments, things kept per namespace) and the
 * sgi clients on /sgi-manager/api/4/{dataquery,dataqueryedit} (positional arguments, things kept
 * per base path without its last part). Data queries, shared graphs, UQL configs, catalogs and data
 * fusions are kept as saved; a call naming one that is not kept answers 404.
 */
final class DataQueryApi {

    static final String QUERY = "/api/dataquery";
    static final String EDIT = "/api/dataqueryedit";
    static final String ASSIST = "/api/contentassist";
    static final String STORE = "/api/transientstore";
    static final String SGI_QUERY = SgiApi.PREFIX + "/dataquery";
    static final String SGI_EDIT = SgiApi.PREFIX + "/dataqueryedit";

    static final String QUERIES = "dataQuery";
    static final String GRAPHS = "sharedGraph";
    /** The namespaces something was saved in (the index stand-in adds those of its index units). */
    static final String NAMESPACES = "namespace";
    private static final String UNITS = IndexApi.UNITS;
    /** Execution requests with an id, until cancelled; scope: the base path. */
    private static final String REQUESTS = "request";

    private DataQueryApi() {
    }

    /** The arguments of one call: by name (001 clients) or by position (sgi clients). */
    static final class Args {
        final StandInServer.Call call;
        /** The sgi arguments' names, in their order; null for the 001 clients. */
        final List<String> positions;
        /** The namespace (001) or the base path without its last part (sgi). */
        final String scope;

        Args(StandInServer.Call call, List<String> positions) throws IOException {
            this.call = call;
            this.positions = positions;
            this.scope = positions == null ? call.text("namespace") : call.basePath.substring(0, call.basePath.lastIndexOf('/'));
        }

        private Object key(String name) {
            return positions == null ? name : (Object) positions.indexOf(name);
        }

        <T> T get(String name, Class<T> type) throws IOException {
            return call.arg(key(name), type);
        }

        String text(String name) throws IOException {
            return call.text(key(name));
        }

        JsonNode node(String name) throws IOException {
            Object key = key(name);
            return key instanceof Integer ? call.json().path((Integer) key) : call.json().path((String) key);
        }
    }

    @FunctionalInterface
    interface Op {
        Object answer(Args a) throws Exception;
    }

    /** A 001 operation: arguments by name. */
    static void named(StandInServer s, String base, String operation, Op op) {
        s.register(base, operation, call -> op.answer(new Args(call, null)));
    }

    /** An sgi operation: its arguments by position, named here in that order. */
    static void positional(StandInServer s, String base, String operation, Op op, String... names) {
        s.register(base, operation, call -> op.answer(new Args(call, List.of(names))));
    }

    static void register(StandInServer s) {
        store(s);
        query(s);
        edit(s);
        assist(s);
    }

    // ---- save, get, list, delete: the transient store, and the sgi edit client's own ----

    private static void store(StandInServer s) {
        String[][] kinds = {
            // kind, the argument saved, its name field, the name argument, operation names' ends
            {QUERIES, "dataQuery", "name", "dataQueryName", "DataQuery", "DataQueries"},
            {GRAPHS, "graph", "id", "graphName", "SharedGraph", "SharedGraphs"},
            {"uqlConfig", "uqlConfig", "id", "uqlConfigName", "UqlConfig", "UqlConfigs"},
            {"dataFusion", "dataFusion", "name", "dataFusionName", "DataFusion", "DataFusions"},
            {"catalog", "catalog", "packageName", "packageName", "Catalog", "Catalogs"},
        };
        for (String[] k : kinds) {
            String kind = k[0];
            Op save = a -> keep(s, a, kind, k[1], k[2]);
            Op get = a -> s.get(kind, a.scope, a.text(k[3]));
            Op delete = a -> {
                s.remove(kind, a.scope, a.text(k[3]));
                return null;
            };
            named(s, STORE, "save" + k[4], save);
            named(s, STORE, "get" + k[4], get);
            named(s, STORE, "list" + k[5], a -> s.names(kind, a.scope));
            named(s, STORE, "delete" + k[4], delete);
            // Data queries and data fusions are invalidated one by one, the others per namespace.
            boolean byName = k[2].equals("name");
            named(s, STORE, "invalidate" + k[4] + "Cache", a -> {
                if (byName) {
                    s.get(kind, a.scope, a.text(k[3]));
                }
                return null;
            });
            if (!k[1].equals("dataFusion") && !k[1].equals("catalog")) {
                positional(s, SGI_EDIT, "save" + k[4], save, k[1]);
                positional(s, SGI_EDIT, "get" + k[4], get, k[3]);
                positional(s, SGI_EDIT, "delete" + k[4], delete, k[3]);
            }
        }
        positional(s, SGI_EDIT, "saveDataQueries", a -> {
            for (JsonNode query : a.node("dataQueries")) {
                s.scope(QUERIES, a.scope).put(query.path("name").asText(), s.read(query, DataQuery.class));
            }
            return null;
        }, "dataQueries");
        named(s, STORE, "invalidateCaches", a -> null);
        named(s, STORE, "listNamespaces", a -> s.names(NAMESPACES, ""));
    }

    /** Keeps the argument as the class it names, under the value of its name field. */
    private static Object keep(StandInServer s, Args a, String kind, String argument, String nameField) throws Exception {
        String name = a.node(argument).path(nameField).asText(null);
        if (name == null) {
            throw StandInServer.Failure.of(400, argument + " names no " + nameField);
        }
        s.scope(kind, a.scope).put(name, a.get(argument, Object.class));
        if (a.positions == null) {
            s.scope(NAMESPACES, "").put(a.scope, a.scope);
        }
        return null;
    }

    private static DataQuery kept(StandInServer s, Args a, String nameArgument) throws Exception {
        return (DataQuery) s.get(QUERIES, a.scope, a.text(nameArgument));
    }

    private static ProcessingGraph keptGraph(StandInServer s, Args a, String nameArgument) throws Exception {
        return (ProcessingGraph) s.get(GRAPHS, a.scope, a.text(nameArgument));
    }

    // ---- running and inspecting queries ----

    private static void query(StandInServer s) {
        Op run = a -> {
            BuildRequest request = a.get("request", BuildRequest.class);
            DataQuery query = (DataQuery) s.get(QUERIES, a.scope, request.getDataQueryName());
            if (request instanceof ExecutionRequest && ((ExecutionRequest) request).getRequestId() != null) {
                s.scope(REQUESTS, a.call.basePath).put(((ExecutionRequest) request).getRequestId(), query.getName());
            }
            return a.call.echo("dataQuery", query.getName());
        };
        Op adHoc = a -> a.call.echo("dataQuery", a.get("dataQuery", DataQuery.class).getName());
        Op cancel = a -> {
            s.remove(REQUESTS, a.call.basePath, a.text("requestId"));
            return null;
        };
        Op introspect = a -> introspection((DataQuery) s.get(QUERIES, a.scope, a.get("request", BuildRequest.class).getDataQueryName()));
        Op configuration = a -> {
            DataQuery query = (DataQuery) s.get(QUERIES, a.scope, a.get("request", ConfigurationIntrospectionRequest.class).getDataQueryName());
            return new ConfigurationIntrospectionResponse().withMetadata(introspection(query)).withOutputs(query.getOutputs())
                    .withParameters(query.getParameters().stream()
                            .map(p -> new IntrospectedDataQueryParameter().withDataQueryParameter(p).withGraphParameter(graphParameter(query, p)))
                            .collect(Collectors.toList()));
        };
        Op validate = a -> {
            String name = a.get("request", BuildRequest.class).getDataQueryName();
            return validation(s, a.scope, name == null ? null : s.scope(QUERIES, a.scope).get(name), "data query '" + name + "'");
        };
        Op contexts = a -> contexts((DataQuery) s.get(QUERIES, a.scope, a.get("executionRequest", BuildRequest.class).getDataQueryName()), a);
        Op queries = a -> s.names(QUERIES, a.scope);
        Op graphs = a -> s.names(GRAPHS, a.scope);
        String[] ops = {"execute", "profile", "explain", "cancel", "introspect", "introspectConfiguration",
            "validateExecutionRequest", "getExpressionContexts", "listDataQueries", "listSharedGraphs"};
        Op[] handlers = {run, run, run, cancel, introspect, configuration, validate, contexts, queries, graphs};
        String[][] sgiArguments = {{"request"}, {"request"}, {"request"}, {"requestId"}, {"request"}, {"request"},
            {"request"}, {"executionRequest", "paths"}, {}, {}};
        for (int i = 0; i < ops.length; i++) {
            named(s, QUERY, ops[i], handlers[i]);
            positional(s, SGI_QUERY, ops[i], handlers[i], sgiArguments[i]);
        }
        named(s, QUERY, "status", a -> null);
        named(s, QUERY, "executeAdHocDataQuery", adHoc);
        named(s, QUERY, "profileAdHocDataQuery", adHoc);
        named(s, QUERY, "explainAdHocDataQuery", adHoc);
        named(s, QUERY, "introspectAdHocDataQuery", a -> introspection(a.get("dataQuery", DataQuery.class)));
        named(s, QUERY, "validateExecutionRequestAdHocDataQuery", a -> validation(s, a.scope, a.get("dataQuery", DataQuery.class), "data query"));
        named(s, QUERY, "getExpressionContextsAdHocDataQuery", a -> contexts(a.get("dataQuery", DataQuery.class), a));
        positional(s, SGI_EDIT, "executeAdHocDataQuery", adHoc, "dataQuery", "request");
        for (String debug : new String[] {"debugDataQuery", "debugAdHocDataQuery"}) {
            Op op = debug.equals("debugDataQuery") ? run : adHoc;
            named(s, EDIT, debug, op);
            positional(s, SGI_EDIT, debug, op, debug.equals("debugDataQuery") ? new String[] {"request"} : new String[] {"dataQuery", "request"});
        }
    }

    private static IntrospectionResponse introspection(DataQuery query) {
        return new IntrospectionResponse()
                .withOutputs(query.getOutputs().stream()
                        .map(o -> (ServiceOutputMetadata) new ResultSetMetadata().withOutputName(o.getName()).withEnabled(o.isEnabled()))
                        .collect(Collectors.toList()))
                .withParameters(query.getParameters().stream()
                        .map(p -> new DataQueryParameterMetadata().withName(p.getName()))
                        .collect(Collectors.toList()));
    }

    /** The parameter of the query's graph that a query parameter refers to, null when there is none. */
    private static AbstractParameter graphParameter(DataQuery query, AbstractDataQueryParameter parameter) {
        String name = parameter.accept(new AbstractDataQueryParameter.Visitor<String>() {
            @Override public String visitDataQueryIndexUnitParameter(DataQueryIndexUnitParameter p) { return p.getGraphIndexUnitParameterName(); }
            @Override public String visitDataQueryParameter(DataQueryParameter p) { return p.getGraphParameterName(); }
            @Override public String visitDataQueryTypeParameter(DataQueryTypeParameter p) { return p.getGraphTypeParameterName(); }
        });
        return name == null || query.getProcessingGraph() == null ? null : query.getProcessingGraph().findNameInParameters(name);
    }

    /** One issue when the query or graph is missing or needs a shared graph not kept, none otherwise. */
    static ValidationResponse validation(StandInServer s, String scope, Object queryOrGraph, String what) {
        String problem = queryOrGraph == null ? "unknown or missing " + what
                : needs(queryOrGraph).getSharedGraphRequirements().stream().filter(g -> !s.scope(GRAPHS, scope).containsKey(g))
                        .findFirst().map(g -> "unknown shared graph '" + g + "'").orElse(null);
        return validation(problem);
    }

    /** Runnable with no issue when there is no problem, else not runnable with one issue for it. */
    static ValidationResponse validation(String problem) {
        List<ValidationIssue> issues = new ArrayList<>();
        if (problem != null) {
            issues.add(issue(problem));
        }
        return new ValidationResponse().withRunnable(problem == null).withValidationIssues(issues);
    }

    static ValidationIssue issue(String message) {
        return new ValidationIssue().withSeverity(Severity.error).withMessage(message);
    }

    private static ResourceRequirements needs(Object queryOrGraph) {
        return queryOrGraph instanceof DataQuery ? ResourceRequirements.of((DataQuery) queryOrGraph) : ResourceRequirements.of((ProcessingGraph) queryOrGraph);
    }

    /** One context per path asked, naming the index units the query or graph reads or writes. */
    private static List<ExpressionContext> contexts(Object queryOrGraph, Args a) throws IOException {
        List<String> units = needs(queryOrGraph).getIndexUnitRequirements().stream().map(IndexUnitRequirement::getIndexUnitName).collect(Collectors.toList());
        List<?> paths = a.get("paths", List.class);
        return paths.stream().map(p -> new ExpressionContext().withIndexUnits(units)).collect(Collectors.toList());
    }

    // ---- authoring: the edit clients (bodies) and the content-assist client (names) ----

    private static void edit(StandInServer s) {
        Op validateQuery = a -> validation(s, a.scope, a.get("dataQuery", DataQuery.class), "data query");
        Op queryContexts = a -> contexts(a.get("dataQuery", DataQuery.class), a);
        Op outputFields = a -> outputFields(a.get("dataQuery", DataQuery.class), a.text("outputName"));
        Op nodeOutputs = a -> {
            kept(s, a, "dataQueryName");
            return nodeOutputs(a);
        };
        Op adHocNodeOutputs = a -> nodeOutputs(a);
        Op java = a -> java(a.get("dataQuery", DataQuery.class));
        Op completeQuery = a -> classes(s, a, a.get("dataQuery", DataQuery.class));
        Op validateGraph = a -> validation(s, a.scope, a.get("sharedGraph", ProcessingGraph.class), "shared graph");
        Op graphContexts = a -> contexts(a.get("sharedGraph", ProcessingGraph.class), a);
        Op completeGraph = a -> classes(s, a, a.get("sharedGraph", ProcessingGraph.class));
        String[] ops = {"validateDataQuery", "getDataQueryExpressionContexts", "populateDataQueryOutputFields",
            "populateNodeOutputFields", "populateAdHocNodeOutputFields", "generateJavaFromDataQuery", "completeDataQueryClass",
            "validateSharedGraph", "getSharedGraphExpressionContexts", "completeSharedGraphClass"};
        Op[] handlers = {validateQuery, queryContexts, outputFields, nodeOutputs, adHocNodeOutputs, java, completeQuery,
            validateGraph, graphContexts, completeGraph};
        String[][] sgiArguments = {{"dataQuery"}, {"dataQuery", "paths"}, {"dataQuery", "outputName"},
            {"dataQueryName", "nodeOutputIdentifiers"}, {"dataQuery", "nodeOutputIdentifiers"}, {"dataQuery"}, {"source", "dataQuery"},
            {"sharedGraph"}, {"sharedGraph", "paths"}, {"source", "sharedGraph"}};
        for (int i = 0; i < ops.length; i++) {
            named(s, EDIT, ops[i], handlers[i]);
            positional(s, SGI_EDIT, ops[i], handlers[i], sgiArguments[i]);
        }
        indexUnits(s, EDIT);
        positional(s, SGI_EDIT, "completeIndexUnitClass", a -> indexUnitClasses(s, a), "indexUnit", "source");
        positional(s, SGI_EDIT, "describeClass", a -> describe(s, a), "indexUnit", "className");
        positional(s, SGI_EDIT, "listSchemas", a -> s.names(UNITS, indexScope(a)));
        positional(s, SGI_EDIT, "listIndexUnits", a -> s.names(UNITS, indexScope(a)));

        named(s, EDIT, "validateDataQueryAction", a -> validateAction((DataQuery) s.scope(QUERIES, a.scope).get(String.valueOf(a.text("dataQueryName"))), a));
        named(s, EDIT, "applyDataQueryAction", a -> apply(kept(s, a, "dataQueryName"), a.get("action", DataQueryAction.class)));
        named(s, EDIT, "validateAdHocDataQueryAction", a -> validateAction(a.get("dataQuery", DataQuery.class), a));
        named(s, EDIT, "applyAdHocDataQueryAction", a -> apply(a.get("dataQuery", DataQuery.class), a.get("action", DataQueryAction.class)));
    }

    private static void assist(StandInServer s) {
        named(s, ASSIST, "validateDataQuery", a -> validation(s, a.scope, s.scope(QUERIES, a.scope).get(String.valueOf(a.text("dataQueryName"))),
                "data query '" + a.text("dataQueryName") + "'"));
        named(s, ASSIST, "getDataQueryExpressionContexts", a -> contexts(kept(s, a, "dataQueryName"), a));
        named(s, ASSIST, "populateDataQueryOutputFields", a -> outputFields(kept(s, a, "dataQueryName"), a.text("outputName")));
        named(s, ASSIST, "generateJavaFromDataQuery", a -> java(kept(s, a, "dataQueryName")));
        named(s, ASSIST, "completeDataQueryClass", a -> classes(s, a, kept(s, a, "dataQueryName")));
        named(s, ASSIST, "validateSharedGraph", a -> validation(s, a.scope, s.scope(GRAPHS, a.scope).get(String.valueOf(a.text("graphName"))),
                "shared graph '" + a.text("graphName") + "'"));
        named(s, ASSIST, "getSharedGraphExpressionContexts", a -> contexts(keptGraph(s, a, "graphName"), a));
        named(s, ASSIST, "completeSharedGraphClass", a -> classes(s, a, keptGraph(s, a, "sharedGraphName")));
        indexUnits(s, ASSIST);
    }

    /** The 001 index-unit questions of the edit and content-assist clients. */
    private static void indexUnits(StandInServer s, String base) {
        named(s, base, "completeIndexUnitClass", a -> indexUnitClasses(s, a));
        named(s, base, "describeClass", a -> describe(s, a));
        named(s, base, "listSchemas", a -> s.names(UNITS, indexScope(a)));
        named(s, base, "listIndexUnits", a -> s.names(UNITS, indexScope(a)));
    }

    /** The index stand-in keeps the sgi units per base path of the sgi index client. */
    private static String indexScope(Args a) {
        return a.positions == null ? a.scope : a.scope + "/index";
    }

    /** The classes of the index unit named, starting with the source text. */
    static List<String> indexUnitClasses(StandInServer s, Args a) throws Exception {
        return classes(List.of((IndexApi.Unit) s.get(UNITS, indexScope(a), a.text("indexUnit"))), a.text("source"));
    }

    /** The classes of the index units a query or graph needs (those kept), starting with the source text. */
    private static List<String> classes(StandInServer s, Args a, Object queryOrGraph) throws Exception {
        List<IndexApi.Unit> units = new ArrayList<>();
        for (IndexUnitRequirement need : needs(queryOrGraph).getIndexUnitRequirements()) {
            Object unit = s.scope(UNITS, indexScope(a)).get(need.getIndexUnitName());
            if (unit != null) {
                units.add((IndexApi.Unit) unit);
            }
        }
        return classes(units, a.text("source"));
    }

    private static List<String> classes(List<IndexApi.Unit> units, String source) {
        TreeSet<String> classes = new TreeSet<>();
        units.forEach(unit -> classes.addAll(unit.classes()));
        return classes.stream().filter(c -> c.startsWith(source == null ? "" : source)).collect(Collectors.toList());
    }

    /** A class of the index unit named, with the attributes its data model gives it: 404 when the unit or the class is unknown. */
    private static DataModelClass describe(StandInServer s, Args a) throws Exception {
        String name = a.text("className");
        IndexApi.Unit unit = (IndexApi.Unit) s.get(UNITS, indexScope(a), a.text("indexUnit"));
        if (!unit.classes().contains(name)) {
            throw StandInServer.Failure.notFound("unknown class '" + name + "'");
        }
        TypeDefinition type = IndexApi.types(unit.fragments).get(name);
        return new DataModelClass().withFqName(name).withAttributes(!(type instanceof SubstitutionClassDefinition) ? List.of()
                : ((SubstitutionClassDefinition) type).getAttributeDefinitions().stream()
                        .map(d -> new DataModelAttribute().withName(d.getName())).collect(Collectors.toList()));
    }

    private static ResultSet outputFields(DataQuery query, String outputName) throws Exception {
        DataQueryOutput output = query.getOutputs().stream().filter(o -> o.getName().equals(outputName)).findFirst()
                .orElseThrow(() -> StandInServer.Failure.notFound("unknown output '" + outputName + "'"));
        return output instanceof ResultSet ? (ResultSet) output : new ResultSet().withName(outputName).withInputName(output.getInputName());
    }

    private static List<NodeOutputResultSet> nodeOutputs(Args a) throws IOException {
        List<?> ids = a.get("nodeOutputIdentifiers", List.class);
        return ids.stream().map(id -> (NodeOutputIdentifier) id)
                .map(id -> new NodeOutputResultSet().withNodeOutputIdentifier(id)
                        .withResultSet(new ResultSet().withName(id.getOutputName()).withInputName(id.getPath())))
                .collect(Collectors.toList());
    }

    /** A class holding one constant per output of the query. */
    private static String java(DataQuery query) {
        return "public class " + query.getName() + " {\n" + query.getOutputs().stream()
                .map(o -> "    public static final String " + o.getName().toUpperCase() + " = \"" + o.getName() + "\";\n")
                .collect(Collectors.joining()) + "}\n";
    }

    // ---- query actions, on the query's own processing graph ----

    private static List<String> operatorIds(DataQueryAction action) {
        return action instanceof GroupOperators ? ((GroupOperators) action).getOperatorIds() : List.of(((InlineGroup) action).getOperatorId());
    }

    /** One message when the query is not kept or an operator the action names is not in its graph. */
    private static DataQueryActionValidationResponse validateAction(DataQuery query, Args a) throws IOException {
        List<DataQueryActionValidationError> messages = new ArrayList<>();
        if (query == null) {
            messages.add(new DataQueryActionValidationError().withErrorMessage("unknown data query '" + a.text("dataQueryName") + "'"));
        } else {
            for (String id : operatorIds(a.get("action", DataQueryAction.class))) {
                if (query.getProcessingGraph().findIdInOperators(id) == null) {
                    messages.add(new DataQueryActionValidationError().withErrorMessage("unknown operator '" + id + "'").withPath(id));
                }
            }
        }
        return new DataQueryActionValidationResponse().withMessages(messages).withResult(messages.isEmpty() ? ActionStatus.OK : ActionStatus.IMPOSSIBLE);
    }

    /** GroupOperators moves the operators into a graph call of an inline graph; InlineGroup puts them back. */
    private static DataQuery apply(DataQuery query, DataQueryAction action) throws Exception {
        DataQuery result = query.copy();
        ProcessingGraph graph = result.getProcessingGraph();
        List<Operator> operators = new ArrayList<>();
        for (String id : operatorIds(action)) {
            Operator operator = graph.findIdInOperators(id);
            if (operator == null) {
                throw StandInServer.Failure.notFound("unknown operator '" + id + "'");
            }
            operators.add(operator);
        }
        int at = graph.getOperators().indexOf(operators.get(0));
        graph.getOperators().removeAll(operators);
        if (action instanceof GroupOperators) {
            graph.getOperators().add(at, new GraphCall().withId(String.join("+", operatorIds(action)))
                    .withGraph(new InlineGraphContainer().withProcessingGraph(new ProcessingGraph().withOperators(operators))));
        } else {
            graph.getOperators().addAll(at, ((InlineGraphContainer) ((GraphCall) operators.get(0)).getGraph()).getProcessingGraph().getOperators());
        }
        return result;
    }
}
