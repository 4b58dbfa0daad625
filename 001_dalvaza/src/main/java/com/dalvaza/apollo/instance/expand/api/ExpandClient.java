/*
 * Sends the expandQuery operation to a remote service through Apache HttpClient. Callers get an
 * Impl from of or from the Builder. Each call packs its seven string arguments into a JSON object,
 * lets the configured interceptors rework the request in order, and POSTs it to path plus
 * "/expandQuery". A 2xx reply goes to the caller's BodyHandler together with the response headers,
 * while any other status or I/O failure comes back as ApiException. The CloseableHttpClient passed
 * in is never closed here.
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
public interface ExpandClient {

    /**
     * Returns an ExpandClient with the given settings.
     */
    static ExpandClient of(
            final String protocol,
            final String host,
            final int port,
            final String path,
            final CloseableHttpClient ahc,
            final List<RequestInterceptor> requestInterceptors
    ) {
        // requestInterceptors must not be null, because Impl copies it with the ArrayList
        // constructor. An empty list means requests go out unchanged.
        return new Impl(protocol, host, port, path, ahc, requestInterceptors);
    }

    /**
     * Constructs a new {@link ExpandClient.Builder}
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
     * Allows to construct an ExpandClient by setting various optional parameters
     */
    class Builder {

        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        /**
         * Grows with every withRequestInterceptors call and is never cleared, so interceptors run
         * in the order they were added across all calls.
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

        public Builder withPath(final String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends rather than replaces, so several calls chain their interceptors one after
         * another.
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
         * Impl copies the current list, so the Builder can be reused, and interceptors added later
         * do not reach clients already built.
         */
        public ExpandClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * expandQuery
     * @param namespace (optional)
     * @param indexUnit (optional)
     * @param query (optional)
     * @param user (optional)
     * @param viscaURL (optional)
     * @param spaceURL (optional)
     * @param dosURL (optional)
     * @throws ApiException if fails to make API call
     */
    default <T> T
    expandQuery(final String namespace,
                final String indexUnit,
                final String query,
                final String user,
                final String viscaURL,
                final String spaceURL,
                final String dosURL,
                final BodyHandler<T> bodyHandler) throws ApiException {
        // Keeps only the body value and drops status and headers. It gives null when the response
        // carries no value.
        return expandQueryWithHttpInfo(namespace, indexUnit, query, user, viscaURL, spaceURL, dosURL, bodyHandler)
                .getValue().orElse(null);
    }

    /**
     * expandQuery
     *
     * @param namespace (optional)
     * @param indexUnit (optional)
     * @param query (optional)
     * @param user (optional)
     * @param viscaURL (optional)
     * @param spaceURL (optional)
     * @param dosURL (optional)
     * @param bodyHandler The output body deserializer.
     * @throws ApiException if fails to make API call
     */
    <T> ApiResponse<T>
    expandQueryWithHttpInfo(final String namespace,
                            final String indexUnit,
                            final String query,
                            final String user,
                            final String viscaURL,
                            final String spaceURL,
                            final String dosURL,
                            final BodyHandler<T> bodyHandler) throws ApiException;

    /**
     * @return The configured host
     */
    String host();

    class Impl implements ExpandClient {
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
            // A private copy, so later changes to the caller's list leave this client's
            // interceptors as they were.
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
        expandQueryWithHttpInfo(final String namespace,
                                final String indexUnit,
                                final String query,
                                final String user,
                                final String viscaURL,
                                final String spaceURL,
                                final String dosURL,
                                final BodyHandler<T> bodyHandler) throws ApiException {
            // fields of the JSON request body
            Map<String, Object> queryParams = new HashMap<>();
            // All seven keys are put even when their values are null, so the map is never empty
            // and execute always sends a body. HashMap order means the field order in the JSON is
            // not fixed.
            queryParams.put("namespace", namespace);
            queryParams.put("indexUnit", indexUnit);
            queryParams.put("query", query);
            queryParams.put("user", user);
            queryParams.put("viscaURL", viscaURL);
            queryParams.put("spaceURL", spaceURL);
            queryParams.put("dosURL", dosURL);
            // The response is closed when this block ends, after the handler has returned, so a
            // BodyHandler must read everything it needs inside handle.
            try (final CloseableHttpResponse answer = execute("/expandQuery", queryParams)) {
                final int statusCode = answer.getStatusLine().getStatusCode();
                // Integer division keeps the hundreds digit: 204 / 100 is 2 and passes, while 404
                // / 100 is 4 and throws. A present error body is read as a String and carried in
                // the ApiException.
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, answer.getEntity() == null ? null : readAnswer(answer, String.class));
                }

                final Map<String, String> resHeaders = new HashMap<>();
                // Headers are flattened into one map by exact name. When a name repeats, the value
                // met later overwrites the earlier one.
                for (final Header header : answer.getAllHeaders()) {
                    resHeaders.put(header.getName(), header.getValue());
                }

                // A reply without an entity still gives the handler an empty stream rather than
                // null.
                try (final InputStream in = answer.getEntity() == null ? InputStream.nullInputStream() : answer.getEntity().getContent()) {
                    return ApiResponse.<T>builder().headers(resHeaders).ok(bodyHandler.handle(answer, in));
                }
            } catch (IOException e) {
                // I/O failures while sending, reading the error text or reading the body are
                // wrapped in ApiException, so callers catch one type.
                throw new ApiException(e);
            }
        }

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
                    // Only values go through the mapper. Keys are the fixed names put into the map
                    // above and are copied between quotes as they stand.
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
            // Each interceptor gets the previous one's result and the same context, so the request
            // sent is the one the last interceptor returned.
            for (RequestInterceptor i : this.requestInterceptors) {
                request = i.intercept(request, context);
            }
            return this.httpClient.execute(request, context);
        }

        /**
         * Called only for error bodies. It reads and closes the entity stream, so the body is
         * consumed.
         */
        private <T> T readAnswer(final HttpResponse answer, final Class<T> cl) throws IOException {
            try (final InputStream in = answer.getEntity().getContent()) {
                return mapper.deserialize(in, cl);
            }
        }
    }
}
