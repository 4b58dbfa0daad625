package com.dalvaza.standin;

import com.dalvaza.apollo.datafusion.Aggregate;
import com.dalvaza.apollo.datafusion.AggregatePreviewConfiguration;
import com.dalvaza.apollo.datafusion.AggregationPreviewConfiguration;
import com.dalvaza.apollo.datafusion.Aggregation;
import com.dalvaza.apollo.datafusion.ColumnOperation;
import com.dalvaza.apollo.datafusion.CreateNewColumn;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.datafusion.DataFusionParameter;
import com.dalvaza.apollo.datafusion.DataFusionResourceRequirementsCollector;
import com.dalvaza.apollo.datafusion.DeleteColumns;
import com.dalvaza.apollo.datafusion.GroupByColumns;
import com.dalvaza.apollo.datafusion.GroupByPreviewConfiguration;
import com.dalvaza.apollo.datafusion.InlineRecipe;
import com.dalvaza.apollo.datafusion.JoinColumns;
import com.dalvaza.apollo.datafusion.JoinKey;
import com.dalvaza.apollo.datafusion.Operation;
import com.dalvaza.apollo.datafusion.OperationConfiguration;
import com.dalvaza.apollo.datafusion.OperationGroup;
import com.dalvaza.apollo.datafusion.QueryProvider;
import com.dalvaza.apollo.datafusion.Recipe;
import com.dalvaza.apollo.datafusion.RenameColumn;
import com.dalvaza.apollo.datafusion.request.PreviewRequest;
import com.dalvaza.apollo.datafusion.request.ReferenceAttribute;
import com.dalvaza.apollo.dataquery.Constant;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.Field;
import com.dalvaza.apollo.dataquery.Operator;
import com.dalvaza.apollo.dataquery.OperatorOutput;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.Search;
import com.dalvaza.apollo.dataquery.introspection.ConfigurationIntrospectionResponse;
import com.dalvaza.apollo.dataquery.introspection.DataQueryParameterMetadata;
import com.dalvaza.apollo.dataquery.introspection.IntrospectedType;
import com.dalvaza.apollo.dataquery.introspection.IntrospectionResponse;
import com.dalvaza.apollo.dataquery.introspection.ResultSetMetadata;
import com.dalvaza.apollo.dataquery.request.BuildRequest;
import com.dalvaza.apollo.dataquery.request.ConfigurationIntrospectionRequest;
import com.dalvaza.apollo.dataquery.request.QueryId;
import com.dalvaza.apollo.dataquery.request.QueryType;
import com.dalvaza.apollo.dataquery.util.IndexUnitRequirement;
import com.dalvaza.apollo.dataquery.util.ResourceRequirements;
import com.dalvaza.apollo.dataquery.validation.Severity;
import com.dalvaza.apollo.dataquery.validation.ValidationIssue;
import com.dalvaza.apollo.dataquery.validation.ValidationResponse;
import com.dalvaza.apollo.expression.ExpressionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * STAND-IN: running and editing data fusions. The 001 DataFusionApiClient on /api/datafusion and
 * DataFusionEditApiClient on /api/datafusionedit (per namespace); the sgi DataFusionApiClient on
 * /sgi-manager/api/4/datafusion (per the base path above it). A fusion a request names is read
 * from the transient store's data fusions; the queries its datasets name, from the data fusions
 * and data queries kept in the same scope (or the fusion sent). An unknown name answers 404.
 */
final class DataFusionApi {

    static final String RUN = "/api/datafusion";
    static final String EDIT = "/api/datafusionedit";
    static final String SGI_RUN = SgiApi.PREFIX + "/datafusion";
    /** The kinds the transient store keeps fusions and queries under. */
    static final String FUSIONS = "dataFusion";
    static final String QUERIES = "dataQuery";

    private DataFusionApi() {
    }

    /** One call's arguments: by name (001 clients) or by position (sgi client). */
    private static final class Args {
        final StandInServer s;
        final StandInServer.Call call;
        final boolean positional;
        /** The namespace (001) or the base path without its last part (sgi). */
        final String scope;

        Args(StandInServer s, StandInServer.Call call, boolean positional) throws Exception {
            this.s = s;
            this.call = call;
            this.positional = positional;
            this.scope = positional ? call.basePath.substring(0, call.basePath.lastIndexOf('/')) : call.text("namespace");
        }

        Object key(String name, int position) {
            return positional ? position : name;
        }

        <T> T arg(String name, int position, Class<T> type) throws Exception {
            return call.arg(key(name, position), type);
        }

