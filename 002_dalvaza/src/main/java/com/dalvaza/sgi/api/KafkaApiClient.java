package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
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
 * Client for the Kafka part of the API. Each call is a POST to path plus an operation name, with
 * the arguments sent as a JSON array. The plain methods unwrap the WithHttpInfo variants.
 */
public interface KafkaApiClient
{

    String host();

    /**
     * Creates a KafkaSpace.
     *
     * @param pipeline The h2k pipeline name. (optional)
     * @return KafkaSpace
     * @throws ApiException if fails to make API call
     */
    default KafkaSpace createKafkaSpace(String pipeline) throws ApiException {
        ApiResponse<KafkaSpace> resp = createKafkaSpaceWithHttpInfo(pipeline);
        // Returns null when the response holds no value, so callers must check for it.
        return resp.getValue().orElse(null);
    }

    /**
     * Creates a KafkaSpace.
     *
     * @return ApiResponse&lt;KafkaSpace&gt;
     * @throws ApiException if fails to make API call.
     */
    ApiResponse<KafkaSpace> createKafkaSpaceWithHttpInfo(String pipeline) throws ApiException;

    /**
     * Removes a KafkaSpace.
     *
     * @param pipeline The h2k pipeline name. (optional)
     * @throws ApiException if fails to make API call.
     */
    default void deleteKafkaSpace(String pipeline) throws ApiException {
        // The response is discarded, so failures show only as ApiException.
        deleteKafkaSpaceWithHttpInfo(pipeline);
    }

    /**
     * Removes a KafkaSpace.
     *
     * @return ApiResponse
     * @throws ApiException if fails to make API call
     */
    ApiResponse<Void> deleteKafkaSpaceWithHttpInfo(String pipeline) throws ApiException;

    /**
     * Purges a KafkaSpace.
     *
     * @param pipeline The h2k pipeline name. (optional)
     * @throws ApiException if fails to make API call.
     */
    default void purgeKafkaSpace(String pipeline) throws ApiException {
    purgeKafkaSpaceWithHttpInfo(pipeline);
    }

    /**
     * Purges a KafkaSpace.
     *
     * @return ApiResponse
     * @throws ApiException if fails to make API call
     */
    ApiResponse<Void> purgeKafkaSpaceWithHttpInfo(String pipeline) throws ApiException;

    /**
     * Gets a KafkaSpace.
     *
     * @param pipeline The h2k pipeline name. (optional)
     * @return KafkaSpace
     * @throws ApiException if fails to make API call.
     */
    default KafkaSpace getKafkaSpace(String pipeline) throws ApiException {
        ApiResponse<KafkaSpace> resp = getKafkaSpaceWithHttpInfo(pipeline);
        return resp.getValue().orElse(null);
    }

    /**
     * Gets a KafkaSpace.
     *
     * @return ApiResponse&lt;KafkaSpace&gt;
     * @throws ApiException if fails to make API call.
     */
    ApiResponse<KafkaSpace> getKafkaSpaceWithHttpInfo(String pipeline) throws ApiException;

    /**
     * Get the kafka bootstrap servers urls.
     *
     * @return List&lt;String&gt;
     * @throws ApiException if fails to make API call
     */
    default List<String> getKafkaUrlList() throws ApiException {
        ApiResponse<List<String>> resp = getKafkaUrlListWithHttpInfo();
        // Returns null when the response holds no value.
        return resp.getValue().orElse(null);
    }

    /**
     * Get the kafka bootstrap servers urls.
     *
     * @return ApiResponse&lt;List&lt;String&gt;&gt;
     * @throws ApiException if fails to make API call
     */
    ApiResponse<List<String>> getKafkaUrlListWithHttpInfo() throws ApiException;

    /**
     * Get the kafka secure bootstrap servers urls.
     *
     * @return List&lt;String&gt;
     * @throws ApiException if fails to make API call
     */
    default List<String> getKafkaSecureUrlList() throws ApiException {
        ApiResponse<List<String>> resp = getKafkaSecureUrlListWithHttpInfo();
        return resp.getValue().orElse(null);
    }

    /**
     * Get the kafka secure bootstrap servers urls.
     *
     * @return ApiResponse&lt;List&lt;String&gt;&gt;
     * @throws ApiException if fails to make API call
     */
    ApiResponse<List<String>> getKafkaSecureUrlListWithHttpInfo() throws ApiException;

