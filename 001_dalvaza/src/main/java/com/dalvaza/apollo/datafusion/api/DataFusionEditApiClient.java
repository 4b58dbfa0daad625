/*
 * Defines a client that sends each data-fusion editing request as a JSON POST to one fixed host
 * and base path and decodes the JSON reply. Each operation has a plain default method that unwraps
 * the value from its WithHttpInfo counterpart. Impl implements every WithHttpInfo method the same
 * way: it collects named inputs in a map, passes them with an operation suffix to execute, rejects
 * non-2xx statuses, copies the headers and decodes the body through readAnswer. execute builds the
 * URL and serializes the map into one JSON object. It then passes the request through the
 * interceptors in order before the shared HTTP client sends it. Builder gathers the same settings
 * as the static of factory, and lets interceptors be added over several calls.
 */
package com.dalvaza.apollo.datafusion.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.datafusion.JoinColumns;
import com.dalvaza.apollo.datafusion.OperationConfiguration;
import com.dalvaza.apollo.datafusion.request.PreviewRequest;
import com.dalvaza.apollo.datafusion.request.ReferenceAttribute;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.introspection.IntrospectedType;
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
 * Both static factories return an Impl, so every instance obtained through them shares the request
 * flow implemented there.
 */
public interface DataFusionEditApiClient {
    /**
     * Passes the interceptor list straight to Impl, which copies it, so later changes to the
     * caller's list do not reach the client; a null list fails in that copy with a
     * NullPointerException.
     */
    static DataFusionEditApiClient of(String protocol, String host, int port, String path, CloseableHttpClient client, List<RequestInterceptor> interceptors) {
        return new Impl(protocol, host, port, path, client, interceptors);
    }

