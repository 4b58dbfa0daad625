package com.dalvaza.apollo.api.dataquery;

import static java.util.Objects.requireNonNull;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.dataquery.DataQuery;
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

/**
 * This is the API client for the dataQuery.
 */
public interface DataQueryApiClient {

  static DataQueryApiClient of(String protocol, String host, int port, String path,
      CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
    // The interceptor list is copied by Impl, so later changes to it are not seen by the client.
    return new Impl(protocol, host, port, path, httpClient, interceptors);
  }

  static Builder builder(String protocol, String host, int port, String path,
      CloseableHttpClient httpClient) {
    return new Builder(protocol, host, port, path, httpClient);
  }

  /**
   * The builder class of the client.
   */
  class Builder {

    private String protocol;
    private String host;
    private int port;
    private String path;
    private CloseableHttpClient httpClient;
    private List<RequestInterceptor> interceptors;

    /**
     * Creates a new Builder.
     *
     * @param protocol The protocol to connect (http/https).
     * @param host The host to connect to.
     * @param port The port to connect to.
     * @param path The common path of the server API endpoints.
     * @param httpClient The HTTP client doing the heavy lifting.
     */
    public Builder(String protocol, String host, int port, String path,
        CloseableHttpClient httpClient) {
      this.protocol = requireNonNull(protocol);
      this.host = requireNonNull(host);
      this.port = requireNonNull(port);
      this.path = requireNonNull(path);
      this.httpClient = requireNonNull(httpClient);

      // Interceptors accumulate across calls and start empty, so a builder that is never given any
      // builds a client that sends requests unchanged.
      this.interceptors = new ArrayList<>();
    }

    /**
     * Sets the path.
     *
     * @param path The path.
     * @return This builder.
     */
    public Builder withPath(String path) {
      // This replaces the path given to the constructor; it must not be null.
      this.path = Objects.requireNonNull(path);
      return this;
    }

    /**
     * Adds request interceptors.
     *
     * @param interceptors The interceptors to add.
     * @return This builder.
     */
    public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
      // The interceptors are appended after any added earlier, in argument order, and run in that
      // order.
      this.interceptors.addAll(Arrays.asList(interceptors));
      return this;
    }

