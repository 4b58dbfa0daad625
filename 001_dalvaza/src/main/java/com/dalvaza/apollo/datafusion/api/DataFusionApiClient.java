/*
 * Sends operations on DataFusion definitions as JSON POST requests to a remote service and turns
 * the replies into ApiResponse values. Each operation builds a small map of named body fields and
 * hands it, with an endpoint suffix, to the private execute helper. That helper builds the URL
 * from protocol, host, port and base path, writes the JSON, runs the request interceptors and
 * sends the request through the shared CloseableHttpClient. A reply outside the 2xx range becomes
 * an ApiException. Otherwise the headers are copied, and the body is either passed to a caller's
 * BodyHandler (execute, profile, explain) or deserialized by the mapper into a fixed response
 * type.
 */
package com.dalvaza.apollo.datafusion.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.introspection.ConfigurationIntrospectionResponse;
import com.dalvaza.apollo.dataquery.introspection.IntrospectionResponse;
import com.dalvaza.apollo.dataquery.request.ConfigurationIntrospectionRequest;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.request.ExplainRequest;
import com.dalvaza.apollo.dataquery.request.IntrospectionRequest;
import com.dalvaza.apollo.dataquery.request.ProfileRequest;
import com.dalvaza.apollo.dataquery.validation.ValidationResponse;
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
 * Instances come only from of or Builder.build, because the one implementation shown has a private
 * constructor.
 */
public interface DataFusionApiClient {

  /**
   * Creates a client in one call. The Impl constructor copies the interceptor list, so later
   * changes to the caller's list do not reach the client, and a null list fails there with a
   * NullPointerException.
   */
  public static DataFusionApiClient of(String protocol, String host, int port, String path, CloseableHttpClient client,
     List<RequestInterceptor> interceptors){
    return new Impl(protocol, host, port, path, client, interceptors);
  }

