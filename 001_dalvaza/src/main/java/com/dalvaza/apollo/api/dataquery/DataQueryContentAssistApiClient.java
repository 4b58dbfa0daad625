/*
 * Sends content-assist requests for data queries, shared graphs and index units to a remote
 * service over blocking HTTP POSTs, and decodes the replies through one ObjectMapper. Clients come
 * from the static factory or the Builder, and both end in the private Impl constructor, which
 * copies the interceptor list and creates its own mapper. Each WithHttpInfo method puts its
 * arguments into a parameter map and passes it to execute, which builds the URL and JSON body and
 * runs the interceptors. The method then checks the status, copies the headers and decodes the
 * body with readAnswer, all inside a try-with-resources that closes the response. The plain-named
 * default methods call their WithHttpInfo counterparts and keep only the decoded value.
 */
package com.dalvaza.apollo.api.dataquery;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.contentassist.DataModelClass;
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

/**
 * Declares twelve operations, each in two forms: a WithHttpInfo form returning headers with the
 * value, and a default form that drops the headers; Impl is the implementation built by both
 * factories.
 */
public interface DataQueryContentAssistApiClient {

    /**
     * Returns the host the client was built with, as given; the Impl constructor rejects null, so
     * it is never null.
     */
    String host();

    /**
     * The interceptor list must be non-null, because Impl copies it with new ArrayList, which
     * throws NullPointerException on null; after the copy, later changes to the caller's list do
     * not reach the client.
     */
    static DataQueryContentAssistApiClient of(String scheme, String host, int port, String apiPath, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
        return new Impl(scheme, host, port, apiPath, httpClient, requestInterceptors);
    }

    /**
     * Starts a Builder with no interceptors; the base path can still be replaced and interceptors
     * appended before build.
     */
    static Builder builder(String scheme, String host, int port, String apiPath, CloseableHttpClient httpClient) {
        return new Builder(scheme, host, port, apiPath, httpClient);
    }

    /**
     * Holds the same six values Impl needs; all required arguments are null-checked in its
     * constructor, so build cannot fail for a missing value.
     */
    class Builder {

        private String protocol;

        private String host;

        private int port;

        private String path;

        private CloseableHttpClient httpClient;

        /**
         * Interceptors accumulate across calls in the order they were added, which is the order
         * execute later applies them.
         */
        private List<RequestInterceptor> interceptors;

        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // Starts empty, so a client built without interceptors sends each request exactly as
            // execute creates it.
            this.interceptors = new ArrayList<>();
        }

        /**
         * Replaces the base path given to the constructor; execute later appends endpoint suffixes
         * such as /listSchemas to it with no separator added.
         */
        public Builder withPath(String apiPath) {
            this.path = Objects.requireNonNull(apiPath);
            return this;
        }

        /**
         * Appends to any interceptors already added, keeping call order; passing the same
         * interceptor twice makes it run twice on every request.
         */
        public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * List form of the same append; a null list makes addAll throw NullPointerException.
         */
        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Impl copies the builder's current list, so interceptors added after this call affect
         * only later builds.
         */
        public DataQueryContentAssistApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * Convenience form: returns the decoded value, or null where getValue is empty, for example
     * when a 2xx reply carried no entity; non-2xx statuses and I/O failures still throw
     * ApiException.
     */
    default ValidationResponse validateDataQuery(String dataQueryName, String namespace) throws ApiException {
        return validateDataQueryWithHttpInfo(dataQueryName, namespace).getValue().orElse(null);
    }

    /**
     * A null result here means no decoded body, which is distinct from an empty list returned by
     * the service.
     */
    default List<ExpressionContext> getDataQueryExpressionContexts(String dataQueryName, List<String> paths, String namespace) throws ApiException {
        return getDataQueryExpressionContextsWithHttpInfo(dataQueryName, paths, namespace).getValue().orElse(null);
    }

    default ResultSet populateDataQueryOutputFields(String dataQueryName, String outputName, String namespace) throws ApiException {
        return populateDataQueryOutputFieldsWithHttpInfo(dataQueryName, outputName, namespace).getValue().orElse(null);
    }