        /** The fusion sent, always the first argument. */
        DataFusion fusion() throws Exception {
            DataFusion fusion = arg("dataFusion", 0, DataFusion.class);
            if (fusion == null) {
                throw StandInServer.Failure.notFound("no data fusion in the request");
            }
            return fusion;
        }

        DataFusion named(String name) throws Exception {
            return (DataFusion) s.get(FUSIONS, scope, name);
        }
    }

    @FunctionalInterface
    private interface Op {
        Object answer(Args a) throws Exception;
    }

    private static void named(StandInServer s, String base, String operation, Op op) {
        s.register(base, operation, call -> op.answer(new Args(s, call, false)));
    }

    /** An operation both the 001 clients and the sgi client call, under the same name. */
    private static void both(StandInServer s, String base, String operation, Op op) {
        named(s, base, operation, op);
        s.register(SGI_RUN, operation, call -> op.answer(new Args(s, call, true)));
    }

    static void register(StandInServer s) {
        // populate and validate
        both(s, EDIT, "populateOutputFields", a -> {
            DataFusion fusion = a.fusion();
            return resultSet(a.arg("outputName", 1, String.class), fusion, columns(operations(fusion)));
        });
        named(s, EDIT, "populateOperationConfiguration", a -> {
            DataFusion fusion = a.fusion();
            @SuppressWarnings("unchecked")
            List<OperationConfiguration> configurations = a.arg("operationConfigurations", 1, List.class);
            for (OperationConfiguration c : configurations) {
                ResultSet resultSet = resultSet(c.getPath(), fusion, columns(upTo(fusion, c.getPath())));
                if (c instanceof AggregatePreviewConfiguration) {
                    ((AggregatePreviewConfiguration) c).setResultSet(resultSet);
                } else if (c instanceof AggregationPreviewConfiguration) {
                    ((AggregationPreviewConfiguration) c).setResultSet(resultSet);
                } else if (c instanceof GroupByPreviewConfiguration) {
                    ((GroupByPreviewConfiguration) c).setResultSet(resultSet);
                }
            }
            return configurations;
        });
        both(s, EDIT, "validateDataFusion", a -> validation(a, a.arg("dataFusion", 0, DataFusion.class), "no data fusion in the request"));
        named(s, RUN, "validateExecutionRequest", a -> {
            String name = a.call.arg("request", BuildRequest.class).getDataQueryName();
            Object fusion = name == null ? null : a.s.scope(FUSIONS, a.scope).get(name);
            return validation(a, (DataFusion) fusion, "unknown data fusion '" + name + "'");
        });
        named(s, EDIT, "generateJoinColumns", a -> {
            DataFusion right = a.fusion();
            needs(a, right);
            ReferenceAttribute attribute = a.call.arg("right", ReferenceAttribute.class);
            String column = a.call.text("columnName");
            return new JoinColumns().withName(column).withJoinKeys(new JoinKey())
                    .withDescription(column + " = " + attribute.getFullyQualifiedClassName() + "." + attribute.getAttributeName())
                    .withDatasetToJoin(right.getDataset());
        });

        // get: introspection, column types, expression contexts, index units, conversion
        both(s, RUN, "introspectDataFusion", a -> {
            DataFusion fusion = a.arg("dataFusion", 0, DataFusion.class);
            return introspection(fusion != null ? fusion : a.named(a.arg("request", 1, BuildRequest.class).getDataQueryName()));
        });
        named(s, RUN, "introspectConfiguration", a -> {
            DataFusion fusion = a.named(a.call.arg("request", ConfigurationIntrospectionRequest.class).getDataQueryName());
            return new ConfigurationIntrospectionResponse().withMetadata(introspection(fusion))
                    .withOutputs(fusion.getOutput() == null ? List.of() : List.of(fusion.getOutput()));
        });
        both(s, EDIT, "getDataFusionColumnTypes", a -> types(columns(operations(a.fusion()))));
        named(s, EDIT, "getDataFusionOperationColumnTypes", a -> types(columns(upTo(a.fusion(), a.call.text("path")))));
        both(s, EDIT, "getExpressionContexts", a -> {
            DataFusion fusion = a.fusion();
            List<String> units = indexUnits(needs(a, fusion));
            List<ExpressionContext> contexts = new ArrayList<>();
            for (Object path : a.arg("paths", 1, List.class)) {
                upTo(fusion, (String) path);
                contexts.add(new ExpressionContext().withIndexUnits(units));
            }
            return contexts;
        });
        named(s, EDIT, "listIndexUnits", a -> s.names(IndexApi.UNITS, a.scope));
        named(s, EDIT, "completeIndexUnitClass", a -> {
            String source = a.call.text("source");
            return ((IndexApi.Unit) s.get(IndexApi.UNITS, a.scope, a.call.text("indexUnit"))).classes().stream()
                    .filter(c -> source == null || c.startsWith(source)).collect(Collectors.toList());
        });
        named(s, RUN, "convertToDataQuery", a -> {
            DataFusion fusion = a.fusion();
            List<Operator> searches = new ArrayList<>();
            for (String unit : indexUnits(needs(a, fusion))) {
                searches.add(new Search().withIndexUnit(new Constant().withValue(unit)).withOutput(new OperatorOutput().withName(unit)).withId(unit));
            }
            return new DataQuery().withName(fusion.getName()).withProcessingGraph(new ProcessingGraph().withId(fusion.getName()).withOperators(searches));
        });

        // streamed: the request echoed, with the fusion's name, operations and the index units it reads
        for (String operation : List.of("execute", "profile", "explain")) {
            named(s, RUN, operation, a -> stream(a, a.named(a.call.arg("request", BuildRequest.class).getDataQueryName())));
        }
        both(s, RUN, "executeAdHoc", a -> stream(a, a.fusion()));
        named(s, RUN, "profileAdHoc", a -> stream(a, a.fusion()));
        named(s, RUN, "explainAdHoc", a -> stream(a, a.fusion()));
        named(s, EDIT, "previewDataFusion", a -> {
            DataFusion fusion = a.fusion();
            PreviewRequest preview = a.call.arg("previewRequest", PreviewRequest.class);
            List<String> paths = preview == null || preview.getOperationConfigurations() == null ? List.of()
                    : preview.getOperationConfigurations().stream().map(OperationConfiguration::getPath).collect(Collectors.toList());
            for (String path : paths) {
                upTo(fusion, path);
            }
            return a.call.echo("dataFusion", fusion.getName(), "columns", columns(operations(fusion)), "configured", paths);
        });
    }

