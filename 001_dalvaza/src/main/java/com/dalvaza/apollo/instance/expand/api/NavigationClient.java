/*
 * Sends the navigationQuery operation to a remote service through Apache HttpClient. An Impl, made
 * by of or by the Builder, turns namespace, indexUnit, query and user into a JSON object. After
 * the interceptors have had their turn, it POSTs the object to path plus "/navigationQuery" and
 * passes a 2xx reply, with its headers, to the caller's BodyHandler. Other statuses and I/O
 * failures are raised as ApiException, and the given CloseableHttpClient is never closed here.
 */
package com.dalvaza.apollo.instance.expand.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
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
 * Class exposing remote Eco api methods
 */
@SuppressWarnings({ "WeakerAccess", "UnusedReturnValue" })
public interface NavigationClient {

    /**
     * Returns a NavigationClient with the given settings.
     */
    static NavigationClient of(
            final String protocol,
            final String host,
            final int port,
            final String path,
            final CloseableHttpClient ahc,
            final List<RequestInterceptor> requestInterceptors
    ) {
        // Impl copies the interceptor list, so it must be non-null. Pass an empty list for no
        // interception.
        return new Impl(protocol, host, port, path, ahc, requestInterceptors);
    }

    /**
     * Constructs a new {@link NavigationClient.Builder}
     *
     * @param protocol
     * @param host
     * @param port
     * @param path
     * @param ahc the client to use
     */
    static Builder builder(
            final String protocol,
            final String host,
            final int port,
            final String path,
            final CloseableHttpClient ahc
    ) {
        return new Builder(protocol, host, port, path, ahc);
    }

    /**
     * Allows to construct an NavigationClient by setting various optional parameters
     */
    class Builder {

        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        /**
         * Only ever appended to, so the order of withRequestInterceptors calls is the order the
         * interceptors run.
         */
        private List<RequestInterceptor> interceptors;

        public Builder(
                final String protocol,
                final String host,
                final int port,
                final String path,
                final CloseableHttpClient ahc
        ) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(ahc);
            this.interceptors = new ArrayList<>();
        }

