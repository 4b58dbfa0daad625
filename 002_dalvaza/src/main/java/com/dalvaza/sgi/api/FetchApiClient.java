/*
 * Calls a remote fetchQuery operation over HTTP POST with a single identifier and lets a
 * caller-supplied BodyHandler decode the reply. The Builder and the of factory both yield an Impl
 * that stores the target address, HTTP client and an ordered interceptor chain.
 * fetchQueryWithHttpInfo sends the identifier through execute and throws ApiException for any
 * non-2xx status. It then copies the headers, passes the body stream to the handler and returns
 * the handler's value with the headers.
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

public interface FetchApiClient {

    static FetchApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
        return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
    }

    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }

    /**
     * Interceptors accumulate in one list, in call order, until build.
     */
    class Builder {

        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;

        private List<RequestInterceptor> interceptors;

        /**
         * All reference arguments are checked for null immediately, so a misconfigured builder
         * fails at construction rather than on the first request.
         */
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
         * The built client takes its own copy of the interceptor list.
         */
        public FetchApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * Returns the handler's value alone, or null when the response holds no value; the headers are
     * discarded.
     */
    default <T> T fetchQuery(String id, BodyHandler<T> bodyHandler)
            throws ApiException {

        ApiResponse<T> resp = fetchQueryWithHttpInfo(id, bodyHandler);
        return resp.getValue().orElse(null);
    }

    <T> ApiResponse<T> fetchQueryWithHttpInfo(String id, BodyHandler<T> bodyHandler)
            throws ApiException;

    String host();

    class Impl implements FetchApiClient {

        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        /**
         * Because the interceptor list is copied, the chain is fixed for the life of this client.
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
        public <T> ApiResponse<T> fetchQueryWithHttpInfo(String id, BodyHandler<T> bodyHandler)
                throws ApiException {

            // The array always has exactly one element, so execute writes a request body on every
            // call, whatever id holds.
            Object[] localVarPostBody = new Object[]{id};

            // Closing the response here also releases the body stream once the handler has
            // returned or an exception leaves the block.
            try (CloseableHttpResponse httpResponse = execute("/fetchQuery", localVarPostBody)) {

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Only statuses 200 to 299 give 2 under integer division; 404 gives 4 and throws
                // with the error body text, or with null when there is no entity.
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }

                // When a header name repeats, the later value replaces the earlier one in this
                // map.
                Map<String, String> responseHeaders = new HashMap<String, String>();
                for (Header responseHeader : httpResponse.getAllHeaders()) {
                    responseHeaders.put(responseHeader.getName(), responseHeader.getValue());
                }

                // An empty stream stands in for a missing entity, so the handler never receives
                // null. The stream closes when this block ends, so the handler must read it fully
                // before returning.
                try (InputStream is = httpResponse.getEntity() == null
                        ? InputStream.nullInputStream()
                        : httpResponse.getEntity().getContent()) {

                    T value = bodyHandler.handle(httpResponse, is);
                    ApiResponse<T> result = ApiResponse.<T>builder()
                            .headers(responseHeaders)
                            .ok(value);

                    return result;
                }

            } catch (IOException exception) {
                // I/O failures while sending, reading error text or handling the body are rethrown
                // as ApiException.
                throw new ApiException(exception);
            }
        }

        /**
         * With path "/q" and context "/fetchQuery", the request goes to "/q/fetchQuery" on the
         * configured scheme, host and port.
         */
        private CloseableHttpResponse execute(String context, Object[] args)
                throws IOException, ApiException {

            URIBuilder uriBuilder = new URIBuilder();
            uriBuilder.setScheme(protocol);
            uriBuilder.setHost(host);
            uriBuilder.setPort(port);
            uriBuilder.setPath(path + context);
            HttpPost httpRequest = new HttpPost(uriBuilder.toString());

            // With the single argument fetchQuery passes, this writes "[" + the serialized id +
            // "]" as a UTF-8 entity.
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
            // Each interceptor receives what the previous one returned, so an interceptor that
            // returns a new request replaces it for all later ones and for sending.
            for (RequestInterceptor interceptor : requestInterceptors) {
                wrappedRequest = interceptor.intercept(wrappedRequest, httpClientContext);
            }

            return httpClient.execute(wrappedRequest, httpClientContext);
        }
    }
}