    /**
     * The builder starts with no interceptors, and no client exists until build is called.
     */
    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient client) {
        return new Builder(protocol, host, port, path, client);
    }

    /**
     * Returns the host given at construction, unchanged; port and path are not part of it.
     */
    String host();

    /**
     * Each plain method like this one discards the response headers and returns only the decoded
     * value, or null when that value is absent; non-2xx statuses and I/O failures still surface as
     * ApiException.
     */
    default ResultSet populateOutputFields(DataFusion dataFusion, String view, String namespace) throws ApiException {
        return populateOutputFieldsWithHttpInfo(dataFusion, view, namespace).getValue().orElse(null);
    }

    /**
     * The view argument is sent under the JSON key outputName, alongside dataFusion and namespace.
     */
    ApiResponse<ResultSet> populateOutputFieldsWithHttpInfo(DataFusion dataFusion, String view, String namespace) throws ApiException;

    /**
     * The configuration list is sent under the key operationConfigurations, and the reply is
     * decoded as a list.
     */
    default List<OperationConfiguration> populateOperationConfiguration(DataFusion dataFusion, List<OperationConfiguration> java, String namespace) throws ApiException {
        return populateOperationConfigurationWithHttpInfo(dataFusion, java, namespace).getValue().orElse(null);
    }

    ApiResponse<List<OperationConfiguration>> populateOperationConfigurationWithHttpInfo(DataFusion dataFusion, List<OperationConfiguration> java, String namespace) throws ApiException;

    /**
     * No decoding happens for this call: the handler decides how the raw body becomes T, so the
     * caller can read it as a stream.
     */
    default <T> T previewDataFusion(DataFusion dataFusion, PreviewRequest previewRequest, String namespace, BodyHandler<T> handler) throws ApiException {
        return previewDataFusionWithHttpInfo(dataFusion, previewRequest, namespace, handler).getValue().orElse(null);
    }

    <T> ApiResponse<T> previewDataFusionWithHttpInfo(DataFusion dataFusion, PreviewRequest previewRequest, String namespace, BodyHandler<T> handler) throws ApiException;

    /**
     * The request body holds only the fusion and the namespace.
     */
    default ValidationResponse validateDataFusion(DataFusion dataFusion, String namespace) throws ApiException {
        return validateDataFusionWithHttpInfo(dataFusion, namespace).getValue().orElse(null);
    }

    ApiResponse<ValidationResponse> validateDataFusionWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException;

    default List<IntrospectedType> getDataFusionColumnTypes(DataFusion dataFusion, String namespace) throws ApiException {
        return getDataFusionColumnTypesWithHttpInfo(dataFusion, namespace).getValue().orElse(null);
    }

    ApiResponse<List<IntrospectedType>> getDataFusionColumnTypesWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException;

    /**
     * The path argument is sent under the key path, next to the fusion and namespace.
     */
    default List<IntrospectedType> getDataFusionOperationColumnTypes(DataFusion dataFusion, String path, String namespace) throws ApiException {
        return getDataFusionOperationColumnTypesWithHttpInfo(dataFusion, path, namespace).getValue().orElse(null);
    }

    ApiResponse<List<IntrospectedType>> getDataFusionOperationColumnTypesWithHttpInfo(DataFusion dataFusion, String path, String namespace) throws ApiException;

    /**
     * The operations list is sent under the key paths.
     */
    default List<ExpressionContext> getExpressionContexts(DataFusion dataFusion, List<String> operations, String namespace) throws ApiException {
        return getExpressionContextsWithHttpInfo(dataFusion, operations, namespace).getValue().orElse(null);
    }

    ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(DataFusion dataFusion, List<String> operations, String namespace) throws ApiException;

    /**
     * className goes out under the key source and tag under the key indexUnit.
     */
    default List<String> completeIndexUnitClass(String className, String tag, String namespace) throws ApiException {
        return completeIndexUnitClassWithHttpInfo(className, tag, namespace).getValue().orElse(null);
    }

    ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(String className, String tag, String namespace) throws ApiException;

    /**
     * Sends only the namespace, so the body is a one-field JSON object.
     */
    default List<String> listIndexUnits(String namespace) throws ApiException {
        return listIndexUnitsWithHttpInfo(namespace).getValue().orElse(null);
    }

    ApiResponse<List<String>> listIndexUnitsWithHttpInfo(String namespace) throws ApiException;

    /**
     * leftViewName is sent as columnName, the right-hand fusion as dataFusion and rightAttribute
     * as right.
     */
    default JoinColumns generateJoinColumns(String leftViewName, DataFusion right, ReferenceAttribute rightAttribute, String namespace) throws ApiException {
        return generateJoinColumnsWithHttpInfo(leftViewName, right, rightAttribute, namespace).getValue().orElse(null);
    }

    ApiResponse<JoinColumns> generateJoinColumnsWithHttpInfo(String leftViewName, DataFusion right, ReferenceAttribute rightAttribute, String namespace) throws ApiException;

    class Builder {
        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        /**
         * Grows with each withRequestInterceptors call; duplicates are kept, so adding the same
         * interceptor twice runs it twice on every request.
         */
        private List<RequestInterceptor> interceptors;

        /**
         * A null protocol, host, path or client fails here with a NullPointerException rather than
         * later when a request is built.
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
         * Replaces the base path. Each operation suffix such as /listIndexUnits is appended to it
         * with no slash added or removed.
         */
        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends after any interceptors already added, keeping the given order; that order is the
         * order in which they process each request.
         */
        public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * Same as the varargs form; a null list throws a NullPointerException from addAll.
         */
        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Impl copies the interceptor list, so the builder can keep being changed and built again
         * without affecting clients already built.
         */
        public DataFusionEditApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * Its settings are fixed at construction; each call builds its own request, body and client
     * context.
     */
    class Impl implements DataFusionEditApiClient {
        private final String protocol;
        private final String host;
        private final int port;
        private final String path;

        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;

        /**
         * This one mapper writes every request value and decodes every response body for the
         * client.
         */
        private final ObjectMapper mapper;

        private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);

            this.httpClient = Objects.requireNonNull(httpClient);
            // Copied so that the caller's list cannot change the interceptors afterward.
            this.requestInterceptors = new ArrayList<>(requestInterceptors);

            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        /**
         * Shows the flow every WithHttpInfo method here follows. The response is closed by
         * try-with-resources on every path. A status outside 200 to 299 becomes an ApiException
         * carrying the code and the decoded error body. An IOException from sending or reading is
         * wrapped in ApiException. For example, 204 gives 204 / 100 = 2 and passes, while 302
         * gives 3 and throws.
         */
        @Override
        public ApiResponse<ResultSet> populateOutputFieldsWithHttpInfo(DataFusion dataFusion, String view, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("dataFusion", dataFusion);
            inputs.put("outputName", view);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/populateOutputFields", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                // The ApiException thrown here is not caught by the IOException handler below. If
                // reading the error body itself fails, the caller sees that wrapped IOException
                // instead of the status code.
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                // Headers are flattened into a map keyed by name, so when a name repeats, as with
                // two Set-Cookie lines, only the last value is kept.
                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                // readAnswer returns null when the response has no entity, so a 2xx reply without
                // a body yields a null value.
                return ApiResponse.<ResultSet>builder().headers(headers).ok(readAnswer(response, ResultSet.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same flow as populateOutputFieldsWithHttpInfo; the body is decoded with the raw List
         * class and returned under the declared element type.
         */
        @Override
        public ApiResponse<List<OperationConfiguration>> populateOperationConfigurationWithHttpInfo(DataFusion dataFusion, List<OperationConfiguration> operationConfigurations, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("dataFusion", dataFusion);
            inputs.put("operationConfigurations", operationConfigurations);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/populateOperationConfiguration", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<List<OperationConfiguration>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Unlike the other methods, this one does not decode the body itself; the handler receives
         * the response together with an open content stream.
         */
        @Override
        public <T> ApiResponse<T> previewDataFusionWithHttpInfo(DataFusion dataFusion, PreviewRequest previewRequest, String namespace, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("dataFusion", dataFusion);
            inputs.put("previewRequest", previewRequest);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/previewDataFusion", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                // With no entity, the handler gets an empty stream instead of null. The stream
                // closes as soon as handle returns, so the handler must finish reading before
                // returning and must not keep the stream.
                try (InputStream stream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(response, stream));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same flow as populateOutputFieldsWithHttpInfo, decoding the body into a
         * ValidationResponse.
         */
        @Override
        public ApiResponse<ValidationResponse> validateDataFusionWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("dataFusion", dataFusion);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/validateDataFusion", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<ValidationResponse>builder().headers(headers).ok(readAnswer(response, ValidationResponse.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same flow as populateOutputFieldsWithHttpInfo, with a list decoded through the raw List
         * class.
         */
        @Override
        public ApiResponse<List<IntrospectedType>> getDataFusionColumnTypesWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("dataFusion", dataFusion);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/getDataFusionColumnTypes", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<List<IntrospectedType>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same as getDataFusionColumnTypesWithHttpInfo, except that the path argument is also sent
         * and the operation suffix differs.
         */
        @Override
        public ApiResponse<List<IntrospectedType>> getDataFusionOperationColumnTypesWithHttpInfo(DataFusion dataFusion, String path, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("dataFusion", dataFusion);
            inputs.put("path", path);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/getDataFusionOperationColumnTypes", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<List<IntrospectedType>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same flow again; the operation names travel under the key paths.
         */
        @Override
        public ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(DataFusion dataFusion, List<String> operations, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("dataFusion", dataFusion);
            inputs.put("paths", operations);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/getExpressionContexts", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<List<ExpressionContext>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same flow; this request carries no DataFusion.
         */
        @Override
        public ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(String className, String tag, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("source", className);
            inputs.put("indexUnit", tag);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/completeIndexUnitClass", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same flow, with namespace as the only input.
         */
        @Override
        public ApiResponse<List<String>> listIndexUnitsWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/listIndexUnits", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Same flow, decoding the body into a JoinColumns.
         */
        @Override
        public ApiResponse<JoinColumns> generateJoinColumnsWithHttpInfo(String leftViewName, DataFusion right, ReferenceAttribute rightViewAttribute, String namespace) throws ApiException {
            Map<String, Object> inputs = new HashMap<>();
            inputs.put("columnName", leftViewName);
            inputs.put("dataFusion", right);
            inputs.put("right", rightViewAttribute);
            inputs.put("namespace", namespace);

            try (CloseableHttpResponse response = execute("/generateJoinColumns", inputs)) {
                int code = response.getStatusLine().getStatusCode();
                if (code / 100 != 2) {
                    throw new ApiException(code, response.getEntity() == null ? null : readAnswer(response, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                Header[] headerArray = response.getAllHeaders();
                for (Header h : headerArray) {
                    headers.put(h.getName(), h.getValue());
                }

                return ApiResponse.<JoinColumns>builder().headers(headers).ok(readAnswer(response, JoinColumns.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Builds the URL from scheme, host, port and base path plus the operation suffix. For
         * example, a base path of /edit and the operation /listIndexUnits give the request path
         * /edit/listIndexUnits. The caller owns the returned response and must close it, as every
         * method above does.
         */
        private CloseableHttpResponse execute(String operation, Map<String, Object> inputs) throws IOException, ApiException {
            URIBuilder builder = new URIBuilder();
            builder.setScheme(protocol);
            builder.setHost(host);
            builder.setPort(port);
            builder.setPath(path + operation);

            HttpPost httpPost = new HttpPost(builder.toString());
            // Every caller here puts at least namespace into the map, so a body is always sent. An
            // empty map would produce a POST with no entity, still labelled as JSON.
            if (inputs.size() > 0) {
                StringWriter w = new StringWriter();

                // The outer object is written by hand and each value by the mapper, giving for
                // example {"namespace":…,"outputName":…}. The field order follows HashMap
                // iteration, not the order of the put calls.
                w.append("{");
                boolean first = true;
                for (Map.Entry<String, Object> e : inputs.entrySet()) {
                    // The first flag puts a comma before every entry except the first.
                    if (!first) {
                        w.append(",");
                    }
                    w.append("\"").append(e.getKey()).append("\"").append(":");
                    mapper.serialize(w, e.getValue());
                    first = false;
                }
                w.append("}");

                httpPost.setEntity(new StringEntity(w.toString(), StandardCharsets.UTF_8));
            }
            // Set before the interceptors run, so they see this header and may replace it.
            httpPost.setHeader("Content-Type", "application/json");

            // A fresh context is created for each request. All interceptors share it, and it is
            // then passed to the HTTP client, so interceptors can leave attributes for the
            // execution.
            HttpClientContext context = HttpClientContext.create();
            HttpUriRequest request = httpPost;
            // Each interceptor receives the request returned by the one before it and may wrap or
            // replace it; the last result is what gets sent.
            for (RequestInterceptor interceptor : requestInterceptors) {
                request = interceptor.intercept(request, context);
            }
            return httpClient.execute(request, context);
        }

        /**
         * Decodes the whole entity and closes its stream, or gives null when the response has none.
         */
        private <T> T readAnswer(HttpResponse response, Class<T> returnType) throws IOException {
            if (response.getEntity() == null) {
                return null;
            }
            try (InputStream input = response.getEntity().getContent()) {
                return mapper.deserialize(input, returnType);
            }
        }
    }
}
