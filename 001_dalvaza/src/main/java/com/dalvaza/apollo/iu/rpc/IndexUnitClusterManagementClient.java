/*
 * Sends index-unit management commands and queries as HTTP POST requests to one configured host.
 * Each operation puts its named arguments into a map, and execute turns that map into a JSON
 * object body. It posts the body to the base path plus an operation suffix, after passing the
 * request through the request interceptors in order. The reply is accepted only for a 2xx status.
 * It is wrapped in an ApiResponse holding the headers and either no value, a Status decoded by the
 * shared mapper, or whatever a caller-supplied BodyHandler makes of the body. The default methods
 * unwrap these responses, and of() or the Builder create the Impl that does the work.
 */
package com.dalvaza.apollo.iu.rpc;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.iu.status.Status;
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
 * Operations come in pairs: each default method calls its WithHttpInfo counterpart and drops the
 * headers, keeping only the decoded value where there is one. An implementation supplies the
 * WithHttpInfo methods and host().
 */
public interface IndexUnitClusterManagementClient {

  /**
   * Builds an Impl directly. The interceptor list is copied, so later changes to the passed list
   * never reach the client, and a null list fails when the copy is made.
   */
  static IndexUnitClusterManagementClient of(final String protocol, final String host, final int port, final String path, final CloseableHttpClient httpClient, final List<RequestInterceptor> requestInterceptors) {
    return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
  }

  /**
   * Starts a Builder with an empty interceptor list. The same five connection arguments as of()
   * must be non-null.
   */
  static IndexUnitClusterManagementClient.Builder builder(final String protocol, final String host, final int port, final String path, final CloseableHttpClient httpClient) {
    return new IndexUnitClusterManagementClient.Builder(protocol, host, port, path, httpClient);
  }

  /**
   * Each call to build() makes a new Impl from the current settings. Impl copies the interceptor
   * list, so interceptors added after build() do not affect clients already built.
   */
  class Builder {
    private String protocol;
    private String host;
    private int port;
    private String path;
    private CloseableHttpClient httpClient;
    private List<RequestInterceptor> interceptors;

    public Builder(final String protocol, final String host, final int port, final String path, final CloseableHttpClient httpClient) {
      this.protocol = Objects.requireNonNull(protocol);
      this.host = Objects.requireNonNull(host);
      this.port = Objects.requireNonNull(port);
      this.path = Objects.requireNonNull(path);
      this.httpClient = Objects.requireNonNull(httpClient);
      // Starts empty so that both withRequestInterceptors overloads can append to it.
      this.interceptors = new ArrayList<>();
    }

    /**
     * Replaces the base path given to the constructor. Every endpoint suffix is appended to this
     * string as is, so "/api" gives "/api/mount".
     */
    public IndexUnitClusterManagementClient.Builder withPath(final String path) {
      this.path = Objects.requireNonNull(path);
      return this;
    }

    /**
     * Appends in argument order after any interceptors added earlier; duplicates are kept and
     * would run twice. Order matters because execute applies interceptors in list order.
     */
    public IndexUnitClusterManagementClient.Builder withRequestInterceptors(final RequestInterceptor... interceptors) {
      this.interceptors.addAll(Arrays.asList(interceptors));
      return this;
    }

    /**
     * Adds the list's elements rather than the list itself, so later changes to the passed list
     * are not seen here.
     */
    public IndexUnitClusterManagementClient.Builder withRequestInterceptors(final List<RequestInterceptor> interceptors) {
      this.interceptors.addAll(interceptors);
      return this;
    }

    public IndexUnitClusterManagementClient build() {
      return new Impl(protocol, host, port, path, httpClient, interceptors);
    }
  }

  /**
   * Discards the response headers. A failure still surfaces as the ApiException thrown by
   * mountWithHttpInfo.
   */
  default void mount(final String indexUnit) throws ApiException {
    mountWithHttpInfo(indexUnit);
  }

  default void unmount(final String indexUnit) throws ApiException {
    unmountWithHttpInfo(indexUnit);
  }

  default void clear(final String indexUnit) throws ApiException {
    clearWithHttpInfo(indexUnit);
  }

  default void clearSource(final String source, final String indexUnit) throws ApiException {
    clearSourceWithHttpInfo(source, indexUnit);
  }

  /**
   * gen0 and gen1 go into the JSON body as given, alongside indexUnit.
   */
  default void compactIndex(final Long gen0, final Long gen1, final String indexUnit) throws ApiException {
    compactIndexWithHttpInfo(gen0, gen1, indexUnit);
  }

  default void fullCompactIndex(final String indexUnit) throws ApiException {
    fullCompactIndexWithHttpInfo(indexUnit);
  }