    private static Object stream(Args a, DataFusion fusion) throws Exception {
        List<String> operations = operations(fusion).stream().map(Operation::getName).collect(Collectors.toList());
        return a.call.echo("dataFusion", fusion.getName(), "operations", operations, "indexUnits", indexUnits(needs(a, fusion)));
    }

    // ---- what a fusion reads ----

    /** The fusions and queries kept in a call's scope, the fusion sent first; names none holds are gathered. */
    private static final class Provider implements QueryProvider {
        final Args a;
        final DataFusion sent;
        final List<String> unknown = new ArrayList<>();

        Provider(Args a, DataFusion sent) {
            this.a = a;
            this.sent = sent;
        }

        ResourceRequirements collect() {
            return new DataFusionResourceRequirementsCollector(this).collectRequirements(sent);
        }

        @Override
        public Optional<QueryId> getQuery(String name) {
            QueryType type = getDataFusion(name).isPresent() ? QueryType.DATAFUSION : getDataQuery(name).isPresent() ? QueryType.DATAQUERY : null;
            if (type == null) {
                unknown.add(name);
            }
            return Optional.ofNullable(type).map(t -> new QueryId().withName(name).withType(t));
        }

        @Override
        public Optional<DataQuery> getDataQuery(String name) {
            return Optional.ofNullable(name).map(n -> (DataQuery) a.s.scope(QUERIES, a.scope).get(n));
        }

        @Override
        public Optional<DataFusion> getDataFusion(String name) {
            if (name != null && name.equals(sent.getName())) {
                return Optional.of(sent);
            }
            return Optional.ofNullable(name).map(n -> (DataFusion) a.s.scope(FUSIONS, a.scope).get(n));
        }
    }

    /** The names the fusion's datasets query that no kept fusion or query holds. */
    private static List<String> unknownNames(Args a, DataFusion fusion) {
        Provider provider = new Provider(a, fusion);
        provider.collect();
        return provider.unknown;
    }

    /** What the fusion reads; 404 when its datasets query a name nothing holds. */
    private static ResourceRequirements needs(Args a, DataFusion fusion) throws Exception {
        Provider provider = new Provider(a, fusion);
        ResourceRequirements needs = provider.collect();
        if (!provider.unknown.isEmpty()) {
            throw StandInServer.Failure.notFound("unknown query '" + provider.unknown.get(0) + "'");
        }
        return needs;
    }

