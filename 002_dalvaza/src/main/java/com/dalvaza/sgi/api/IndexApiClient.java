/*
 * Exposes a remote index service as Java calls, sending every operation as an HTTP POST whose body
 * is a JSON array of the call's arguments. The interface pairs each operation with two methods: a
 * WithHttpInfo method that Impl implements, and a default method that drops the headers and
 * returns only the decoded value, or null when there is none. Impl builds the URL from protocol,
 * host, port and the base path plus a per-operation suffix. It then runs the configured
 * interceptors in order, sends the request, rejects any non-2xx status, copies the headers and
 * decodes the body with one ObjectMapper that all calls share. Builder gathers the connection
 * settings and interceptors, and the client copies the interceptor list when it is built.
 */
package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.patch.DataModelPatchList;
import com.dalvaza.apollo.index.ClassStats;
import com.dalvaza.apollo.iu.status.IndexUnitState;
import com.dalvaza.apollo.iu.status.InstanceState;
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
import org.apache.http.HttpEntity;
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
 * Each operation has a WithHttpInfo form that returns the status-checked response with its
 * headers, and a shorter default form built on it. Implementations throw ApiException for
 * transport failures and for non-2xx answers alike.
 */
public interface IndexApiClient {

    /**
     * Builds the client in one step with no Builder. The interceptor list is copied by Impl, so a
     * null list fails with NullPointerException, and later changes to the caller's list have no
     * effect on the client.
     */
    static IndexApiClient of(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
        return new Impl(protocol, host, port, path, httpClient, interceptors);
    }