  default void forceCommit(final String indexUnit) throws ApiException {
    forceCommitWithHttpInfo(indexUnit);
  }

  default void runGC(final String indexUnit) throws ApiException {
    runGCWithHttpInfo(indexUnit);
  }

  /**
   * Returns the decoded Status, or null when the response holds no value.
   */
  default Status getStatus(final String indexUnit) throws ApiException {
    return getStatusWithHttpInfo(indexUnit).getValue().orElse(null);
  }

  /**
   * bodyHandler decides how the raw response body becomes T. The result is null when the
   * ApiResponse carries no value.
   */
  default <T> T getProbeValues(final String context, final String get, final BodyHandler<T> bodyHandler) throws ApiException {
    return getProbeValuesWithHttpInfo(context, get, bodyHandler).getValue().orElse(null);
  }

  /**
   * Like getProbeValues, but sends only the get argument and no context.
   */
  default <T> T getProbeValuesCluster(final String get, final BodyHandler<T> bodyHandler) throws ApiException {
    return getProbeValuesClusterWithHttpInfo(get, bodyHandler).getValue().orElse(null);
  }

  /**
   * namespace and indexUnit become the two fields of the request body.
   */
  default <T> T fetchClassStats(final String namespace, final String indexUnit, final BodyHandler<T> bodyHandler) throws ApiException {
    return fetchClassStatsWithHttpInfo(namespace, indexUnit, bodyHandler).getValue().orElse(null);
  }

  /**
   * Sends no body fields at all, because the parameter map stays empty.
   */
  default <T> T metrics(final BodyHandler<T> bodyHandler) throws ApiException {
    return metricsWithHttpInfo(bodyHandler).getValue().orElse(null);
  }

  /**
   * Each WithHttpInfo method throws ApiException for a non-2xx status or an I/O failure, and
   * otherwise returns at least the response headers.
   */
  ApiResponse<Void> mountWithHttpInfo(final String indexUnit) throws ApiException;

  ApiResponse<Void> unmountWithHttpInfo(final String indexUnit) throws ApiException;

  ApiResponse<Void> clearWithHttpInfo(final String indexUnit) throws ApiException;

  ApiResponse<Void> clearSourceWithHttpInfo(final String source, final String indexUnit) throws ApiException;

  ApiResponse<Void> compactIndexWithHttpInfo(final Long gen0, final Long gen1, final String indexUnit) throws ApiException;

  ApiResponse<Void> fullCompactIndexWithHttpInfo(final String indexUnit) throws ApiException;

  ApiResponse<Void> forceCommitWithHttpInfo(final String indexUnit) throws ApiException;

  ApiResponse<Void> runGCWithHttpInfo(final String indexUnit) throws ApiException;

  /**
   * Decoded by the shared mapper into Status rather than through a caller-supplied handler.
   */
  ApiResponse<Status> getStatusWithHttpInfo(final String indexUnit) throws ApiException;

  <T> ApiResponse<T> getProbeValuesWithHttpInfo(final String context, final String get, final BodyHandler<T> bodyHandler) throws ApiException;

  <T> ApiResponse<T> getProbeValuesClusterWithHttpInfo(final String get, final BodyHandler<T> bodyHandler) throws ApiException;

  <T> ApiResponse<T> fetchClassStatsWithHttpInfo(final String namespace, final String indexUnit, final BodyHandler<T> bodyHandler) throws ApiException;

  <T> ApiResponse<T> metricsWithHttpInfo(final BodyHandler<T> bodyHandler) throws ApiException;

  /**
   * Host name the client was configured with, as passed to of() or to the Builder.
   */
  String host();

  /**
   * Keeps no state between calls apart from the configuration fixed at construction; each call
   * builds a fresh request and HttpClientContext. The CloseableHttpClient is held but never closed
   * here, so its lifetime belongs to whoever created it.
   */
  class Impl implements IndexUnitClusterManagementClient {

    private final String protocol;
    private final String host;
    private final int port;
    private final String path;
    private final CloseableHttpClient httpClient;

    private final List<RequestInterceptor> requestInterceptors;
    /**
     * One mapper per client, used both to write request values in execute and to read Status and
     * error bodies in readAnswer.
     */
    private final ObjectMapper mapper;


    private Impl(final String protocol, final String host, final int port, final String path, final CloseableHttpClient httpClient, final List<RequestInterceptor> requestInterceptors) {
      this.protocol = Objects.requireNonNull(protocol);
      this.host = Objects.requireNonNull(host);
      this.port = Objects.requireNonNull(port);
      this.path = Objects.requireNonNull(path);
      this.httpClient = Objects.requireNonNull(httpClient);
      // Copied so that the caller's list, including a Builder list that may keep growing, cannot
      // change which interceptors run.
      this.requestInterceptors = new ArrayList<>(requestInterceptors);
      this.mapper = new ObjectMapper();
    }

