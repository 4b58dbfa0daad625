/*
 * Sends POST requests with JSON bodies to a fixed set of endpoints on one remote service and hands
 * each reply to a caller-supplied body handler. Each endpoint method puts its arguments in a map
 * and passes it, with its endpoint suffix, to execute. execute builds the URL, writes the map as a
 * JSON object, runs the request interceptors in list order and sends the request. The method then
 * turns a non-2xx status into an ApiException carrying the body read as a String, or it gathers
 * the headers and wraps the handler's result in an ApiResponse. The default methods unwrap that
 * response to a bare value, and the Builder collects settings and interceptors before it creates
 * the Impl.
 */
package com.dalvaza.apollo.iu.rpc;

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

public interface ExpandClient {
    /**
     * Creates the implementation directly; the Impl constructor copies the given interceptor list,
     * so later changes to the caller's list do not reach the client, and a null list fails at
     * construction.
     */
    static ExpandClient of(String protocol, String host, int port, String path, CloseableHttpClient client, List<RequestInterceptor> interceptors) {
        return new ExpandClient.Impl(protocol, host, port, path, client, interceptors);
    }

    /**
     * Starts a builder with an empty interceptor list; interceptors are added afterwards through
     * the withRequestInterceptors overloads.
     */
    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient client) {
        return new Builder(protocol, host, port, path, client);
    }

    /**
     * Mutable collector for client settings; build can be called more than once, and each Impl
     * copies the interceptor list as it stands at that moment.
     */
    class Builder {
        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        private List<RequestInterceptor> interceptors;

        public Builder(String protocol, String host, int port, String path, CloseableHttpClient client) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(client);
            this.interceptors = new ArrayList<>();
        }

        /**
         * Replaces the base path; each endpoint suffix starting with a slash is appended to it
         * unchanged, so "/api" gives "/api/fetchGraph", while "/api/" would give
         * "/api//fetchGraph".
         */
        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends in argument order, which is the order execute runs them; adding the same
         * interceptor twice makes it run twice on every request.
         */
        public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * Appends the given list's elements after any already added, keeping their order.
         */
        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Passes the builder's own list, which the Impl constructor copies, so interceptors added
         * to this builder later do not affect an already built client.
         */
        public ExpandClient build() {
            return new ExpandClient.Impl(protocol, host, port, path, this.httpClient, this.interceptors);
        }
    }

    /**
     * Every default method below delegates to its WithHttpInfo counterpart and returns null in
     * place of an empty value, dropping the response headers.
     */
    default <T> T fetchGraph(String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
        return this.fetchGraphWithHttpInfo(indexUnit, root, name, handler).getValue().orElse((T) null);
    }

    default <T> T fetchInitialGraph(Integer topShapes, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
        return this.fetchInitialGraphWithHttpInfo(topShapes, indexUnit, root, name, handler).getValue().orElse((T) null);
    }

    default <T> T fetchReverseGraphPage(Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
        return this.fetchReverseGraphPageWithHttpInfo(start, count, indexUnit, root, name, handler).getValue().orElse((T) null);
    }

    default <T> T fetchReverseGraphPageV2(Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
        return this.fetchReverseGraphPageV2WithHttpInfo(start, count, indexUnit, root, name, handler).getValue().orElse((T) null);
    }

    /**
     * The V3 page request differs from V2 only by also sending login and loginRole in the JSON
     * body.
     */
    default <T> T fetchReverseGraphPageV3(String login, String loginRole, Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
        return this.fetchReverseGraphPageV3WithHttpInfo(login, loginRole, start, count, indexUnit, root, name, handler).getValue().orElse((T) null);
    }

    /**
     * The list of ids goes into the body under the singular key "did", written through the mapper.
     */
    default <T> T fetchPhysicalIds(List<Integer> dids, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
        return this.fetchPhysicalIdsWithHttpInfo(dids, indexUnit, root, name, handler).getValue().orElse((T) null);
    }

    default <T> T fetchDraco(List<Integer> dids, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
        return this.fetchDracoWithHttpInfo(dids, indexUnit, root, name, handler).getValue().orElse((T) null);
    }

    /**
     * The matrix calls send the physical id under the all-lowercase key "physicalid", whatever the
     * parameter is called.
     */
    default <T> T getMatrix(String indexUnit, String physicalId, BodyHandler<T> handler) throws ApiException {
        return this.getMatrixWithHttpInfo(indexUnit, physicalId, handler).getValue().orElse((T) null);
    }

    default <T> T updateMatrix(String indexUnit, String physicalId, String matrix, BodyHandler<T> handler) throws ApiException {
        return this.updateMatrixWithHttpInfo(indexUnit, physicalId, matrix, handler).getValue().orElse((T) null);
    }


    <T> ApiResponse<T> fetchGraphWithHttpInfo(String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> fetchInitialGraphWithHttpInfo(Integer topShapes, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> fetchReverseGraphPageWithHttpInfo(Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> fetchReverseGraphPageV2WithHttpInfo(Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> fetchReverseGraphPageV3WithHttpInfo(String login, String loginRole, Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> fetchPhysicalIdsWithHttpInfo(List<Integer> dids, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> fetchDracoWithHttpInfo(List<Integer> dids, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> getMatrixWithHttpInfo(String indexUnit, String physicalId, BodyHandler<T> handler) throws ApiException;

    <T> ApiResponse<T> updateMatrixWithHttpInfo(String indexUnit, String physicalId, String matrix, BodyHandler<T> handler) throws ApiException;

    /**
     * Reports the host name given at construction; the implementation keeps it unchanged for its
     * lifetime.
     */
    String host();

    /**
     * Holds only final fields set once in the constructor; every endpoint method shares the same
     * execute and readAnswer helpers and differs only in its parameter map and suffix.
     */
    class Impl implements ExpandClient {
        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        /**
         * One mapper per client, used both to write JSON body values and to read error bodies.
         */
        private final ObjectMapper mapper;

        private Impl(String protocol, String host, int port, String path, CloseableHttpClient client, List<RequestInterceptor> interceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(client);
            // Defensive copy, so the interceptor sequence stays fixed even if the builder or
            // caller keeps changing its own list.
            this.requestInterceptors = new ArrayList<>(interceptors);
            this.mapper = new ObjectMapper();
        }

        public String host() {
            return this.host;
        }


        public <T> ApiResponse<T> fetchGraphWithHttpInfo(String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
            // A HashMap is used, so keys are written in hash order rather than insertion order,
            // and null argument values are kept and handed to the mapper as they are.
            Map<String, Object> params = new HashMap<>();
            params.put("indexUnit", indexUnit);
            params.put("root", root);
            params.put("name", name);

            try (CloseableHttpResponse httpResponse = this.execute("/fetchGraph", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Integer division keeps only the status class: 200 and 204 give 2 and pass, while
                // 302 gives 3 and 404 gives 4 and both throw.
                if (statusCode / 100 != 2) {
                    // The error body is read while the response is still open inside the
                    // try-with-resources; with no entity the exception carries a null body.
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                // Header names go into a plain map, so when a name repeats, such as several
                // Set-Cookie lines, only the last value is kept.
                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                // A missing entity becomes an empty stream, so the handler always gets a non-null
                // stream; the stream closes as soon as the handler returns, so the handler must
                // finish reading before it returns.
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                // Wraps IOExceptions from sending, reading the body or closing the stream or
                // response into ApiException, so callers only handle one checked exception type.
                throw new ApiException(ioe);
            }
        }

        /**
         * Follows the same send, status check, header copy and handler steps as
         * fetchGraphWithHttpInfo, adding topShapes to the body.
         */
        public <T> ApiResponse<T> fetchInitialGraphWithHttpInfo(Integer topShapes, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("topShapes", topShapes);
            params.put("indexUnit", indexUnit);
            params.put("root", root);
            params.put("name", name);

            try (CloseableHttpResponse httpResponse = this.execute("/fetchInitialGraph", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Same flow as fetchGraphWithHttpInfo, with start and count added to the body for paging.
         */
        public <T> ApiResponse<T> fetchReverseGraphPageWithHttpInfo(Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("start", start);
            params.put("count", count);
            params.put("indexUnit", indexUnit);
            params.put("root", root);
            params.put("name", name);

            try (CloseableHttpResponse httpResponse = this.execute("/fetchReverseGraphPage", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Identical to the unversioned page call apart from the endpoint suffix it posts to.
         */
        public <T> ApiResponse<T> fetchReverseGraphPageV2WithHttpInfo(Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("start", start);
            params.put("count", count);
            params.put("indexUnit", indexUnit);
            params.put("root", root);
            params.put("name", name);

            try (CloseableHttpResponse httpResponse = this.execute("/fetchReverseGraphPageV2", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Same flow again; seven keys are sent, and login and loginRole sit beside the paging
         * values in the body.
         */
        public <T> ApiResponse<T> fetchReverseGraphPageV3WithHttpInfo(String login, String loginRole, Integer start, Integer count, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("login", login);
            params.put("loginRole", loginRole);
            params.put("start", start);
            params.put("count", count);
            params.put("indexUnit", indexUnit);
            params.put("root", root);
            params.put("name", name);

            try (CloseableHttpResponse httpResponse = this.execute("/fetchReverseGraphPageV3", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Same flow; the id list is serialized as one JSON value under "did".
         */
        public <T> ApiResponse<T> fetchPhysicalIdsWithHttpInfo(List<Integer> dids, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("did", dids);
            params.put("indexUnit", indexUnit);
            params.put("root", root);
            params.put("name", name);

            try (CloseableHttpResponse httpResponse = this.execute("/fetchPhysicalIds", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Same parameter shape as fetchPhysicalIdsWithHttpInfo, posted to a different suffix.
         */
        public <T> ApiResponse<T> fetchDracoWithHttpInfo(List<Integer> dids, String indexUnit, String root, String name, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("did", dids);
            params.put("indexUnit", indexUnit);
            params.put("root", root);
            params.put("name", name);

            try (CloseableHttpResponse httpResponse = this.execute("/fetchDraco", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Same flow with a two-key body holding the index unit and physical id.
         */
        public <T> ApiResponse<T> getMatrixWithHttpInfo(String indexUnit, String physicalId, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("indexUnit", indexUnit);
            params.put("physicalid", physicalId);

            try (CloseableHttpResponse httpResponse = this.execute("/getMatrix", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Same flow; the matrix is sent as a String value, so the mapper writes it as one JSON
         * string rather than as nested JSON.
         */
        public <T> ApiResponse<T> updateMatrixWithHttpInfo(String indexUnit, String physicalId, String matrix, BodyHandler<T> handler) throws ApiException {
            Map<String, Object> params = new HashMap<>();
            params.put("indexUnit", indexUnit);
            params.put("physicalid", physicalId);
            params.put("matrix", matrix);

            try (CloseableHttpResponse httpResponse = this.execute("/updateMatrix", params)) {
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(
                            statusCode,
                            httpResponse.getEntity() == null ? null : this.<String>readAnswer(httpResponse, String.class));
                }

                Map<String, String> headers = new HashMap<>();
                for (Header header : httpResponse.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, content));
                }
            } catch (IOException ioe) {
                throw new ApiException(ioe);
            }
        }

        /**
         * Returns an open response that the caller must close; every endpoint method does this
         * with try-with-resources.
         */
        private CloseableHttpResponse execute(String suffix, Map<String, Object> params) throws IOException, ApiException {
            URIBuilder builder = new URIBuilder();
            builder.setScheme(this.protocol);
            builder.setHost(this.host);
            builder.setPort(this.port);
            builder.setPath(this.path + suffix);

            HttpPost post = new HttpPost(builder.toString());
            // With an empty map no entity is attached, yet the JSON content type is still set;
            // every endpoint method here puts at least two entries.
            if (params.size() > 0) {
                // JSON object built by hand: keys are quoted as-is, values go through the mapper
                StringWriter writer = new StringWriter();
                writer.append("{");
                // Marks the first entry, not a pending comma: it starts true so the first pair
                // gets no separator and turns false after each pair, so two entries give
                // {"a":1,"b":2}.
                boolean comma = true;
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (!comma) {
                        writer.append(",");
                    }
                    // Any new key must be plain text with no quote or backslash, since it is
                    // written into the JSON without escaping.
                    writer.append("\"").append(entry.getKey()).append("\"").append(":");
                    this.mapper.serialize(writer, entry.getValue());
                    comma = false;
                }
                writer.append("}");
                // The body is encoded as UTF-8 bytes regardless of the platform default charset.
                post.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
            }
            post.setHeader("Content-Type", "application/json");

            // One fresh context per request; interceptors and the HTTP client see the same
            // context, so attributes an interceptor sets there are visible when the request
            // executes.
            HttpClientContext context = HttpClientContext.create();
            HttpUriRequest request = post;
            for (RequestInterceptor interceptor : this.requestInterceptors) {
                // Each interceptor receives the previous one's output and may return a different
                // request, so the last interceptor's result is what is actually sent.
                request = interceptor.intercept(request, context);
            }
            return this.httpClient.execute(request, context);
        }


        /**
         * Only called when the response has an entity; it closes the entity stream once the mapper
         * has read it, which is why the error paths read the body before throwing.
         */
        private <T> T readAnswer(HttpResponse response, Class<T> type) throws IOException {
            try (InputStream content = response.getEntity().getContent()) {
                return this.mapper.deserialize(content, type);
            }
        }
    }
}
