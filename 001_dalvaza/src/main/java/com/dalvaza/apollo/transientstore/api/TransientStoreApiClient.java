package com.dalvaza.apollo.transientstore.api;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.UQLConfig;
import com.dalvaza.apollo.expression.Catalog;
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

/**
 * This is a client for the transient store. Each operation is a POST to the configured path plus
 * "/<operation>". The short default methods drop the response headers and return only the decoded
 * value, or null when there is none.
 */
public interface TransientStoreApiClient {
    /**
     * Builds a client directly. The interceptor list is copied by Impl, so it must not be null.
     * The other arguments are checked for null in Impl.
     */
    static TransientStoreApiClient of(String protocol, String host, int port, String path,
                                      CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
        return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
    }

    static Builder builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
        return new Builder(protocol, host, port, path, httpClient);
    }

    /**
     * Collects settings for a client. Interceptor methods append rather than replace, and the
     * order in which interceptors are added is the order in which they wrap each request. build
     * can be called more than once, and each client gets its own copy of the interceptors added so
     * far.
     */
    class Builder {
        private String protocol;
        private String host;
        private int port;
        private String path;
        private CloseableHttpClient httpClient;
        private List<RequestInterceptor> requestInterceptors;

        /**
         * Null arguments are rejected here, at construction. The Builder starts with no
         * interceptors.
         */
        public Builder(String protocol, String host, int port, String path, CloseableHttpClient httpClient) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            this.requestInterceptors = new ArrayList<>();
        }

        /**
         * Replaces the path given to the constructor. The operation name is later appended to it
         * with no separator.
         */
        public Builder withPath(String path) {
            this.path = Objects.requireNonNull(path);
            return this;
        }

        /**
         * Appends in argument order after any interceptors added earlier. Passing a null array
         * throws NullPointerException from Arrays.asList.
         */
        public Builder withRequestInterceptors(RequestInterceptor... requestInterceptors) {
            this.requestInterceptors.addAll(Arrays.asList(requestInterceptors));
            return this;
        }

        /**
         * Appends in list order after any interceptors added earlier. A null list throws
         * NullPointerException.
         */
        public Builder withRequestInterceptors(List<RequestInterceptor> requestInterceptors) {
            this.requestInterceptors.addAll(requestInterceptors);
            return this;
        }

        /**
         * Impl copies the list, so interceptors added to this Builder afterwards do not reach the
         * client built here.
         */
        public TransientStoreApiClient build() {
            return new Impl(protocol, host, port, path, httpClient, requestInterceptors);
        }
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void saveDataFusion(DataFusion dataFusion, String namespace) throws ApiException {
        // This waits for the POST to finish and fails with ApiException on a non-2xx status. The
        // headers in the response are discarded.
        saveDataFusionWithHttpInfo(dataFusion, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void invalidateDataFusionCache(String dataFusionName, String namespace) throws ApiException {
        invalidateDataFusionCacheWithHttpInfo(dataFusionName, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void deleteDataFusion(String dataFusionName, String namespace) throws ApiException {
        deleteDataFusionWithHttpInfo(dataFusionName, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default List<String> listDataFusions(String namespace) throws ApiException {
        // Returns null when the response holds no value. Otherwise it returns the list as decoded
        // from the reply.
        return listDataFusionsWithHttpInfo(namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default DataFusion getDataFusion(String dataFusionName, String namespace) throws ApiException {
        // Returns null when the response holds no value. Otherwise it returns the decoded
        // DataFusion.
        return getDataFusionWithHttpInfo(dataFusionName, namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void saveDataQuery(DataQuery dataQuery, String namespace) throws ApiException {
        saveDataQueryWithHttpInfo(dataQuery, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void invalidateDataQueryCache(String dataQueryName, String namespace) throws ApiException {
        invalidateDataQueryCacheWithHttpInfo(dataQueryName, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void deleteDataQuery(String dataQueryName, String namespace) throws ApiException {
        deleteDataQueryWithHttpInfo(dataQueryName, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default List<String> listDataQueries(String namespace) throws ApiException {
        return listDataQueriesWithHttpInfo(namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default DataQuery getDataQuery(String dataQueryName, String namespace) throws ApiException {
        return getDataQueryWithHttpInfo(dataQueryName, namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void saveSharedGraph(ProcessingGraph graph, String namespace) throws ApiException {
        saveSharedGraphWithHttpInfo(graph, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void invalidateSharedGraphCache(String namespace) throws ApiException {
        invalidateSharedGraphCacheWithHttpInfo(namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void deleteSharedGraph(String graphName, String namespace) throws ApiException {
        deleteSharedGraphWithHttpInfo(graphName, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default List<String> listSharedGraphs(String namespace) throws ApiException {
        return listSharedGraphsWithHttpInfo(namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default ProcessingGraph getSharedGraph(String graphName, String namespace) throws ApiException {
        return getSharedGraphWithHttpInfo(graphName, namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void saveUqlConfig(UQLConfig uqlConfig, String namespace) throws ApiException {
        saveUqlConfigWithHttpInfo(uqlConfig, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void invalidateUqlConfigCache(String namespace) throws ApiException {
        invalidateUqlConfigCacheWithHttpInfo(namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void deleteUqlConfig(String uqlConfigName, String namespace) throws ApiException {
        deleteUqlConfigWithHttpInfo(uqlConfigName, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default List<String> listUqlConfigs(String namespace) throws ApiException {
        return listUqlConfigsWithHttpInfo(namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default UQLConfig getUqlConfig(String uqlConfigName, String namespace) throws ApiException {
        return getUqlConfigWithHttpInfo(uqlConfigName, namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void saveCatalog(Catalog catalog, String namespace) throws ApiException {
        saveCatalogWithHttpInfo(catalog, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void invalidateCatalogCache(String namespace) throws ApiException {
        invalidateCatalogCacheWithHttpInfo(namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void invalidateCaches() throws ApiException {
        // This takes no namespace, and the request is sent with an empty body.
        invalidateCachesWithHttpInfo();
    }

    /**
     * @throws ApiException if the http request fails
     */
    default void deleteCatalog(String packageName, String namespace) throws ApiException {
        deleteCatalogWithHttpInfo(packageName, namespace);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default Catalog getCatalog(String packageName, String namespace) throws ApiException {
        return getCatalogWithHttpInfo(packageName, namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default List<String> listCatalogs(String namespace) throws ApiException {
        return listCatalogsWithHttpInfo(namespace).getValue().orElse(null);
    }

    /**
     * @throws ApiException if the http request fails
     */
    default List<String> listNamespaces() throws ApiException {
        return listNamespacesWithHttpInfo().getValue().orElse(null);
    }

    /**
     * @param namespace The namespace in which the DataFusion must be saved. This is the namespace passed to requests.
     */
    ApiResponse<Void> saveDataFusionWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException;

    /**
     * @param dataFusionName The name of the DataFusion cache to invalidate
     */
    ApiResponse<Void> invalidateDataFusionCacheWithHttpInfo(String dataFusionName, String namespace) throws ApiException;

    /**
     * @param dataFusionName The name of the DataFusion to delete
     */
    ApiResponse<Void> deleteDataFusionWithHttpInfo(String dataFusionName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which the DataFusion must be searched for. This is the namespace passed to requests.
     * @return List of DataFusion full names
     */
    ApiResponse<List<String>> listDataFusionsWithHttpInfo(String namespace) throws ApiException;

    /**
     * @param dataFusionName The name of the DataFusion to get
     */
    ApiResponse<DataFusion> getDataFusionWithHttpInfo(String dataFusionName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which the DataQuery must be saved. This is the namespace passed to requests.
     */
    ApiResponse<Void> saveDataQueryWithHttpInfo(DataQuery dataQuery, String namespace) throws ApiException;

    /**
     * @param dataQueryName The name of the DataQuery cache to invalidate
     */
    ApiResponse<Void> invalidateDataQueryCacheWithHttpInfo(String dataQueryName, String namespace) throws ApiException;

    /**
     * @param dataQueryName The name of the DataQuery to delete
     */
    ApiResponse<Void> deleteDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which the DataQuery must be searched for. This is the namespace passed to requests.
     * @return List of DataQuery full names
     */
    ApiResponse<List<String>> listDataQueriesWithHttpInfo(String namespace) throws ApiException;

    /**
     * @param dataQueryName The name of the DataQuery to get
     */
    ApiResponse<DataQuery> getDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which the Shared ProcessingGraph must be saved. This is the namespace passed to requests.
     */
    ApiResponse<Void> saveSharedGraphWithHttpInfo(ProcessingGraph sharedGraph, String namespace) throws ApiException;

    /**
     * @param namespace The namespace whose Shared ProcessingGraph cache must be invalidated
     */
    ApiResponse<Void> invalidateSharedGraphCacheWithHttpInfo(String namespace) throws ApiException;

    /**
     * @param sharedGraphName The name of the Shared ProcessingGraph to delete
     */
    ApiResponse<Void> deleteSharedGraphWithHttpInfo(String sharedGraphName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which to search the Shared ProcessingGraph from. This is the namespace passed to requests.
     * @return List of Shared ProcessingGraph full names
     */
    ApiResponse<List<String>> listSharedGraphsWithHttpInfo(String namespace) throws ApiException;

    /**
     * @param sharedGraphName The name of the Shared ProcessingGraph to get
     */
    ApiResponse<ProcessingGraph> getSharedGraphWithHttpInfo(String sharedGraphName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which the UQLConfig must be saved. This is the namespace passed to requests.
     */
    ApiResponse<Void> saveUqlConfigWithHttpInfo(UQLConfig uqlConfig, String namespace) throws ApiException;

    /**
     * @param namespace The namespace whose UQLConfig cache must be invalidated
     */
    ApiResponse<Void> invalidateUqlConfigCacheWithHttpInfo(String namespace) throws ApiException;

    /**
     * @param uqlConfigName The name of the UQLConfig to delete
     */
    ApiResponse<Void> deleteUqlConfigWithHttpInfo(String uqlConfigName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which to search the UQLConfig from. This is the namespace passed to requests.
     * @return List of UQLConfig full names
     */
    ApiResponse<List<String>> listUqlConfigsWithHttpInfo(String namespace) throws ApiException;

    /**
     * @param uqlConfigName The name of the UQLConfig to get
     */
    ApiResponse<UQLConfig> getUqlConfigWithHttpInfo(String uqlConfigName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which the Catalog must be saved. This is the namespace passed to requests.
     */
    ApiResponse<Void> saveCatalogWithHttpInfo(Catalog catalog, String namespace) throws ApiException;

    /**
     * @param namespace The namespace whose Catalog cache must be invalidated
     */
    ApiResponse<Void> invalidateCatalogCacheWithHttpInfo(String namespace) throws ApiException;

    /**
     * Invalidate all the caches in the transient store
     */
    ApiResponse<Void> invalidateCachesWithHttpInfo() throws ApiException;

    /**
     * @param packageName The name of the package of the Catalog to delete
     */
    ApiResponse<Void> deleteCatalogWithHttpInfo(String packageName, String namespace) throws ApiException;

    /**
     * @param packageName The name of the package of the Catalog to get
     */
    ApiResponse<Catalog> getCatalogWithHttpInfo(String packageName, String namespace) throws ApiException;

    /**
     * @param namespace The namespace in which to search the Catalog from. This is the namespace passed to requests.
     * @return List of Catalog full names
     */
    ApiResponse<List<String>> listCatalogsWithHttpInfo(String namespace) throws ApiException;

    /**
     * @return List of all namespaces
     */
    ApiResponse<List<String>> listNamespacesWithHttpInfo() throws ApiException;

    /**
     * Returns only the host. The protocol, port and path are not exposed.
     */
    String host();

    /**
     * This is the HTTP implementation. Every field is final and set once in the constructor. Each
     * operation builds its parameter map, calls execute, checks for 2xx, copies the headers and,
     * for get and list calls, decodes the body.
     */
    class Impl implements TransientStoreApiClient {
        private final String protocol;
        private final String host;
        private final int port;
        private final String path;
        private final CloseableHttpClient httpClient;
        private final List<RequestInterceptor> requestInterceptors;
        private final ObjectMapper mapper;

        private Impl(String protocol, String host, int port, String path, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
            this.protocol = Objects.requireNonNull(protocol);
            this.host = Objects.requireNonNull(host);
            this.port = Objects.requireNonNull(port);
            this.path = Objects.requireNonNull(path);
            this.httpClient = Objects.requireNonNull(httpClient);
            // This is a private copy, so later changes to the caller's or the Builder's list do
            // not change this client's interceptors. A null list throws NullPointerException here.
            this.requestInterceptors = new ArrayList<>(requestInterceptors);
            // One mapper per client serves both the request bodies and the decoded replies.
            this.mapper = new ObjectMapper();
        }

        @Override
        public String host() {
            return host;
        }

        @Override
        public ApiResponse<Void> saveDataFusionWithHttpInfo(DataFusion dataFusion, String namespace) throws ApiException {
            // Despite its name, this map is serialized into the JSON request body by execute, not
            // into the URI. Its keys are the field names the server reads.
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("dataFusion", dataFusion);
            uriQueryParams.put("namespace", namespace);


            // The response is closed when this block exits, so the status check, the header copy
            // and any body read must all stay inside it.
            try (final CloseableHttpResponse response = execute("/saveDataFusion", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                // Integer division keeps every 2xx code as success, for example 200 / 100 = 2 and
                // 204 / 100 = 2, while 199 gives 1 and 302 gives 3. On a failure, a non-null body
                // is decoded as a String through the mapper and carried in the ApiException. If
                // that decoding itself throws IOException, the catch below wraps it instead, and
                // the status code is lost.
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                // A HashMap keyed by header name keeps only the last value when the server repeats
                // a header. Names are stored with the case the server used.
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // Save calls never read the body. The returned response carries the headers and no
                // value, so the default saveDataFusion has nothing to return.
                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                // This covers connection failures, failures while reading the body, and failures
                // from closing the response.
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> invalidateDataFusionCacheWithHttpInfo(String dataFusionName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            // The name is sent under "dataFusionName", and the namespace under "namespace".
            uriQueryParams.put("dataFusionName", dataFusionName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/invalidateDataFusionCache", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> deleteDataFusionWithHttpInfo(String dataFusionName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("dataFusionName", dataFusionName);
            uriQueryParams.put("namespace", namespace);


            // This is a success whenever the status is 2xx. No body is read in that case.
            try (final CloseableHttpResponse response = execute("/deleteDataFusion", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<String>> listDataFusionsWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            // The namespace is the only field in the body.
            try (final CloseableHttpResponse response = execute("/listDataFusions", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // List is read as a raw type, so the element types are whatever the mapper
                // produces for a JSON array. The List<String> in the signature is not checked at
                // run time.
                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<DataFusion> getDataFusionWithHttpInfo(String dataFusionName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("dataFusionName", dataFusionName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/getDataFusion", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // A 2xx reply must carry a body that the mapper can decode into a DataFusion. A
                // reply with no body makes readAnswer fail.
                return ApiResponse.<DataFusion>builder().headers(headers).ok(readAnswer(response, DataFusion.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> saveDataQueryWithHttpInfo(DataQuery dataQuery, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("dataQuery", dataQuery);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/saveDataQuery", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> invalidateDataQueryCacheWithHttpInfo(String dataQueryName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("dataQueryName", dataQueryName);
            // The same two keys are used as for the DataFusion calls, with "dataQueryName" in
            // place of "dataFusionName".
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/invalidateDataQueryCache", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> deleteDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("dataQueryName", dataQueryName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/deleteDataQuery", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<String>> listDataQueriesWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/listDataQueries", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<DataQuery> getDataQueryWithHttpInfo(String dataQueryName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("dataQueryName", dataQueryName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/getDataQuery", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<DataQuery>builder().headers(headers).ok(readAnswer(response, DataQuery.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> saveSharedGraphWithHttpInfo(ProcessingGraph sharedGraph, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            // The wire name here is "graph", not the Java parameter name sharedGraph. The server
            // reads the field by this key.
            uriQueryParams.put("graph", sharedGraph);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/saveSharedGraph", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> invalidateSharedGraphCacheWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/invalidateSharedGraphCache", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> deleteSharedGraphWithHttpInfo(String sharedGraphName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            // Delete and get both send the name under "graphName", while save sends the whole
            // graph under "graph".
            uriQueryParams.put("graphName", sharedGraphName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/deleteSharedGraph", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<String>> listSharedGraphsWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/listSharedGraphs", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<ProcessingGraph> getSharedGraphWithHttpInfo(String graphName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("graphName", graphName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/getSharedGraph", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<ProcessingGraph>builder().headers(headers).ok(readAnswer(response, ProcessingGraph.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        public ApiResponse<Void> saveUqlConfigWithHttpInfo(UQLConfig uqlConfig, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("uqlConfig", uqlConfig);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/saveUqlConfig", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        public ApiResponse<Void> invalidateUqlConfigCacheWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/invalidateUqlConfigCache", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        public ApiResponse<Void> deleteUqlConfigWithHttpInfo(String uqlConfigName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            // UQLConfig calls send the name under "uqlConfigName".
            uriQueryParams.put("uqlConfigName", uqlConfigName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/deleteUqlConfig", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        public ApiResponse<List<String>> listUqlConfigsWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/listUqlConfigs", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        public ApiResponse<UQLConfig> getUqlConfigWithHttpInfo(String uqlConfigName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("uqlConfigName", uqlConfigName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/getUqlConfig", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<UQLConfig>builder().headers(headers).ok(readAnswer(response, UQLConfig.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> saveCatalogWithHttpInfo(Catalog catalog, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            // The whole Catalog is serialized by the mapper as the value of "catalog".
            uriQueryParams.put("catalog", catalog);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/saveCatalog", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> invalidateCatalogCacheWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/invalidateCatalogCache", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        public ApiResponse<Void> invalidateCachesWithHttpInfo() throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            // The map stays empty, so execute sends this POST without a body. The call clears
            // every cache in the store rather than those of one namespace.
            try (final CloseableHttpResponse response = execute("/invalidateCaches", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Void> deleteCatalogWithHttpInfo(String packageName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            // A Catalog is addressed by package name together with namespace, sent under
            // "packageName".
            uriQueryParams.put("packageName", packageName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/deleteCatalog", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<Void>builder().headers(headers).noContent();
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<Catalog> getCatalogWithHttpInfo(String packageName, String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("packageName", packageName);
            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/getCatalog", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                // A 2xx reply must carry a body that the mapper can decode into a Catalog.
                return ApiResponse.<Catalog>builder().headers(headers).ok(readAnswer(response, Catalog.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<String>> listCatalogsWithHttpInfo(String namespace) throws ApiException {
            Map<String, Object> uriQueryParams = new HashMap<>();

            uriQueryParams.put("namespace", namespace);


            try (final CloseableHttpResponse response = execute("/listCatalogs", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        @Override
        public ApiResponse<List<String>> listNamespacesWithHttpInfo() throws ApiException {
            // With no parameters, the POST carries no body. The reply is read as a JSON array, in
            // the same way as the other list calls.
            Map<String, Object> uriQueryParams = new HashMap<>();


            try (final CloseableHttpResponse response = execute("/listNamespaces", uriQueryParams)) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode / 100 != 2) {
                    // TODO what is more useful ? the response body or a custom message
                    // TODO should we consumer the response body ? if yes, with what type ?
                    throw new ApiException(statusCode, response.getEntity() == null ? null : readAnswer(response, String.class));
                }
                Map<String, Object> headers = new HashMap<>();
                for (Header header : response.getAllHeaders()) {
                    headers.put(header.getName(), header.getValue());
                }

                return ApiResponse.<List<String>>builder().headers(headers).ok(readAnswer(response, List.class));
            } catch (IOException e) {
                throw new ApiException(e);
            }
        }

        /**
         * Every operation goes through here. The call always sends a POST to path + pathQuery, and
         * the parameters travel as one JSON object in the request body, not in the URI query
         * string. The returned response is open, and the caller must close it. Every caller in
         * this class does so with try-with-resources.
         */
        private CloseableHttpResponse execute(String pathQuery, Map<String, Object> queryParams) throws IOException, ApiException {
            URIBuilder uriBuilder = new URIBuilder();

            // build the url
            uriBuilder.setScheme(protocol);
            uriBuilder.setHost(host);
            uriBuilder.setPort(port);
            // The operation name is appended with no separator added. For example, a path of
            // "/api" and a pathQuery of "/listCatalogs" give "/api/listCatalogs". A path ending in
            // "/" would therefore produce a doubled slash.
            uriBuilder.setPath(path + pathQuery);

            HttpPost post = new HttpPost(uriBuilder.toString());

            // With no parameters, no entity is attached at all, so the POST goes out with an empty
            // body rather than "{}". invalidateCaches and listNamespaces are the calls that take
            // this path.
            if (queryParams.size() > 0) {
                StringWriter stringWriter = new StringWriter();
                // For two entries the writer emits "{", "\"k1\":", v1, ",", "\"k2\":", v2, "}".
                // The first flag keeps a comma out before the first field and after the last one.
                stringWriter.append("{");
                boolean first = true;
                // The fields come out in HashMap iteration order, not insertion order. That is
                // harmless only because a JSON object's member order carries no meaning, so the
                // server must look fields up by name.
                for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
                    if (!first) {
                        stringWriter.append(",");
                    }
                    // Keys are written between quotes exactly as they stand, with no escaping.
                    // They must therefore be plain names that need no JSON escaping. Every key
                    // passed in this class is a fixed identifier such as "namespace".
                    stringWriter.append("\"").append(entry.getKey()).append("\"").append(":");
                    // Only the values go through the mapper, so the JSON form of each value,
                    // including a null one, is whatever the mapper writes for it.
                    mapper.serialize(stringWriter, entry.getValue());
                    first = false;
                }
                stringWriter.append("}");

                // The body is encoded as UTF-8 explicitly. The entity's own content type is
                // text/plain. HttpClient adds that type to the request only when no Content-Type
                // header is already present, so the header set below is the one that is sent.
                HttpEntity entity = new StringEntity(stringWriter.toString(), StandardCharsets.UTF_8);
                post.setEntity(entity);
            }
            // This is set even when no body is attached, and it is set before the interceptors
            // run, so an interceptor can see or replace it.
            post.setHeader("Content-Type", "application/json");

            // A fresh context is created for each call. The same instance is shared by every
            // interceptor and by the execution itself, so attributes an interceptor stores in it
            // reach the client.
            HttpClientContext context = HttpClientContext.create();
            HttpUriRequest request = post;
            // Interceptors run in list order, and each one receives the request returned by the
            // previous one. Whatever the last one returns is what gets executed. With an empty
            // list, the POST built above is sent unchanged.
            for (RequestInterceptor interceptor : requestInterceptors) {
                request = interceptor.intercept(request, context);
            }

            return httpClient.execute(request, context);
        }

        /**
         * This decodes the whole response body into the given type with the shared mapper and
         * closes the content stream afterwards; a response with no body gives null. It must be
         * called before the surrounding try-with-resources closes the response.
         */
        private <T> T readAnswer(HttpResponse response, Class<T> type) throws IOException {
            if (response.getEntity() == null) {
                return null;
            }
            try (final InputStream is = response.getEntity().getContent()) {
                return mapper.deserialize(is, type);
            }
        }
    }

}