    @Override
    public String host() {
      return host;
    }

    @Override
    public ApiResponse<Void> mountWithHttpInfo(final String indexUnit) throws ApiException {
      // execute turns this map into the JSON body, each key becoming a field name, so here the
      // body is an object with the single field indexUnit.
      final Map<String, Object> map = new HashMap<>();
      map.put("indexUnit", indexUnit);
      // try-with-resources closes the response on every path, including when an ApiException is
      // thrown inside, so the connection is released.
      try (CloseableHttpResponse closeableHttpResponse = execute("/mount", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        // Integer division keeps the hundreds digit. 204 / 100 = 2 counts as success, while 302 /
        // 100 = 3 and 404 / 100 = 4 raise an ApiException.
        if (status / 100 != 2) {
          // Any error body is decoded through the mapper as a String and carried with the status
          // code. With no entity, that part is null.
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          // If a header name repeats, the later value overwrites the earlier one in the map, so
          // only the last value of each name survives.
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // The success body is never read; the response carries headers only.
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        // I/O failures, including those raised while readAnswer reads the error body, are rethrown
        // as ApiException so callers see one exception type.
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> unmountWithHttpInfo(final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("indexUnit", indexUnit);
      // Same flow as mountWithHttpInfo, posting to "/unmount".
      try (CloseableHttpResponse closeableHttpResponse = execute("/unmount", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> clearWithHttpInfo(final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("indexUnit", indexUnit);
      // Same flow, posting to "/clear".
      try (CloseableHttpResponse closeableHttpResponse = execute("/clear", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> clearSourceWithHttpInfo(final String source, final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      // Both fields go into one JSON object. Field order follows HashMap iteration, not the order
      // of these puts.
      map.put("source", source);
      map.put("indexUnit", indexUnit);
      try (CloseableHttpResponse closeableHttpResponse = execute("/clearSource", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> compactIndexWithHttpInfo(final Long gen0, final Long gen1, final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      // A null gen value is still put into the map and reaches the mapper as null.
      map.put("gen0", gen0);
      map.put("gen1", gen1);
      map.put("indexUnit", indexUnit);
      try (CloseableHttpResponse closeableHttpResponse = execute("/compactIndex", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> fullCompactIndexWithHttpInfo(final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("indexUnit", indexUnit);
      // Same flow, posting to "/fullCompactIndex".
      try (CloseableHttpResponse closeableHttpResponse = execute("/fullCompactIndex", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> forceCommitWithHttpInfo(final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("indexUnit", indexUnit);
      // Same flow, posting to "/forceCommit".
      try (CloseableHttpResponse closeableHttpResponse = execute("/forceCommit", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Void> runGCWithHttpInfo(final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("indexUnit", indexUnit);
      // Same flow, posting to "/runGC".
      try (CloseableHttpResponse closeableHttpResponse = execute("/runGC", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          return ApiResponse.<Void>builder().headers(headers).noContent();
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public ApiResponse<Status> getStatusWithHttpInfo(final String indexUnit) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("indexUnit", indexUnit);
      try (CloseableHttpResponse closeableHttpResponse = execute("/getStatus", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // Unlike the Void operations, this reads the success body and decodes it into Status. An
          // absent entity gives a null value, because readAnswer returns null for it.
          return ApiResponse.<Status>builder().headers(headers).ok(readAnswer(closeableHttpResponse, Status.class));
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> getProbeValuesWithHttpInfo(final String context, final String get, final BodyHandler<T> bodyHandler) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      // context and get are sent as body fields; this endpoint takes no indexUnit field.
      map.put("context", context);
      map.put("get", get);
      try (CloseableHttpResponse closeableHttpResponse = execute("/getProbeValues", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          // An absent entity is replaced by an empty stream, so the handler always receives a
          // non-null stream. The stream is closed once handle returns, so the handler must finish
          // reading before it returns its value.
          try (InputStream inputStream = closeableHttpResponse.getEntity() == null ? InputStream.nullInputStream() : closeableHttpResponse.getEntity().getContent()) {
            // The handler also receives the response itself, so it can inspect headers or the
            // entity's metadata.
            return ApiResponse.<T>builder().headers(headers).ok(bodyHandler.handle(closeableHttpResponse, inputStream));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> getProbeValuesClusterWithHttpInfo(final String get, final BodyHandler<T> bodyHandler) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("get", get);
      // Same flow as getProbeValuesWithHttpInfo, with only get in the body.
      try (CloseableHttpResponse closeableHttpResponse = execute("/getProbeValuesCluster", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream inputStream = closeableHttpResponse.getEntity() == null ? InputStream.nullInputStream() : closeableHttpResponse.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(bodyHandler.handle(closeableHttpResponse, inputStream));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> fetchClassStatsWithHttpInfo(final String namespace, final String indexUnit, final BodyHandler<T> bodyHandler) throws ApiException {
      final Map<String, Object> map = new HashMap<>();
      map.put("namespace", namespace);
      map.put("indexUnit", indexUnit);
      // Same flow, posting to "/fetchClassStats" with namespace and indexUnit.
      try (CloseableHttpResponse closeableHttpResponse = execute("/fetchClassStats", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream inputStream = closeableHttpResponse.getEntity() == null ? InputStream.nullInputStream() : closeableHttpResponse.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(bodyHandler.handle(closeableHttpResponse, inputStream));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }

    @Override
    public <T> ApiResponse<T> metricsWithHttpInfo(final BodyHandler<T> bodyHandler) throws ApiException {
      // Left empty, so execute sends a POST with no entity but still with the JSON Content-Type
      // header.
      final Map<String, Object> map = new HashMap<>();
      try (CloseableHttpResponse closeableHttpResponse = execute("/metrics", map)) {
        final int status = closeableHttpResponse.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new ApiException(status, closeableHttpResponse.getEntity() == null ? null : readAnswer(closeableHttpResponse, String.class));
        } else {
          final Map<String, String> headers = new HashMap<>();
          for (final Header header : closeableHttpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
          }
          try (InputStream inputStream = closeableHttpResponse.getEntity() == null ? InputStream.nullInputStream() : closeableHttpResponse.getEntity().getContent()) {
            return ApiResponse.<T>builder().headers(headers).ok(bodyHandler.handle(closeableHttpResponse, inputStream));
          }
        }
      } catch (IOException e) {
        throw new ApiException(e);
      }
    }


    /**
     * Builds, intercepts and sends one POST. The caller owns the returned response and must close
     * it, which every caller here does with try-with-resources.
     */
    private CloseableHttpResponse execute(final String apiUrl, final Map<String, Object> map) throws IOException, ApiException {
      final URIBuilder uriBuilder = new URIBuilder();
      uriBuilder.setScheme(protocol);
      uriBuilder.setHost(host);
      uriBuilder.setPort(port);
      uriBuilder.setPath(path + apiUrl);
      final HttpPost post = new HttpPost(uriBuilder.toString());

      // Parameters are sent as a JSON object body
      if (map.size() > 0) {
        // Builds the object by hand: each entry becomes the key between quotes, a colon, then
        // whatever the mapper writes for the value. Two entries give {"k1":v1,"k2":v2}, in HashMap
        // order.
        final StringWriter w = new StringWriter();
        w.append("{");
        boolean first = true;
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
          // The first flag keeps a comma off the front of the first field, so a single entry gives
          // {"k":v}.
          if (!first) {
            w.append(",");
          }
          w.append("\"").append(entry.getKey()).append("\"").append(":");
          mapper.serialize(w, entry.getValue());
          first = false;
        }
        w.append("}");
        // UTF-8 is named explicitly, so the bytes sent do not depend on the platform's default
        // charset.
        post.setEntity(new StringEntity(w.toString(), StandardCharsets.UTF_8));
      }

      // Set even when no body is attached, as for metrics.
      post.setHeader("Content-Type", "application/json");

      // One context per request, shared by all interceptors and then by the client, so anything an
      // interceptor stores there is visible when the request runs.
      final HttpClientContext context = HttpClientContext.create();

      HttpUriRequest req = post;
      for (final RequestInterceptor interceptor : requestInterceptors) {
        // Each interceptor receives the request returned by the one before it, so later
        // interceptors see earlier changes and may replace the request outright. The last result
        // is what gets sent.
        req = interceptor.intercept(req, context);
      }

      return httpClient.execute(req, context);
    }

    /**
     * Deserializes the whole entity with the shared mapper and closes the content stream, but not
     * the response. A response without an entity gives null.
     */
    private <T> T readAnswer(final HttpResponse response, final Class<T> clazz) throws IOException {
      // Checked here as well because the Status path calls this without its own entity check.
      if (response.getEntity() == null) {
        return null;
      }
      // The mapper consumes the whole body. Only the content stream is closed here; the response
      // stays open for the caller's try-with-resources.
      try (InputStream is = response.getEntity().getContent()) {
        return mapper.deserialize(is, clazz);
      }
    }
  }

}