    private static List<String> indexUnits(ResourceRequirements needs) {
        return needs.getIndexUnitRequirements().stream().map(IndexUnitRequirement::getIndexUnitName).sorted().collect(Collectors.toList());
    }

    /** One issue when the fusion is missing or queries a name nothing holds, none otherwise. */
    private static ValidationResponse validation(Args a, DataFusion fusion, String missing) {
        List<String> unknown = fusion == null ? List.of() : unknownNames(a, fusion);
        String message = fusion == null ? missing : unknown.isEmpty() ? null : "unknown query '" + unknown.get(0) + "'";
        List<ValidationIssue> issues = message == null ? List.of()
                : List.of(new ValidationIssue().withMessage(message).withSeverity(Severity.error).withPath(fusion == null ? "dataFusion" : "dataset"));
        return new ValidationResponse().withRunnable(issues.isEmpty()).withValidationIssues(new ArrayList<>(issues));
    }

    // ---- its operations and columns ----

    /** The operations of the fusion's recipe in order, those of operation groups in their place. */
    private static List<Operation> operations(DataFusion fusion) {
        List<Operation> operations = new ArrayList<>();
        addOperations(fusion.getRecipe(), operations);
        return operations;
    }

    private static void addOperations(Recipe recipe, List<Operation> operations) {
        if (recipe instanceof InlineRecipe && ((InlineRecipe) recipe).getOperations() != null) {
            for (Operation operation : ((InlineRecipe) recipe).getOperations()) {
                operations.add(operation);
                if (operation instanceof OperationGroup) {
                    addOperations(((OperationGroup) operation).getRecipe(), operations);
                }
            }
        }
    }

    /** The operations up to the one of that name (the path), included; 404 when none has it. */
    private static List<Operation> upTo(DataFusion fusion, String path) throws Exception {
        List<Operation> operations = operations(fusion);
        for (int i = 0; i < operations.size(); i++) {
            if (operations.get(i).getName() != null && operations.get(i).getName().equals(path)) {
                return operations.subList(0, i + 1);
            }
        }
        throw StandInServer.Failure.notFound("unknown operation '" + path + "' in data fusion '" + fusion.getName() + "'");
    }

    /** The columns the operations make, change, group or aggregate, less those they delete, in order. */
    private static List<String> columns(List<Operation> operations) {
        LinkedHashSet<String> columns = new LinkedHashSet<>();
        for (Operation operation : operations) {
            if (operation instanceof CreateNewColumn) {
                columns.add(((CreateNewColumn) operation).getNewColumnName());
            } else if (operation instanceof RenameColumn) {
                columns.remove(((RenameColumn) operation).getColumnName());
                columns.add(((RenameColumn) operation).getNewColumnName());
            } else if (operation instanceof ColumnOperation) {
                columns.add(((ColumnOperation) operation).getColumnName());
            } else if (operation instanceof GroupByColumns && ((GroupByColumns) operation).getColumns() != null) {
                columns.addAll(((GroupByColumns) operation).getColumns());
            } else if (operation instanceof Aggregate && ((Aggregate) operation).getAggregations() != null) {
                ((Aggregate) operation).getAggregations().stream().map(Aggregation::getName).forEach(columns::add);
            } else if (operation instanceof DeleteColumns) {
                columns.removeAll(((DeleteColumns) operation).getColumnNames());
            }
        }
        columns.remove(null);
        return new ArrayList<>(columns);
    }

    private static List<IntrospectedType> types(List<String> columns) {
        return new ArrayList<>(Collections.nCopies(columns.size(), new IntrospectedType()));
    }

    private static ResultSet resultSet(String name, DataFusion fusion, List<String> columns) {
        List<Field> fields = columns.stream().map(c -> new Field()).collect(Collectors.toList());
        return new ResultSet().withName(name).withInputName(fusion.getName()).withFields(fields);
    }

    private static IntrospectionResponse introspection(DataFusion fusion) {
        String output = fusion.getOutput() != null ? fusion.getOutput().getName() : fusion.getName();
        List<DataQueryParameterMetadata> parameters = new ArrayList<>();
        if (fusion.getParameters() != null) {
            for (DataFusionParameter parameter : fusion.getParameters()) {
                parameters.add(new DataQueryParameterMetadata().withName(parameter.getName()));
            }
        }
        return new IntrospectionResponse().withParameters(parameters)
                .withOutputs(new ResultSetMetadata().withFields(types(columns(operations(fusion)))).withEnabled(true).withOutputName(output));
    }
}
