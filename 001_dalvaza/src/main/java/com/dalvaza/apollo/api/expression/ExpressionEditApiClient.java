/*
 * Client for a remote expression-editing HTTP service. Each operation packs its arguments into a
 * JSON object, POSTs it to the configured base path plus a fixed endpoint suffix, and decodes the
 * reply with a per-client ObjectMapper. Callers get an Impl either directly through of or through
 * Builder, which collects interceptors before build. Every request passes through the interceptor
 * list in order before it reaches the CloseableHttpClient. The default convenience methods call
 * the WithHttpInfo variants and drop the headers, and a non-2xx status or an I/O failure surfaces
 * as ApiException.
 */
package com.dalvaza.apollo.api.expression;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.RequestInterceptor;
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
 * This interface defines a class to call remotely Expression edit services
 * and ensures the request is correctly run through interceptors as supplied client.
 */
public interface ExpressionEditApiClient {

	/**
	 * Builds a client in one step. Impl copies the interceptor list, so later changes to the
	 * passed list do not reach the client.
	 */
	static ExpressionEditApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
		return new Impl(protocol, host, port, path, httpClient, interceptors);
	}

	/**
	 * Starts a builder with the four address parts and the HTTP client. Interceptors begin empty,
	 * and the path can still be replaced.
	 */
	static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient client) {
		return new Builder(protocol, host, port, path, client);
	}

	/**
	 * Mutable collector of client settings. build hands the current interceptor list to Impl,
	 * which copies it, so a builder can be reused and extended after build without affecting
	 * clients already built.
	 */
	class Builder {

		private String protocol;
		private String host;
		private int port;
		private String path;
		private CloseableHttpClient httpClient;
		private List<RequestInterceptor> interceptors;

		/**
		 * Every reference argument must be non-null; otherwise NullPointerException is thrown here
		 * rather than when a request is sent.
		 */
		public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
			this.protocol =  Objects.requireNonNull(protocol);
			this.host =  Objects.requireNonNull(host);
			this.port =  Objects.requireNonNull(port);
			this.path =  Objects.requireNonNull(path);
			this.httpClient =  Objects.requireNonNull(httpClient);
			this.interceptors = new ArrayList<>();
		}

		/**
		 * Replaces the base path that every endpoint suffix is appended to, so "/v2" yields
		 * "/v2/formatExpression".
		 */
		public Builder withPath(String path) {
			this.path = Objects.requireNonNull(path);
			return this;
		}

		/**
		 * Appends to any interceptors added earlier instead of replacing them. Their order here is
		 * the order in which they wrap each request.
		 */
		public Builder withRequestInterceptors(RequestInterceptor... requestInterceptors) {
			this.interceptors.addAll(Arrays.asList(requestInterceptors));
			return this;
		}

		/**
		 * Accumulates the same way as the varargs form. A null list throws NullPointerException
		 * from addAll.
		 */
		public Builder withRequestInterceptors(List<RequestInterceptor> requestInterceptors) {
			this.interceptors.addAll(requestInterceptors);
			return this;
		}

		public ExpressionEditApiClient build() {
			return new Impl(this.protocol, this.host, this.port, this.path, this.httpClient, this.interceptors);
		}
	}

	/**
	 * Unwraps the value of the full response and yields null when it holds none. The response
	 * headers are discarded.
	 */
	default List<com.dalvaza.apollo.expression.Suggestion> completeExpression(java.lang.String expression, ExpressionContext context, java.lang.Integer cursorIndex, java.lang.String namespace) throws ApiException {
		return completeExpressionWithHttpInfo(expression, context, cursorIndex, namespace).getValue().orElse(null);
	}

	default com.dalvaza.apollo.expression.SemanticTokenizationResult tokenizeExpression(java.lang.String expression, ExpressionContext context, java.lang.String namespace) throws ApiException {
		return tokenizeExpressionWithHttpInfo(expression, context, namespace).getValue().orElse(null);
	}

	default List<com.dalvaza.apollo.dataquery.validation.ValidationIssue> validateExpression(java.lang.String expression, ExpressionContext context, java.lang.String namespace) throws ApiException {
		return validateExpressionWithHttpInfo(expression, context, namespace).getValue().orElse(null);
	}

	/**
	 * The request body carries only the namespace field.
	 */
	default com.dalvaza.apollo.expression.CatalogDocumentation getCatalogDocumentation(java.lang.String namespace) throws ApiException {
		return getCatalogDocumentationWithHttpInfo(namespace).getValue().orElse(null);
	}

	default com.dalvaza.apollo.expression.ExpressionFormattingResult formatExpression(java.lang.String expression, java.lang.Boolean useTabulation, java.lang.String namespace) throws ApiException {
		return formatExpressionWithHttpInfo(expression, useTabulation, namespace).getValue().orElse(null);
	}
	ApiResponse<List<com.dalvaza.apollo.expression.Suggestion>> completeExpressionWithHttpInfo(java.lang.String expression, ExpressionContext context, java.lang.Integer cursorIndex, java.lang.String namespace) throws ApiException;
	ApiResponse<com.dalvaza.apollo.expression.SemanticTokenizationResult> tokenizeExpressionWithHttpInfo(java.lang.String expression, ExpressionContext context, java.lang.String namespace) throws ApiException;
	ApiResponse<List<com.dalvaza.apollo.dataquery.validation.ValidationIssue>> validateExpressionWithHttpInfo(java.lang.String expression, ExpressionContext context, java.lang.String namespace) throws ApiException;
	ApiResponse<com.dalvaza.apollo.expression.CatalogDocumentation> getCatalogDocumentationWithHttpInfo(java.lang.String namespace) throws ApiException;
	ApiResponse<com.dalvaza.apollo.expression.ExpressionFormattingResult> formatExpressionWithHttpInfo(java.lang.String expression, java.lang.Boolean useTabulation, java.lang.String namespace) throws ApiException;

	String host();

	/**
	 * Immutable implementation. One ObjectMapper per instance serializes request values and
	 * decodes responses.
	 */
	class Impl implements ExpressionEditApiClient {

		private final String protocol;
		private final String host;
		private final int port;
		private final String path;
		private final CloseableHttpClient httpClient;
		/**
		 * Private copy of the interceptors, which execute applies in list order.
		 */
		private final List<RequestInterceptor> requestInterceptors;
		private final ObjectMapper mapper;

		private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
			this.protocol = Objects.requireNonNull(protocol);
			this.host =  Objects.requireNonNull(host);
			this.port =  Objects.requireNonNull(port);
			this.path =  Objects.requireNonNull(path);
			this.httpClient = Objects.requireNonNull(httpClient);
			this.requestInterceptors = new ArrayList<>(interceptors);
			this.mapper = new ObjectMapper();

		}

		@Override
		public String host() {
			return this.host;
		}

		/**
		 * All five WithHttpInfo methods follow the same flow: build the body map, execute, reject
		 * non-2xx, gather headers, decode the body. try-with-resources closes the response after
		 * the body is read, and an IOException from sending or reading is wrapped in ApiException.
		 */
		@Override
		public ApiResponse<List<com.dalvaza.apollo.expression.Suggestion>> completeExpressionWithHttpInfo(java.lang.String expression, ExpressionContext context, java.lang.Integer cursorIndex, java.lang.String namespace) throws ApiException {
			Map<String, Object> body = new HashMap<>();
			body.put("expression", expression);
			body.put("context", context);
			body.put("cursorIndex", cursorIndex);
			body.put("namespace", namespace);
			try(CloseableHttpResponse response = this.execute("/completeExpression", body)) {
				int statusCode = response.getStatusLine().getStatusCode();
				// Integer division keeps only the status class. 200 and 204 give 2 and pass; 404
				// gives 4 and throws, with the error body read as a String, or null when there is
				// no entity.
				if(statusCode / 100 != 2) {
					throw new ApiException(statusCode, response.getEntity() == null ? null: readAnswer(response, String.class));
				}
				// Header names become map keys, so when a name repeats only the last value read is
				// kept.
				Map<String, String> headers = new HashMap<>();
				for(Header header: response.getAllHeaders()) {
					headers.put(header.getName(), header.getValue());
				}
				return ApiResponse.<List<com.dalvaza.apollo.expression.Suggestion>>builder().headers(headers).ok(readAnswer(response, List.class));
			} catch (IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<com.dalvaza.apollo.expression.SemanticTokenizationResult> tokenizeExpressionWithHttpInfo(java.lang.String expression, ExpressionContext context, java.lang.String namespace) throws ApiException {
			Map<String, Object> body = new HashMap<>();
			body.put("expression", expression);
			body.put("context", context);
			body.put("namespace", namespace);
			try(CloseableHttpResponse response = this.execute("/tokenizeExpression", body)) {
				int statusCode = response.getStatusLine().getStatusCode();
				if(statusCode / 100 != 2) {
					throw new ApiException(statusCode, response.getEntity() == null ? null: readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header header: response.getAllHeaders()) {
					headers.put(header.getName(), header.getValue());
				}
				// readAnswer yields null when a successful response carries no entity.
				return ApiResponse.<com.dalvaza.apollo.expression.SemanticTokenizationResult>builder().headers(headers).ok(readAnswer(response, com.dalvaza.apollo.expression.SemanticTokenizationResult.class));
			} catch (IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<List<com.dalvaza.apollo.dataquery.validation.ValidationIssue>> validateExpressionWithHttpInfo(java.lang.String expression, ExpressionContext context, java.lang.String namespace) throws ApiException {
			Map<String, Object> body = new HashMap<>();
			body.put("expression", expression);
			body.put("context", context);
			body.put("namespace", namespace);
			try(CloseableHttpResponse response = this.execute("/validateExpression", body)) {
				int statusCode = response.getStatusLine().getStatusCode();
				if(statusCode / 100 != 2) {
					throw new ApiException(statusCode, response.getEntity() == null ? null: readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header header: response.getAllHeaders()) {
					headers.put(header.getName(), header.getValue());
				}
				return ApiResponse.<List<com.dalvaza.apollo.dataquery.validation.ValidationIssue>>builder().headers(headers).ok(readAnswer(response, List.class));
			} catch (IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<com.dalvaza.apollo.expression.CatalogDocumentation> getCatalogDocumentationWithHttpInfo(java.lang.String namespace) throws ApiException {
			Map<String, Object> body = new HashMap<>();
			body.put("namespace", namespace);
			try(CloseableHttpResponse response = this.execute("/getCatalogDocumentation", body)) {
				int statusCode = response.getStatusLine().getStatusCode();
				if(statusCode / 100 != 2) {
					throw new ApiException(statusCode, response.getEntity() == null ? null: readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header header: response.getAllHeaders()) {
					headers.put(header.getName(), header.getValue());
				}
				return ApiResponse.<com.dalvaza.apollo.expression.CatalogDocumentation>builder().headers(headers).ok(readAnswer(response, com.dalvaza.apollo.expression.CatalogDocumentation.class));
			} catch (IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<com.dalvaza.apollo.expression.ExpressionFormattingResult> formatExpressionWithHttpInfo(java.lang.String expression, java.lang.Boolean useTabulation, java.lang.String namespace) throws ApiException {
			Map<String, Object> body = new HashMap<>();
			body.put("expression", expression);
			body.put("useTabulation", useTabulation);
			body.put("namespace", namespace);
			try(CloseableHttpResponse response = this.execute("/formatExpression", body)) {
				int statusCode = response.getStatusLine().getStatusCode();
				if(statusCode / 100 != 2) {
					throw new ApiException(statusCode, response.getEntity() == null ? null: readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header header: response.getAllHeaders()) {
					headers.put(header.getName(), header.getValue());
				}
				return ApiResponse.<com.dalvaza.apollo.expression.ExpressionFormattingResult>builder().headers(headers).ok(readAnswer(response, com.dalvaza.apollo.expression.ExpressionFormattingResult.class));
			} catch (IOException e) {
				throw new ApiException(e);
			}
		}


		private CloseableHttpResponse execute(String endpoint, Map<String, Object> body) throws IOException, ApiException {
			URIBuilder builder = new URIBuilder();
			builder.setScheme(protocol);
			builder.setHost(host);
			builder.setPort(port);
			builder.setPath(path + endpoint);
			HttpPost post = new HttpPost(builder.toString());
			// The JSON object is written by hand: keys are the literal field names, the mapper
			// serializes each value, and a comma goes before every entry except the first. Entry
			// order follows HashMap iteration, not the order of the put calls.
			if(body.size() > 0) {
				StringWriter writer = new StringWriter();
				writer.append("{");
				boolean first = true;
				for(Map.Entry<String, Object> entry: body.entrySet()) {
					if(!first) {
						writer.append(",");
					}
					writer.append("\"").append(entry.getKey()).append("\"").append(":");
					mapper.serialize(writer, entry.getValue());
					first = false;
				}
				writer.append("}");
				post.setEntity(new StringEntity(writer.toString(), StandardCharsets.UTF_8));
			}
			// This header is set even when the body is empty and no entity is attached.
			post.setHeader("Content-Type", "application/json");
			// One context per request is shared by all interceptors and then passed to execute, so
			// anything an interceptor stores there is visible to the HTTP client.
			HttpClientContext context = HttpClientContext.create();
			HttpUriRequest request = post;
			// Each interceptor receives the request returned by the previous one and may replace
			// it. With an empty list, the original POST is sent.
			for(RequestInterceptor interceptor: requestInterceptors) {
				request = interceptor.intercept(request, context);
			}
			return this.httpClient.execute(request, context);
		}

		/**
		 * Closes the content stream once deserialized. Returns null when the response has no entity.
		 */
		private <T> T readAnswer(HttpResponse response, Class<T> clasz) throws IOException {
			if(response.getEntity() == null) {
				return null;
			}
			try(InputStream stream = response.getEntity().getContent()) {
				return mapper.deserialize(stream, clasz);
			}
		}
	}
}