    /**
     * The generated source is the decoded body, read through the mapper as a String rather than
     * copied as raw bytes.
     */
    default String generateJavaFromDataQuery(String dataQueryName, String namespace) throws ApiException {
        return generateJavaFromDataQueryWithHttpInfo(dataQueryName, namespace).getValue().orElse(null);
    }

    default List<String> completeDataQueryClass(String className, String dataQueryName, String namespace) throws ApiException {
        return completeDataQueryClassWithHttpInfo(className, dataQueryName, namespace).getValue().orElse(null);
    }

    default ValidationResponse validateSharedGraph(String name, String namespace) throws ApiException {
        return validateSharedGraphWithHttpInfo(name, namespace).getValue().orElse(null);
    }

    default List<ExpressionContext> getSharedGraphExpressionContexts(String name, List<String> paths, String namespace) throws ApiException {
        return getSharedGraphExpressionContextsWithHttpInfo(name, paths, namespace).getValue().orElse(null);
    }

    default List<String> completeSharedGraphClass(String className, String sharedGraphName, String namespace) throws ApiException {
        return completeSharedGraphClassWithHttpInfo(className, sharedGraphName, namespace).getValue().orElse(null);
    }

    default List<String> completeIndexUnitClass(String className, String indexUnitName, String namespace) throws ApiException {
        return completeIndexUnitClassWithHttpInfo(className, indexUnitName, namespace).getValue().orElse(null);
    }

    default DataModelClass describeClass(String indexUnitName, String className, String namespace) throws ApiException {
        return describeClassWithHttpInfo(indexUnitName, className, namespace).getValue().orElse(null);
    }

    /**
     * Takes only the namespace, so the request body is a one-entry object.
     */
    default List<String> listSchemas(String namespace) throws ApiException {
        return listSchemasWithHttpInfo(namespace).getValue().orElse(null);
    }

    default List<String> listIndexUnits(String namespace) throws ApiException {
        return listIndexUnitsWithHttpInfo(namespace).getValue().orElse(null);
    }

    /**
     * Abstract contract that Impl fills in; each call returns the reply headers together with the
     * decoded value.
     */
    ApiResponse<ValidationResponse> validateDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException;

    ApiResponse<List<ExpressionContext>> getDataQueryExpressionContextsWithHttpInfo(String dataQueryName, List<String> paths, String namespace) throws ApiException;

    ApiResponse<ResultSet> populateDataQueryOutputFieldsWithHttpInfo(String dataQueryName, String outputName, String namespace) throws ApiException;

    ApiResponse<String> generateJavaFromDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException;

    ApiResponse<List<String>> completeDataQueryClassWithHttpInfo(String className, String dataQueryName, String namespace) throws ApiException;

    ApiResponse<ValidationResponse> validateSharedGraphWithHttpInfo(String name, String namespace) throws ApiException;

    ApiResponse<List<ExpressionContext>> getSharedGraphExpressionContextsWithHttpInfo(String name, List<String> paths, String namespace) throws ApiException;

    ApiResponse<List<String>> completeSharedGraphClassWithHttpInfo(String className, String sharedGraphName, String namespace) throws ApiException;

    ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(String className, String indexUnitName, String namespace) throws ApiException;

    ApiResponse<DataModelClass> describeClassWithHttpInfo(String indexUnitName, String className, String namespace) throws ApiException;

    ApiResponse<List<String>> listSchemasWithHttpInfo(String namespace) throws ApiException;

    ApiResponse<List<String>> listIndexUnitsWithHttpInfo(String namespace) throws ApiException;

    /**
     * All fields are final and set once in the constructor; the single mapper both serializes
     * request parameters in execute and decodes every response body in readAnswer.
     */
    class Impl implements DataQueryContentAssistApiClient {

        private final String protocol;

        private final String host;

        private final int port;

        private final String path;

        private final CloseableHttpClient httpClient;

        /**
         * Created per client instance rather than supplied by the caller, so every Impl has its
         * own mapper.
         */
        private final ObjectMapper mapper;