  /**
   * Starts a Builder with an empty interceptor list; the path and interceptors can still be
   * changed before build.
   */
  public static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient client){
    return new Builder(protocol, host, port, path, client);
  }

  /**
   * Collects settings for a client. Each build copies the current interceptor list into the new
   * client, so a Builder can be reused, and interceptors added later do not affect clients already
   * built.
   */
  public static class Builder{

    private String protocol;
    private String host;
    private int port;
    private String path;
    private CloseableHttpClient httpClient;
    /**
     * Kept in the order they were added, which is also the order they run on every request.
     */
    private List<RequestInterceptor> interceptors;

    /**
     * Rejects null strings and a null client right away, so a bad setting fails here rather than
     * when the first request is built.
     */
    public Builder(String protocol, String host, int port, String path, CloseableHttpClient client) {
      this.protocol = Objects.requireNonNull(protocol);
      this.host = Objects.requireNonNull(host);
      this.port = Objects.requireNonNull(port);
      this.path = Objects.requireNonNull(path);
      this.httpClient = Objects.requireNonNull(client);
      this.interceptors = new ArrayList<>();
    }

    public Builder withPath(String path){
      this.path = Objects.requireNonNull(path);
      return this;
    }

    /**
     * Appends to any interceptors already added, so calling it twice keeps both groups, with the
     * first group first.
     */
    public Builder withRequestInterceptors(RequestInterceptor ...interceptors){
      this.interceptors.addAll(Arrays.asList(interceptors));
      return this;
    }

    /**
     * List form of the varargs method above; a null list throws from addAll.
     */
    public Builder withRequestInterceptors(List<RequestInterceptor> interceptors){
      this.interceptors.addAll(interceptors);
      return this;
    }

    /**
     * Protocol, host and port are fixed by the constructor; only the path and the interceptors can
     * change between construction and build.
     */
    public DataFusionApiClient build(){
      return new Impl(protocol, host, port, path, httpClient, interceptors);
    }

  }

  /**
   * Drops the response headers and returns null when the response carries no value. An
   * ApiException from a non-2xx status or an I/O failure passes through unchanged.
   */
  public default <T> T execute(ExecutionRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException{
     return executeWithHttpInfo(request, namespace, streamHandler).getValue().orElse(null);
  }

  /**
   * Like execute, but also sends a DataFusion definition; Impl posts it to /executeAdHoc instead
   * of /execute.
   */
  public default <T> T executeAdHoc(DataFusion dataFusion, ExecutionRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException{
     return executeAdHocWithHttpInfo(dataFusion, request, namespace, streamHandler).getValue().orElse(null);
  }

  public default <T> T profile(ProfileRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException{
     return profileWithHttpInfo(request, namespace, streamHandler).getValue().orElse(null);
  }

  public default <T> T profileAdHoc(DataFusion dataFusion, ProfileRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException{
     return profileAdHocWithHttpInfo(dataFusion, request, namespace, streamHandler).getValue().orElse(null);
  }

  public default <T> T explain(ExplainRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException{
     return explainWithHttpInfo(request, namespace, streamHandler).getValue().orElse(null);
  }

  public default <T> T explainAdHoc(DataFusion dataFusion, ExplainRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException{
     return explainAdHocWithHttpInfo(dataFusion, request, namespace, streamHandler).getValue().orElse(null);
  }

  /**
   * Unlike the streaming shorthands above, this one and the three below take no BodyHandler,
   * because the implementation deserializes the whole reply into the returned type.
   */
  public default IntrospectionResponse introspectDataFusion(DataFusion dataFusion, IntrospectionRequest request, String namespace) throws ApiException{
     return introspectDataFusionWithHttpInfo(dataFusion, request, namespace).getValue().orElse(null);
  }

  public default ConfigurationIntrospectionResponse introspectConfiguration(ConfigurationIntrospectionRequest request, String namespace) throws ApiException{
     return introspectConfigurationWithHttpInfo(request, namespace).getValue().orElse(null);
  }

  public default ValidationResponse validateExecutionRequest(ExecutionRequest request, String namespace) throws ApiException{
     return validateExecutionRequestWithHttpInfo(request, namespace).getValue().orElse(null);
  }

  public default DataQuery convertToDataQuery(DataFusion dataFusion, String namespace) throws ApiException{
     return convertToDataQueryWithHttpInfo(dataFusion, namespace).getValue().orElse(null);
  }


  /**
   * The BodyHandler variants give the raw response and its body stream to the caller's handler and
   * wrap whatever the handler returns, together with the headers.
   */
  public <T> ApiResponse<T> executeWithHttpInfo(ExecutionRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException;

  public <T> ApiResponse<T> executeAdHocWithHttpInfo(DataFusion dataFusion, ExecutionRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException;

  public <T> ApiResponse<T> profileWithHttpInfo(ProfileRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException;

  public <T> ApiResponse<T> profileAdHocWithHttpInfo(DataFusion dataFusion, ProfileRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException;

  public <T> ApiResponse<T> explainWithHttpInfo(ExplainRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException;

  public <T> ApiResponse<T> explainAdHocWithHttpInfo(DataFusion dataFusion, ExplainRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException;

  /**
   * These four read the reply themselves into a fixed response class.
   */
  public ApiResponse<IntrospectionResponse> introspectDataFusionWithHttpInfo(DataFusion dataFusion, IntrospectionRequest request, String namespace) throws ApiException;

  public ApiResponse<ConfigurationIntrospectionResponse> introspectConfigurationWithHttpInfo(ConfigurationIntrospectionRequest request, String namespace) throws ApiException;

  public ApiResponse<ValidationResponse> validateExecutionRequestWithHttpInfo(ExecutionRequest request, String namespace) throws ApiException;

  public ApiResponse<DataQuery> convertToDataQueryWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException;


   /**
    * Returns the host given when the client was created; protocol, port and path have no
    * accessors.
    */
   String host();

  public static class Impl implements DataFusionApiClient{

    private final String protocol;
    private final String host;
    private final int port;
    private final String path;
    private final CloseableHttpClient httpClient;
    /**
     * A private copy of the given list, so neither the Builder nor the caller can change it after
     * construction.
     */
    private final List<RequestInterceptor> requestInterceptors;
    /**
     * One mapper per client, used to write request bodies and to read both non-streamed replies
     * and error bodies.
     */
    private final ObjectMapper mapper;

    private Impl(String protocol, String host, int port, String path, CloseableHttpClient client, List<RequestInterceptor> interceptors) {
      this.protocol = Objects.requireNonNull(protocol);
      this.host = Objects.requireNonNull(host);
      this.port = Objects.requireNonNull(port);
      this.path = Objects.requireNonNull(path);
      this.httpClient = Objects.requireNonNull(client);
      this.requestInterceptors = new ArrayList<>(interceptors);
      this.mapper = new ObjectMapper();
    }

    @Override
    public String host() {
      return host;
    }

    /**
     * Posts the request and namespace to /execute and streams the reply to streamHandler. The
     * handler runs inside both try-with-resources blocks, so the body stream and the response are
     * closed as soon as it returns. It must read everything it needs before returning, because a
     * result that reads the stream later finds it closed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> ApiResponse<T> executeWithHttpInfo(ExecutionRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException {
      // HashMap iteration decides the field order in the JSON, so that order need not match the
      // order of the put calls.
      Map<String, Object> body = new HashMap<>();
      body.put("request", request);
      body.put("namespace", namespace);
      // The response is closed on every path, including when an ApiException is thrown for a bad
      // status.
      try(CloseableHttpResponse httpResponse = execute("/execute", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        // Integer division keeps only the status class: 200 and 204 give 2 and go on, while 404
        // gives 4 and 500 gives 5, and both throw. The error body is read through the mapper as a
        // String; an IOException while reading it is caught below and wrapped without the status
        // code.
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        // A HashMap keyed by name keeps only the last value of a header that appears more than
        // once.
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        // With no entity, the handler still gets an empty, non-null stream instead of null.
        try(InputStream stream = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(streamHandler.handle(httpResponse, stream));
        }
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Same flow as executeWithHttpInfo, with the DataFusion definition added as a third body field
     * and the request sent to /executeAdHoc.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> ApiResponse<T> executeAdHocWithHttpInfo(DataFusion dataFusion, ExecutionRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("dataFusion", dataFusion);
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/executeAdHoc", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        try(InputStream stream = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(streamHandler.handle(httpResponse, stream));
        }
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Same streaming flow as executeWithHttpInfo for a ProfileRequest, sent to /profile.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> ApiResponse<T> profileWithHttpInfo(ProfileRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/profile", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        try(InputStream stream = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(streamHandler.handle(httpResponse, stream));
        }
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Profile with an inline DataFusion definition, sent to /profileAdHoc; the status, header and
     * stream handling is the same as above.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> ApiResponse<T> profileAdHocWithHttpInfo(DataFusion dataFusion, ProfileRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("dataFusion", dataFusion);
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/profileAdHoc", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        try(InputStream stream = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(streamHandler.handle(httpResponse, stream));
        }
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Same streaming flow for an ExplainRequest, sent to /explain.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> ApiResponse<T> explainWithHttpInfo(ExplainRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/explain", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        try(InputStream stream = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(streamHandler.handle(httpResponse, stream));
        }
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Explain with an inline DataFusion definition, sent to /explainAdHoc.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> ApiResponse<T> explainAdHocWithHttpInfo(DataFusion dataFusion, ExplainRequest request, String namespace, BodyHandler<T> streamHandler) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("dataFusion", dataFusion);
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/explainAdHoc", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        try(InputStream stream = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()){
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(streamHandler.handle(httpResponse, stream));
        }
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Non-streaming flow: status and headers are handled as above, then readAnswer deserializes
     * the whole body into an IntrospectionResponse and closes its stream before the response
     * itself is closed.
     */
    @Override
    public ApiResponse<IntrospectionResponse> introspectDataFusionWithHttpInfo(DataFusion dataFusion, IntrospectionRequest request, String namespace) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("dataFusion", dataFusion);
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/introspectDataFusion", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        // With no entity, readAnswer returns null, so ok receives null.
        return ApiResponse.<IntrospectionResponse>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, IntrospectionResponse.class));
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Sends no DataFusion; only the request and namespace go to /introspectConfiguration.
     */
    @Override
    public ApiResponse<ConfigurationIntrospectionResponse> introspectConfigurationWithHttpInfo(ConfigurationIntrospectionRequest request, String namespace) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/introspectConfiguration", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        return ApiResponse.<ConfigurationIntrospectionResponse>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, ConfigurationIntrospectionResponse.class));
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * Posts the same two fields as executeWithHttpInfo, but to /validateExecutionRequest, and
     * reads a ValidationResponse instead of streaming results.
     */
    @Override
    public ApiResponse<ValidationResponse> validateExecutionRequestWithHttpInfo(ExecutionRequest request, String namespace) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("request", request);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/validateExecutionRequest", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        return ApiResponse.<ValidationResponse>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, ValidationResponse.class));
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }

    /**
     * The only operation without a request object: the body holds just dataFusion and namespace,
     * and the reply is read as a DataQuery.
     */
    @Override
    public ApiResponse<DataQuery> convertToDataQueryWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException {
      Map<String, Object> body = new HashMap<>();
      body.put("dataFusion", dataFusion);
      body.put("namespace", namespace);
      try(CloseableHttpResponse httpResponse = execute("/convertToDataQuery", body); ){
        int code = httpResponse.getStatusLine().getStatusCode();
        if(code / 100 != 2) throw new ApiException(code, httpResponse.getEntity() == null ? null : readAnswer(httpResponse, String.class));
        Map<String, String> headers = new HashMap<>();
        for(Header header: httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
        return ApiResponse.<DataQuery>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, DataQuery.class));
      }catch(IOException ex){
        throw new ApiException(ex);
      }
    }


    /**
     * Builds, serializes, intercepts and sends one POST. The caller owns the returned response and
     * must close it, which every operation does with try-with-resources.
     */
    private CloseableHttpResponse execute(String endpoint, Map<String, Object> body)throws IOException, ApiException{
      URIBuilder builder = new URIBuilder();
      builder.setScheme(protocol);
      builder.setHost(host);
      builder.setPort(port);
      // The endpoint is appended to the base path as plain text, with no slash added or removed,
      // so a path of /api gives /api/execute.
      builder.setPath(path + endpoint);
      HttpPost post = new HttpPost(builder.toString());
      // Every caller puts two or three fields, so in practice an entity is always set; an empty
      // map would send the POST with no body.
      if(body.size() > 0){
        // JSON object written by hand; each value is serialized by the mapper
        StringWriter writer = new StringWriter();
        writer.append("{");
        boolean first = true;
        for(Map.Entry<String, Object> entry: body.entrySet()){
          if(!first) writer.append(",");
          // Keys are written without escaping, which works because every key passed in is a fixed
          // literal with no quotes or backslashes.
          writer.append("\"").append(entry.getKey()).append("\"").append(":");
          // The mapper writes each value straight into the same writer, so the whole object is
          // built in one buffer.
          mapper.serialize(writer, entry.getValue());
          first = false;
        }
        writer.append("}");
        // The text is encoded as UTF-8 explicitly rather than with the entity's default charset.
        post.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
      }
      // Set after the entity and before the interceptors run, so an interceptor can read or
      // replace it; it is set even when no body was attached.
      post.setHeader("Content-Type", "application/json");
      // One context per request, shared by every interceptor and then passed to the client, so
      // attributes an interceptor stores there are visible while the request executes.
      HttpClientContext ctx = HttpClientContext.create();
      HttpUriRequest request = post;
      // Interceptors run in list order, and each receives the request returned by the one before,
      // so a later one can wrap or replace what an earlier one produced.
      for(RequestInterceptor interceptor: requestInterceptors){
        request = interceptor.intercept(request, ctx);
      }
      // A transport failure here surfaces as an IOException, which each operation wraps in an
      // ApiException.
      return httpClient.execute(request, ctx);
    }

    /**
     * Reads the whole entity with the mapper and closes its stream; a missing entity gives null.
     * After this call the entity cannot be read again.
     */
    private <T> T readAnswer(HttpResponse response, Class<T> tClass) throws IOException{
      if(response.getEntity() == null) return null;
      try(InputStream stream = response.getEntity().getContent()){
        return mapper.deserialize(stream, tClass);
      }
    }

  }

}