    /**
     * Adds request interceptors.
     *
     * @param interceptors The interceptors to add.
     * @return This builder.
     */
    public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
      // The list's elements are copied in at this point. A null list throws NullPointerException.
      this.interceptors.addAll(interceptors);
      return this;
    }

    /**
     * Builds the client.
     *
     * @return The client.
     */
    public DataQueryApiClient build() {
      // Impl copies the interceptor list, so the builder can keep being changed or reused without
      // affecting clients already built.
      return new Impl(protocol, host, port, path, httpClient, interceptors);
    }
  }

  /**
   * Executes the provided request. The response body is handled by the given BodyHandler, and the
   * returned value is the one it produced.
   *
   * @param request The execution request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default <T> T execute(ExecutionRequest request, String apiKey,
      BodyHandler<T> handler) throws ApiException {
    ApiResponse<T> response = executeWithHttpInfo(request, apiKey, handler);
    // Returns null when the response holds no value; the headers are dropped, so use
    // executeWithHttpInfo to see them.
    return response.getValue().orElse(null);
  }

  /**
   * Executes the provided request against an ad hoc dataQuery. The response body is handled by the
   * given BodyHandler, and the returned value is the one it produced.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The execution request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default <T> T executeAdHocDataQuery(DataQuery adHocDataQuery, ExecutionRequest request,
      String apiKey, BodyHandler<T> handler) throws ApiException {
    ApiResponse<T> response = executeAdHocDataQueryWithHttpInfo(adHocDataQuery, request,
        apiKey, handler);
    // Returns null when the response holds no value; the headers are dropped.
    return response.getValue().orElse(null);
  }

  /**
   * Cancels an execution request.
   *
   * @param requestId The request ID associated with the execution request.
   * @throws ApiException If the call fails to complete normally.
   */
  default void cancel(String requestId) throws ApiException {
    // The response is discarded, so returning normally means the server answered with a 2xx
    // status.
    cancelWithHttpInfo(requestId);
  }

  /**
   * Gives the expected output entities for a given query.
   *
   * @param request The introspection request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default IntrospectionResponse introspect(IntrospectionRequest request, String apiKey)
      throws ApiException {
    ApiResponse<IntrospectionResponse> response = introspectWithHttpInfo(request, apiKey);
    // Returns null when the response holds no value.
    return response.getValue().orElse(null);
  }

  /**
   * Gives the expected output entities for a given ad hoc dataQuery.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The introspection request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default IntrospectionResponse introspectAdHocDataQuery(DataQuery adHocDataQuery,
      IntrospectionRequest request, String apiKey) throws ApiException {
    ApiResponse<IntrospectionResponse> response = introspectAdHocDataQueryWithHttpInfo(
        adHocDataQuery, request, apiKey);
    return response.getValue().orElse(null);
  }

  /**
   * Provides the configuration introspection information from a dataQuery.
   *
   * @param request The configuration introspection request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default ConfigurationIntrospectionResponse introspectConfiguration(
      ConfigurationIntrospectionRequest request, String apiKey) throws ApiException {
    ApiResponse<ConfigurationIntrospectionResponse> response =
        introspectConfigurationWithHttpInfo(request, apiKey);
    return response.getValue().orElse(null);
  }

  /**
   * Profiles the provided request. The response body is handled by the given BodyHandler.
   *
   * @param request The profile request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default <T> T profile(ProfileRequest request, String apiKey, BodyHandler<T> handler)
      throws ApiException {
    ApiResponse<T> response = profileWithHttpInfo(request, apiKey, handler);
    // Returns null when the response holds no value.
    return response.getValue().orElse(null);
  }

  /**
   * Profiles the provided request against an ad hoc dataQuery. The response body is handled by the
   * given BodyHandler.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The profile request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default <T> T profileAdHocDataQuery(DataQuery adHocDataQuery, ProfileRequest request,
      String apiKey, BodyHandler<T> handler) throws ApiException {
    ApiResponse<T> response = profileAdHocDataQueryWithHttpInfo(
        adHocDataQuery, request, apiKey, handler);
    return response.getValue().orElse(null);
  }

  /**
   * Explains the provided request. The response body is handled by the given BodyHandler.
   *
   * @param request The explain request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default <T> T explain(ExplainRequest request, String apiKey, BodyHandler<T> handler)
      throws ApiException {
    ApiResponse<T> response = explainWithHttpInfo(request, apiKey, handler);
    // Returns null when the response holds no value.
    return response.getValue().orElse(null);
  }

  /**
   * Explains the provided request against an ad hoc dataQuery. The response body is handled by the
   * given BodyHandler.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The explain request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default <T> T explainAdHocDataQuery(DataQuery adHocDataQuery, ExplainRequest request, String apiKey,
      BodyHandler<T> handler) throws ApiException {
    ApiResponse<T> response = explainAdHocDataQueryWithHttpInfo(adHocDataQuery, request, apiKey,
        handler);
    return response.getValue().orElse(null);
  }

  /**
   * Validates the provided execution request.
   *
   * @param request The validation request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default ValidationResponse validateExecutionRequest(ExecutionRequest request,
      String apiKey) throws ApiException {
    ApiResponse<ValidationResponse> response = validateExecutionRequestWithHttpInfo(
        request, apiKey);
    return response.getValue().orElse(null);
  }

  /**
   * Validates the provided execution request against an ad hoc dataQuery.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The validation request.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default ValidationResponse validateExecutionRequestAdHocDataQuery(
      DataQuery adHocDataQuery, ExecutionRequest request, String apiKey) throws ApiException {
    ApiResponse<ValidationResponse> response = validateExecutionRequestAdHocDataQueryWithHttpInfo(
        adHocDataQuery, request, apiKey);
    return response.getValue().orElse(null);
  }

  /**
   * Returns the expression contexts for the given paths of the request.
   *
   * @param request The execution request.
   * @param paths The paths associated for which to retrieve the context.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default List<ExpressionContext> getExpressionContexts(ExecutionRequest request,
      List<String> paths, String apiKey) throws ApiException {
    ApiResponse<List<ExpressionContext>> response =
        getExpressionContextsWithHttpInfo(request, paths, apiKey);
    // Returns null when the response holds no value, rather than an empty list.
    return response.getValue().orElse(null);
  }

  /**
   * Returns the expression contexts for the given paths of the request against an ad hoc
   * dataQuery.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The execution request.
   * @param paths The paths associated for which to retrieve the context.
   * @param apiKey The namespace of the query.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default List<ExpressionContext> getExpressionContextsAdHocDataQuery(
      DataQuery adHocDataQuery, ExecutionRequest request, List<String> paths, String apiKey)
      throws ApiException {
    ApiResponse<List<ExpressionContext>> response = getExpressionContextsAdHocDataQueryWithHttpInfo(
        adHocDataQuery, request, paths, apiKey);
    return response.getValue().orElse(null);
  }

  /**
   * Returns the list of the dataQueries of the namespace.
   *
   * @param apiKey The namespace.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default List<String> listDataQueries(String apiKey) throws ApiException {
    ApiResponse<List<String>> response = listDataQueriesWithHttpInfo(apiKey);
    // Returns null when the response holds no value, rather than an empty list.
    return response.getValue().orElse(null);
  }

  /**
   * Returns the list of the shared graphs of the namespace.
   *
   * @param apiKey The namespace.
   * @return The loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  default List<String> listSharedGraphs(String apiKey) throws ApiException {
    ApiResponse<List<String>> response = listSharedGraphsWithHttpInfo(apiKey);
    // Returns null when the response holds no value, rather than an empty list.
    return response.getValue().orElse(null);
  }

  /**
   * Checks the status of the API.
   *
   * @throws ApiException If the call fails to complete normally.
   */
  default void status() throws ApiException {
    // Throws when the API is unreachable or answers with a status outside 2xx.
    statusWithHttpInfo();
  }

  /**
   * Executes the provided request. The response body is handled by the given BodyHandler.
   *
   * @param request The execution request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The wrapped loaded data, with the response headers.
   * @throws ApiException If the call fails to complete normally.
   */
  <T> ApiResponse<T> executeWithHttpInfo(ExecutionRequest request, String apiKey,
      BodyHandler<T> handler) throws ApiException;

  /**
   * Executes the provided request against an ad hoc dataQuery. The response body is handled by the
   * given BodyHandler.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The execution request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The wrapped loaded data, with the response headers.
   * @throws ApiException If the call fails to complete normally.
   */
  <T> ApiResponse<T> executeAdHocDataQueryWithHttpInfo(DataQuery adHocDataQuery,
      ExecutionRequest request, String apiKey, BodyHandler<T> handler) throws ApiException;


  /**
   * Cancels an execution request.
   *
   * @param requestId The request Id associated to the execution request.
   * @return The response, with its headers and no content.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<Void> cancelWithHttpInfo(String requestId) throws ApiException;

  /**
   * Gives the expected output entities for a given query.
   *
   * @param request The introspection request.
   * @param apiKey The namespace of the query.
   * @return The wrapped loaded data, with the response headers.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<IntrospectionResponse> introspectWithHttpInfo(IntrospectionRequest request,
      String apiKey) throws ApiException;

  /**
   * Gives the expected output entities for a given ad hoc dataQuery.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The introspection request.
   * @param apiKey The namespace of the query.
   * @return The wrapped loaded data, with the response headers.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<IntrospectionResponse> introspectAdHocDataQueryWithHttpInfo(DataQuery adHocDataQuery,
      IntrospectionRequest request, String apiKey) throws ApiException;

  /**
   * Provides the configuration introspection information from a dataQuery.
   *
   * @param request The configuration introspection request.
   * @param apiKey The namespace of the query.
   * @return The wrapped loaded data, with the response headers.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<ConfigurationIntrospectionResponse> introspectConfigurationWithHttpInfo(
      ConfigurationIntrospectionRequest request, String apiKey) throws ApiException;

  /**
   * Profiles the provided request. The response body is handled by the given BodyHandler.
   *
   * @param request The profile request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  <T> ApiResponse<T> profileWithHttpInfo(ProfileRequest request, String apiKey,
      BodyHandler<T> handler) throws ApiException;

  /**
   * Profiles the provided request against an ad hoc dataQuery. The response body is handled by the
   * given BodyHandler.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The profile request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  <T> ApiResponse<T> profileAdHocDataQueryWithHttpInfo(DataQuery adHocDataQuery, ProfileRequest request,
      String apiKey, BodyHandler<T> handler) throws ApiException;

  /**
   * Explains the provided request. The response body is handled by the given BodyHandler.
   *
   * @param request The explain request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  <T> ApiResponse<T> explainWithHttpInfo(ExplainRequest request, String apiKey,
      BodyHandler<T> handler) throws ApiException;

  /**
   * Explains the provided request against an ad hoc dataQuery. The response body is handled by the
   * given BodyHandler.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The explain request.
   * @param apiKey The namespace of the query.
   * @param handler The function responsible to handle the body response.
   * @param <T> The output type.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  <T> ApiResponse<T> explainAdHocDataQueryWithHttpInfo(DataQuery adHocDataQuery, ExplainRequest request,
      String apiKey, BodyHandler<T> handler) throws ApiException;

  /**
   * Validates the provided execution request.
   *
   * @param request The validation request.
   * @param apiKey The namespace of the query.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<ValidationResponse> validateExecutionRequestWithHttpInfo(ExecutionRequest request,
      String apiKey) throws ApiException;

  /**
   * Validates the provided execution request against an ad hoc dataQuery.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The validation request.
   * @param apiKey The namespace of the query.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<ValidationResponse> validateExecutionRequestAdHocDataQueryWithHttpInfo(
      DataQuery adHocDataQuery, ExecutionRequest request, String apiKey) throws ApiException;

  /**
   * Returns the expression contexts for the given paths of the request.
   *
   * @param request The execution request.
   * @param paths The paths associated for which to retrieve the context.
   * @param apiKey The namespace of the query.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(ExecutionRequest request,
      List<String> paths, String apiKey) throws ApiException;

  /**
   * Returns the expression contexts for the given paths of the request against an ad hoc
   * dataQuery.
   *
   * @param adHocDataQuery The AdHoc dataQuery
   * @param request The execution request.
   * @param paths The paths associated for which to retrieve the context.
   * @param apiKey The namespace of the query.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<List<ExpressionContext>> getExpressionContextsAdHocDataQueryWithHttpInfo(
      DataQuery adHocDataQuery, ExecutionRequest request, List<String> paths, String apiKey)
      throws ApiException;

  /**
   * Returns the list of the dataQueries of the namespace.
   *
   * @param apiKey The namespace.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<List<String>> listDataQueriesWithHttpInfo(String apiKey) throws ApiException;

  /**
   * Returns the list of the shared graphs of the namespace.
   *
   * @param apiKey The namespace.
   * @return The ApiResponse containing the loaded data.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<List<String>> listSharedGraphsWithHttpInfo(String apiKey) throws ApiException;

  /**
   * Checks the status of the API.
   *
   * @return The response, with its headers and no content.
   * @throws ApiException If the call fails to complete normally.
   */
  ApiResponse<Void> statusWithHttpInfo() throws ApiException;

  /**
   * Returns the host of this server.
   *
   * @return the host of this server.
   */
  String host();

  /**
   * The implementation.
   */
  class Impl implements DataQueryApiClient {

    private final String protocol;
    private final String host;
    private final int port;
    private final String path;
    /**
     * This class never closes the HTTP client; whoever supplied it keeps ownership and decides
     * when to close it.
     */
    private final CloseableHttpClient httpClient;
    private final List<RequestInterceptor> requestInterceptors;
    /**
     * Each client gets its own mapper, which is used both to write request bodies and to read
     * responses.
     */
    private final ObjectMapper mapper;

    private Impl(String protocol, String host, int port, String path,
        CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
      this.protocol = requireNonNull(protocol);
      this.host = requireNonNull(host);
      this.port = requireNonNull(port);
      this.path = requireNonNull(path);
      this.httpClient = requireNonNull(httpClient);
      // The list is copied, so changes made to the caller's list after construction do not affect
      // this client. A null list throws NullPointerException.
      this.requestInterceptors = new ArrayList<>(interceptors);
      this.mapper = new ObjectMapper();
    }

    @Override
    public String host() {
      // This is the host as given at construction, not resolved or normalized.
      return this.host;
    }

    @Override
    public <T> ApiResponse<T> executeWithHttpInfo(ExecutionRequest request, String apiKey,
        BodyHandler<T> handler) throws ApiException {
      Map<String, Object> params = new HashMap<>();
      params.put("request", request);
      params.put("namespace", apiKey);

      HttpResponse response;
      try {
        // The outer try also covers the implicit close of the response, so an IOException thrown
        // while closing is wrapped as well.
        try (CloseableHttpResponse httpResponse = execute("/execute", params)) {
          response = httpResponse;
          int statusCode = response.getStatusLine().getStatusCode();
          // Integer division keeps only the hundreds digit: 200 and 204 give 2 and pass, while
          // 199, 302 and 404 give 1, 3 and 4 and throw.
          if (statusCode / 100 != 2) {
            // The error body is read as a string through the mapper, or left null when the
            // response has no entity. If reading it fails, the IOException is caught below and
            // wrapped, so the status code is lost. The response is still closed by the enclosing
            // try.
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          // Only the last value of a header that appears several times is kept, because later
          // entries overwrite earlier ones under the same name.
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // The stream, and then the whole response, are closed as soon as the handler returns.
          // The handler must therefore read everything it needs before returning, and must not
          // return a lazy view over the stream.
          try (InputStream is = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
            // The handler receives the raw response as well as the stream, so it can inspect
            // status and headers itself.
            return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, is));
          }
        }
      } catch (IOException e) {
        // Any I/O failure during sending, reading or closing ends up here as an ApiException with
        // no HTTP status code.
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> executeAdHocDataQueryWithHttpInfo(DataQuery adHocDataQuery,
        ExecutionRequest request, String apiKey, BodyHandler<T> handler) throws ApiException {
      Map<String, Object> params = new HashMap<>();
      params.put("dataQuery", adHocDataQuery);
      params.put("request", request);
      params.put("namespace", apiKey);

      HttpResponse response;
      try {
        try (CloseableHttpResponse httpResponse = execute("/executeAdHocDataQuery", params)) {
          response = httpResponse;
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream is = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, is));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> cancelWithHttpInfo(String requestId) throws ApiException {
      Map<String, Object> params = new HashMap<>();
      // Cancel sends only the request id, with no namespace.
      params.put("requestId", requestId);

      try {
        try (CloseableHttpResponse response = execute("/cancel", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // Any body the server sends back is ignored; a 2xx status is the only result.
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<IntrospectionResponse> introspectWithHttpInfo(IntrospectionRequest request,
        String apiKey) throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("request", request);
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/introspect", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<IntrospectionResponse>builder().headers(headers)
              .ok(readAnswer(response, IntrospectionResponse.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<IntrospectionResponse> introspectAdHocDataQueryWithHttpInfo(
        DataQuery adHocDataQuery, IntrospectionRequest request,
        String apiKey) throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("dataQuery", adHocDataQuery);
      params.put("request", request);
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/introspectAdHocDataQuery", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<IntrospectionResponse>builder().headers(headers).ok(readAnswer(response,
              IntrospectionResponse.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
     public ApiResponse<ConfigurationIntrospectionResponse> introspectConfigurationWithHttpInfo(
         ConfigurationIntrospectionRequest request, String apiKey) throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("request", request);
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/introspectConfiguration", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<ConfigurationIntrospectionResponse>builder().headers(headers).ok(
              readAnswer(response, ConfigurationIntrospectionResponse.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> profileWithHttpInfo(ProfileRequest request, String apiKey, BodyHandler<T> handler)
        throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("request", request);
      params.put("namespace", apiKey);

      HttpResponse response;
      try {
        try (CloseableHttpResponse httpResponse = execute("/profile", params)) {
          response = httpResponse;
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream is = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, is));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> profileAdHocDataQueryWithHttpInfo(DataQuery adHocDataQuery,
        ProfileRequest request, String apiKey, BodyHandler<T> handler) throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("dataQuery", adHocDataQuery);
      params.put("request", request);
      params.put("namespace", apiKey);

      HttpResponse response;
      try {
        try (CloseableHttpResponse httpResponse = execute("/profileAdHocDataQuery", params)) {
          response = httpResponse;
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream is = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, is));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> explainWithHttpInfo(ExplainRequest request, String apiKey, BodyHandler<T> handler)
        throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("request", request);
      params.put("namespace", apiKey);

      HttpResponse response;
      try {
        try (CloseableHttpResponse httpResponse = execute("/explain", params)) {
          response = httpResponse;
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream is = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, is));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> explainAdHocDataQueryWithHttpInfo(DataQuery adHocDataQuery,
        ExplainRequest request, String apiKey, BodyHandler<T> handler) throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("dataQuery", adHocDataQuery);
      params.put("request", request);
      params.put("namespace", apiKey);

      HttpResponse response;
      try {
        try (CloseableHttpResponse httpResponse = execute("/explainAdHocDataQuery", params)) {
          response = httpResponse;
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream is = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(handler.handle(httpResponse, is));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<ValidationResponse> validateExecutionRequestWithHttpInfo(
        ExecutionRequest request, String apiKey) throws ApiException {
      Map<String, Object> params = new HashMap<>();
      params.put("request", request);
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/validateExecutionRequest", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<ValidationResponse>builder().headers(headers)
              .ok(readAnswer(response, ValidationResponse.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<ValidationResponse> validateExecutionRequestAdHocDataQueryWithHttpInfo(
        DataQuery adHocDataQuery, ExecutionRequest request, String apiKey) throws ApiException {
      Map<String, Object> params = new HashMap<>();
      params.put("dataQuery", adHocDataQuery);
      params.put("request", request);
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/validateExecutionRequestAdHocDataQuery",
            params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<ValidationResponse>builder()
              .headers(headers).ok(readAnswer(response, ValidationResponse.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiResponse<List<ExpressionContext>> getExpressionContextsWithHttpInfo(
        ExecutionRequest request, List<String> paths, String apiKey)
        throws ApiException {

      Map<String, Object> params = new HashMap<>();
      // This route takes the execution request under "executionRequest", not under "request" as
      // the other routes do.
      params.put("executionRequest", request);
      params.put("paths", paths);
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/getExpressionContexts", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // The list comes back as a raw List, and its elements are not checked here to be
          // ExpressionContext. A mismatch only fails later, when an element is used.
          return ApiResponse.<List<ExpressionContext>>builder().headers(headers)
              .ok((List<ExpressionContext>) readAnswer(response, List.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiResponse<List<ExpressionContext>> getExpressionContextsAdHocDataQueryWithHttpInfo(
        DataQuery adHocDataQuery, ExecutionRequest request, List<String> paths, String apiKey)
        throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("dataQuery", adHocDataQuery);
      params.put("executionRequest", request);
      params.put("paths", paths);
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/getExpressionContextsAdHocDataQuery",
            params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // Same key naming and unchecked list cast as the non ad hoc variant.
          return ApiResponse.<List<ExpressionContext>>builder().headers(headers)
              .ok((List<ExpressionContext>) readAnswer(response, List.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiResponse<List<String>> listDataQueriesWithHttpInfo(String apiKey)
        throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/listDataQueries", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // The unchecked cast does not verify that the elements are strings.
          return ApiResponse.<List<String>>builder().headers(headers)
              .ok((List<String>) readAnswer(response, List.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiResponse<List<String>> listSharedGraphsWithHttpInfo(String apiKey)
        throws ApiException {

      Map<String, Object> params = new HashMap<>();
      params.put("namespace", apiKey);

      try {
        try (CloseableHttpResponse response = execute("/listSharedGraphs", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // The unchecked cast does not verify that the elements are strings.
          return ApiResponse.<List<String>>builder().headers(headers)
              .ok((List<String>) readAnswer(response, List.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> statusWithHttpInfo()
        throws ApiException {

      // An empty map makes the request go out with no body.
      Map<String, Object> params = new HashMap<>();

      try {
        try (CloseableHttpResponse response = execute("/status", params)) {
          int statusCode = response.getStatusLine().getStatusCode();
          if (statusCode / 100 != 2) {
            throw new ApiException(statusCode,
                response.getEntity() == null ? null : readAnswer(response, String.class));
          }
          Map<String, String> headers = new HashMap<>();
          for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // A 2xx status is the only signal that the API is up; the body is ignored.
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    /**
     * Posts the parameters as a JSON object to the given API route, passing the request through
     * the interceptors, and returns the response.
     *
     * @param url The API route to call.
     * @param params The parameters of the query.
     * @return The HTTP response.
     * @throws IOException If an I/O error occurs.
     */
    private CloseableHttpResponse execute(String url, Map<String, Object> params)
        throws IOException, ApiException {
      URIBuilder builder = new URIBuilder();
      builder.setScheme(this.protocol);
      builder.setHost(this.host);
      builder.setPort(this.port);

      // The base path and the route are joined as plain strings. For example, "/api" + "/execute"
      // gives "/api/execute", while a base path ending in "/" gives "/api//execute".
      builder.setPath(this.path + url);

      HttpPost request = new HttpPost(builder.toString());

      // When the map is empty no entity is attached, so the POST goes out with no body at all;
      // only the status call passes an empty map.
      if (params.size() > 0) {
        StringWriter writer = new StringWriter();
        writer.append("{");

        boolean first = true;
        // The map is a HashMap, so the order of fields in the JSON object is not fixed from one
        // call to the next; the server must match fields by name, never by position.
        for (Map.Entry<String, Object> param : params.entrySet()) {
          if (!first) {
            writer.append(",");
          }

          // Keys are written between quotes exactly as given, with no escaping. This holds only
          // because every key passed in this class is a plain identifier. A key holding a quote or
          // a backslash would make the body invalid JSON.
          writer.append("\"").append(param.getKey()).append("\"").append(":");
          // Each value is serialized straight into the same writer. The result is one well-formed
          // object only if the mapper writes exactly one JSON value per call.
          mapper.serialize(writer, param.getValue());

          first = false;
        }

        writer.append("}");

        // The body is encoded as UTF-8, which is the default encoding for JSON, so the header
        // below needs no charset parameter.
        request.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
      }

      // Set explicitly so the request is labelled as JSON even when there is no body. HttpClient
      // adds the entity's own content type only when this header is absent, so this value is the
      // one that is sent.
      request.setHeader("Content-Type", "application/json");
      // A fresh context is made for every call. The interceptors and the final execution share it,
      // so anything an interceptor stores there is visible to the client for this request only.
      HttpClientContext context = HttpClientContext.create();

      HttpUriRequest current = request;
      // Interceptors run in list order, and each one receives the request returned by the previous
      // one. An interceptor may return a different request object, and only the last result is
      // sent.
      for (RequestInterceptor interceptor : requestInterceptors) {
        current = interceptor.intercept(current, context);
      }
      // The caller owns the returned response and must close it; every caller in this class does
      // so with try-with-resources.
      return this.httpClient.execute(current, context);
    }

    /**
     * Method to convert back the response using the underlying mapper.
     *
     * @param response The Http response.
     * @param klass The returned class type.
     * @param <T> The returned object type.
     * @return The converted object type.
     * @throws IOException The method throws IOException.
     */
    private <T> T readAnswer(HttpResponse response, Class<T> klass) throws IOException {
      if (response.getEntity() == null) {
        return null;
      }
      // The content stream is closed after one read, so this can be called at most once per
      // response.
      try (InputStream is = response.getEntity().getContent()) {
        // When klass is a raw type such as List, the element types are whatever the mapper
        // produced.
        return mapper.deserialize(is, klass);
      }
    }
  }
}
