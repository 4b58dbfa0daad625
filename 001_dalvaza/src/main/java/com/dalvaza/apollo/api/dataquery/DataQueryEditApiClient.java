/*
 * Wraps remote operations on data queries, shared processing graphs and index units, each sent as
 * an HTTP POST with a JSON object body to the configured base path plus a fixed operation suffix.
 * Callers get an instance through of or the Builder, and both end in the private Impl constructor.
 * Each ...WithHttpInfo method in Impl fills a parameter map and hands it to execute. execute
 * serializes the map, passes the request through the interceptors in order and sends it with the
 * caller's CloseableHttpClient. The method then checks the status, copies the headers and decodes
 * the body with readAnswer or a caller-supplied BodyHandler. The default methods without the
 * suffix call their ...WithHttpInfo counterpart and return only the decoded value, or null when
 * there is none.
 */
package com.dalvaza.apollo.api.dataquery;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.DataQueryAction;
import com.dalvaza.apollo.dataquery.NodeOutputIdentifier;
import com.dalvaza.apollo.dataquery.NodeOutputResultSet;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.contentassist.DataModelClass;
import com.dalvaza.apollo.dataquery.contentassist.DataQueryActionValidationResponse;
import com.dalvaza.apollo.dataquery.request.DebugRequest;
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
 * Gives each remote operation two call styles: a default method that returns just the decoded
 * value, and an abstract ...WithHttpInfo method that returns it inside an ApiResponse together
 * with the response headers. Impl below implements every abstract method.
 */
public interface DataQueryEditApiClient {

  /**
   * Builds a client in one step. The Impl constructor copies the interceptor list, so changing
   * that list afterwards does not affect the client, and a null list fails there with a
   * NullPointerException.
   */
  static DataQueryEditApiClient of(
      String protocol,
      String host,
      int port,
      String path,
      CloseableHttpClient httpClient,
      List<RequestInterceptor> requestInterceptors) {
    return new Impl(protocol, host, port, path, httpClient, requestInterceptors); }

  /**
   * Starts a Builder with the required connection settings; interceptors are added afterwards, and
   * the path can still be replaced before build.
   */
  static Builder builder(
      String protocol,
      String host,
      int port,
      String path,
      CloseableHttpClient httpClient) {
    return new Builder(protocol, host, port, path, httpClient); }

  /**
   * Collects settings for Impl. Only the path and the interceptor list can change after
   * construction; protocol, host, port and client are fixed by the constructor. build may be
   * called repeatedly, and each client gets its own copy of the interceptors collected so far.
   */
  class Builder {
    private String protocol;
    private String host;
    private int port;
    private String path;
    private CloseableHttpClient httpClient;
    /**
     * Starts empty and only grows: both withRequestInterceptors overloads append in call order,
     * which is the order execute later applies them in.
     */
    private List<RequestInterceptor> interceptors;

    /**
     * A null protocol, host, path or client is rejected here at once rather than later at build
     * time.
     */
    public Builder(
        String protocol,
        String host,
        int port,
        String path,
        CloseableHttpClient httpClient) {
      this.protocol = Objects.requireNonNull(protocol);
      this.host = Objects.requireNonNull(host);
      this.port = Objects.requireNonNull(port);
      this.path = Objects.requireNonNull(path);
      this.httpClient = Objects.requireNonNull(httpClient);
      this.interceptors = new ArrayList<>();
    }

    /**
     * Replaces the base path rather than extending it. execute concatenates this path directly
     * with each operation suffix, so "/v1/edit" leads to "/v1/edit/listSchemas".
     */
    public Builder withPath(String path) {
      this.path = Objects.requireNonNull(path);
      return this;
    }

    /**
     * Appends in argument order after any interceptors added earlier, so calling this with a and
     * then with b gives the sequence a, b.
     */
    public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
      this.interceptors.addAll(Arrays.asList(interceptors));
      return this;
    }

