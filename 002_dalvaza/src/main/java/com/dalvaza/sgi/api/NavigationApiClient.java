/*
 * Sends a POST to the "/navigationQuery" endpoint and hands the reply body to a caller-supplied
 * BodyHandler. Clients come from `of` or from the mutable Builder, and both produce an Impl. A
 * call builds the URL from protocol, host, port and base path, and passes the request through each
 * interceptor in list order with one shared HttpClientContext. It then executes the request on the
 * given CloseableHttpClient. A non-2xx status becomes an ApiException carrying the body text;
 * otherwise the headers and the handler's result are wrapped in an ApiResponse.
 */
package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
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
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

@SuppressWarnings("unused")
public interface NavigationApiClient {

    /**
     * The interceptor list is copied by Impl, so it must be non-null, and later changes to it do
     * not reach the client.
     */
    static NavigationApiClient of(String protocol,
                                  String host,
                                  int port,
                                  String path,
                                  CloseableHttpClient httpClient,
                                  List<RequestInterceptor> requestInterceptors) {

        return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
    }

    static Builder builder(String protocol,
                           String host,
                           int port,
                           String path,
                           CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }

    class Builder {
        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        private List<RequestInterceptor> interceptors;

        public Builder(String protocol,
                       String host,
                       int port,
                       String path,
                       CloseableHttpClient httpClient) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // Starts empty, so a client built without any interceptor calls sends requests
            // unchanged.
            this.interceptors = new ArrayList<>();
        }

        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends rather than replaces, so repeated calls accumulate; the order added is the order
         * the interceptors run.
         */
        public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Impl copies the accumulated list, so the builder can keep being changed or reused
         * without affecting clients already built.
         */
        public NavigationApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * Yields null when the response carries no value, so callers cannot tell an empty result from
     * a null one here.
     */
    default <T> T navigationQuery(BodyHandler<T> handler) throws ApiException {
        return this.navigationQueryWithHttpInfo(handler).getValue().orElse(null);
    }


    <T> ApiResponse<T> navigationQueryWithHttpInfo(BodyHandler<T> handler) throws ApiException;


    String host();

    class Impl implements NavigationApiClient {
        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        private Impl(String protocol,
             String host,
             int port,
             String path,
             CloseableHttpClient httpClient,
             List<RequestInterceptor> interceptors) {

            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // A private copy keeps the interceptor chain fixed for this client's lifetime.
            this.requestInterceptors = new ArrayList<>(interceptors);
            this.mapper = new ObjectMapper();
        }

        public String host() {
            return this.host;
        }

        @SuppressWarnings({"ThrowFromFinallyBlock", "ConstantConditions"})
        public <T> ApiResponse<T> navigationQueryWithHttpInfo(BodyHandler<T> handler) throws ApiException {
            // Nothing is ever put in this map, so execute sends the POST with no body.
            Map<String, Object> params = new HashMap<>();

            try (CloseableHttpResponse response = this.execute("/navigationQuery", params)) {

                // Check if response is successful
                int code = response.getStatusLine().getStatusCode();
                // Integer division groups statuses by their first digit: 204/100 is 2 and passes,
                // while 302/100 is 3 and throws with the response text.
                if ((code / 100) != 2) {
                    throw new ApiException(
                            code,
                            response.getEntity() == null
                            ? null
                            : EntityUtils.toString(response.getEntity()));
                }

                // Mapping headers
                Map<String, String> headers = new HashMap<>();
                // With repeated header names, each put overwrites the previous one, so only the
                // last value of each name is kept.
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }
                // A response without an entity gives an empty stream. The stream closes as soon as
                // handle returns, so the handler must read everything it needs before returning
                // and must not return anything that reads the stream later.
                try (InputStream stream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
                    return ApiResponse.<T>builder()
                            .headers(headers)
                            .ok(handler.handle(response, stream));
                }
            } catch (IOException e) {
                // Covers failures while sending, reading an error body or closing the stream or
                // response; the response itself is closed by the outer try on every path.
                throw new ApiException(e);
            }
        }

        private CloseableHttpResponse execute(String endpoint, Map<String, Object> params) throws IOException, ApiException {
            URIBuilder builder = new URIBuilder();
            builder.setScheme(this.protocol);
            builder.setHost(this.host);
            builder.setPort(this.port);
            // Plain concatenation: a base path "/api" gives "/api/navigationQuery", so the base
            // path should not end with a slash.
            builder.setPath(this.path + endpoint);
            HttpPost request = new HttpPost(builder.toString());

            // Builds a JSON object by hand, writing each key in quotes and letting the mapper
            // write each value, for example {"a":1,"b":2}. Entry order follows HashMap iteration.
            if (params.size() > 0) {
                StringWriter writer = new StringWriter();
                writer.append("{");
                boolean first = true;
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (!first) {
                        writer.append(",");
                    }
                    writer.append("\"").append(entry.getKey()).append("\"").append(":");
                    mapper.serialize(writer, entry.getValue());
                    first = false;
                }
                writer.append("}");

                request.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
            }

            // Set even when no entity was attached.
            request.setHeader("Content-Type", "application/json");
            HttpClientContext context = HttpClientContext.create();
            // Intercept all request with custom interceptors
            @SuppressWarnings("UnnecessaryLocalVariable")
            HttpUriRequest currentRequest = request;
            // Each interceptor receives the previous one's result and may return a different
            // request; only the last one is executed. All of them share the same context, which is
            // then passed to execute.
            for (RequestInterceptor interceptor : this.requestInterceptors) {
                currentRequest = interceptor.intercept(currentRequest, context);
            }

            // The caller owns the returned response and must close it, as
            // navigationQueryWithHttpInfo does with try-with-resources.
            return this.httpClient.execute(currentRequest, context);
        }
    }
}