    /**
     * Starts a Builder with the required connection settings and an empty interceptor list. Path
     * and interceptors can still be changed before build is called.
     */
    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }

    /**
     * Mutable, and each with method returns the same instance so calls can be chained. The builder
     * is not tied to any client it has built, because build hands its interceptor list to Impl,
     * which copies it.
     */
    class Builder {

        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        private List<RequestInterceptor> interceptors;

        /**
         * Rejects a null protocol, host, path or HTTP client right away, so a misconfigured client
         * fails here and not on its first request.
         */
        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            interceptors = new ArrayList<>();
        }

        /**
         * Replaces the base path. It is joined directly in front of each operation suffix, so its
         * trailing slash, or lack of one, shows up in every request URL.
         */
        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends to the list and does not replace it. Order is kept, and duplicates are not
         * removed, so an interceptor added twice runs twice on every request.
         */
        public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /**
         * Same as the varargs form. A null list makes addAll throw NullPointerException.
         */
        public Builder withRequestInterceptors(List<RequestInterceptor> interceptors) {
            this.interceptors.addAll(interceptors);
            return this;
        }

        /**
         * Impl copies the current interceptor list, so later additions to this builder change only
         * clients built after them, and the builder can be reused.
         */
        public IndexApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, interceptors);
        }

    }

    /**
     * Returns the host string as it was configured, not a value resolved from the network.
     */
    String host();

    /**
     * Sends no arguments, so the POST carries no body, only the Content-Type header.
     */
    ApiResponse<InstanceState> healthcheckWithHttpInfo() throws ApiException;

    /**
     * Returns null when the answer has no body or it decodes to nothing. A failed status still
     * throws, so null does not mean the service is down.
     */
    default InstanceState healthcheck() throws ApiException {
        return healthcheckWithHttpInfo().getValue().orElse(null);
    }

    /**
     * Succeeds on any 2xx status, and the response body, if there is one, is not read.
     */
    ApiResponse<Void> createIndexUnitWithHttpInfo(String indexUnit) throws ApiException;

    /**
     * Discards the response. Failures still reach the caller, because the underlying call throws
     * ApiException.
     */
    default void createIndexUnit(String indexUnit) throws ApiException {
        createIndexUnitWithHttpInfo(indexUnit);
    }

    /**
     * Sends the index unit name as the only element of the argument array.
     */
    ApiResponse<Void> deleteIndexUnitWithHttpInfo(String indexUnit) throws ApiException;

    default void deleteIndexUnit(String indexUnit) throws ApiException {
        deleteIndexUnitWithHttpInfo(indexUnit);
    }

    /**
     * The list is decoded from the body. The convenience form returns null when the body is
     * absent.
     */
    ApiResponse<List<String>> listIndexUnitsWithHttpInfo() throws ApiException;

    default List<String> listIndexUnits() throws ApiException {
        return listIndexUnitsWithHttpInfo().getValue().orElse(null);
    }

    /**
     * Like listIndexUnits, but each entry is decoded as a state object instead of a name.
     */
    ApiResponse<List<IndexUnitState>> listIndexUnitStatesWithHttpInfo() throws ApiException;

    default List<IndexUnitState> listIndexUnitStates() throws ApiException {
        return listIndexUnitStatesWithHttpInfo().getValue().orElse(null);
    }

    /**
     * The count is decoded as a Long from the body. The boxed type lets the convenience form
     * return null when there is no body.
     */
    ApiResponse<Long> countWithHttpInfo(String indexUnit) throws ApiException;

    default Long count(String indexUnit) throws ApiException {
        return countWithHttpInfo(indexUnit).getValue().orElse(null);
    }

    /**
     * Arguments are sent in the order indexUnit, then className, and the service reads them by
     * position.
     */
    ApiResponse<Long> getClassDocCountWithHttpInfo(String indexUnit, String className) throws ApiException;

    default Long getClassDocCount(String indexUnit, String className) throws ApiException {
        return getClassDocCountWithHttpInfo(indexUnit, className).getValue().orElse(null);
    }

    /**
     * Returns statistics for the whole index unit in one object, with no class filter.
     */
    ApiResponse<ClassStats> getClassStatsWithHttpInfo(String indexUnit) throws ApiException;

    default ClassStats getClassStats(String indexUnit) throws ApiException {
        return getClassStatsWithHttpInfo(indexUnit).getValue().orElse(null);
    }

    /**
     * The argument order here is data model first, then index unit, unlike the other index-unit
     * calls, and the JSON array keeps that order.
     */
    ApiResponse<Void> setDataModelWithHttpInfo(List<DataModelFragment> dataModel, String indexUnit) throws ApiException;

    default void setDataModel(List<DataModelFragment> dataModel, String indexUnit) throws ApiException {
        setDataModelWithHttpInfo(dataModel, indexUnit);
    }

    /**
     * The convenience form returns null, not an empty list, when the response has no body.
     */
    ApiResponse<List<DataModelFragment>> getDataModelWithHttpInfo(String indexUnit) throws ApiException;

    default List<DataModelFragment> getDataModel(String indexUnit) throws ApiException {
        return getDataModelWithHttpInfo(indexUnit).getValue().orElse(null);
    }

    /**
     * Sends the unit name and then the patch list, and reads no result, so the only sign of
     * success is a 2xx status.
     */
    ApiResponse<Void> applyDataModelPatchListWithHttpInfo(String indexUnit, DataModelPatchList patchList) throws ApiException;

    default void applyDataModelPatchList(String indexUnit, DataModelPatchList patchList) throws ApiException {
        applyDataModelPatchListWithHttpInfo(indexUnit, patchList);
    }

    /**
     * Sends the fragments to compare against the unit's model and returns the patch list the
     * service computes.
     */
    ApiResponse<DataModelPatchList> getDataModelDiffsWithHttpInfo(String indexUnit, List<DataModelFragment> fragments) throws ApiException;

    default DataModelPatchList getDataModelDiffs(String indexUnit, List<DataModelFragment> fragments) throws ApiException {
        return getDataModelDiffsWithHttpInfo(indexUnit, fragments).getValue().orElse(null);
    }

    /**
     * Same call shape and result type as getDataModelDiffs, but it goes to its own endpoint, so
     * the two can return different patch lists.
     */
    ApiResponse<DataModelPatchList> getApplicableDataModelDiffsWithHttpInfo(String indexUnit, List<DataModelFragment> fragments) throws ApiException;

    default DataModelPatchList getApplicableDataModelDiffs(String indexUnit, List<DataModelFragment> fragments) throws ApiException {
        return getApplicableDataModelDiffsWithHttpInfo(indexUnit, fragments).getValue().orElse(null);
    }

    /**
     * The query name and query data go to the service as separate strings, in that order after the
     * unit name.
     */
    ApiResponse<Void> deleteItemsByQueryWithHttpInfo(String indexUnit, String queryName, String queryData) throws ApiException;

    default void deleteItemsByQuery(String indexUnit, String queryName, String queryData) throws ApiException {
        deleteItemsByQueryWithHttpInfo(indexUnit, queryName, queryData);
    }

    /**
     * Sends only the index unit name, and any 2xx status counts as success.
     */
    ApiResponse<Void> clearWithHttpInfo(String indexUnit) throws ApiException;

    default void clear(String indexUnit) throws ApiException {
        clearWithHttpInfo(indexUnit);
    }

    /**
     * Holds the immutable connection settings, a private copy of the interceptors and one
     * ObjectMapper used to encode and decode every call. Every operation goes through execute, and
     * every decoded answer goes through readAnswer.
     */
    class Impl implements IndexApiClient {

        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        /**
         * Copies the interceptor list so that changes to the builder's or caller's list later on
         * do not change which interceptors run.
         */
        private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> interceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            this.requestInterceptors = new ArrayList<>(interceptors);
            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        /**
         * The body is decoded inside the try block, so it is read while the response is still
         * open. The try-with-resources block then closes the response.
         */
        @Override
        public ApiResponse<InstanceState> healthcheckWithHttpInfo() throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{};

            try (CloseableHttpResponse response = execute("/healthcheck", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                // Integer division keeps only the status class. For example, 204 / 100 = 2 passes,
                // while 301 / 100 = 3 and 404 / 100 = 4 throw.
                if (statusCode / 100 != 2) {
                    // The error body is read as text and passed with the status code. When there
                    // is no entity, the message is null.
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                // Headers go into a HashMap keyed by name, so when a name repeats, only the last
                // value is kept.
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<InstanceState>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, InstanceState.class));

            } catch (IOException e) {
                // Connection, send and body-read failures, including those raised while decoding
                // the answer, all reach the caller as ApiException.
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> createIndexUnitWithHttpInfo(String indexUnit) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit};

            // Called with the unit name as the only argument. The response body is never read, and
            // closing the response releases it.
            try (CloseableHttpResponse response = execute("/createIndexUnit", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder()
                                  .headers(headers)
                                  .noContent();

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> deleteIndexUnitWithHttpInfo(String indexUnit) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit};

            // Uses the same flow as createIndexUnit, differing only in the endpoint suffix.
            try (CloseableHttpResponse response = execute("/deleteIndexUnit", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder()
                                  .headers(headers)
                                  .noContent();

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<String>> listIndexUnitsWithHttpInfo() throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{};

            try (CloseableHttpResponse response = execute("/listIndexUnits", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                // A failed status is raised before the list is decoded, so an error body is never
                // parsed as a result.
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // Passes the raw List class to the mapper, so the element type is whatever the
                // mapper produces for a list without element type information.
                return ApiResponse.<List<String>>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, List.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<IndexUnitState>> listIndexUnitStatesWithHttpInfo() throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{};

            try (CloseableHttpResponse response = execute("/listIndexUnitStates", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // Also decodes through the raw List class, so the elements are only as typed as
                // the mapper makes them for a bare list.
                return ApiResponse.<List<IndexUnitState>>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, List.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Long> countWithHttpInfo(String indexUnit) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit};

            try (CloseableHttpResponse response = execute("/count", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // The body is decoded straight into a Long. A missing entity yields a null value
                // and not zero.
                return ApiResponse.<Long>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, Long.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Long> getClassDocCountWithHttpInfo(String indexUnit, String className) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit, className};

            try (CloseableHttpResponse response = execute("/getClassDocCount", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // Uses the same decoding as count, but the request sends two arguments, so the
                // body is a two-element JSON array.
                return ApiResponse.<Long>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, Long.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<ClassStats> getClassStatsWithHttpInfo(String indexUnit) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit};

            try (CloseableHttpResponse response = execute("/getClassStats", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // Decodes the whole body into a single ClassStats object.
                return ApiResponse.<ClassStats>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, ClassStats.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> setDataModelWithHttpInfo(List<DataModelFragment> dataModel, String indexUnit) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{dataModel, indexUnit};

            // The JSON body is the serialized fragment list followed by the unit name, matching
            // the parameter order of this method.
            try (CloseableHttpResponse response = execute("/setDataModel", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder()
                                  .headers(headers)
                                  .noContent();

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<DataModelFragment>> getDataModelWithHttpInfo(String indexUnit) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit};

            // The fragment list is decoded through the raw List class, like the other list
            // results.
            try (CloseableHttpResponse response = execute("/getDataModel", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<DataModelFragment>>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, List.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> applyDataModelPatchListWithHttpInfo(String indexUnit, DataModelPatchList patchList) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit, patchList};

            // A patch list sent here is serialized by the same mapper that decodes patch lists
            // returned by the diff calls.
            try (CloseableHttpResponse response = execute("/applyDataModelPatchList", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder()
                                  .headers(headers)
                                  .noContent();

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<DataModelPatchList> getDataModelDiffsWithHttpInfo(String indexUnit, List<DataModelFragment> fragments) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit, fragments};

            // The fragments are serialized inside the argument array after the unit name, so the
            // body has the form [unit, [fragments...]].
            try (CloseableHttpResponse response = execute("/getDataModelDiffs", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<DataModelPatchList>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, DataModelPatchList.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<DataModelPatchList> getApplicableDataModelDiffsWithHttpInfo(String indexUnit, List<DataModelFragment> fragments) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit, fragments};

            // Shares its request and decoding steps with getDataModelDiffs and differs only in the
            // endpoint suffix.
            try (CloseableHttpResponse response = execute("/getApplicableDataModelDiffs", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<DataModelPatchList>builder()
                                  .headers(headers)
                                  .ok(readAnswer(response, DataModelPatchList.class));

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> deleteItemsByQueryWithHttpInfo(String indexUnit, String queryName, String queryData) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit, queryName, queryData};

            // Sends a three-element array: unit, query name, query data.
            try (CloseableHttpResponse response = execute("/deleteItemsByQuery", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder()
                                  .headers(headers)
                                  .noContent();

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> clearWithHttpInfo(String indexUnit) throws ApiException {
            // create the call arguments
            Object[] arguments = new Object[]{indexUnit};

            // Runs the same no-result flow as the other void operations.
            try (CloseableHttpResponse response = execute("/clear", arguments)) {
                // check the response code
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    throw new ApiException(statusCode, response.getEntity() == null ? null : EntityUtils.toString(response.getEntity()));
                }

                // collect response headers
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder()
                                  .headers(headers)
                                  .noContent();

            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Builds, decorates and sends one POST, and returns the open response. The caller must
         * close it, which each operation does with try-with-resources.
         */
        private CloseableHttpResponse execute(String method, Object[] arguments) throws IOException, ApiException {
            // create the request URI
            URIBuilder builder = new URIBuilder();
            builder.setScheme(protocol);
            builder.setHost(host);
            builder.setPort(port);
            // The base path and suffix are joined as plain strings. For example, "/api" and
            // "/count" give "/api/count", while "/api/" gives "/api//count".
            builder.setPath(path + method);

            // create the request
            HttpUriRequest request = new HttpPost(builder.toString());

            // With no arguments, no entity is attached, so the request goes out with an empty
            // body.
            if (arguments.length > 0) {
                // serialize the arguments
                StringWriter json = new StringWriter();
                json.append("[");
                // Writes the arguments in positional order with commas between them. For example,
                // two arguments become [first,second], each in the mapper's JSON form.
                for (int i = 0; i < arguments.length; ++i) {
                    if (i > 0) {
                        json.append(",");
                    }
                    mapper.serialize(json, arguments[i]);
                }
                json.append("]");

                // create the HTTP entity
                HttpEntity entity = new StringEntity(json.toString(), StandardCharsets.UTF_8);
                ((HttpPost) request).setEntity(entity);
            }

            // Set after the entity on every request, including those without a body, so
            // interceptors always see this header.
            request.setHeader("Content-Type", "application/json");

            // execute the request
            HttpClientContext context = HttpClientContext.create();
            // Each interceptor receives the request returned by the one before it, in list order,
            // and may swap in a new request. All of them share the one context that is later
            // passed to execute.
            for (RequestInterceptor interceptor : requestInterceptors) {
                request = interceptor.intercept(request, context);
            }
            // Any IOException from sending is thrown from here, and each caller turns it into an
            // ApiException.
            return httpClient.execute(request, context);
        }

        /**
         * Returns null when the response has no entity, and the WithHttpInfo methods then carry
         * that null as their value.
         */
        private <T> T readAnswer(HttpResponse response, Class<T> type) throws IOException {
            if (response.getEntity() == null) {
                return null;
            }
            // Closes the content stream after decoding, even when the mapper throws, and the
            // IOException then reaches the calling operation.
            try (InputStream entity = response.getEntity().getContent()) {
                return mapper.deserialize(entity, type);
            }
        }

    }

}