        /**
         * Overrides the constructor's path. The value set last is the one build uses.
         */
        public Builder withPath(final String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Adds to the list already collected instead of replacing it.
         */
        public Builder withRequestInterceptors(final RequestInterceptor... interceptor) {
            this.interceptors.addAll(Arrays.asList(interceptor));
            return this;
        }

        public Builder withRequestInterceptors(final List<RequestInterceptor> interceptor) {
            this.interceptors.addAll(interceptor);
            return this;
        }

        /**
         * Impl copies the list, so this Builder can go on being changed without touching clients
         * it already built.
         */
        public NavigationClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * navigationQuery
     * @param namespace (optional)
     * @param indexUnit (optional)
     * @param query (optional)
     * @param user (optional)
     * @param bodyHandler The output body deserializer.
     * @throws ApiException if fails to make API call
     */
    default <T> T
    navigationQuery(final String namespace,
                    final String indexUnit,
                    final String query,
                    final String user,
                    final BodyHandler<T> bodyHandler) throws ApiException {
        // Returns only the body value and discards the headers. It gives null when the response
        // holds no value.
        return navigationQueryWithHttpInfo(namespace, indexUnit, query, user, bodyHandler)
                .getValue().orElse(null);
    }

    /**
     * navigationQuery
     *
     * @param namespace (optional)
     * @param indexUnit (optional)
     * @param query (optional)
     * @param user (optional)
     * @throws ApiException if fails to make API call
     */
    <T> ApiResponse<T>
    navigationQueryWithHttpInfo(final String namespace,
                                final String indexUnit,
                                final String query,
                                final String user,
                                final BodyHandler<T> bodyHandler) throws ApiException;

    /**
     * @return The configured host
     */
    String host();

    class Impl implements NavigationClient {
        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        private Impl(
                final String protocol,
                final String host,
                final int port,
                final String path,
                final CloseableHttpClient httpClient,
                final List<RequestInterceptor> requestInterceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // Copied so the client keeps the interceptors it was built with, whatever happens to
            // the caller's list.
            this.requestInterceptors = new ArrayList<>(requestInterceptors);
            this.mapper = new ObjectMapper();
        }
        /**
         *
         * {@inheritDoc}
         */
        @Override
        public String host() {
            return host;
        }

        /**
         *
         * {@inheritDoc}
         */
        @Override
        public <T> ApiResponse<T>
        navigationQueryWithHttpInfo(final String namespace,
                                    final String indexUnit,
                                    final String query,
                                    final String user,
                                    final BodyHandler<T> bodyHandler) throws ApiException {
            // fields of the JSON request body
            Map<String, Object> queryParams = new HashMap<>();
            // The four keys are always put, null or not, so the body is never omitted. Field order
            // follows HashMap and may differ from the order written here.
            queryParams.put("namespace", namespace);
            queryParams.put("indexUnit", indexUnit);
            queryParams.put("query", query);
            queryParams.put("user", user);
            // The response is closed at the end of this block, after handle returns, so the
            // handler cannot keep the stream for later reading.
            try (final CloseableHttpResponse answer = execute("/navigationQuery", queryParams)) {
                final int statusCode = answer.getStatusLine().getStatusCode();
                // Any status outside 200 to 299 fails: 201 / 100 is 2, while 500 / 100 is 5. If
                // the reply has a body, its error text goes into the ApiException.
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, answer.getEntity() == null ? null : readAnswer(answer, String.class));
                }

                final Map<String, String> resHeaders = new HashMap<>();
                // A repeated header name keeps only its last value in this map.
                for (final Header header : answer.getAllHeaders()) {
                    resHeaders.put(header.getName(), header.getValue());
                }

                // With no entity, the handler reads an empty stream, never a null one.
                try (final InputStream in = answer.getEntity() == null ? InputStream.nullInputStream() : answer.getEntity().getContent()) {
                    return ApiResponse.<T>builder().headers(resHeaders).ok(bodyHandler.handle(answer, in));
                }
            } catch (IOException e) {
                // Wraps transport and reading failures so callers deal only with ApiException.
                throw new ApiException(e);
            }
        }

        /**
         * Shapes the URL from scheme, host, port, path and operation, and serializes the
         * parameters into a JSON body. It then runs the request through the interceptors with one
         * shared context before executing it.
         */
        private CloseableHttpResponse execute(
                final String operation,
                final Map<String, Object> queryParams
        ) throws IOException, ApiException {
            final URIBuilder uriBuilder = new URIBuilder();
            uriBuilder.setScheme(protocol);
            uriBuilder.setHost(host);
            uriBuilder.setPort(port);
            uriBuilder.setPath(path + operation);

            final HttpPost method = new HttpPost(uriBuilder.toString());
            if(queryParams.size() > 0) {
                final StringWriter writer = new StringWriter();
                writer.append("{");
                boolean first = true;
                for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
                    if (!first) {
                        writer.append(",");
                    }
                    // Keys are copied between quotes as they are, and the mapper writes each value
                    // straight into the same writer.
                    writer.append("\"").append(entry.getKey()).append("\"").append(":");
                    mapper.serialize(writer, entry.getValue());
                    first = false;
                }
                writer.append("}");

                method.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
            }
            method.setHeader("Content-Type", "application/json");
            final HttpClientContext context = HttpClientContext.create();
            HttpUriRequest request = method;
            // Each interceptor's return value replaces the request passed on, so the interceptors
            // chain in list order.
            for (RequestInterceptor i : this.requestInterceptors) {
                request = i.intercept(request, context);
            }
            return this.httpClient.execute(request, context);
        }

        /**
         * Only the error path calls this. It consumes and closes the entity's content.
         */
        private <T> T readAnswer(final HttpResponse answer, final Class<T> cl) throws IOException {
            try (final InputStream in = answer.getEntity().getContent()) {
                return mapper.deserialize(in, cl);
            }
        }
    }
}
