/*
 * Calls a remote data fusion service over HTTP POST, one endpoint per operation, and turns each
 * reply into a typed result or an ApiException. Callers get a client from of or from the Builder;
 * both create Impl with the scheme, host, port, base path, a shared HTTP client and an ordered
 * list of request interceptors. Each WithHttpInfo method sends its arguments through execute,
 * which encodes them as a JSON array, runs the interceptors and sends the request. The method then
 * rejects any non-2xx status, copies the headers, and decodes the body with readAnswer or with a
 * BodyHandler the caller supplies. The default methods without the suffix unwrap that response to
 * its value alone.
 */
package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.introspection.IntrospectedType;
import com.dalvaza.apollo.dataquery.introspection.IntrospectionResponse;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.request.IntrospectionRequest;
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

public interface DataFusionApiClient {
    /**
     * Impl copies the given interceptor list, so later changes to the caller's list don't reach
     * the client; a null list fails in that copy.
     */
    static DataFusionApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
        return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
    }

    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }

    /**
     * Collects settings before building; the constructor rejects null for the required values and
     * starts with an empty interceptor list.
     */
    class Builder {
        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        private List<RequestInterceptor> requestInterceptors;

        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            this.requestInterceptors = new ArrayList<>();
        }

        /**
         * Replaces the base path given to the constructor; it is later joined to each endpoint
         * name, so "/v1" gives "/v1/executeAdHoc".
         */
        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends rather than replaces, so calling with a and then with b leaves the order a, b,
         * which is the order execute applies them in.
         */
        public Builder withRequestInterceptors(RequestInterceptor... requestInterceptors) {
            this.requestInterceptors.addAll(Arrays.asList(requestInterceptors));
            return this;
        }

        public Builder withRequestInterceptors(List<RequestInterceptor> requestInterceptors) {
            this.requestInterceptors.addAll(requestInterceptors);
            return this;
        }

        /**
         * Every client built from this builder shares the one CloseableHttpClient passed to its
         * constructor.
         */
        public DataFusionApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
        }
    }

    /**
     * Each default method delegates to its WithHttpInfo counterpart and drops the headers; an
     * absent value comes back as null rather than as an exception.
     */
    default <T> T executeAdHoc(DataFusion fusion, ExecutionRequest request, BodyHandler<T> bodyHandler) throws ApiException {
        return executeAdHocWithHttpInfo(fusion, request, bodyHandler).getValue().orElse(null);
    }

    default IntrospectionResponse introspectDataFusion(DataFusion fusion, IntrospectionRequest request) throws ApiException {
        return introspectDataFusionWithHttpInfo(fusion, request).getValue().orElse(null);
    }

    default ResultSet populateOutputFields(DataFusion fusion, String field) throws ApiException {
        return populateOutputFieldsWithHttpInfo(fusion, field).getValue().orElse(null);
    }

    default ValidationResponse validateDataFusion(DataFusion fusion) throws ApiException {
        return validateDataFusionWithHttpInfo(fusion).getValue().orElse(null);
    }

    default List<IntrospectedType> getDataFusionColumnTypes(DataFusion fusion) throws ApiException {
        return getDataFusionColumnTypesWithHttpInfo(fusion).getValue().orElse(null);
    }

    default List<ExpressionContext> getExpressionContexts(DataFusion fusion, List<String> names) throws ApiException {
        return getExpressionContextsWithHttpInfo(fusion, names).getValue().orElse(null);
    }

    <T> ApiResponse<T> executeAdHocWithHttpInfo(DataFusion fusion, ExecutionRequest request, BodyHandler<T> bodyHandler) throws ApiException;

    ApiResponse<IntrospectionResponse> introspectDataFusionWithHttpInfo(DataFusion fusion, IntrospectionRequest request) throws ApiException;

    ApiResponse<ResultSet> populateOutputFieldsWithHttpInfo(DataFusion fusion, String field) throws ApiException;

    ApiResponse<ValidationResponse> validateDataFusionWithHttpInfo(DataFusion fusion) throws ApiException;

    ApiResponse<List<IntrospectedType>> getDataFusionColumnTypesWithHttpInfo(DataFusion fusion) throws ApiException;

    ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(DataFusion fusion, List<String> names) throws ApiException;

    String host();

    /**
     * All fields are final and set once in the constructor; each call builds its own request and
     * its own client context.
     */
    class Impl implements DataFusionApiClient {
        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // The copy keeps this client's interceptors fixed even if the builder's list gains
            // more after build.
            this.requestInterceptors = new ArrayList<>(requestInterceptors);
            // Each client has its own mapper, used both to encode the arguments and to decode the
            // replies.
            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        @Override
        public <T> ApiResponse<T> executeAdHocWithHttpInfo(DataFusion fusion, ExecutionRequest request, BodyHandler<T> bodyHandler) throws ApiException {
            try {
                // Both try-with-resources blocks close around the response, so it stays open until
                // the body handler has returned.
                try (CloseableHttpResponse response = execute("/executeAdHoc", new Object[]{fusion, request});) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    // Integer division keeps only the hundreds digit: 200 and 204 give 2 and pass,
                    // while 302 gives 3 and 404 gives 4 and throw, carrying the body text, or null
                    // when there is no body.
                    if (statusCode / 100 != 2)
                        throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                    Map<String, String> headers = new HashMap<>();
                    // Header names that repeat collapse into one entry, and the last value read
                    // wins.
                    for (Header h : response.getAllHeaders())
                        headers.put(h.getName(), h.getValue());
                    // A reply with no entity still reaches the handler, as an empty stream; the
                    // stream is closed right after handle returns, so the handler must read all it
                    // needs before returning.
                    try (InputStream is = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent();) {
                        return ApiResponse.<T>builder()
                                .headers(headers)
                                .ok(bodyHandler.handle(response, is));
                    }
                }
            } catch (IOException e) {
                // I/O failures from sending, reading or closing are wrapped in ApiException, so
                // callers handle a single exception type.
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<IntrospectionResponse> introspectDataFusionWithHttpInfo(DataFusion fusion, IntrospectionRequest request) throws ApiException {
            try {
                // Follows the same status and header steps as executeAdHocWithHttpInfo, but the
                // body is decoded by readAnswer, which closes its own stream.
                try (CloseableHttpResponse response = execute("/introspectDataFusion", new Object[]{fusion, request});) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    if (statusCode / 100 != 2)
                        throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                    Map<String, String> headers = new HashMap<>();
                    for (Header h : response.getAllHeaders())
                        headers.put(h.getName(), h.getValue());
                    return ApiResponse.<IntrospectionResponse>builder()
                            .headers(headers)
                            .ok(readAnswer(response, IntrospectionResponse.class));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<ResultSet> populateOutputFieldsWithHttpInfo(DataFusion fusion, String field) throws ApiException {
            try {
                // The field name is sent as the second element of the argument array, after the
                // fusion.
                try (CloseableHttpResponse response = execute("/populateOutputFields", new Object[]{fusion, field});) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    if (statusCode / 100 != 2)
                        throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                    Map<String, String> headers = new HashMap<>();
                    for (Header h : response.getAllHeaders())
                        headers.put(h.getName(), h.getValue());
                    return ApiResponse.<ResultSet>builder()
                            .headers(headers)
                            .ok(readAnswer(response, ResultSet.class));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<ValidationResponse> validateDataFusionWithHttpInfo(DataFusion fusion) throws ApiException {
            try {
                // Sends a one-element array that holds only the fusion.
                try (CloseableHttpResponse response = execute("/validateDataFusion", new Object[]{fusion});) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    if (statusCode / 100 != 2)
                        throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                    Map<String, String> headers = new HashMap<>();
                    for (Header h : response.getAllHeaders())
                        headers.put(h.getName(), h.getValue());
                    return ApiResponse.<ValidationResponse>builder()
                            .headers(headers)
                            .ok(readAnswer(response, ValidationResponse.class));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<IntrospectedType>> getDataFusionColumnTypesWithHttpInfo(DataFusion fusion) throws ApiException {
            try {
                try (CloseableHttpResponse response = execute("/getDataFusionColumnTypes", new Object[]{fusion});) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    if (statusCode / 100 != 2)
                        throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                    Map<String, String> headers = new HashMap<>();
                    for (Header h : response.getAllHeaders())
                        headers.put(h.getName(), h.getValue());
                    return ApiResponse.<List<IntrospectedType>>builder()
                            .headers(headers)
                            .ok(readAnswer(response, List.class));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(DataFusion fusion, List<String> names) throws ApiException {
            try {
                // The names list goes as the second array element, so the server receives the
                // fusion first and the names second.
                try (CloseableHttpResponse response = execute("/getExpressionContexts", new Object[]{fusion, names});) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    if (statusCode / 100 != 2)
                        throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                    Map<String, String> headers = new HashMap<>();
                    for (Header h : response.getAllHeaders())
                        headers.put(h.getName(), h.getValue());
                    return ApiResponse.<List<ExpressionContext>>builder()
                            .headers(headers)
                            .ok(readAnswer(response, List.class));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Returns the open response; each caller here closes it with try-with-resources.
         */
        private CloseableHttpResponse execute(String path, Object[] args) throws IOException, ApiException {
            URIBuilder uriBuilder = new URIBuilder();
            uriBuilder.setScheme(this.protocol);
            uriBuilder.setHost(this.host);
            uriBuilder.setPort(this.port);
            // The endpoint name is appended to the base path with no separator added, so "/api"
            // plus "/validateDataFusion" gives "/api/validateDataFusion"; a base path ending in a
            // slash would double it.
            uriBuilder.setPath(this.path + path);
            HttpPost request = new HttpPost(uriBuilder.toString());
            // Every caller here passes at least one argument; with none, the request would go out
            // without a body.
            if (args.length > 0) {
                // arguments are sent as a JSON array
                StringWriter sw = new StringWriter();
                sw.append("[");
                // For fusion and request the body becomes "[<fusion JSON>,<request JSON>]", with a
                // comma written only before the second and later elements.
                for (int i = 0; i < args.length; i++) {
                    if (i > 0)
                        sw.append(",");
                    mapper.serialize(sw, args[i]);
                }
                sw.append("]");
                // The body text is encoded as UTF-8 explicitly rather than in the platform
                // default.
                request.setEntity(new StringEntity(sw.toString(), StandardCharsets.UTF_8));
            }
            // The JSON content type is set even when no body was attached.
            request.setHeader("Content-Type", "application/json");
            HttpClientContext context = HttpClientContext.create();
            HttpUriRequest req = request;
            // Interceptors run in list order, and each gets the request returned by the one
            // before, so it may wrap or replace it; the first sees the plain HttpPost.
            for (RequestInterceptor i : requestInterceptors) {
                req = i.intercept(req, context);
            }
            // The context handed to the interceptors also goes to the client, so attributes they
            // store there apply to this execution.
            return httpClient.execute(req, context);
        }

        private <T> T readAnswer(HttpResponse response, Class<T> clazz) throws IOException {
            // A reply without an entity yields null instead of a decode attempt.
            if (response.getEntity() == null)
                return null;
            // The content stream is closed once decoding ends, whether it succeeds or throws.
            try (InputStream is = response.getEntity().getContent();) {
                return mapper.deserialize(is, clazz);
            }
        }
    }
}
