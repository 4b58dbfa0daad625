/*
 * Sends a POST to a remote expandQuery operation and leaves decoding of the reply to a
 * caller-supplied BodyHandler. The Builder and the of factory both produce an Impl holding the
 * target protocol, host, port, base path, HTTP client and an ordered list of request interceptors.
 * A call goes through execute, which builds the URI, runs each interceptor in turn and sends the
 * request. expandQueryWithHttpInfo then rejects non-2xx statuses, gathers the headers and hands
 * the body stream to the handler.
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

public interface ExpandApiClient {

    static ExpandApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
        return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
    }

    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }

    /**
     * Collects settings before build; every withRequestInterceptors call appends, so interceptors
     * keep the order in which they were added across calls.
     */
    class Builder {

        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;

        private List<RequestInterceptor> interceptors;

        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);

            this.interceptors = new ArrayList<>();
        }

        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Impl copies this list, so interceptors added to the builder after build do not reach the
         * returned client.
         */
        public ExpandApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * Drops the headers and returns only the decoded value, or null when the response holds no
     * value.
     */
    default <T> T expandQuery(BodyHandler<T> bodyHandler)
            throws ApiException {

        ApiResponse<T> resp = expandQueryWithHttpInfo(bodyHandler);
        return resp.getValue().orElse(null);
    }

    <T> ApiResponse<T> expandQueryWithHttpInfo(BodyHandler<T> bodyHandler)
            throws ApiException;

    String host();

    class Impl implements ExpandApiClient {

        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        /**
         * The interceptor list is copied here, so later changes to the caller's list leave this
         * client's chain unchanged; a null list throws NullPointerException.
         */
        private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            this.requestInterceptors = new ArrayList<>(requestInterceptors);
            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        @Override
        public <T> ApiResponse<T> expandQueryWithHttpInfo(BodyHandler<T> bodyHandler)
                throws ApiException {

            // With no arguments, execute sends the POST without any entity.
            Object[] localVarPostBody = new Object[]{};

            try (CloseableHttpResponse httpResponse = execute("/expandQuery", localVarPostBody)) {

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Integer division keeps the hundreds digit: 204 gives 2 and passes, while 302
                // gives 3 and 404 gives 4. Both of those throw with the body text, or with null
                // when there is no entity.
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }

                // A repeated header name keeps only its last value, because later puts overwrite
                // earlier ones.
                Map<String, String> responseHeaders = new HashMap<String, String>();
                for (Header responseHeader : httpResponse.getAllHeaders()) {
                    responseHeaders.put(responseHeader.getName(), responseHeader.getValue());
                }

                // Without an entity the handler still gets an empty stream rather than null. The
                // stream and response close when these blocks exit, so the handler must finish
                // reading before it returns.
                try (InputStream is = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()) {

                    T value = bodyHandler.handle(httpResponse, is);
                    ApiResponse<T> result = ApiResponse.<T>builder()
                            .headers(responseHeaders)
                            .ok(value);

                    return result;
                }

            } catch (IOException exception) {
                // I/O failures while sending, reading or handling the body all reach the caller as
                // ApiException.
                throw new ApiException(exception);
            }
        }

        private CloseableHttpResponse execute(String context, Object[] args)
                throws IOException, ApiException {

            URIBuilder uriBuilder = new URIBuilder();
            uriBuilder.setScheme(protocol);
            uriBuilder.setHost(host);
            uriBuilder.setPort(port);
            uriBuilder.setPath(path + context);
            HttpPost httpRequest = new HttpPost(uriBuilder.toString());

            // Arguments go out as one JSON array in call order, for example "[" + a + "," + b +
            // "]" for two, with each element as mapper.serialize writes it.
            if (args.length > 0) {

                StringWriter writer = new StringWriter();
                writer.append("[");
                for (int i = 0; i < args.length; i++) {
                    if (i > 0){
                        writer.append(",");
                    }
                    mapper.serialize(writer, args[i]);
                }
                writer.append("]");

                httpRequest.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
            }

            // Header.
            httpRequest.setHeader("Content-Type", "application/json");

            // Context.
            HttpClientContext httpClientContext = HttpClientContext.create();

            // Interceptors.
            HttpUriRequest wrappedRequest = httpRequest;
            // Each interceptor gets the request returned by the one before it plus the shared
            // per-call context, so whatever the last one returns is what is sent.
            for (RequestInterceptor interceptor : requestInterceptors) {
                wrappedRequest = interceptor.intercept(wrappedRequest, httpClientContext);
            }

            return httpClient.execute(wrappedRequest, httpClientContext);
        }
    }
}