        /**
         * Private copy of the interceptors, applied in list order to every outgoing request.
         */
        private final List<RequestInterceptor> requestInterceptors;

        private Impl(String scheme, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
            this.protocol = Objects.requireNonNull(scheme);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // Copying detaches the client from the caller's list; a null list throws
            // NullPointerException here.
            this.requestInterceptors = new ArrayList<>(requestInterceptors);
            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        /**
         * Sends dataQueryName and namespace to /validateDataQuery and decodes the reply as a
         * ValidationResponse.
         */
        @Override
        public ApiResponse<ValidationResponse> validateDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("dataQueryName", dataQueryName);
            parameters.put("namespace", namespace);

            // The response is closed when this block exits, so the body must be read by readAnswer
            // before returning, as it is here.
            try (CloseableHttpResponse response = execute("/validateDataQuery", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                // Integer division groups statuses by hundreds: 200 and 204 give 2 and pass, while
                // 302 gives 3 and 404 gives 4, and both of those throw.
                if (code / 100 != 2) {
                    // The error body is decoded through the same mapper as a String; if the reply
                    // has no entity, the exception carries the status with a null body.
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                // Flattens headers into a name-to-value map; when a name repeats, only the last
                // value is kept, so two Set-Cookie headers leave only the second.
                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                // When a 2xx reply has no entity, readAnswer returns null and that null is what ok
                // receives.
                return ApiResponse.<ValidationResponse>builder().headers(headers).ok(readAnswer(response, ValidationResponse.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * The paths list is sent as a single value under the key paths, next to the query name and
         * namespace.
         */
        @Override
        public ApiResponse<List<ExpressionContext>> getDataQueryExpressionContextsWithHttpInfo(String dataQueryName, List<String> paths, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("dataQueryName", dataQueryName);
            parameters.put("paths", paths);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/getDataQueryExpressionContexts", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                // Decoded with the raw List class, so the elements are whatever objects the mapper
                // builds for a List target; the ExpressionContext type argument is not checked at
                // this point.
                return ApiResponse.<List<ExpressionContext>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Adds outputName to the query name and namespace and decodes the reply into a ResultSet.
         */
        @Override
        public ApiResponse<ResultSet> populateDataQueryOutputFieldsWithHttpInfo(String dataQueryName, String outputName, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("dataQueryName", dataQueryName);
            parameters.put("outputName", outputName);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/populateDataQueryOutputFields", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<ResultSet>builder().headers(headers).ok(readAnswer(response, ResultSet.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same two parameters as validateDataQuery, but a different endpoint and a String result.
         */
        @Override
        public ApiResponse<String> generateJavaFromDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("dataQueryName", dataQueryName);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/generateJavaFromDataQuery", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<String>builder().headers(headers).ok(readAnswer(response, String.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * The className argument is sent under the key source, not className; changing that key
         * changes what the service receives.
         */
        @Override
        public ApiResponse<List<String>> completeDataQueryClassWithHttpInfo(String className, String dataQueryName, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("source", className);
            parameters.put("dataQueryName", dataQueryName);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/completeDataQueryClass", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * The name argument is sent under the key graphName.
         */
        @Override
        public ApiResponse<ValidationResponse> validateSharedGraphWithHttpInfo(String name, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("graphName", name);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/validateSharedGraph", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<ValidationResponse>builder().headers(headers).ok(readAnswer(response, ValidationResponse.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Uses the same graphName key as validateSharedGraph, plus the paths list.
         */
        @Override
        public ApiResponse<List<ExpressionContext>> getSharedGraphExpressionContextsWithHttpInfo(String name, List<String> paths, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("graphName", name);
            parameters.put("paths", paths);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/getSharedGraphExpressionContexts", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<ExpressionContext>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * className goes under source, and the graph name goes under sharedGraphName rather than
         * the graphName key used by the two shared-graph methods above.
         */
        @Override
        public ApiResponse<List<String>> completeSharedGraphClassWithHttpInfo(String className, String sharedGraphName, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("source", className);
            parameters.put("sharedGraphName", sharedGraphName);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/completeSharedGraphClass", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * The index unit name is sent under the key indexUnit, and className again under source.
         */
        @Override
        public ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(String className, String indexUnitName, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("source", className);
            parameters.put("indexUnit", indexUnitName);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/completeIndexUnitClass", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * The arguments come in the order index unit then class, the reverse of
         * completeIndexUnitClass, and className is sent under className rather than source.
         */
        @Override
        public ApiResponse<DataModelClass> describeClassWithHttpInfo(String indexUnitName, String className, String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("indexUnit", indexUnitName);
            parameters.put("className", className);
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/describeClass", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<DataModelClass>builder().headers(headers).ok(readAnswer(response, DataModelClass.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * The body holds only namespace.
         */
        @Override
        public ApiResponse<List<String>> listSchemasWithHttpInfo(String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/listSchemas", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Sends the same body as listSchemas; only the endpoint differs.
         */
        @Override
        public ApiResponse<List<String>> listIndexUnitsWithHttpInfo(String namespace) throws ApiException {

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/listIndexUnits", parameters)) {

                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headersArray = response.getAllHeaders();
                for (Header header : headersArray) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Builds the URL and JSON body, lets the interceptors act on the request, and sends it;
         * the caller owns the returned response and must close it.
         */
        private CloseableHttpResponse execute(String path, Map<String, Object> parameters) throws IOException, ApiException {

            URIBuilder uriBuilder = new URIBuilder();
            uriBuilder.setScheme(protocol);
            uriBuilder.setHost(host);
            uriBuilder.setPort(port);
            // Plain string concatenation: base /assist plus /listSchemas gives
            // /assist/listSchemas, while a base ending in a slash would give a double slash.
            uriBuilder.setPath(this.path + path);

            HttpPost httpEntity = new HttpPost(uriBuilder.toString());

            // A body is written only for a non-empty map; every caller in this class puts at least
            // namespace, so every request shown here has one.
            if (parameters.size() > 0) {
                StringWriter writer = new StringWriter();

                boolean first = true;
                writer.append("{");
                // HashMap iteration order decides the key order in the body, so it need not match
                // the order of the put calls.
                for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                    if (!first) {
                        writer.append(",");
                    }
                    // Keys are written between quotes without escaping; all keys come from fixed
                    // literals in this class.
                    writer.append("\"").append(entry.getKey()).append("\"").append(":");
                    // The mapper appends each value's serialized form straight into the same
                    // writer after the colon, so a list such as paths becomes one nested value.
                    mapper.serialize(writer, entry.getValue());
                    // The flag flips after the first entry, so commas go only between entries: two
                    // entries give {"a":x,"b":y}.
                    first = false;
                }
                writer.append("}");

                // The charset is passed explicitly so the body is encoded as UTF-8.
                httpEntity.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
            }

            // Set even when there is no body, and before the interceptors run, so they can see or
            // override it.
            httpEntity.setHeader("Content-Type", "application/json");

            // One fresh context per request, shared by every interceptor and by the final execute
            // call.
            HttpClientContext context = HttpClientContext.create();

            HttpUriRequest request = httpEntity;

            // Let each interceptor decorate or replace the request
            for (RequestInterceptor interceptor : requestInterceptors) {
                // Each interceptor receives the previous one's result, and the last result is what
                // gets sent; the original HttpPost can be replaced entirely.
                request = interceptor.intercept(request, context);
            }

            // The response is returned unread; the status check, header copy and body decoding all
            // happen in the calling method.
            return httpClient.execute(request, context);
        }

        /**
         * Returns null when the response carries no entity. The content stream is closed here,
         * before the enclosing response is closed by the caller.
         */
        private <T> T readAnswer(HttpResponse response, Class<T> type) throws IOException {
            if (response.getEntity() == null) {
                return null;
            }
            try (InputStream is = response.getEntity().getContent()) {
                // The same decoding path handles error bodies, read as String, and success bodies,
                // read as the endpoint's result type.
                return mapper.deserialize(is, type);
            }
        }
    }
}
