/*
 * Client for a remote data-query service over HTTP. Each operation sends a POST to a fixed
 * sub-path under the configured base URL. The body is a JSON array of the operation's arguments,
 * and the request passes through the registered interceptors before it goes out. The response must
 * have a 2xx status, and its body is then turned into a typed value or handed to a caller-supplied
 * BodyHandler. The default methods call their WithHttpInfo counterparts and return only the value.
 * The WithHttpInfo methods also return the response headers. Clients are built through of or
 * Builder, and each one keeps a single HTTP client and a single mapper that every call shares.
 */
package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.dataquery.introspection.ConfigurationIntrospectionResponse;
import com.dalvaza.apollo.dataquery.introspection.IntrospectionResponse;
import com.dalvaza.apollo.dataquery.request.ConfigurationIntrospectionRequest;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.request.ExplainRequest;
import com.dalvaza.apollo.dataquery.request.IntrospectionRequest;
import com.dalvaza.apollo.dataquery.request.ProfileRequest;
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

public interface DataQueryApiClient {

    /**
     * Returns only the host name given at construction, without protocol, port or path.
     */
    String host();

    // request interceptors processed in natural order
    static DataQueryApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
        // Impl copies this list, so later changes to the caller's list do not affect the client.
        return new DataQueryApiClient.Impl(protocol, host, port, path, httpClient, requestInterceptors);
    }

    /**
     * The builder starts with an empty interceptor list; interceptors are added with the
     * withRequestInterceptors methods.
     */
    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new DataQueryApiClient.Builder(protocol, host, port, path, httpClient);
    }

    // request interceptors processed in natural order
    class Builder {

        private String protocol;

        private String host;

        private int port;

        private String path;

        private CloseableHttpClient httpClient;

        /**
         * Each withRequestInterceptors call appends to this list and keeps duplicates, so the
         * order of the calls is the order in which the interceptors run.
         */
        private List<RequestInterceptor> interceptors;

        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
            // Null arguments fail here with NullPointerException, at build time rather than when a
            // request is sent.
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            this.interceptors = new ArrayList<>();
        }

        /**
         * Only the path can be replaced after construction; protocol, host, port and HTTP client
         * stay as given to the constructor.
         */
        public Builder withPath(String path){
            this.path = Objects.requireNonNull(path);
            return this;
        }

        public Builder withRequestInterceptors(RequestInterceptor... interceptors){
            // The new interceptors go after any added earlier, in the order of the array.
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors){
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Impl copies the list, so adding more interceptors to this builder after build does not
         * change clients already built.
         */
        public DataQueryApiClient build() {
            return new Impl(this.protocol, this.host, this.port, this.path, httpClient, interceptors);
        }
    }

    /**
     * The response headers are discarded; a non-2xx status still surfaces as ApiException from
     * cancelWithHttpInfo.
     */
    default void cancel(String id) throws ApiException{
        cancelWithHttpInfo(id);
    }

    default <T> T execute(ExecutionRequest executionRequest, BodyHandler<T> bodyHandler) throws ApiException{
        // The value is unwrapped with orElse(null), so the caller gets null wherever the response
        // carries no value, and the headers are dropped.
        return executeWithHttpInfo(executionRequest, bodyHandler).getValue().orElse(null);
    }

    default IntrospectionResponse introspect(IntrospectionRequest introspectionRequest) throws ApiException{
        return introspectWithHttpInfo(introspectionRequest).getValue().orElse(null);
    }

    default ConfigurationIntrospectionResponse introspectConfiguration(ConfigurationIntrospectionRequest configurationIntrospectionRequest) throws ApiException{
        return introspectConfigurationWithHttpInfo(configurationIntrospectionRequest).getValue().orElse(null);
    }

    default <T> T profile(ProfileRequest profileRequest, BodyHandler<T> bodyHandler) throws ApiException{
        return profileWithHttpInfo(profileRequest, bodyHandler).getValue().orElse(null);
    }

    default <T> T explain(ExplainRequest explainRequest, BodyHandler<T> bodyHandler) throws ApiException{
        return explainWithHttpInfo(explainRequest, bodyHandler).getValue().orElse(null);
    }

    default ValidationResponse validateExecutionRequest(ExecutionRequest executionRequest) throws ApiException{
        return validateExecutionRequestWithHttpInfo(executionRequest).getValue().orElse(null);
    }

    /**
     * The list is sent as the second element of the JSON argument array, after the execution
     * request.
     */
    default List<ExpressionContext> getExpressionContexts(ExecutionRequest executionRequest, List<String> list) throws ApiException{
        return getExpressionContextsWithHttpInfo(executionRequest, list).getValue().orElse(null);
    }

    /**
     * Sends no arguments, so the POST goes out without a body.
     */
    default List<String> listDataQueries() throws ApiException{
        return listDataQueriesWithHttpInfo().getValue().orElse(null);
    }

    default List<String> listSharedGraphs() throws ApiException{
        return listSharedGraphsWithHttpInfo().getValue().orElse(null);
    }

    ApiResponse<Void> cancelWithHttpInfo(String id) throws ApiException;

    <T> ApiResponse<T> executeWithHttpInfo(ExecutionRequest executionRequest, BodyHandler<T> bodyHandler) throws ApiException;

    ApiResponse<IntrospectionResponse> introspectWithHttpInfo(IntrospectionRequest introspectionRequest) throws ApiException;

    ApiResponse<ConfigurationIntrospectionResponse> introspectConfigurationWithHttpInfo(ConfigurationIntrospectionRequest configurationIntrospectionRequest) throws ApiException;

    <T> ApiResponse<T> profileWithHttpInfo(ProfileRequest profileRequest, BodyHandler<T> bodyHandler) throws ApiException;

    <T> ApiResponse<T> explainWithHttpInfo(ExplainRequest explainRequest, BodyHandler<T> bodyHandler) throws ApiException;

    ApiResponse<ValidationResponse> validateExecutionRequestWithHttpInfo(ExecutionRequest executionRequest) throws ApiException;

    ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(ExecutionRequest paramExecutionRequest, List<String> list) throws ApiException;

    ApiResponse<List<String>> listDataQueriesWithHttpInfo() throws ApiException;

    ApiResponse<List<String>> listSharedGraphsWithHttpInfo() throws ApiException;

    /**
     * Every WithHttpInfo method follows the same steps: execute posts the arguments, the status is
     * checked, the headers are copied, and the body is read. The response is closed by
     * try-with-resources on every path.
     */
    class Impl implements DataQueryApiClient {

        private final String protocol;

        private final String host;

        private final int port;

        private final String path;

        private final CloseableHttpClient httpClient;

        private final List<RequestInterceptor> requestInterceptors;

        /**
         * One mapper per client, used by execute to serialize arguments and by readAnswer to
         * deserialize answers.
         */
        private final ObjectMapper mapper;

        private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // A defensive copy, so the client's interceptor chain is fixed from construction
            // onward.
            this.requestInterceptors = new ArrayList<>(requestInterceptors);
            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        @Override
        public ApiResponse<Void> cancelWithHttpInfo(String pql) throws ApiException {
            // The id is sent as a one-element JSON array to the cancel endpoint.
            try(CloseableHttpResponse response = execute("/cancel", new Object[]{pql})){
                int statusCode = response.getStatusLine().getStatusCode();
                // Integer division keeps only the status class: 200 and 204 give 2 and pass, 302
                // gives 3 and 404 gives 4 and throw. The error body is read as text, or null when
                // the response has no entity.
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                // Headers go into a map keyed by name, so a name that occurs more than once keeps
                // only its last value.
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                // The result carries headers but no value, and any body the server sent is not
                // read.
                return ApiResponse.<Void>builder().headers(responseHeaders).noContent();
            }catch(IOException ioe){
                // I/O failures from sending, from reading the error body, or from closing the
                // response are all wrapped in ApiException.
                throw new ApiException(ioe);
            }
        }

        @Override
        public <T> ApiResponse<T> executeWithHttpInfo(ExecutionRequest executionRequest, BodyHandler<T> bodyHandler) throws ApiException {
            // The response stays open until the handler has run, because the handler reads from it
            // directly.
            try(CloseableHttpResponse response = execute("/execute", new Object[]{executionRequest})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                // A 2xx response without an entity gives the handler an empty stream. The stream is
                // closed as soon as the handler returns, so the handler must finish reading before
                // it returns. It cannot hand back anything that reads the stream later.
                try(InputStream contentStream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(responseHeaders).ok(bodyHandler.handle(response, contentStream));
                }
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public ApiResponse<IntrospectionResponse> introspectWithHttpInfo(IntrospectionRequest request) throws ApiException {
            // readAnswer gives null when the response has no entity, and the returned ApiResponse
            // is built with that null.
            try(CloseableHttpResponse response = execute("/introspect", new Object[]{request})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                return ApiResponse.<IntrospectionResponse>builder().headers(responseHeaders).ok(readAnswer(response, IntrospectionResponse.class));
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public ApiResponse<ConfigurationIntrospectionResponse> introspectConfigurationWithHttpInfo(ConfigurationIntrospectionRequest request) throws ApiException {
            // Same steps as introspectWithHttpInfo, with the answer deserialized as
            // ConfigurationIntrospectionResponse.
            try(CloseableHttpResponse response = execute("/introspectConfiguration", new Object[]{request})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                return ApiResponse.<ConfigurationIntrospectionResponse>builder().headers(responseHeaders).ok(readAnswer(response, ConfigurationIntrospectionResponse.class));
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public <T> ApiResponse<T> profileWithHttpInfo(ProfileRequest request, BodyHandler<T> bodyHandler) throws ApiException {
            // The BodyHandler stream rules described for executeWithHttpInfo apply here as well.
            try(CloseableHttpResponse response = execute("/profile", new Object[]{request})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                try(InputStream contentStream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(responseHeaders).ok(bodyHandler.handle(response, contentStream));
                }
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public <T> ApiResponse<T> explainWithHttpInfo(ExplainRequest request, BodyHandler<T> bodyHandler) throws ApiException {
            // The body is handed to the caller's BodyHandler in the same way as for execute and
            // profile.
            try(CloseableHttpResponse response = execute("/explain", new Object[]{request})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                try(InputStream contentStream = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()){
                    return ApiResponse.<T>builder().headers(responseHeaders).ok(bodyHandler.handle(response, contentStream));
                }
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public ApiResponse<ValidationResponse> validateExecutionRequestWithHttpInfo(ExecutionRequest request) throws ApiException {
            // The execution request is posted for validation only, and the answer is deserialized
            // as ValidationResponse.
            try(CloseableHttpResponse response = execute("/validateExecutionRequest", new Object[]{request})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                return ApiResponse.<ValidationResponse>builder().headers(responseHeaders).ok(readAnswer(response, ValidationResponse.class));
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(ExecutionRequest request, List<String> strings) throws ApiException {
            // Two arguments produce a body of the form [request,strings].
            try(CloseableHttpResponse response = execute("/getExpressionContexts", new Object[]{request, strings})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                // The mapper is given only the raw List class, so no element type reaches it, and
                // the result is assigned to List<ExpressionContext> without a per-element check.
                return ApiResponse.<List<ExpressionContext>>builder().headers(responseHeaders).ok(readAnswer(response, List.class));
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public ApiResponse<List<String>> listDataQueriesWithHttpInfo() throws ApiException {
            // The empty argument array makes execute send the POST without any entity.
            try(CloseableHttpResponse response = execute("/listDataQueries", new Object[]{})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                // Deserialized with the raw List class, the same way as the expression contexts.
                return ApiResponse.<List<String>>builder().headers(responseHeaders).ok(readAnswer(response, List.class));
            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        @Override
        public ApiResponse<List<String>> listSharedGraphsWithHttpInfo() throws ApiException {
            // Same steps as listDataQueriesWithHttpInfo, with no body, against the
            // listSharedGraphs endpoint.
            try(CloseableHttpResponse response = execute("/listSharedGraphs", new Object[]{})){
                int statusCode = response.getStatusLine().getStatusCode();
                if(statusCode / 100 != 2){
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                return ApiResponse.<List<String>>builder().headers(responseHeaders).ok(readAnswer(response, List.class));

            }catch(IOException ioe){
                throw new ApiException(ioe);
            }
        }

        /**
         * Builds and sends one POST, and returns the open response; the caller must close it.
         * Every caller in this class does so with try-with-resources.
         */
        private CloseableHttpResponse execute(String uri, Object[] arguments) throws IOException, ApiException {
            URIBuilder uriBuilder = new URIBuilder();
            uriBuilder.setScheme(protocol);
            uriBuilder.setHost(host);
            uriBuilder.setPort(port);
            uriBuilder.setPath(path + uri);
            HttpPost request = new HttpPost(uriBuilder.toString());

            // Each argument is serialized in turn into one JSON array. Commas go only between
            // elements, so a single argument gives [x] and no argument gives no entity at all.
            if(arguments.length > 0){
                StringWriter writer = new StringWriter();
                writer.append("[");
                for(int i = 0; i < arguments.length; i++){
                    if(i > 0){
                        writer.append(",");
                    }
                    mapper.serialize(writer, arguments[i]);
                }
                writer.append("]");
                // The body is encoded as UTF-8, whatever the platform default charset.
                request.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
            }
            // The JSON content type is set even when the request has no body.
            request.setHeader("Content-Type", "application/json");
            // A fresh context is made for each request and passed to both the interceptors and the
            // HTTP client, so anything an interceptor stores in it applies only to this call.
            HttpClientContext context = HttpClientContext.create();
            HttpUriRequest finalRequest = request;
            // Each interceptor receives the request returned by the one before it, and the last
            // result is what gets sent.
            for(RequestInterceptor interceptor : requestInterceptors){
                finalRequest = interceptor.intercept(finalRequest, context);
            }
            // The request sent is whatever the last interceptor returned. It can be a different
            // object from the HttpPost built above.
            return httpClient.execute(finalRequest, context);
        }

        /**
         * Returns null when the response has no entity; otherwise the whole content stream is
         * deserialized into the given class, and the stream is closed afterwards.
         */
        private <T> T readAnswer(HttpResponse response, Class<T> klass) throws IOException {
            if(response.getEntity() == null) {
                return null;
            }
            try(InputStream stream = response.getEntity().getContent()){
                return mapper.deserialize(stream, klass);
            }
        }
    }

}
