/*
 * Calls four remote expression-editing operations over HTTP POST: completion, semantic
 * tokenization, validation and catalog documentation. The Builder and the of factory both produce
 * an Impl that holds the target address, the HTTP client, an ordered interceptor chain and one
 * ObjectMapper used for both request and response JSON. Each operation packs its parameters into
 * an array and sends it through execute. It then throws ApiException for a non-2xx status, copies
 * the headers and decodes the body with readAnswer into the expected type. The plain default
 * methods call their WithHttpInfo counterparts and keep only the value.
 */
package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.dataquery.validation.ValidationIssue;
import com.dalvaza.apollo.expression.CatalogDocumentation;
import com.dalvaza.apollo.expression.ExpressionContext;
import com.dalvaza.apollo.expression.SemanticTokenizationResult;
import com.dalvaza.apollo.expression.Suggestion;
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

public interface ExpressionEditApiClient {

    static ExpressionEditApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
        return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
    }

    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }

    /**
     * Every withRequestInterceptors call appends to one list, so calling it with A and then with
     * B, C gives the chain A, B, C.
     */
    class Builder {

        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;

        private List<RequestInterceptor> interceptors;

        /**
         * A null protocol, host, path or client fails here with NullPointerException; port is a
         * primitive and cannot be null.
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
         * Only the base path changes; the endpoint suffix such as "/tokenizeExpression" is still
         * appended after it when requests are built.
         */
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
         * Impl copies the list, so further calls on this builder do not alter a client already
         * built.
         */
        public ExpressionEditApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }
    }

    /**
     * Returns only the decoded suggestions, or null when the response has no value; maxSuggestions
     * is passed to execute as given, with no check here.
     */
    default List<Suggestion> completeExpression(String expression, ExpressionContext ctx, Integer maxSuggestions)
            throws ApiException {

        ApiResponse<List<Suggestion>> resp = completeExpressionWithHttpInfo(expression, ctx, maxSuggestions);
        return resp.getValue().orElse(null);
    }

    default SemanticTokenizationResult tokenizeExpression(String expression, ExpressionContext ctx)
            throws ApiException {

        ApiResponse<SemanticTokenizationResult> resp = tokenizeExpressionWithHttpInfo(expression, ctx);
        return resp.getValue().orElse(null);
    }

    /**
     * Follows the same pattern as the other default methods: the headers are discarded and an
     * absent value becomes null.
     */
    default List<ValidationIssue> validateExpression(String expression, ExpressionContext ctx)
            throws ApiException {

        ApiResponse<List<ValidationIssue>> resp = validateExpressionWithHttpInfo(expression, ctx);
        return resp.getValue().orElse(null);
    }

    /**
     * This is the only operation without parameters, so its request carries no body.
     */
    default CatalogDocumentation getCatalogDocumentation()
            throws ApiException {

        ApiResponse<CatalogDocumentation> resp = getCatalogDocumentationWithHttpInfo();
        return resp.getValue().orElse(null);
    }

    ApiResponse<List<Suggestion>> completeExpressionWithHttpInfo(String expression, ExpressionContext ctx, Integer maxSuggestions)
            throws ApiException;

    ApiResponse<SemanticTokenizationResult> tokenizeExpressionWithHttpInfo(String expression, ExpressionContext ctx)
            throws ApiException;

    ApiResponse<List<ValidationIssue>> validateExpressionWithHttpInfo(String expression, ExpressionContext ctx)
            throws ApiException;

    ApiResponse<CatalogDocumentation> getCatalogDocumentationWithHttpInfo()
            throws ApiException;

    String host();

    class Impl implements ExpressionEditApiClient {

        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        /**
         * Copies the interceptor list so this client's chain stays fixed; the mapper created here
         * is reused by execute and readAnswer for every call on this instance.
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
        public ApiResponse<List<Suggestion>> completeExpressionWithHttpInfo(String expression, ExpressionContext ctx, Integer maxSuggestions)
                throws ApiException {

            // Array order is the body order: expression becomes element 0, ctx element 1 and
            // maxSuggestions element 2.
            Object[] localVarPostBody = new Object[]{expression, ctx, maxSuggestions};

            // The response is closed when this block exits, after readAnswer has consumed the
            // body.
            try (CloseableHttpResponse httpResponse = execute("/completeExpression", localVarPostBody)) {

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Integer division keeps the hundreds digit, so 200 and 299 pass. 199 gives 1 and
                // 500 gives 5; both throw with the error body text, or with null if there is none.
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }

                // Keyed by header name, so a repeated header keeps only its last value.
                Map<String, String> responseHeaders = new HashMap<>();
                for (Header responseHeader : httpResponse.getAllHeaders()) {
                    responseHeaders.put(responseHeader.getName(), responseHeader.getValue());
                }

                // Only the raw List class reaches the mapper, so the element type is not passed on
                // and is not checked at this point; the annotations cover the cast to a list of
                // Suggestion.
                @SuppressWarnings("unchecked")
                List<Suggestion> value = readAnswer(httpResponse, List.class);
                @SuppressWarnings("unchecked")
                ApiResponse<List<Suggestion>> result = ApiResponse.<List<Suggestion>>builder()
                        .headers(responseHeaders)
                        .ok(value);

                return result;

            } catch (IOException exception) {
                // I/O errors from sending, reading the error text or decoding reach callers as
                // ApiException.
                throw new ApiException(exception);
            }
        }

        @Override
        public ApiResponse<SemanticTokenizationResult> tokenizeExpressionWithHttpInfo(String expression, ExpressionContext ctx)
                throws ApiException {

            // Two elements, so the body is an array of expression then ctx.
            Object[] localVarPostBody = new Object[]{expression, ctx};

            try (CloseableHttpResponse httpResponse = execute("/tokenizeExpression", localVarPostBody)) {

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }

                Map<String, String> responseHeaders = new HashMap<>();
                for (Header responseHeader : httpResponse.getAllHeaders()) {
                    responseHeaders.put(responseHeader.getName(), responseHeader.getValue());
                }

                // Here the concrete class is passed, so the mapper decodes straight into
                // SemanticTokenizationResult; a response with no entity yields null.
                SemanticTokenizationResult value = readAnswer(httpResponse, SemanticTokenizationResult.class);
                ApiResponse<SemanticTokenizationResult> result = ApiResponse.<SemanticTokenizationResult>builder()
                        .headers(responseHeaders)
                        .ok(value);

                return result;

            } catch (IOException exception) {
                throw new ApiException(exception);
            }
        }

        @Override
        public ApiResponse<List<ValidationIssue>> validateExpressionWithHttpInfo(String expression, ExpressionContext ctx)
                throws ApiException {

            Object[] localVarPostBody = new Object[]{expression, ctx};

            try (CloseableHttpResponse httpResponse = execute("/validateExpression", localVarPostBody)) {

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }

                Map<String, String> responseHeaders = new HashMap<>();
                for (Header responseHeader : httpResponse.getAllHeaders()) {
                    responseHeaders.put(responseHeader.getName(), responseHeader.getValue());
                }

                // As with completion, the mapper sees only the raw List class, so elements are not
                // checked against ValidationIssue here.
                @SuppressWarnings("unchecked")
                List<ValidationIssue> value = readAnswer(httpResponse, List.class);
                @SuppressWarnings("unchecked")
                ApiResponse<List<ValidationIssue>> result = ApiResponse.<List<ValidationIssue>>builder()
                        .headers(responseHeaders)
                        .ok(value);

                return result;

            } catch (IOException exception) {
                throw new ApiException(exception);
            }
        }

        @Override
        public ApiResponse<CatalogDocumentation> getCatalogDocumentationWithHttpInfo()
                throws ApiException {

            // An empty array makes execute skip the entity, though the Content-Type header is
            // still set.
            Object[] localVarPostBody = new Object[]{};

            try (CloseableHttpResponse httpResponse = execute("/getCatalogDocumentation", localVarPostBody)) {

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity()));
                }

                Map<String, String> responseHeaders = new HashMap<>();
                for (Header responseHeader : httpResponse.getAllHeaders()) {
                    responseHeaders.put(responseHeader.getName(), responseHeader.getValue());
                }

                // An absent entity gives a null value here, which ok receives unchanged.
                CatalogDocumentation value = readAnswer(httpResponse, CatalogDocumentation.class);
                ApiResponse<CatalogDocumentation> result = ApiResponse.<CatalogDocumentation>builder()
                        .headers(responseHeaders)
                        .ok(value);

                return result;

            } catch (IOException exception) {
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

            // Arguments are serialized one by one between brackets, with commas between them,
            // giving for example [e,c] for two, where e and c are what mapper.serialize writes.
            // The text is sent as UTF-8.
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
            // Interceptors run in list order, each receiving the previous one's returned request
            // and the same context; the final result replaces the original POST when sending.
            for (RequestInterceptor interceptor : requestInterceptors) {
                wrappedRequest = interceptor.intercept(wrappedRequest, httpClientContext);
            }

            // The context given to the interceptors is the one used for execution, so anything
            // they store in it is available while the request runs.
            return httpClient.execute(wrappedRequest, httpClientContext);
        }

        /**
         * Returns null without touching the mapper when the response has no entity. Otherwise it
         * decodes the whole body as clazz and closes the content stream afterwards, even if
         * decoding throws.
         */
        private <T> T readAnswer(HttpResponse httpResponse, Class<T> clazz) throws IOException {

            if (httpResponse.getEntity() == null) {
                return null;
            }

            try (InputStream is = httpResponse.getEntity().getContent()) {

                return mapper.deserialize(is, clazz);
            }
        }
    }
}