    /**
     * Impl copies the given interceptor list, so later changes to that list do not reach this
     * client.
     */
    static KafkaApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
        return new KafkaApiClient.Impl(protocol, host, port, path, httpClient, interceptors);
    }

    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }


    /**
     * Helper to build a custom {@link KafkaApiClient}
     */
    public static class Builder {
        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        private List<RequestInterceptor> interceptors;

        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient){
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // Interceptors build up across calls to withRequestInterceptors and run in the order
            // they were added.
            this.interceptors = new ArrayList<>();
        }

        public Builder withPath(String path){
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Add a set of API call interceptors.
         * @param interceptors the interceptors to add.
         * @return a reference to this Builder, enabling method chaining.
         */
        public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * Add a set of API call interceptors.
         * @param interceptors the interceptors to add.
         * @return a reference to this Builder, enabling method chaining.
         */
        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        public KafkaApiClient build(){
            // Impl copies the list, so interceptors added to this builder after build() do not
            // change the built client.
            return new KafkaApiClient.Impl(this.protocol, this.host, this.port, this.path, this.httpClient, this.interceptors);
        }
    }

    static class Impl implements KafkaApiClient {


        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        /**
         * One mapper per client, used both to write request arguments and to read answers.
         */
        private final ObjectMapper mapper;


        private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient,
              List<RequestInterceptor> requestInterceptors) {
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

        /**
         * Creates a KafkaSpace.
         *
         * @param pipeline The h2k pipeline name. (optional)
         * @return KafkaSpace
         * @throws ApiException if fails to make API call
         */
        @Override
        public ApiResponse<KafkaSpace> createKafkaSpaceWithHttpInfo(String pipeline) throws ApiException {

            Object[] params = new Object[] {pipeline};

            // The response is closed when this block ends, so the body must be read inside it.
            try(CloseableHttpResponse httpResponse = this.execute("/createKafkaSpace", params)) {
                int code = httpResponse.getStatusLine().getStatusCode();
                // Any 2xx status counts as success, e.g. 204 / 100 == 2.
                if(code / 100 == 2){
                    // Store response headers.
                    Map<String, String> headers = new HashMap<>();
                    // When a header name repeats in the response, only the last value is kept.
                    for (Header header : httpResponse.getAllHeaders()) {
                        headers.put(header.getName(), header.getValue());
                    }

                    return ApiResponse.<KafkaSpace>builder()
                            .headers(headers)
                            .ok(readAnswer(httpResponse, KafkaSpace.class));
                } else {
                    // The exception carries the status and the body text, or null when there is no
                    // body.
                    throw new ApiException(code, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                // Transport and parse failures both become ApiException, so IOException never
                // leaves this method.
                throw new ApiException(e);
            }
        }

        /**
         * Removes a KafkaSpace.
         *
         * @param pipeline The h2k pipeline name. (optional)
         * @throws ApiException if fails to make API call
         */
        @Override
        public ApiResponse<Void> deleteKafkaSpaceWithHttpInfo(String pipeline) throws ApiException {

            Object[] params = new Object[] {pipeline};

            try(CloseableHttpResponse httpResponse = this.execute("/deleteKafkaSpace", params)) {
                int code = httpResponse.getStatusLine().getStatusCode();
                if(code / 100 == 2){
                    // Store response headers.
                    Map<String, String> headers = new HashMap<>();
                    for (Header header : httpResponse.getAllHeaders()) {
                        headers.put(header.getName(), header.getValue());
                    }

                    // Success carries headers only, and any body is left unread.
                    return ApiResponse.<Void>builder()
                            .headers(headers)
                            .noContent();
                } else {
                    throw new ApiException(code, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Purges a KafkaSpace.
         *
         * @param pipeline The h2k pipeline name. (optional)
         * @throws ApiException if fails to make API call
         */
        @Override
        public ApiResponse<Void> purgeKafkaSpaceWithHttpInfo(String pipeline) throws ApiException {

            Object[] params = new Object[] {pipeline};

            try(CloseableHttpResponse httpResponse = this.execute("/purgeKafkaSpace", params)) {
                int code = httpResponse.getStatusLine().getStatusCode();
                if(code / 100 == 2){
                    // Store response headers.
                    Map<String, String> headers = new HashMap<>();
                    for (Header header : httpResponse.getAllHeaders()) {
                        headers.put(header.getName(), header.getValue());
                    }

                    return ApiResponse.<Void>builder()
                            .headers(headers)
                            .noContent();
                } else {
                    throw new ApiException(code, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Gets a KafkaSpace.
         *
         * @param pipeline The h2k pipeline name. (optional)
         * @return KafkaSpace
         * @throws ApiException if fails to make API call
         */
        @Override
        public ApiResponse<KafkaSpace> getKafkaSpaceWithHttpInfo(String pipeline) throws ApiException {

            Object[] params = new Object[] {pipeline};

            try(CloseableHttpResponse httpResponse = this.execute("/getKafkaSpace", params)) {
                int code = httpResponse.getStatusLine().getStatusCode();
                if(code / 100 == 2){
                    // Store response headers.
                    Map<String, String> headers = new HashMap<>();
                    for (Header header : httpResponse.getAllHeaders()) {
                        headers.put(header.getName(), header.getValue());
                    }

                    return ApiResponse.<KafkaSpace>builder()
                            .headers(headers)
                            .ok(readAnswer(httpResponse, KafkaSpace.class));
                } else {
                    throw new ApiException(code, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Get the kafka bootstrap servers urls.
         *
         * @return List&lt;String&gt;
         * @throws ApiException if fails to make API call
         */
        @Override
        public ApiResponse<List<String>> getKafkaUrlListWithHttpInfo() throws ApiException {

            // No arguments, so execute sends no body.
            Object[] params = new Object[] {};

            try(CloseableHttpResponse httpResponse = this.execute("/getKafkaUrlList", params)) {
                int code = httpResponse.getStatusLine().getStatusCode();
                if(code / 100 == 2){
                    // Store response headers.
                    Map<String, String> headers = new HashMap<>();
                    for (Header header : httpResponse.getAllHeaders()) {
                        headers.put(header.getName(), header.getValue());
                    }

                    // The element type of the list is whatever the mapper yields, and it is not
                    // checked here.
                    return ApiResponse.<List<String>>builder()
                            .headers(headers)
                            .ok(readAnswer(httpResponse, List.class));
                } else {
                    throw new ApiException(code, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Get the kafka secure bootstrap servers urls.
         *
         * @return List&lt;String&gt;
         * @throws ApiException if fails to make API call
         */
        @Override
        public ApiResponse<List<String>> getKafkaSecureUrlListWithHttpInfo() throws ApiException {

            Object[] params = new Object[] {};

            try(CloseableHttpResponse httpResponse = this.execute("/getKafkaSecureUrlList", params)) {
                int code = httpResponse.getStatusLine().getStatusCode();
                if(code / 100 == 2){
                    // Store response headers.
                    Map<String, String> headers = new HashMap<>();
                    for (Header header : httpResponse.getAllHeaders()) {
                        headers.put(header.getName(), header.getValue());
                    }

                    return ApiResponse.<List<String>>builder()
                            .headers(headers)
                            .ok(readAnswer(httpResponse, List.class));
                } else {
                    throw new ApiException(code, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        private CloseableHttpResponse execute(String op, Object[] params) throws IOException, ApiException {
            // Build the Kafka API url for this request.
            URIBuilder builder = new URIBuilder();
            builder.setScheme(this.protocol);
            builder.setHost(this.host);
            builder.setPort(this.port);
            // Nothing is put between path and op, so op must start with a slash. Example:
            // "/base/sgi-manager/api/4/kafka" plus "/getKafkaSpace" gives
            // "/base/sgi-manager/api/4/kafka/getKafkaSpace".
            builder.setPath(this.path + op);

            HttpPost httpPost = new HttpPost(builder.toString());

            // Set request parameters.
            if(params.length > 0) {
                // Arguments are sent in order as a JSON array, each written by the mapper, so two
                // arguments give "[a,b]". A null pipeline is still sent as one element.
                StringWriter sw = new StringWriter();
                sw.append("[");
                for(int i = 0; i < params.length; i++) {
                    if(i > 0) {
                        sw.append(",");
                    }
                    this.mapper.serialize(sw, params[i]);
                }
                sw.append("]");
                StringEntity se = new StringEntity(sw.toString(), StandardCharsets.UTF_8);
                httpPost.setEntity(se);
            }
            // This is set before the interceptors run, so they see it. It is set even when there
            // is no body.
            httpPost.setHeader("Content-Type", "application/json");

            // Create context.
            HttpClientContext context = HttpClientContext.create();

            // Apply interceptors
            HttpUriRequest httpRequest = httpPost;
            // Each interceptor gets the previous one's result and may return a new request. The
            // last result is the one sent.
            for(RequestInterceptor i : this.requestInterceptors) {
                httpRequest = i.intercept(httpRequest, context);
            }

            // The context passed to the interceptors is used again here, so anything they put in
            // it, such as a cookie store, applies to this call. Each call gets a fresh context.
            return this.httpClient.execute(httpRequest, context);
        }

        private <T>T readAnswer(HttpResponse response, Class<T> responseType) throws IOException {
            if(response.getEntity() == null) {
                return null;
            }
            // The stream is closed after deserialising, whether or not that succeeds.
            try(InputStream is = response.getEntity().getContent()) {
                return this.mapper.deserialize(is, responseType);
            }
        }

    }
}
