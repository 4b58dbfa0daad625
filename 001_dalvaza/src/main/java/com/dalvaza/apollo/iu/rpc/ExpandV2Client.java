/*
 * Sends two kinds of query-expansion request as HTTP POSTs with a JSON object body built from
 * named parameters, then gives the response body to a caller-supplied BodyHandler. The Builder
 * gathers the connection target, base path, HTTP client and interceptors, and Impl copies them.
 * Both endpoint methods go through execute, which builds the URI and body, passes the request
 * through the interceptors in list order and sends it. Any status outside 2xx becomes an
 * ApiException carrying the body read as a String, and I/O failures are wrapped in ApiException
 * too.
 */
package com.dalvaza.apollo.iu.rpc;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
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

public interface ExpandV2Client {

	default <T> T expandQuery(
			String indexUnit,
			String query,
			BodyHandler<T> responseBodyHandler
			) throws ApiException {
		// Unwraps the response's optional value, giving null when it is empty; the headers
		// collected by the WithHttpInfo variant are discarded.
		return this.expandQueryWithHttpInfo(indexUnit, query, responseBodyHandler).getValue().orElse(null);
	}

	<T> ApiResponse<T> expandQueryWithHttpInfo(
			String indexUnit,
			String query,
			BodyHandler<T> responseBodyHandler
			) throws ApiException;

	default <T> T expandQueryExperimental(
			String indexUnit,
			String query,
			String host,
			Integer port,
			BodyHandler<T> responseBodyHandler
			) throws ApiException {
		// Same unwrapping as expandQuery: an empty value becomes null.
		return this.expandQueryExperimentalWithHttpInfo(indexUnit, query, host, port, responseBodyHandler).getValue().orElse(null);
	}

	<T> ApiResponse<T> expandQueryExperimentalWithHttpInfo(
			String indexUnit,
			String query,
			String host,
			Integer port,
			BodyHandler<T> responseBodyHandler
			) throws ApiException;

	String host();

	/**
	 * The list is copied by the Impl constructor, so later changes to the caller's list do not
	 * reach the client.
	 */
	static ExpandV2Client of(String protocol, String host, int port, String path,
	                         CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
		return new Impl(protocol, host, port, path, httpClient, interceptors);
	}