    /**
     * Appends the list's elements in iteration order. The list object itself is not kept, so later
     * changes to it do not reach the builder.
     */
    public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
      this.interceptors.addAll(interceptors);
      return this;
    }

    /**
     * Each call creates a new Impl whose constructor copies the current interceptor list, so
     * interceptors added after this call only affect clients built later.
     */
    public DataQueryEditApiClient build() {
      return new Impl(protocol, host, port, path, httpClient, interceptors);
    }
  }


    /**
     * Like the other default methods here, this delegates to the matching ...WithHttpInfo call,
     * drops the headers and turns an absent value into null. An ApiException from a non-2xx status
     * or an I/O failure passes through unchanged.
     */
    default ValidationResponse validateDataQuery(
      DataQuery dataQuery, String namespace
    ) throws ApiException {
      return validateDataQueryWithHttpInfo(dataQuery, namespace).getValue().orElse(null);
    }

    default List<ExpressionContext> getDataQueryExpressionContexts(
      DataQuery dataQuery, List<String> outputPaths, String namespace
    ) throws ApiException {
      return getDataQueryExpressionContextsWithHttpInfo(dataQuery, outputPaths, namespace).getValue().orElse(null);
    }

    default ResultSet populateDataQueryOutputFields(
      DataQuery dataQuery, String outputName, String namespace
    ) throws ApiException {
      return populateDataQueryOutputFieldsWithHttpInfo(dataQuery, outputName, namespace).getValue().orElse(null);
    }

    /**
     * Unlike populateDataQueryOutputFields, this names a stored query instead of sending its body,
     * and asks for several node outputs in one request.
     */
    default List<NodeOutputResultSet> populateNodeOutputFields(
      String dataQueryName, List<NodeOutputIdentifier> nodeOutputIdentifiers, String namespace
    ) throws ApiException {
      return populateNodeOutputFieldsWithHttpInfo(dataQueryName, nodeOutputIdentifiers, namespace).getValue().orElse(null);
    }

    default String generateJavaFromDataQuery(
      DataQuery dataQuery, String namespace
    ) throws ApiException {
      return generateJavaFromDataQueryWithHttpInfo(dataQuery, namespace).getValue().orElse(null);
    }

    default List<String> completeDataQueryClass(
      String sourceToComplete, DataQuery dataQuery, String namespace
    ) throws ApiException {
      return completeDataQueryClassWithHttpInfo(sourceToComplete, dataQuery, namespace).getValue().orElse(null);
    }

    /**
     * The result is whatever the handler built from the raw response. The body stream is closed as
     * soon as the handler returns, so the handler has to finish reading inside its own call.
     */
    default <T> T debugDataQuery(
      DebugRequest debugRequest, String namespace, BodyHandler<T> handler
    ) throws ApiException {
      return debugDataQueryWithHttpInfo(debugRequest, namespace, handler).getValue().orElse(null);
    }

    /**
     * Same as debugDataQuery, but it also sends the query itself under the key "dataQuery" next to
     * the debug request.
     */
    default  <T> T debugAdHocDataQuery(
      DataQuery dataQuery, DebugRequest debugRequest, String namespace, BodyHandler<T> handler
    ) throws ApiException {
      return debugAdHocDataQueryWithHttpInfo(dataQuery, debugRequest, namespace, handler).getValue().orElse(null);
    }

    /**
     * Ad hoc form of populateNodeOutputFields: the whole query travels in the request instead of a
     * stored name.
     */
    default List<NodeOutputResultSet> populateAdHocNodeOutputFields(
      DataQuery dataQuery, List<NodeOutputIdentifier> nodeOutputIdentifiers, String namespace
    ) throws ApiException {
      return populateAdHocNodeOutputFieldsWithHttpInfo(dataQuery, nodeOutputIdentifiers, namespace).getValue().orElse(null);
    }

    default DataQueryActionValidationResponse validateDataQueryAction(
      String dataQueryName, DataQueryAction action, String namespace
    ) throws ApiException {
      return validateDataQueryActionWithHttpInfo(dataQueryName, action, namespace).getValue().orElse(null);
    }

    /**
     * Sends only the query name and the action; the returned value is the DataQuery decoded from
     * the response body.
     */
    default DataQuery applyDataQueryAction(
      String dataQueryName, DataQueryAction action, String namespace
    ) throws ApiException {
      return applyDataQueryActionWithHttpInfo(dataQueryName, action, namespace).getValue().orElse(null);
    }

    default DataQueryActionValidationResponse validateAdHocDataQueryAction(
      DataQuery dataQuery, DataQueryAction action, String namespace
    ) throws ApiException {
      return validateAdHocDataQueryActionWithHttpInfo(dataQuery, action, namespace).getValue().orElse(null);
    }

    default DataQuery applyAdHocDataQueryAction(
      DataQuery dataQuery, DataQueryAction action, String namespace
    ) throws ApiException {
      return applyAdHocDataQueryActionWithHttpInfo(dataQuery, action, namespace).getValue().orElse(null);
    }

    /**
     * Shared-graph operations mirror the data query ones but send a ProcessingGraph in place of a
     * DataQuery.
     */
    default ValidationResponse validateSharedGraph(
      ProcessingGraph sharedGraph, String namespace
    ) throws ApiException {
      return validateSharedGraphWithHttpInfo(sharedGraph, namespace).getValue().orElse(null);
    }

    default List<ExpressionContext> getSharedGraphExpressionContexts(
      ProcessingGraph sharedGraph, List<String> outputPaths, String namespace
    ) throws ApiException {
      return getSharedGraphExpressionContextsWithHttpInfo(sharedGraph, outputPaths, namespace).getValue().orElse(null);
    }

    default List<String> completeSharedGraphClass(
      String sourceToComplete, ProcessingGraph sharedGraph, String namespace
    ) throws ApiException {
      return completeSharedGraphClassWithHttpInfo(sourceToComplete, sharedGraph, namespace).getValue().orElse(null);
    }

    /**
     * Completes source against an index unit given by name, rather than against a query or shared
     * graph.
     */
    default List<String> completeIndexUnitClass(
      String sourceToComplete, String indexUnitName, String namespace
    ) throws ApiException {
      return completeIndexUnitClassWithHttpInfo(sourceToComplete, indexUnitName, namespace).getValue().orElse(null);
    }

    default DataModelClass describeClass(
      String indexUnitName, String className, String namespace
    ) throws ApiException {
      return describeClassWithHttpInfo(indexUnitName, className, namespace).getValue().orElse(null);
    }

    /**
     * Takes only the namespace, so its request body is the single-entry object {"namespace": ...}.
     */
    default List<String> listSchemas(
      String namespace
    ) throws ApiException {
      return listSchemasWithHttpInfo(namespace).getValue().orElse(null);
    }

    default List<String> listIndexUnits(
      String namespace
    ) throws ApiException {
      return listIndexUnitsWithHttpInfo(namespace).getValue().orElse(null);
    }


  /**
   * Each abstract method below returns the decoded body along with the response headers. It throws
   * ApiException for any status outside 200 to 299 and for any IOException while sending or
   * reading.
   */
  ApiResponse<ValidationResponse> validateDataQueryWithHttpInfo(
    DataQuery dataQuery, String namespace
  ) throws ApiException;
  ApiResponse<List<ExpressionContext>> getDataQueryExpressionContextsWithHttpInfo(
    DataQuery dataQuery, List<String> outputPaths, String namespace
  ) throws ApiException;
  ApiResponse<ResultSet> populateDataQueryOutputFieldsWithHttpInfo(
    DataQuery dataQuery, String outputName, String namespace
  ) throws ApiException;
  ApiResponse<List<NodeOutputResultSet>> populateNodeOutputFieldsWithHttpInfo(
    String dataQueryName, List<NodeOutputIdentifier> nodeOutputIdentifiers, String namespace
  ) throws ApiException;
  ApiResponse<String> generateJavaFromDataQueryWithHttpInfo(
    DataQuery dataQuery, String namespace
  ) throws ApiException;
  ApiResponse<List<String>> completeDataQueryClassWithHttpInfo(
    String sourceToComplete, DataQuery dataQuery, String namespace
  ) throws ApiException;
  <T> ApiResponse<T> debugDataQueryWithHttpInfo(
    DebugRequest debugRequest, String namespace, BodyHandler<T> handler
  ) throws ApiException;
  <T> ApiResponse<T> debugAdHocDataQueryWithHttpInfo(
    DataQuery dataQuery, DebugRequest debugRequest, String namespace, BodyHandler<T> handler
  ) throws ApiException;
  ApiResponse<List<NodeOutputResultSet>> populateAdHocNodeOutputFieldsWithHttpInfo(
    DataQuery dataQuery, List<NodeOutputIdentifier> nodeOutputIdentifiers, String namespace
  ) throws ApiException;
  ApiResponse<DataQueryActionValidationResponse> validateDataQueryActionWithHttpInfo(
    String dataQueryName, DataQueryAction action, String namespace
  ) throws ApiException;
  ApiResponse<DataQuery> applyDataQueryActionWithHttpInfo(
    String dataQueryName, DataQueryAction action, String namespace
  ) throws ApiException;
  ApiResponse<DataQueryActionValidationResponse> validateAdHocDataQueryActionWithHttpInfo(
    DataQuery dataQuery, DataQueryAction action, String namespace
  ) throws ApiException;
  ApiResponse<DataQuery> applyAdHocDataQueryActionWithHttpInfo(
    DataQuery dataQuery, DataQueryAction action, String namespace
  ) throws ApiException;
  ApiResponse<ValidationResponse> validateSharedGraphWithHttpInfo(
    ProcessingGraph sharedGraph, String namespace
  ) throws ApiException;
  ApiResponse<List<ExpressionContext>> getSharedGraphExpressionContextsWithHttpInfo(
    ProcessingGraph sharedGraph, List<String> outputPaths, String namespace
  ) throws ApiException;
  ApiResponse<List<String>> completeSharedGraphClassWithHttpInfo(
    String sourceToComplete, ProcessingGraph sharedGraph, String namespace
  ) throws ApiException;
  ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(
    String sourceToComplete, String indexUnitName, String namespace
  ) throws ApiException;
  ApiResponse<DataModelClass> describeClassWithHttpInfo(
    String indexUnitName, String className, String namespace
  ) throws ApiException;
  ApiResponse<List<String>> listSchemasWithHttpInfo(
    String namespace
  ) throws ApiException;
  ApiResponse<List<String>> listIndexUnitsWithHttpInfo(
    String namespace
  ) throws ApiException;

  /**
   * Returns the host exactly as the client was created with it; scheme, port and path are not part
   * of it.
   */
  String host();

  /**
   * The unchecked suppression covers the raw List.class reads, whose element types are never
   * verified against the declared return types.
   */
  @SuppressWarnings("unchecked")
  class Impl implements DataQueryEditApiClient {
    private final String protocol;
    private final String host;
    private final int port;
    private final String path;
    /**
     * Supplied by the caller and never closed by Impl. Only the individual responses are closed,
     * by each operation's try-with-resources.
     */
    private final CloseableHttpClient httpClient;
    /**
     * Private copy made in the constructor; execute reads it in order for every request.
     */
    private final List<RequestInterceptor> requestInterceptors;
    /**
     * Created once per client and used both by execute to write request bodies and by readAnswer
     * to read responses.
     */
    private final ObjectMapper mapper;

    /**
     * Private, so instances come only from of and Builder.build inside this interface.
     */
    private Impl(
        String protocol,
        String host,
        int port,
        String path,
        CloseableHttpClient httpClient,
        List<RequestInterceptor> requestInterceptors) {
      this.protocol = Objects.requireNonNull(protocol);
      this.host = Objects.requireNonNull(host);
      this.port = Objects.requireNonNull(port);
      this.path = Objects.requireNonNull(path);
      this.httpClient = Objects.requireNonNull(httpClient);
      // Copying detaches the client from the caller's list, so interceptors added to that list or
      // Builder later never reach this instance; a null list throws NullPointerException here.
      this.requestInterceptors = new ArrayList<>(requestInterceptors);
      this.mapper = new ObjectMapper();
    }

    @Override
    public String host() {
      return host;
    }

    /**
     * Sends the query and namespace to /validateDataQuery and decodes the body as
     * ValidationResponse. The other non-debug operations below follow the same steps in the same
     * order: fill parameters, execute, reject non-2xx, copy headers, decode.
     */
    @Override
    public ApiResponse<ValidationResponse> validateDataQueryWithHttpInfo(
        DataQuery dataQuery, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      parameters.put("namespace", namespace);
      // The response is closed when this block exits, on return or on exception, which releases
      // its connection.
      try (CloseableHttpResponse httpResponse = execute("/validateDataQuery", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        // Integer division groups statuses by hundreds: 204 / 100 is 2 and passes, while 404 / 100
        // is 4 and 302 / 100 is 3. A redirect that reaches this point is therefore treated as an
        // error as well.
        if (status / 100 != 2) {
          // The error body, if present, is read as text for the exception; when there is no entity
          // the message part is null.
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        // HashMap keeps one value per name, so a repeated header such as two Set-Cookie lines
        // leaves only the last one read. Names are case-sensitive keys here, so "content-type" and
        // "Content-Type" would be kept separately.
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        // readAnswer runs before ok, so an IOException while reading the body reaches the catch
        // below and becomes an ApiException.
        return ApiResponse.<ValidationResponse>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, ValidationResponse.class));
      } catch (IOException exc) {
        // Wraps send, read and close failures, so callers handle ApiException instead of a checked
        // IOException.
        throw new ApiException(exc);
      }
    }

    /**
     * Sends the query with the requested output paths to /getDataQueryExpressionContexts and
     * decodes the answer through readAnswer with List.class.
     */
    @Override
    public  ApiResponse<List<ExpressionContext>> getDataQueryExpressionContextsWithHttpInfo(
        DataQuery dataQuery, List<String> outputPaths, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      // The JSON key is "paths", not the Java parameter name.
      parameters.put("paths", outputPaths);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/getDataQueryExpressionContexts", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<ExpressionContext>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Asks for one named output of the query and decodes the answer as a single ResultSet.
     */
    @Override
    public ApiResponse<ResultSet> populateDataQueryOutputFieldsWithHttpInfo(
        DataQuery dataQuery, String outputName, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      parameters.put("outputName", outputName);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/populateDataQueryOutputFields", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<ResultSet>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, ResultSet.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Identifies the query by name under "dataQueryName" and sends the list of node outputs with
     * it; the answer is read as a list.
     */
    @Override
    public ApiResponse<List<NodeOutputResultSet>> populateNodeOutputFieldsWithHttpInfo(
        String dataQueryName, List<NodeOutputIdentifier> nodeOutputIdentifiers, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQueryName", dataQueryName);
      parameters.put("nodeOutputIdentifiers", nodeOutputIdentifiers);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/populateNodeOutputFields", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<NodeOutputResultSet>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Both the success path and the error path decode the body as String here; only the status
     * check decides whether it becomes the result or the exception message.
     */
    @Override
    public ApiResponse<String> generateJavaFromDataQueryWithHttpInfo(
        DataQuery dataQuery, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/generateJavaFromDataQuery", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<String>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, String.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * The text to complete goes under the key "source", next to the query it is completed against.
     */
    @Override
    public  ApiResponse<List<String>> completeDataQueryClassWithHttpInfo(
        String sourceToComplete, DataQuery dataQuery, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("source", sourceToComplete);
      parameters.put("dataQuery", dataQuery);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/completeDataQueryClass", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<String>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Hands a successful body to the caller's BodyHandler instead of readAnswer, so any response
     * format can be consumed; error responses are still read as String by readAnswer.
     */
    @Override
    public <T> ApiResponse<T> debugDataQueryWithHttpInfo(
        DebugRequest debugRequest, String namespace, BodyHandler<T> handler
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      // The debug request is sent under the key "request".
      parameters.put("request", debugRequest);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/debugDataQuery", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        // A response without an entity gets an empty stream, so the handler always receives a
        // non-null stream. This inner try closes the content stream before the outer one closes
        // the response.
        try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()) {
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(handler.handle(httpResponse, content));
        }
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Differs from debugDataQueryWithHttpInfo only in the endpoint and the extra "dataQuery"
     * entry.
     */
    @Override
    public <T> ApiResponse<T> debugAdHocDataQueryWithHttpInfo(
        DataQuery dataQuery, DebugRequest debugRequest, String namespace, BodyHandler<T> handler
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      parameters.put("request", debugRequest);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/debugAdHocDataQuery", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        // As in debugDataQueryWithHttpInfo, the handler must read the stream before it returns,
        // since the stream is closed right after.
        try (InputStream content = httpResponse.getEntity() == null ? InputStream.nullInputStream() : httpResponse.getEntity().getContent()) {
          return ApiResponse.<T>builder()
            .headers(headers)
            .ok(handler.handle(httpResponse, content));
        }
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Ad hoc form of populateNodeOutputFieldsWithHttpInfo: the full query is sent under
     * "dataQuery" instead of its name.
     */
    @Override
    public  ApiResponse<List<NodeOutputResultSet>> populateAdHocNodeOutputFieldsWithHttpInfo(
        DataQuery dataQuery, List<NodeOutputIdentifier> nodeOutputIdentifiers, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      parameters.put("nodeOutputIdentifiers", nodeOutputIdentifiers);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/populateAdHocNodeOutputFields", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<NodeOutputResultSet>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Takes the same parameters as applyDataQueryActionWithHttpInfo; only the endpoint and the
     * decoded type, DataQueryActionValidationResponse, differ.
     */
    @Override
    public ApiResponse<DataQueryActionValidationResponse> validateDataQueryActionWithHttpInfo(
        String dataQueryName, DataQueryAction action, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQueryName", dataQueryName);
      parameters.put("action", action);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/validateDataQueryAction", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<DataQueryActionValidationResponse>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, DataQueryActionValidationResponse.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Sends the same three entries as validateDataQueryActionWithHttpInfo to /applyDataQueryAction
     * and decodes the result as DataQuery.
     */
    @Override
    public ApiResponse<DataQuery> applyDataQueryActionWithHttpInfo(
        String dataQueryName, DataQueryAction action, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQueryName", dataQueryName);
      parameters.put("action", action);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/applyDataQueryAction", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<DataQuery>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, DataQuery.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Ad hoc counterpart of validateDataQueryActionWithHttpInfo that sends the whole query instead
     * of a stored name.
     */
    @Override
    public ApiResponse<DataQueryActionValidationResponse> validateAdHocDataQueryActionWithHttpInfo(
        DataQuery dataQuery, DataQueryAction action, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      parameters.put("action", action);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/validateAdHocDataQueryAction", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<DataQueryActionValidationResponse>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, DataQueryActionValidationResponse.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Ad hoc counterpart of applyDataQueryActionWithHttpInfo; the answer is decoded as DataQuery,
     * just as for the named form.
     */
    @Override
    public ApiResponse<DataQuery> applyAdHocDataQueryActionWithHttpInfo(
        DataQuery dataQuery, DataQueryAction action, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("dataQuery", dataQuery);
      parameters.put("action", action);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/applyAdHocDataQueryAction", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<DataQuery>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, DataQuery.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * The graph goes under the key "sharedGraph", where the data query operations use "dataQuery".
     */
    @Override
    public ApiResponse<ValidationResponse> validateSharedGraphWithHttpInfo(
        ProcessingGraph sharedGraph, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("sharedGraph", sharedGraph);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/validateSharedGraph", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<ValidationResponse>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, ValidationResponse.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * As with getDataQueryExpressionContextsWithHttpInfo, the output paths go under "paths".
     */
    @Override
    public  ApiResponse<List<ExpressionContext>> getSharedGraphExpressionContextsWithHttpInfo(
        ProcessingGraph sharedGraph, List<String> outputPaths, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("sharedGraph", sharedGraph);
      parameters.put("paths", outputPaths);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/getSharedGraphExpressionContexts", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<ExpressionContext>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * "source" carries the text to complete and "sharedGraph" carries the graph it is completed
     * against.
     */
    @Override
    public  ApiResponse<List<String>> completeSharedGraphClassWithHttpInfo(
        String sourceToComplete, ProcessingGraph sharedGraph, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("source", sourceToComplete);
      parameters.put("sharedGraph", sharedGraph);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/completeSharedGraphClass", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<String>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * The index unit is sent by name under the key "indexUnit".
     */
    @Override
    public  ApiResponse<List<String>> completeIndexUnitClassWithHttpInfo(
        String sourceToComplete, String indexUnitName, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("source", sourceToComplete);
      parameters.put("indexUnit", indexUnitName);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/completeIndexUnitClass", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<String>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Looks up one class by name within an index unit and decodes the answer as DataModelClass.
     */
    @Override
    public  ApiResponse<DataModelClass> describeClassWithHttpInfo(
        String indexUnitName, String className, String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("indexUnit", indexUnitName);
      parameters.put("className", className);
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/describeClass", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<DataModelClass>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, DataModelClass.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * The map holds only the namespace. A null namespace still occupies an entry, so the map is
     * never empty and a body is always attached.
     */
    @Override
    public  ApiResponse<List<String>> listSchemasWithHttpInfo(
        String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/listSchemas", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<String>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Sends the same single-entry request as listSchemasWithHttpInfo, to /listIndexUnits.
     */
    @Override
    public  ApiResponse<List<String>> listIndexUnitsWithHttpInfo(
        String namespace
    ) throws ApiException {
      Map<String, Object> parameters = new HashMap<>();
      parameters.put("namespace", namespace);
      try (CloseableHttpResponse httpResponse = execute("/listIndexUnits", parameters)) {
        int status = httpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(
              status,
              httpResponse.getEntity() == null
                  ? null
                  : readAnswer(httpResponse, String.class));
        }
        Map<String, String> headers = new HashMap<>();
        for (Header header : httpResponse.getAllHeaders()) {
          headers.put(header.getName(), header.getValue());
        }
        return ApiResponse.<List<String>>builder()
          .headers(headers)
          .ok(readAnswer(httpResponse, List.class));
      } catch (IOException exc) {
        throw new ApiException(exc);
      }
    }

    /**
     * Sends one POST and returns the open response; the caller owns it and must close it, as every
     * operation above does. The steps run in a fixed order (URI, JSON body, content type,
     * interceptors, send), so interceptors see the finished request.
     */
    private CloseableHttpResponse execute(
        String operation, Map<String, Object> parameters
    ) throws IOException, ApiException {
      URIBuilder ub = new URIBuilder();
      ub.setScheme(protocol);
      ub.setHost(host);
      ub.setPort(port);

      // Path and operation are joined with no separator added: "/v1/edit" plus "/describeClass"
      // gives "/v1/edit/describeClass".
      ub.setPath(path + operation);
      // No query parameters are set; all data travels in the POST body.
      HttpPost httpPost = new HttpPost(ub.toString());

      // Send the parameters as a JSON object in the POST body
      if (parameters.size() > 0) {
        // The JSON object is assembled by hand. Keys are written as-is between quotes, and only
        // the values go through the mapper.
        StringWriter sw = new StringWriter();
        sw.append("{");
        // Works as a first-entry flag: it is 1 before the first entry and 0 after it, so a comma
        // goes before every entry except the first. With entries a, b and c the output is
        // {"a":..,"b":..,"c":..}.
        int i = 1;
        // Iteration follows HashMap order, not the order of the put calls, so the key order in the
        // body may differ from the code above; JSON object keys carry no order.
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
          if (i == 0) {
            sw.append(",");
          }
          // Keys are not escaped; the literal keys used by the operations contain no quotes or
          // backslashes.
          sw.append("\"").append(entry.getKey()).append("\"").append(":");
          // The mapper writes straight into the same writer, so each value follows its key
          // directly, with no intermediate string.
          mapper.serialize(sw, entry.getValue());
          i = 0;
        }
        sw.append("}");

        // The body is encoded as UTF-8 whatever the platform default charset is.
        httpPost.setEntity(new StringEntity(sw.toString(), StandardCharsets.UTF_8));
      }
      // Set on the request itself so that the body is labelled JSON; it would be added even if the
      // map were empty and no entity had been attached.
      httpPost.setHeader("Content-Type", "application/json");

      // One context per call, shared by all interceptors and then passed to the client, so
      // anything an interceptor stores in it is available when the request runs.
      final HttpClientContext clientContext = HttpClientContext.create();
      HttpUriRequest httpRequest = httpPost;
      // Interceptors are chained: each receives the request returned by the previous one and may
      // return a different or wrapped request. With none configured, the plain HttpPost is sent.
      for (RequestInterceptor interceptor : requestInterceptors) {
        httpRequest = interceptor.intercept(httpRequest, clientContext);
      }

      // Connection failures surface here as IOException, and the calling operation wraps them into
      // ApiException.
      return httpClient.execute(httpRequest, clientContext);
    }

    /**
     * Deserializes the whole body as clazz and always closes the entity stream. A response without
     * an entity gives null.
     */
    private <T> T readAnswer(
        HttpResponse httpResponse,
        Class<T> clazz
    ) throws IOException {
      // The error paths already check for a missing entity before calling, so this check mainly
      // serves successful replies without a body, which then yield an ApiResponse carrying null.
      if (httpResponse.getEntity() == null) {
        return null;
      }
      // The mapper receives the raw byte stream and handles character decoding itself.
      try (InputStream is = httpResponse.getEntity().getContent()) {
        // For List.class only the outer type is known, not the element type.
        return mapper.deserialize(is, clazz);
      }
    }
  }
}
