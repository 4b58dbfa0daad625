/*
 * Sends remote calls to a DataQueryEdit HTTP server and turns the replies into typed values. Each
 * default method delegates to its WithHttpInfo counterpart. The nested Impl carries out each
 * counterpart in the same way: execute posts the arguments as a JSON array to path plus a fixed
 * method segment, the status is checked for 2xx, the response headers are copied into a map, and
 * the body is decoded with readAnswer or with a BodyHandler the caller supplies. Impl holds the
 * connection settings, the shared HTTP client, its own copy of the request interceptors and one
 * ObjectMapper used in both directions. Impl's constructor is private, so of and Builder.build are
 * the ways to obtain one.
 */
package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.NodeOutputIdentifier;
import com.dalvaza.apollo.dataquery.NodeOutputResultSet;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.UQLConfig;
import com.dalvaza.apollo.dataquery.contentassist.DataModelClass;
import com.dalvaza.apollo.dataquery.request.DebugRequest;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.validation.ValidationResponse;
import com.dalvaza.apollo.expression.ExpressionContext;
import com.dalvaza.eco.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * This interface is responsible for sending requests to the DataQueryEdit API and parsing responses.
 */
public interface DataQueryEditApiClient {

    /**
     * Creates a new client.
     * @param protocol the protocol whose value is "http" or "https".
     * @param host the hostname or the ip address of the DataQueryEdit API server
     * @param port the port used to connect to the server
     * @param path the path where the web app is installed, e.g. /
     * @param httpClient the http client used to send requests
     * @param interceptors a list of interceptors to process the request before sending it
     * @return a new client
     */
    static DataQueryEditApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
        // Passes the list straight to Impl, which copies it, so later changes to the caller's list
        // do not reach the client; a null list fails in that copy with a NullPointerException.
        return new Impl(protocol, host, port, path, httpClient, interceptors);
    }

    /**
     * Creates a client builder
     * @param protocol the protocol whose value is "http" or "https".
     * @param host the hostname or the ip address of the DataQueryEdit API server
     * @param port the port used to connect to the server
     * @param path the path where the web app is installed, e.g. /
     * @param httpClient the http client used to send requests
     */
    static DataQueryEditApiClient.Builder  builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        // The returned builder starts with an empty interceptor list; the path can be replaced and
        // interceptors appended before build.
        return new DataQueryEditApiClient.Builder(protocol, host, port, path, httpClient);
    }

    /**
     * Collects connection settings and interceptors. Every build call creates a new Impl from the
     * current state, and because Impl copies the interceptor list, interceptors added after a
     * build affect only clients built later.
     */
    class Builder {

        /**
         * The constructor's requireNonNull checks keep every reference field non-null from the
         * start.
         */
        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        /**
         * Grows across withRequestInterceptors calls in call order, which is also the order in
         * which Impl applies the interceptors to each request.
         */
        private List<RequestInterceptor> interceptors;

        /**
         * Each reference argument is checked here, so a null fails when the builder is created
         * rather than when build is called.
         */
        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            this.interceptors = new ArrayList<>();
        }

        /**
         * Replaces the path given to the constructor; the last call wins, and a null is rejected
         * immediately.
         */
        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends after any interceptors already added, duplicates included, so an interceptor
         * passed twice runs twice on every request. A null array throws from Arrays.asList.
         */
        public Builder withRequestInterceptors(RequestInterceptor ... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * Same appending rule as the varargs form; addAll copies the elements now, so later
         * changes to the given list are not seen.
         */
        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Reuses the fields already checked; the builder stays usable after this call and can
         * build further clients.
         */
        public DataQueryEditApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }

    }

    /**
     * Like every value-returning default method below, this unwraps the ApiResponse of its
     * WithHttpInfo counterpart and drops the headers. It returns null when the response carries no
     * value, for instance when the server sent no body. Non-2xx statuses and I/O failures still
     * surface as ApiException.
     */
    default ValidationResponse validateDataQuery(
        DataQuery query
    ) throws ApiException {
        return validateDataQueryWithHttpInfo(query).getValue().orElse(null);
    }

    /**
     * ports is forwarded as the second argument. The server sees arguments only by their position
     * in the posted JSON array, so the position, not the parameter name, fixes what each one
     * means.
     */
    default List<ExpressionContext> getDataQueryExpressionContexts(
        DataQuery query,
        List<String> ports
    ) throws ApiException {
        return getDataQueryExpressionContextsWithHttpInfo(query, ports).getValue().orElse(null);
    }

    default ResultSet populateDataQueryOutputFields(
        DataQuery query,
        String port
    ) throws ApiException {
        return populateDataQueryOutputFieldsWithHttpInfo(query, port).getValue().orElse(null);
    }

    default String generateJavaFromDataQuery(
        DataQuery query
    ) throws ApiException {
        return generateJavaFromDataQueryWithHttpInfo(query).getValue().orElse(null);
    }

    default List<String> completeDataQueryClass(
        String filter,
        DataQuery query
    ) throws ApiException {
        return completeDataQueryClassWithHttpInfo(filter, query).getValue().orElse(null);
    }

    /**
     * The handler receives the raw body stream instead of a mapped object; whatever it returns is
     * what this method returns, or null if the response holds no value.
     */
    default <T> T executeAdHocDataQuery(
        DataQuery query,
        ExecutionRequest request,
        BodyHandler<T> handler
    ) throws ApiException {
        return executeAdHocDataQueryWithHttpInfo(query, request, handler).getValue().orElse(null);
    }

    /**
     * Sends only the request object, unlike debugAdHocDataQuery, which puts the query first and
     * the request second.
     */
    default <T> T debugDataQuery(
        DebugRequest request,
        BodyHandler<T> handler
    ) throws ApiException {
        return debugDataQueryWithHttpInfo(request, handler).getValue().orElse(null);
    }

    default <T> T debugAdHocDataQuery(
        DataQuery query,
        DebugRequest request,
        BodyHandler<T> handler
    ) throws ApiException {
        return debugAdHocDataQueryWithHttpInfo(query, request, handler).getValue().orElse(null);
    }

    default List<NodeOutputResultSet> populateAdHocNodeOutputFields(
        DataQuery query,
        List<NodeOutputIdentifier> nodes
    ) throws ApiException {
        return populateAdHocNodeOutputFieldsWithHttpInfo(query, nodes).getValue().orElse(null);
    }

    /**
     * sgiHandler is sent in the first slot, the one populateNodeOutputFieldsWithHttpInfo declares
     * as dataQueryId.
     */
    default List<NodeOutputResultSet> populateNodeOutputFields(
        String sgiHandler,
        List<NodeOutputIdentifier> nodes
    ) throws ApiException {
        return populateNodeOutputFieldsWithHttpInfo(sgiHandler, nodes).getValue().orElse(null);
    }

    default ValidationResponse validateSharedGraph(
        ProcessingGraph graph
    ) throws ApiException {
        return validateSharedGraphWithHttpInfo(graph).getValue().orElse(null);
    }

    default List<ExpressionContext> getSharedGraphExpressionContexts(
        ProcessingGraph graph,
        List<String> nodeIds
    ) throws ApiException {
        return getSharedGraphExpressionContextsWithHttpInfo(graph, nodeIds).getValue().orElse(null);
    }

    default List<String> completeSharedGraphClass(
        String filter,
        ProcessingGraph graph
    ) throws ApiException {
        return completeSharedGraphClassWithHttpInfo(filter, graph).getValue().orElse(null);
    }

    /**
     * indexName is sent first and filter second. The counterpart declares these slots as
     * fullSinkName and indexUnitName, yet only the order decides what the server receives.
     */
    default List<String> completeIndexUnitClass(
        String indexName,
        String filter
    ) throws ApiException {
        return completeIndexUnitClassWithHttpInfo(indexName, filter).getValue().orElse(null);
    }

    /**
     * schema goes first and name second in the posted array; they match the counterpart's
     * className and indexUnitName only by position.
     */
    default DataModelClass describeClass(
        String schema,
        String name
    ) throws ApiException {
        return describeClassWithHttpInfo(schema, name).getValue().orElse(null);
    }

    /**
     * Takes no arguments, so the request is posted with no body at all.
     */
    default List<String> listSchemas(
    ) throws ApiException {
        return listSchemasWithHttpInfo().getValue().orElse(null);
    }

    default List<String> listIndexUnits(
    ) throws ApiException {
        return listIndexUnitsWithHttpInfo().getValue().orElse(null);
    }

    /**
     * Like the other void default methods, this discards the ApiResponse, so success is signalled
     * only by returning without an ApiException.
     */
    default void saveDataQuery(
        DataQuery dataQuery
    ) throws ApiException {
        saveDataQueryWithHttpInfo(dataQuery);
    }

    default void saveDataQueries(
        List<DataQuery> dataQueries
    ) throws ApiException {
        saveDataQueriesWithHttpInfo(dataQueries);
    }

    default void deleteDataQuery(
        String dataQueryId
    ) throws ApiException {
        deleteDataQueryWithHttpInfo(dataQueryId);
    }

    /**
     * Returns null when the server answers with no body.
     */
    default DataQuery getDataQuery(
        String dataQueryId
    ) throws ApiException {
        return getDataQueryWithHttpInfo(dataQueryId).getValue().orElse(null);
    }

    default void saveSharedGraph(
        ProcessingGraph processingGraph
    ) throws ApiException {
        saveSharedGraphWithHttpInfo(processingGraph);
    }

    default void deleteSharedGraph(
        String sharedGraphId
    ) throws ApiException {
        deleteSharedGraphWithHttpInfo(sharedGraphId);
    }

    default ProcessingGraph getSharedGraph(
        String sharedGraphId
    ) throws ApiException {
        return getSharedGraphWithHttpInfo(sharedGraphId).getValue().orElse(null);
    }

    default void saveUqlConfig(
        UQLConfig config
    ) throws ApiException {
        saveUqlConfigWithHttpInfo(config);
    }

    default void deleteUqlConfig(
        String uqlConfigId
    ) throws ApiException {
        deleteUqlConfigWithHttpInfo(uqlConfigId);
    }

    default UQLConfig getUqlConfig(
        String uqlConfigId
    ) throws ApiException {
        return getUqlConfigWithHttpInfo(uqlConfigId).getValue().orElse(null);
    }

    /**
     * Each WithHttpInfo method returns the decoded value together with the response headers;
     * callers who need the headers use these directly instead of the default methods.
     */
    ApiResponse<ValidationResponse> validateDataQueryWithHttpInfo(
        DataQuery dataQuery
    ) throws ApiException;

    ApiResponse<List<ExpressionContext>> getDataQueryExpressionContextsWithHttpInfo(
        DataQuery dataQuery,
        List<String> expressionIds
    ) throws ApiException;

    ApiResponse<ResultSet> populateDataQueryOutputFieldsWithHttpInfo(
        DataQuery dataQuery,
        String adHocDateQueryId
    ) throws ApiException;

    ApiResponse<String> generateJavaFromDataQueryWithHttpInfo(
        DataQuery dataQuery
    ) throws ApiException;

    ApiResponse<List<String>> completeDataQueryClassWithHttpInfo(
        String clueName,
        DataQuery dataQuery
    ) throws ApiException;

    <T> ApiResponse<T> executeAdHocDataQueryWithHttpInfo(
        DataQuery dataQuery,
        ExecutionRequest executionRequest,
        BodyHandler<T> bodyHandler
    ) throws ApiException;

    <T> ApiResponse<T> debugDataQueryWithHttpInfo(
        DebugRequest request,
        BodyHandler<T> bodyHandler
    ) throws ApiException;

    <T> ApiResponse<T> debugAdHocDataQueryWithHttpInfo(
        DataQuery dataQuery,
        DebugRequest request,
        BodyHandler<T> bodyHandler
    ) throws ApiException;

    /**
     * nodes is sent as one element, nested inside the outer argument array after the query.
     */
    ApiResponse<List<NodeOutputResultSet>> populateAdHocNodeOutputFieldsWithHttpInfo(
        DataQuery dataQuery,
        List<NodeOutputIdentifier> nodes
    ) throws ApiException;

    ApiResponse<List<NodeOutputResultSet>> populateNodeOutputFieldsWithHttpInfo(
        String dataQueryId,
        List<NodeOutputIdentifier> nodes
    ) throws ApiException;

    ApiResponse<ValidationResponse> validateSharedGraphWithHttpInfo(
        ProcessingGraph graph
    ) throws ApiException;

    ApiResponse<List<ExpressionContext>> getSharedGraphExpressionContextsWithHttpInfo(
        ProcessingGraph graph,
        List<String> expressionIds
    ) throws ApiException;

    ApiResponse<List<String>> completeSharedGraphClassWithHttpInfo(
        String uqlClass,
        ProcessingGraph graph
    ) throws ApiException;

    ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(
        String fullSinkName,
        String indexUnitName
    ) throws ApiException;

    ApiResponse<DataModelClass> describeClassWithHttpInfo(
        String className,
        String indexUnitName
    ) throws ApiException;

    ApiResponse<List<String>> listSchemasWithHttpInfo(
    ) throws ApiException;

    ApiResponse<List<String>> listIndexUnitsWithHttpInfo(
    ) throws ApiException;

    /**
     * Void results carry headers only; any body the server sends is never read.
     */
    ApiResponse<Void> saveDataQueryWithHttpInfo(
        DataQuery dataQuery
    ) throws ApiException;

    ApiResponse<Void> saveDataQueriesWithHttpInfo(
        List<DataQuery> dataQuery
    ) throws ApiException;

    ApiResponse<Void> deleteDataQueryWithHttpInfo(
        String dataQueryId
    ) throws ApiException;

    ApiResponse<DataQuery> getDataQueryWithHttpInfo(
        String dataQueryId
    ) throws ApiException;

    ApiResponse<Void> saveSharedGraphWithHttpInfo(
        ProcessingGraph sharedGraph
    ) throws ApiException;

    ApiResponse<Void> deleteSharedGraphWithHttpInfo(
        String sharedGraphId
    ) throws ApiException;

    ApiResponse<ProcessingGraph> getSharedGraphWithHttpInfo(
        String sharedGraphId
    ) throws ApiException;

    ApiResponse<Void> saveUqlConfigWithHttpInfo(
        UQLConfig config
    ) throws ApiException;

    ApiResponse<Void> deleteUqlConfigWithHttpInfo(
        String uqlConfigId
    ) throws ApiException;

    ApiResponse<UQLConfig> getUqlConfigWithHttpInfo(
        String uqlConfigId
    ) throws ApiException;

    /**
     * Exposes the configured host name or address unchanged; the protocol, port and path cannot be
     * reached through the interface.
     */
    String host();

    /**
     * All calls share one path: execute builds and sends the POST, then each method checks the
     * status, gathers the headers and decodes the body before try-with-resources closes the
     * response.
     */
    class Impl implements DataQueryEditApiClient {

        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        /**
         * Supplied by the caller and shared by every call; this class never closes the client
         * itself, only the responses it gets back.
         */
        private final CloseableHttpClient httpClient;
        /**
         * A private copy made in the constructor and never modified afterwards, so the interceptor
         * order is fixed for the life of the client.
         */
        private final List<RequestInterceptor> requestInterceptors;
        /**
         * One instance both serializes arguments in execute and deserializes bodies in readAnswer.
         */
        private final ObjectMapper mapper;

        /**
         * Private, so instances come only from of or Builder.build; both pass through the same
         * null checks here.
         */
        private Impl(
            String protocol,
            String host,
            int port,
            String path,
            CloseableHttpClient httpClient,
            List<RequestInterceptor> requestInterceptors
        ) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // Copying detaches the client from the list it was given; a null list throws here.
            this.requestInterceptors = new ArrayList<>(requestInterceptors);
            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        /**
         * This method is the template for all the methods below; each later one notes only where
         * it differs.
         */
        @Override
        public ApiResponse<ValidationResponse> validateDataQueryWithHttpInfo(
            DataQuery dataQuery
        ) throws ApiException {
            // The try-with-resources closes the response after the body has been read, and also
            // when the status check throws.
            try (CloseableHttpResponse response = execute("/validateDataQuery", new Object[]{dataQuery})) {
                int statusCode = response.getStatusLine().getStatusCode();
                // Integer division keeps only the hundreds digit: 200 and 204 give 2 and pass,
                // while 302 gives 3 and 404 gives 4 and throw. The exception carries the status
                // and the body as text, or null if the response has no entity.
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                // When a header name appears more than once, each put overwrites the previous one,
                // so only the last value for that name remains in the map.
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                // readAnswer returns null for a reply without a body, and that null becomes the
                // response value.
                return ApiResponse.<ValidationResponse>builder().headers(map).ok(readAnswer(response, ValidationResponse.class));
            } catch (IOException ex) {
                // I/O failures from execute, EntityUtils or readAnswer arrive here as IOException
                // and are rethrown wrapped in ApiException.
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<ExpressionContext>> getDataQueryExpressionContextsWithHttpInfo(
            DataQuery dataQuery,
            List<String> expressionIds
        ) throws ApiException {
            // expressionIds becomes the second element of the posted array, after the query.
            try (CloseableHttpResponse response = execute("/getDataQueryExpressionContexts", new Object[]{dataQuery, expressionIds})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                // Only the raw List class reaches the mapper, so it gets no information about the
                // ExpressionContext element type; the generic type rests on the declared return
                // type alone.
                return ApiResponse.<List<ExpressionContext>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<ResultSet> populateDataQueryOutputFieldsWithHttpInfo(
            DataQuery dataQuery,
            String adHocDateQueryId
        ) throws ApiException {
            // The id is sent as the second array element, after the query.
            try (CloseableHttpResponse response = execute("/populateDataQueryOutputFields", new Object[]{dataQuery, adHocDateQueryId})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<ResultSet>builder().headers(map).ok(readAnswer(response, ResultSet.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<String> generateJavaFromDataQueryWithHttpInfo(
            DataQuery dataQuery
        ) throws ApiException {
            try (CloseableHttpResponse response = execute("/generateJavaFromDataQuery", new Object[]{dataQuery})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                // The body is decoded through the mapper with String.class rather than read as raw
                // text, so the server's answer must be in the form the mapper turns into a String.
                return ApiResponse.<String>builder().headers(map).ok(readAnswer(response, String.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<String>> completeDataQueryClassWithHttpInfo(
            String clueName,
            DataQuery dataQuery
        ) throws ApiException {
            // clueName comes first here, before the query, unlike the calls that put the query
            // first.
            try (CloseableHttpResponse response = execute("/completeDataQueryClass", new Object[]{clueName, dataQuery})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<String>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public <T> ApiResponse<T> executeAdHocDataQueryWithHttpInfo(
            DataQuery dataQuery,
            ExecutionRequest executionRequest,
            BodyHandler<T> bodyHandler
        ) throws ApiException {
            // The ExecutionRequest follows the query in the array; the body goes to the caller's
            // handler instead of the mapper.
            try (CloseableHttpResponse response = execute("/executeAdHocDataQuery", new Object[]{dataQuery, executionRequest})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                // A reply without an entity gives the handler an empty stream rather than null, so
                // handlers need no null check.
                try (InputStream inputStream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
                    // The stream is closed as soon as the handler returns, so the handler must
                    // finish reading before it returns; a result that reads lazily would find the
                    // stream closed.
                    return ApiResponse.<T>builder().headers(map).ok(bodyHandler.handle(response, inputStream));
                }
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public <T> ApiResponse<T> debugDataQueryWithHttpInfo(
            DebugRequest request,
            BodyHandler<T> bodyHandler
        ) throws ApiException {
            // Same handler path as executeAdHocDataQueryWithHttpInfo, with the debug request as
            // the only argument.
            try (CloseableHttpResponse response = execute("/debugDataQuery", new Object[]{request})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                try (InputStream inputStream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
                    return ApiResponse.<T>builder().headers(map).ok(bodyHandler.handle(response, inputStream));
                }
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public <T> ApiResponse<T> debugAdHocDataQueryWithHttpInfo(
            DataQuery dataQuery,
            DebugRequest request,
            BodyHandler<T> bodyHandler
        ) throws ApiException {
            // Query first, debug request second; the body is handled as in
            // debugDataQueryWithHttpInfo.
            try (CloseableHttpResponse response = execute("/debugAdHocDataQuery", new Object[]{dataQuery, request})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                try (InputStream inputStream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
                    return ApiResponse.<T>builder().headers(map).ok(bodyHandler.handle(response, inputStream));
                }
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<NodeOutputResultSet>> populateAdHocNodeOutputFieldsWithHttpInfo(
            DataQuery dataQuery,
            List<NodeOutputIdentifier> nodes
        ) throws ApiException {
            // The query and the node identifiers travel in one call; the reply is decoded through
            // the raw List class like the other list-returning methods.
            try (CloseableHttpResponse response = execute("/populateAdHocNodeOutputFields", new Object[]{dataQuery, nodes})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<NodeOutputResultSet>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<NodeOutputResultSet>> populateNodeOutputFieldsWithHttpInfo(
            String sgiHandler,
            List<NodeOutputIdentifier> nodes
        ) throws ApiException {
            // Names the query by the first string argument instead of sending the query itself.
            try (CloseableHttpResponse response = execute("/populateNodeOutputFields", new Object[]{sgiHandler, nodes})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<NodeOutputResultSet>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<ValidationResponse> validateSharedGraphWithHttpInfo(
            ProcessingGraph graph
        ) throws ApiException {
            // Same flow as validateDataQueryWithHttpInfo, with a processing graph as the single
            // argument.
            try (CloseableHttpResponse response = execute("/validateSharedGraph", new Object[]{graph})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<ValidationResponse>builder().headers(map).ok(readAnswer(response, ValidationResponse.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<ExpressionContext>> getSharedGraphExpressionContextsWithHttpInfo(
            ProcessingGraph graph,
            List<String> nodeIds
        ) throws ApiException {
            // nodeIds fills the second slot; the reply is decoded through the raw List class.
            try (CloseableHttpResponse response = execute("/getSharedGraphExpressionContexts", new Object[]{graph, nodeIds})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<ExpressionContext>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<String>> completeSharedGraphClassWithHttpInfo(
            String uqlClass,
            ProcessingGraph graph
        ) throws ApiException {
            // The class text goes first and the graph second, as in
            // completeDataQueryClassWithHttpInfo.
            try (CloseableHttpResponse response = execute("/completeSharedGraphClass", new Object[]{uqlClass, graph})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<String>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(
            String fullSinkName,
            String indexUnitName
        ) throws ApiException {
            // Two plain strings, sent in the order they are declared.
            try (CloseableHttpResponse response = execute("/completeIndexUnitClass", new Object[]{fullSinkName, indexUnitName})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<String>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<DataModelClass> describeClassWithHttpInfo(
            String className,
            String indexUnitName
        ) throws ApiException {
            // The reply is decoded into DataModelClass; a reply without a body yields a null
            // value.
            try (CloseableHttpResponse response = execute("/describeClass", new Object[]{className, indexUnitName})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<DataModelClass>builder().headers(map).ok(readAnswer(response, DataModelClass.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<String>> listSchemasWithHttpInfo(
        ) throws ApiException {
            // An empty array makes execute skip the entity, so this POST carries a Content-Type
            // header but no body.
            try (CloseableHttpResponse response = execute("/listSchemas", new Object[]{})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<String>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<List<String>> listIndexUnitsWithHttpInfo(
        ) throws ApiException {
            // The same empty-body request as listSchemasWithHttpInfo; only the method segment
            // differs.
            try (CloseableHttpResponse response = execute("/listIndexUnits", new Object[]{})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<List<String>>builder().headers(map).ok(readAnswer(response, List.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<Void> saveDataQueryWithHttpInfo(
            DataQuery dataQuery
        ) throws ApiException {
            // A successful save decodes nothing; noContent builds the result from the headers
            // alone.
            try (CloseableHttpResponse response = execute("/saveDataQuery", new Object[]{dataQuery})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                // Any body the server sent is left unread and released when the response closes.
                return ApiResponse.<Void>builder().headers(map).noContent();
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<Void> saveDataQueriesWithHttpInfo(
            List<DataQuery> dataQuery
        ) throws ApiException {
            // The whole list is one argument, so the body is "[" followed by the serialized list
            // and "]": the list sits nested inside the outer argument array rather than replacing
            // it.
            try (CloseableHttpResponse response = execute("/saveDataQueries", new Object[]{dataQuery})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<Void>builder().headers(map).noContent();
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<Void> deleteDataQueryWithHttpInfo(
            String dataQueryId
        ) throws ApiException {
            // A delete reports success only through a 2xx status; nothing is decoded.
            try (CloseableHttpResponse response = execute("/deleteDataQuery", new Object[]{dataQueryId})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<Void>builder().headers(map).noContent();
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<DataQuery> getDataQueryWithHttpInfo(
            String dataQueryId
        ) throws ApiException {
            // The id is the only argument; the body is decoded as DataQuery, or null when it is
            // absent.
            try (CloseableHttpResponse response = execute("/getDataQuery", new Object[]{dataQueryId})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<DataQuery>builder().headers(map).ok(readAnswer(response, DataQuery.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<Void> saveSharedGraphWithHttpInfo(
            ProcessingGraph sharedGraph
        ) throws ApiException {
            // Same void pattern as saveDataQueryWithHttpInfo.
            try (CloseableHttpResponse response = execute("/saveSharedGraph", new Object[]{sharedGraph})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<Void>builder().headers(map).noContent();
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<Void> deleteSharedGraphWithHttpInfo(
            String sharedGraphId
        ) throws ApiException {
            // Same pattern as deleteDataQueryWithHttpInfo, applied to shared graphs.
            try (CloseableHttpResponse response = execute("/deleteSharedGraph", new Object[]{sharedGraphId})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<Void>builder().headers(map).noContent();
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<ProcessingGraph> getSharedGraphWithHttpInfo(
            String sharedGraphId
        ) throws ApiException {
            // Decodes the reply as ProcessingGraph, with null for an empty reply.
            try (CloseableHttpResponse response = execute("/getSharedGraph", new Object[]{sharedGraphId})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<ProcessingGraph>builder().headers(map).ok(readAnswer(response, ProcessingGraph.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<Void> saveUqlConfigWithHttpInfo(
            UQLConfig config
        ) throws ApiException {
            // Same void pattern as the other save methods.
            try (CloseableHttpResponse response = execute("/saveUqlConfig", new Object[]{config})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<Void>builder().headers(map).noContent();
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<Void> deleteUqlConfigWithHttpInfo(
            String uqlConfigId
        ) throws ApiException {
            // Same void pattern as the other delete methods.
            try (CloseableHttpResponse response = execute("/deleteUqlConfig", new Object[]{uqlConfigId})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<Void>builder().headers(map).noContent();
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        @Override
        public ApiResponse<UQLConfig> getUqlConfigWithHttpInfo(
            String uqlConfigId
        ) throws ApiException {
            // Decodes the reply into UQLConfig, with null for an empty reply.
            try (CloseableHttpResponse response = execute("/getUqlConfig", new Object[]{uqlConfigId})) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2)
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                Map<String, String> map = new HashMap<>();
                for (Header header : response.getAllHeaders())
                    map.put(header.getName(), header.getValue());
                return ApiResponse.<UQLConfig>builder().headers(map).ok(readAnswer(response, UQLConfig.class));
            } catch (IOException ex) {
                throw new ApiException(ex);
            }
        }

        /**
         * Builds and sends one POST. The caller owns the returned response and must close it,
         * which every method here does with try-with-resources.
         */
        private CloseableHttpResponse execute(
            String methodPath,
            Object[] params
        ) throws IOException, ApiException {
            URIBuilder builder = new URIBuilder();
            builder.setScheme(protocol);
            builder.setHost(host);
            builder.setPort(port);
            // Plain string concatenation: no slash is added or removed between the path and the
            // method segment.
            builder.setPath(path + methodPath);
            HttpPost httpPost = new HttpPost(builder.toString());
            // With no arguments, no entity is set at all, rather than an empty JSON array.
            if (params.length > 0) {
                StringWriter tmp = new StringWriter();
                // Arguments are sent by position as one JSON array: for a query q and an id list,
                // the body is "[" + json(q) + "," + json(ids) + "]".
                tmp.append("[");
                for (int i=0; i<params.length; i++) {
                    // A comma goes before every element except the first, so n arguments get n - 1
                    // separators.
                    if (i > 0) {
                        tmp.append(",");
                    }
                    // The mapper writes each argument into the same buffer, so the whole body is
                    // built in memory before anything is sent.
                    mapper.serialize(tmp, params[i]);
                }
                tmp.append("]");
                // Encoded as UTF-8 whatever the platform default charset is.
                httpPost.setEntity(new StringEntity(tmp.toString(), StandardCharsets.UTF_8));
            }
            // Set after the entity and before the interceptors run, so an interceptor can still
            // replace or remove it.
            httpPost.setHeader("Content-Type", "application/json");
            // One fresh context per call is shared by all interceptors and by the final execute,
            // so attributes an interceptor puts in it are still present when the request is sent.
            HttpClientContext context = HttpClientContext.create();

            HttpUriRequest request = httpPost;
            // Each interceptor receives the previous one's output, so order matters; with no
            // interceptors the original POST is sent unchanged.
            for (RequestInterceptor interceptor : requestInterceptors) {
                request = interceptor.intercept(request, context);
            }

            // Failures while sending surface as IOException, which every caller wraps in
            // ApiException.
            return httpClient.execute(request, context);
        }

        /**
         * Decodes the entity into the given class with the shared mapper; a response with no
         * entity yields null.
         */
        private <T> T readAnswer(
            HttpResponse response,
            Class<T> objectClass
        ) throws IOException {
            if (response.getEntity() == null)
                return null;
            // The stream is closed after decoding, even when the mapper throws.
            try (InputStream inputStream = response.getEntity().getContent()) {
                return mapper.deserialize(inputStream, objectClass);
            }
        }
    }
}