	static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
		return new Builder(protocol, host, port, path, httpClient);
	}

	public static class Builder {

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
			// Starts empty; both withRequestInterceptors overloads append, so repeated calls
			// accumulate, and insertion order is the order in which execute applies them.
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

		public ExpandV2Client build() {
			// Each Impl takes its own copy of the list, so interceptors added after build do not
			// affect clients already built.
			return new Impl(protocol, host, port, path, httpClient, interceptors);
		}
	}

	static class Impl implements ExpandV2Client {
		private final String protocol;
		private final String host;
		private final int port;
		private final String path;
		private final CloseableHttpClient httpClient;
		private final List<RequestInterceptor> requestInterceptors;
		/**
		 * One mapper per client, used both to serialize request values and to read error bodies.
		 */
		private final ObjectMapper mapper;

		private Impl(String protocol, String host, int port, String path,
		             CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
			this.protocol = Objects.requireNonNull(protocol);
			this.host = Objects.requireNonNull(host);
			this.port = Objects.requireNonNull(port);
			this.path = Objects.requireNonNull(path);
			this.httpClient = Objects.requireNonNull(httpClient);
			this.requestInterceptors = new ArrayList<>(interceptors);
			this.mapper = new ObjectMapper();
		}

		public String host() {
			return host;
		}

		@Override
		public <T> ApiResponse<T> expandQueryWithHttpInfo(
				String indexUnit,
				String query,
				BodyHandler<T> responseBodyHandler
				) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("query", query);
			// The response is closed when this block exits, so the handler must finish reading the
			// stream inside handle.
			try (CloseableHttpResponse response = this.execute("/expandQuery", params)) {
				int statusCode = response.getStatusLine().getStatusCode();
				// Integer division keeps only the status class: 204 / 100 = 2 passes, while 404 /
				// 100 = 4 and 199 / 100 = 1 throw.
				if (statusCode / 100 != 2) {
					// If reading the error body fails, the IOException is caught below and
					// rethrown as an ApiException without the status code.
					throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				// With repeated header names, the last value wins in the map.
				for (final Header header : response.getAllHeaders()) {
					headers.put(header.getName(), header.getValue());
				}
				// A response without an entity gives an empty stream, so the handler always gets a
				// non-null stream.
				try (InputStream bodyStream = response.getEntity() == null
						? InputStream.nullInputStream() : response.getEntity().getContent()) {
					return ApiResponse.<T>builder().headers(headers)
							.ok(responseBodyHandler.handle(response, bodyStream));
				}
			} catch (IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public <T> ApiResponse<T> expandQueryExperimentalWithHttpInfo(
				String indexUnit,
				String query,
				String host,
				Integer port,
				BodyHandler<T> responseBodyHandler
				) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("query", query);
			// These host and port values are only JSON fields in the body; the request itself
			// still goes to this client's own host and port.
			params.put("host", host);
			params.put("port", port);
			try (CloseableHttpResponse response = this.execute("/expandQueryExperimental", params)) {
				int statusCode = response.getStatusLine().getStatusCode();
				if (statusCode / 100 != 2) {
					throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for (final Header header : response.getAllHeaders()) {
					headers.put(header.getName(), header.getValue());
				}
				try (InputStream bodyStream = response.getEntity() == null
						? InputStream.nullInputStream() : response.getEntity().getContent()) {
					return ApiResponse.<T>builder().headers(headers)
							.ok(responseBodyHandler.handle(response, bodyStream));
				}
			} catch (IOException e) {
				throw new ApiException(e);
			}
		}

		private CloseableHttpResponse execute(
				String path,
				Map<String, Object> content
				) throws IOException, ApiException {
			URIBuilder uriBuilder = new URIBuilder();
			uriBuilder.setScheme(protocol);
			uriBuilder.setHost(host);
			uriBuilder.setPort(port);
			// The base path and endpoint are joined as-is: "/v2" + "/expandQuery" gives
			// "/v2/expandQuery", and a base ending in "/" gives a double slash.
			uriBuilder.setPath(this.path + path);
			final HttpPost post = new HttpPost(uriBuilder.toString());

			// JSON object body: keys written directly, values serialized by the mapper
			if (content.size() > 0) {
				StringWriter json = new StringWriter();
				json.append("{");
				boolean first = true;
				// HashMap iteration order decides the field order in the JSON, so that order is
				// not fixed.
				for (Map.Entry<String, Object> e : content.entrySet()) {
					// A comma goes before every entry except the first, so two entries yield
					// {"a":x,"b":y}.
					if (!first) {
						json.append(",");
					}
					json.append("\"").append(e.getKey()).append("\"").append(":");
					this.mapper.serialize(json, e.getValue());
					first = false;
				}
				json.append("}");
				post.setEntity(new StringEntity(json.toString(), StandardCharsets.UTF_8));
			}

			post.setHeader("Content-Type", "application/json");

			// A fresh context per request, shared by every interceptor and by the final execute
			// call.
			HttpClientContext context = HttpClientContext.create();
			HttpUriRequest requestFinal = post;
			for (RequestInterceptor interceptor : this.requestInterceptors) {
				// Each interceptor may return a different request, and that returned request is
				// what the next interceptor receives.
				requestFinal = interceptor.intercept(requestFinal, context);
			}

			// The caller owns the returned response and must close it.
			return this.httpClient.execute(requestFinal, context);
		}

		private <T> T readAnswer(HttpResponse answer, Class<T> expectedClass) throws IOException {
			// Assumes a non-null entity; the stream is closed once deserialization returns or
			// throws.
			try (InputStream is = answer.getEntity().getContent()) {
				return mapper.deserialize(is, expectedClass);
			}
		}
	}
}
