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
import com.dalvaza.apollo.dataquery.validation.ValidationResponse;
import com.dalvaza.apollo.expression.ExpressionContext;
import com.dalvaza.standin.DataQueryApi.Args;
import com.dalvaza.standin.DataQueryApi.Op;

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
    /** The kind the transient store keeps data fusions under (DataQueryApi). */
    static final String FUSIONS = "dataFusion";

    private DataFusionApi() {
    }

    /** The fusion sent, always the first argument. */
    private static DataFusion fusion(Args a) throws Exception {
        DataFusion fusion = a.get("dataFusion", DataFusion.class);
        if (fusion == null) {
            throw StandInServer.Failure.notFound("no data fusion in the request");
        }
        return fusion;
    }

    /** The fusion the request names, from the transient store. */
    private static DataFusion named(StandInServer s, Args a, String name) throws Exception {
        return (DataFusion) s.get(FUSIONS, a.scope, name);
    }

    /** An operation the 001 clients and the sgi client both call; the sgi arguments' names in their order. */
    private static void both(StandInServer s, String base, String operation, Op op, String... sgiArguments) {
        DataQueryApi.named(s, base, operation, op);
        DataQueryApi.positional(s, SGI_RUN, operation, op, sgiArguments);
    }

    static void register(StandInServer s) {
        // populate and validate
        both(s, EDIT, "populateOutputFields", a -> {
            DataFusion fusion = fusion(a);
            return resultSet(a.text("outputName"), fusion, columns(operations(fusion)));
        }, "dataFusion", "outputName");
        DataQueryApi.named(s, EDIT, "populateOperationConfiguration", a -> {
            DataFusion fusion = fusion(a);
            @SuppressWarnings("unchecked")
            List<OperationConfiguration> configurations = a.get("operationConfigurations", List.class);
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
        both(s, EDIT, "validateDataFusion", a -> validation(s, a, a.get("dataFusion", DataFusion.class), "no data fusion in the request"), "dataFusion");
        DataQueryApi.named(s, RUN, "validateExecutionRequest", a -> {
            String name = a.get("request", BuildRequest.class).getDataQueryName();
            Object fusion = name == null ? null : s.scope(FUSIONS, a.scope).get(name);
            return validation(s, a, (DataFusion) fusion, "unknown data fusion '" + name + "'");
        });
        DataQueryApi.named(s, EDIT, "generateJoinColumns", a -> {
            DataFusion right = fusion(a);
            needs(s, a, right);
            ReferenceAttribute attribute = a.get("right", ReferenceAttribute.class);
            String column = a.text("columnName");
            return new JoinColumns().withName(column).withJoinKeys(new JoinKey())
                    .withDescription(column + " = " + attribute.getFullyQualifiedClassName() + "." + attribute.getAttributeName())
                    .withDatasetToJoin(right.getDataset());
        });

        // get: introspection, column types, expression contexts, index units, conversion
        both(s, RUN, "introspectDataFusion", a -> {
            DataFusion fusion = a.get("dataFusion", DataFusion.class);
            return introspection(fusion != null ? fusion : named(s, a, a.get("request", BuildRequest.class).getDataQueryName()));
        }, "dataFusion", "request");
        DataQueryApi.named(s, RUN, "introspectConfiguration", a -> {
            DataFusion fusion = named(s, a, a.get("request", ConfigurationIntrospectionRequest.class).getDataQueryName());
            return new ConfigurationIntrospectionResponse().withMetadata(introspection(fusion))
                    .withOutputs(fusion.getOutput() == null ? List.of() : List.of(fusion.getOutput()));
        });
        both(s, EDIT, "getDataFusionColumnTypes", a -> types(columns(operations(fusion(a)))), "dataFusion");
        DataQueryApi.named(s, EDIT, "getDataFusionOperationColumnTypes", a -> types(columns(upTo(fusion(a), a.text("path")))));
        both(s, EDIT, "getExpressionContexts", a -> {
            DataFusion fusion = fusion(a);
            List<String> units = indexUnits(needs(s, a, fusion));
            List<ExpressionContext> contexts = new ArrayList<>();
            for (Object path : a.get("paths", List.class)) {
                upTo(fusion, (String) path);
                contexts.add(new ExpressionContext().withIndexUnits(units));
            }
            return contexts;
        }, "dataFusion", "paths");
        DataQueryApi.named(s, EDIT, "listIndexUnits", a -> s.names(IndexApi.UNITS, a.scope));
        DataQueryApi.named(s, EDIT, "completeIndexUnitClass", a -> DataQueryApi.indexUnitClasses(s, a));
        DataQueryApi.named(s, RUN, "convertToDataQuery", a -> {
            DataFusion fusion = fusion(a);
            List<Operator> searches = new ArrayList<>();
            for (String unit : indexUnits(needs(s, a, fusion))) {
                searches.add(new Search().withIndexUnit(new Constant().withValue(unit)).withOutput(new OperatorOutput().withName(unit)).withId(unit));
            }
            return new DataQuery().withName(fusion.getName()).withProcessingGraph(new ProcessingGraph().withId(fusion.getName()).withOperators(searches));
        });

        // streamed: the request echoed, with the fusion's name, operations and the index units it reads
        for (String operation : List.of("execute", "profile", "explain")) {
            DataQueryApi.named(s, RUN, operation, a -> stream(s, a, named(s, a, a.get("request", BuildRequest.class).getDataQueryName())));
        }
        both(s, RUN, "executeAdHoc", a -> stream(s, a, fusion(a)), "dataFusion", "request");
        DataQueryApi.named(s, RUN, "profileAdHoc", a -> stream(s, a, fusion(a)));
        DataQueryApi.named(s, RUN, "explainAdHoc", a -> stream(s, a, fusion(a)));
        DataQueryApi.named(s, EDIT, "previewDataFusion", a -> {
            DataFusion fusion = fusion(a);
            PreviewRequest preview = a.get("previewRequest", PreviewRequest.class);
            List<String> paths = preview == null || preview.getOperationConfigurations() == null ? List.of()
                    : preview.getOperationConfigurations().stream().map(OperationConfiguration::getPath).collect(Collectors.toList());
            for (String path : paths) {
                upTo(fusion, path);
            }
            return a.call.echo("dataFusion", fusion.getName(), "columns", columns(operations(fusion)), "configured", paths);
        });
    }

    private static Object stream(StandInServer s, Args a, DataFusion fusion) throws Exception {
        List<String> operations = operations(fusion).stream().map(Operation::getName).collect(Collectors.toList());
        return a.call.echo("dataFusion", fusion.getName(), "operations", operations, "indexUnits", indexUnits(needs(s, a, fusion)));
    }

    // ---- what a fusion reads ----

    /** The fusions and queries kept in a call's scope, the fusion sent first; names none holds are gathered. */
    private static final class Provider implements QueryProvider {
        final StandInServer s;
        final String scope;
        final DataFusion sent;
        final List<String> unknown = new ArrayList<>();

        Provider(StandInServer s, Args a, DataFusion sent) {
            this.s = s;
            this.scope = a.scope;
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
            return Optional.ofNullable(name).map(n -> (DataQuery) s.scope(DataQueryApi.QUERIES, scope).get(n));
        }

        @Override
        public Optional<DataFusion> getDataFusion(String name) {
            if (name != null && name.equals(sent.getName())) {
                return Optional.of(sent);
            }
            return Optional.ofNullable(name).map(n -> (DataFusion) s.scope(FUSIONS, scope).get(n));
        }
    }

    /** The names the fusion's datasets query that no kept fusion or query holds. */
    private static List<String> unknownNames(StandInServer s, Args a, DataFusion fusion) {
        Provider provider = new Provider(s, a, fusion);
        provider.collect();
        return provider.unknown;
    }

    /** What the fusion reads; 404 when its datasets query a name nothing holds. */
    private static ResourceRequirements needs(StandInServer s, Args a, DataFusion fusion) throws Exception {
        Provider provider = new Provider(s, a, fusion);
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
    private static ValidationResponse validation(StandInServer s, Args a, DataFusion fusion, String missing) {
        List<String> unknown = fusion == null ? List.of() : unknownNames(s, a, fusion);
        return DataQueryApi.validation(fusion == null ? missing : unknown.isEmpty() ? null : "unknown query '" + unknown.get(0) + "'");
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
