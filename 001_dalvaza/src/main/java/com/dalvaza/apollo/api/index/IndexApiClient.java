package com.dalvaza.apollo.api.index;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.ApiResponse;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.RequestInterceptor;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.introspection.ClassAttribute;
import com.dalvaza.apollo.datamodel.introspection.ClassInformation;
import com.dalvaza.apollo.datamodel.patch.DataModelPatchList;
import com.dalvaza.apollo.index.ApolloStatus;
import com.dalvaza.apollo.index.ClassStats;
import com.dalvaza.apollo.iu.status.InstanceState;
import com.dalvaza.apollo.iu.status.SlotTag;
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
 * Index Apis
 * 
 */
public interface IndexApiClient {
	/**
	 * Creates a client directly. requestInterceptors must not be null; pass an empty list for
	 * none. The list is copied, so later changes to it are not seen by the client.
	 */
	static IndexApiClient of(String protocol, String host, int port, String apiBasePath, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
		return new Impl(protocol, host, port, apiBasePath, httpClient, requestInterceptors);
	}
	
	/**
	 * All arguments must be non-null. The builder starts with no interceptors and with the given
	 * base path.
	 */
	static Builder builder(String protocol, String host, int port, String apiBasePath, CloseableHttpClient httpClient) {
		return new Builder(protocol, host, port, apiBasePath, httpClient);
	}
	
	public class Builder {
		private String protocol;
		private String host;
		private int port;
		private String apiBasePath;
		private CloseableHttpClient httpClient;
		private List<RequestInterceptor> requestInterceptors;
		
		public Builder(String protocol, String host, int port, String apiBasePath, CloseableHttpClient httpClient) {
			this.protocol = Objects.requireNonNull(protocol);
			this.host = Objects.requireNonNull(host);
			this.port = Objects.requireNonNull(port);
			this.apiBasePath = Objects.requireNonNull(apiBasePath);
			this.httpClient = Objects.requireNonNull(httpClient);
			// The list starts empty so that build() works without any call to
			// withRequestInterceptors.
			this.requestInterceptors = new ArrayList<>();
		}
		
		/**
		 * Replaces the base path given to the constructor. Only the last value set is used.
		 */
		public Builder withPath(String apiBasePath) {
			this.apiBasePath = Objects.requireNonNull(apiBasePath);
			return this;
		}
		
		/**
		 * Appends to the list rather than replacing it. Repeated calls accumulate in call order,
		 * which is the order the interceptors run in.
		 */
		public Builder withRequestInterceptors(RequestInterceptor... interceptors) {
			this.requestInterceptors.addAll(Arrays.asList(interceptors));
			return this;
		}
		
		/**
		 * Appends the given list's interceptors in their order. A null list throws
		 * NullPointerException.
		 */
		public Builder withRequestInterceptors(List<RequestInterceptor> interceptorList) {
			this.requestInterceptors.addAll(interceptorList);
			return this;
		}
		
		/**
		 * Each build takes its own copy of the current interceptor list. One builder can produce
		 * several clients, and additions made afterwards only affect clients built later.
		 */
		public IndexApiClient build() {
			return new Impl(protocol, host, port, apiBasePath, httpClient, requestInterceptors);
		}
	}

	/**
	 * Get list of indexUnits
	 * 
	 * @return the list of all indexUnits (indexUnits)
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default List<String> listIndexUnits(String namespaceId) throws ApiException {
		// Returns null when the ApiResponse holds no value. Any non-2xx status throws an
		// ApiException rather than returning null. The other value-returning shortcuts below
		// behave the same way.
		return this.listIndexUnitsWithHttpInfo(namespaceId).getValue().orElse(null);
	}

	/**
     * Return the state of the current instance
     * 
     * @throws com.dalvaza.apollo.api.ApiException
     */
	default InstanceState getInstanceState() throws ApiException {
		return this.getInstanceStateWithHttpInfo().getValue().orElse(null);
	}
	
	/**
     * Get a list of indexUnit slots and information associated
     * 
     * @throws com.dalvaza.apollo.api.ApiException
     */
	default List<SlotTag> getIndexUnitSlotTags(String indexUnit, String namespaceId) throws ApiException {
		return this.getIndexUnitSlotTagsWithHttpInfo(indexUnit, namespaceId).getValue().orElse(null);
	}
	
	/**
     * Read mount status (if the indexUnit is already mounted, if it's already readonly, etc.)
     * 
     * @throws com.dalvaza.apollo.api.ApiException
     */
	default String getMountStatus(String indexUnit, String namespaceId) throws ApiException {
		// The mount status comes back as the raw body deserialized to a String, not as a
		// structured object.
		return this.getMountStatusWithHttpInfo(indexUnit, namespaceId).getValue().orElse(null);
	}
	/*
	 * IndexUnit RW/creation
	 */
	
	/**
	 * Create an empty indexUnit.
	 * 
	 * @param fragments fragments to be added to the new empty indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void create(String path, List<DataModelFragment> fragments, String indexUnit, String namespaceId) throws ApiException {
		// The ApiResponse, including its headers, is discarded. The call returns normally on any
		// 2xx status and throws otherwise.
		this.createWithHttpInfo(path, fragments, indexUnit, namespaceId);
	}
	
	/**
	 * Delete indexUnit
	 * 
	 * @param indexUnit target the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void delete(String path, String indexUnit, String namespaceId) throws ApiException {
		this.deleteWithHttpInfo(path, indexUnit, namespaceId);
	}
	
	/*
	 * Rename an index Unit
	 */
	
	/**
	 * Move indexUnit
	 * 
	 * @param indexUnit target the indexUnit 
	 * @param dstPath destination path of the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void rename(String dstIndexUnit, String path, String dstPath, String indexUnit, String namespaceId) throws ApiException {
		this.renameWithHttpInfo(dstIndexUnit, path, dstPath, indexUnit, namespaceId);
	}
	
	/*
	 * Mount a indexUnit
	 */
	
	/**
	 * Mount indexUnit
	 * 
	 * @param indexUnit target indexUnit
	 * @param readonly whether the indexUnit is mounted read-only
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void mount(String path, Boolean readonly, String indexUnit, String namespaceId) throws ApiException {
		this.mountWithHttpInfo(path, readonly, indexUnit, namespaceId);
	}
	
	/**
	 * Mount indexUnit in HA mode
	 * 
	 * @param indexUnit target indexUnit
	 * @param readonly whether the indexUnit is mounted read-only
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void mountHa(String path, String zkPath, Boolean readonly, String indexUnit, String namespaceId) throws ApiException {
		this.mountHaWithHttpInfo(path, zkPath, readonly, indexUnit, namespaceId);
	}
	
	/*
	 * Unmount a indexUnit
	 */
	
	/**
	 * Unmount indexUnit
	 * 
	 * Unmount a indexUnit.
	 * 
	 * @param indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void unmount(String indexUnit, String namespaceId) throws ApiException {
		this.unmountWithHttpInfo(indexUnit, namespaceId);
	}

	/*
	 * Get indexUnit information
	 */
	
	/**
	 * Count indexed tables in current instance
	 * 
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default Long count(String indexUnit, String namespaceId) throws ApiException {
		return this.countWithHttpInfo(indexUnit, namespaceId).getValue().orElse(null);
	}

	/**
	 * Count indexed objects of a specific type
	 *
	 * @param className Fully qualifed class name
	 * @param indexUnit
	 * @return Row number for the targetted object
	 *
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default Long getClassDocCount(String className, String indexUnit, String namespaceId) throws ApiException {
		return this.getClassDocCountWithHttpInfo(className, indexUnit, namespaceId).getValue().orElse(null);
	}

	/**
	 * Compute class stats on current instance
	 *
	 * @param indexUnit
	 *
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default ClassStats getClassStats(String indexUnit, String namespaceId) throws ApiException {
		return this.getClassStatsWithHttpInfo(indexUnit, namespaceId).getValue().orElse(null);
	}
	
	/*
	 * Status API
	 */
	
	/**
	 * Status
	 * 
	 * Return Apollo Status
	 * 
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void status() throws ApiException {
		// Useful only as a check. It returns normally on any 2xx status, throws ApiException
		// otherwise, and discards the response headers.
		this.statusWithHttpInfo();
	}
	
	/**
	 * Seet Apollo Status
	 * 
	 * Set Apollo Status.
	 * 
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void setApolloStatus(ApolloStatus apolloStatus) throws ApiException {
		this.setApolloStatusWithHttpInfo(apolloStatus);
	}
	
	/**
	 * Get Apollo Status.
	 * 
	 * Get Apollo Status.
	 * 
	 * @return Apollo status
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default ApolloStatus getApolloStatus() throws ApiException {
		return this.getApolloStatusWithHttpInfo().getValue().orElse(null);
	}
	
	/**
	 * Datamodel API
	 */
	
	/**
	 * Update Schema
	 * 
	 * Set a new Index schema
	 * 
	 * @param fragments list of DataModel fragments
	 * @param indexUnit target the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void setDataModel(List<DataModelFragment> fragments, String indexUnit, String namespaceId) throws ApiException {
		this.setDataModelWithHttpInfo(fragments, indexUnit, namespaceId);
	}
	
	/**
	 * Update Schema
	 * 
	 * Validate a set of fragments to be set as an Index schema
	 * 
	 * @param fragments list of DataModel fragments
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void validateDataModel(List<DataModelFragment> fragments) throws ApiException {
		this.validateDataModelWithHttpInfo(fragments);
	}
	
	/**
	 * Retrieve data model
	 * 
	 * This endpoint is responsible for retrieving the current data model.
	 * 
	 * @return the data model (List&lt;DataModelFragment&gt;)
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default List<DataModelFragment> getDataModel(String indexUnit, String namespaceId) throws ApiException {
		return this.getDataModelWithHttpInfo(indexUnit, namespaceId).getValue().orElse(null);
	}

	/*
	 * DataModel Patch
	 */
	
	/**
	 * Apply a DataModelPatchList to current DataModel and Schema
	 * 
	 * This endpoint is responsible for applying a DataModelPatchList to current DataModel and schema.
	 * 
	 * @param dataModelPatchList datamodel patch list to be applied
	 * @param indexUnit target the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void applyDataModelPatchList(DataModelPatchList dataModelPatchList, String indexUnit, String namespaceId) throws ApiException {
		this.applyDataModelPatchListWithHttpInfo(dataModelPatchList, indexUnit, namespaceId);
	}
	
	/**
     * Get the difference between the current data model and a list of fragments
     * 
     * This endpoint is responsible for computing a DataModelPatchList between the current data model and a list of fragments (typically a Schema).
     * 
     * @param fragments list of DataModelFragments
     * @param timeoutMs In case indexUnit is loading, the timeout before failing the request
     * @return datamodel patch list (DataModelPatchList)
     * @throws com.dalvaza.apollo.api.ApiException
     */
	default DataModelPatchList getDataModelDiffs(List<DataModelFragment> fragments, Integer timeoutMs, String indexUnit, String namespaceId) throws ApiException {
		return this.getDataModelDiffsWithHttpInfo(fragments, timeoutMs, indexUnit, namespaceId).getValue().orElse(null);
	}
	
	/**
     * Get the difference between the current data model and a list of fragments
     * 
     * This endpoint is responsible for computing a DataModelPatchList between the current data model and a list of fragments (typically a Schema).
     * This rely on getDataModelDiffs but the returned DataModelPatchList doesn't contain inapplicable changes
     * 
     * @param fragments list of DataModelFragments
     * @param timeoutMs In case indexUnit is loading, the timeout before failing the request
     * @return datamodel patch list (DataModelPatchList)
     * @throws com.dalvaza.apollo.api.ApiException
     */
	default DataModelPatchList getApplicableDataModelDiffs(List<DataModelFragment> fragments, Integer timeoutMs, String indexUnit, String namespaceId) throws ApiException {
		return this.getApplicableDataModelDiffsWithHttpInfo(fragments, timeoutMs, indexUnit, namespaceId).getValue().orElse(null);
	}
	
	/*
	 * Instsance Extraction
	 */
	
	/**
	 * Get the Index Model for a specified indexUnit
	 * 
	 * This endpoint allows to get the Index Model for a specified indexUnit
	 * 
	 * @param indexUnit
	 * @return the response body as converted by the handler
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default <T> T getIndexModel(String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException {
		// The handler decides how the body is turned into T. Its result is null-mapped like the
		// other shortcuts.
		return this.getIndexModelWithHttpInfo(indexUnit, namespaceId, handler).getValue().orElse(null);
	}
	
	/**
	 * Clear the indexed objects for a specified indexUnit
	 * 
	 * This endpoint will delete all indexed objects and reser the indexUnit into its empty state
	 * 
	 * @param indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default void clear(String indexUnit, String namespaceId) throws ApiException {
		this.clearWithHttpInfo(indexUnit, namespaceId);
	}

	default void deleteItemsByQuery(String itemClass, String query, String indexUnit, String namespaceId) throws ApiException {
		// Returns nothing. A non-2xx status from the server is the only failure signal.
		this.deleteItemsByQueryWithHttpInfo(itemClass, query, indexUnit, namespaceId);
	}
	
	/*
	 * Profile
	 */
	
	/**
	 * Profile Instance
	 * 
	 * @param indexUnit
	 * @return the profile as converted by the handler
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default <T> T getProfile(String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException {
		return this.getProfileWithHttpInfo(indexUnit, namespaceId, handler).getValue().orElse(null);
	}
	
	/*
	 * Orc
	 */
	
	default <T> T addOrcTable(String protocol, String path, String classPkg, String className, String source, String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException {
		// The handler converts the response body into T. The protocol argument here is a body
		// field, not the scheme used for the request.
		return this.addOrcTableWithHttpInfo(protocol, path, classPkg, className, source, indexUnit, namespaceId, handler).getValue().orElse(null);
	}
	
	/*
	 * Class
	 */
	
	/**
	 * Get Class Information
	 * 
	 * Get information on specified class
	 * @param className Name of the class
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default ClassInformation getClassInformation(List<String> indexUnit, String className, Boolean withTechnicalFields, String namespaceId) throws ApiException {
		// The list of index units and the class name are sent under the field names used by the
		// implementation, not under these parameter names.
		return this.getClassInformationWithHttpInfo(indexUnit, className, withTechnicalFields, namespaceId).getValue().orElse(null);
	}
	
	/**
	 * Get referencing attribut from Class
	 * 
	 * Get attribut referencing the specified class as target
	 * @param className Name of the class
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	default List<ClassAttribute> getReferencingAttribute(List<String> indexUnit, String className, String namespaceId) throws ApiException {
		return this.getReferencingAttributeWithHttpInfo(indexUnit, className, namespaceId).getValue().orElse(null);
	}
	
	/**
	 * Get list of indexUnits
	 * 
	 * @return the list of all indexUnits (indexUnits)
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<List<String>> listIndexUnitsWithHttpInfo(String namespaceId) throws ApiException;

	/**
     * Return the state of the current instance
     * 
     * @throws com.dalvaza.apollo.api.ApiException
     */
	public ApiResponse<InstanceState> getInstanceStateWithHttpInfo() throws ApiException;

	/**
     * Get a list of indexUnit slots and information associated
     * 
     * @throws com.dalvaza.apollo.api.ApiException
     */
	public ApiResponse<List<SlotTag>> getIndexUnitSlotTagsWithHttpInfo(String indexUnit, String namespaceId) throws ApiException;

	/**
     * Read mount status (if the indexUnit is already mounted, if it's already readonly, etc.)
     * 
     * @throws com.dalvaza.apollo.api.ApiException
     */
	public ApiResponse<String> getMountStatusWithHttpInfo(String indexUnit, String namespaceId) throws ApiException;
	/*
	 * IndexUnit RW/creation
	 */
	
	/**
	 * Create an empty indexUnit.
	 * 
	 * @param fragments fragments to be added to the new empty indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> createWithHttpInfo(String path, List<DataModelFragment> fragments, String indexUnit, String namespaceId) throws ApiException;

	/**
	 * Delete indexUnit
	 * 
	 * @param indexUnit target the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> deleteWithHttpInfo(String path, String indexUnit, String namespaceId) throws ApiException;

	/*
	 * Rename an index Unit
	 */
	
	/**
	 * Move indexUnit
	 * 
	 * @param indexUnit target the indexUnit 
	 * @param dstPath destination path of the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> renameWithHttpInfo(String dstIndexUnit, String path, String dstPath, String indexUnit, String namespaceId) throws ApiException;

	/*
	 * Mount a indexUnit
	 */
	
	/**
	 * Mount indexUnit
	 * 
	 * @param indexUnit target indexUnit
	 * @param readonly whether the indexUnit is mounted read-only
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> mountWithHttpInfo(String path, Boolean readonly, String indexUnit, String namespaceId) throws ApiException;

	/**
	 * Mount indexUnit in HA mode
	 * 
	 * @param indexUnit target indexUnit
	 * @param readonly whether the indexUnit is mounted read-only
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> mountHaWithHttpInfo(String path, String zkPath, Boolean readonly, String indexUnit, String namespaceId) throws ApiException;

	/*
	 * Unmount a indexUnit
	 */
	
	/**
	 * Unmount indexUnit
	 * 
	 * Unmount a indexUnit.
	 * 
	 * @param indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> unmountWithHttpInfo(String indexUnit, String namespaceId) throws ApiException;

	/*
	 * Get indexUnit information
	 */
	
	/**
	 * Count indexed tables in current instance
	 * 
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Long> countWithHttpInfo(String indexUnit, String namespaceId) throws ApiException;

	/**
	 * Count indexed objects of a specific type
	 *
	 * @param className Fully qualifed class name
	 * @param indexUnit
	 * @return Row number for the targetted object
	 *
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Long> getClassDocCountWithHttpInfo(String className, String indexUnit, String namespaceId) throws ApiException;

	/**
	 * Compute class stats on current instance
	 *
	 * @param indexUnit
	 *
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<ClassStats> getClassStatsWithHttpInfo(String indexUnit, String namespaceId) throws ApiException;
	
	/*
	 * Status API
	 */
	
	/**
	 * Status
	 * 
	 * Return Apollo Status
	 * 
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> statusWithHttpInfo() throws ApiException;
	
	/**
	 * Seet Apollo Status
	 * 
	 * Set Apollo Status.
	 * 
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> setApolloStatusWithHttpInfo(ApolloStatus apolloStatus) throws ApiException;
	
	/**
	 * Get Apollo Status.
	 * 
	 * Get Apollo Status.
	 * 
	 * @return Apollo status
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<ApolloStatus> getApolloStatusWithHttpInfo() throws ApiException;
	
	/**
	 * Datamodel API
	 */
	
	/**
	 * Update Schema
	 * 
	 * Set a new Index schema
	 * 
	 * @param fragments list of DataModel fragments
	 * @param indexUnit target the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> setDataModelWithHttpInfo(List<DataModelFragment> fragments, String indexUnit, String namespaceId) throws ApiException;

	/**
	 * Update Schema
	 * 
	 * Validate a set of fragments to be set as an Index schema
	 * 
	 * @param fragments list of DataModel fragments
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> validateDataModelWithHttpInfo(List<DataModelFragment> fragments) throws ApiException;

	/**
	 * Retrieve data model
	 * 
	 * This endpoint is responsible for retrieving the current data model.
	 * 
	 * @return the data model (List&lt;DataModelFragment&gt;)
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<List<DataModelFragment>> getDataModelWithHttpInfo(String indexUnit, String namespaceId) throws ApiException;

	/*
	 * DataModel Patch
	 */
	
	/**
	 * Apply a DataModelPatchList to current DataModel and Schema
	 * 
	 * This endpoint is responsible for applying a DataModelPatchList to current DataModel and schema.
	 * 
	 * @param dataModelPatchList datamodel patch list to be applied
	 * @param indexUnit target the indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> applyDataModelPatchListWithHttpInfo(DataModelPatchList dataModelPatchList, String indexUnit, String namespaceId) throws ApiException;

	/**
     * Get the difference between the current data model and a list of fragments
     * 
     * This endpoint is responsible for computing a DataModelPatchList between the current data model and a list of fragments (typically a Schema).
     * 
     * @param fragments list of DataModelFragments
     * @param timeoutMs In case indexUnit is loading, the timeout before failing the request
     * @return datamodel patch list (DataModelPatchList)
     * @throws com.dalvaza.apollo.api.ApiException
     */
	public ApiResponse<DataModelPatchList> getDataModelDiffsWithHttpInfo(List<DataModelFragment> fragments, Integer timeoutMs, String indexUnit, String namespaceId) throws ApiException;

	/**
     * Get the difference between the current data model and a list of fragments
     * 
     * This endpoint is responsible for computing a DataModelPatchList between the current data model and a list of fragments (typically a Schema).
     * This rely on getDataModelDiffs but the returned DataModelPatchList doesn't contain inapplicable changes
     * 
     * @param fragments list of DataModelFragments
     * @param timeoutMs In case indexUnit is loading, the timeout before failing the request
     * @return datamodel patch list (DataModelPatchList)
     * @throws com.dalvaza.apollo.api.ApiException
     */
	public ApiResponse<DataModelPatchList> getApplicableDataModelDiffsWithHttpInfo(List<DataModelFragment> fragments, Integer timeoutMs, String indexUnit, String namespaceId) throws ApiException;

	/*
	 * Instsance Extraction
	 */
	
	/**
	 * Get the Index Model for a specified indexUnit
	 * 
	 * This endpoint allows to get the Index Model for a specified indexUnit
	 * 
	 * @param indexUnit
	 * @return the response body as converted by the handler
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public <T> ApiResponse<T> getIndexModelWithHttpInfo(String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException;

	/**
	 * Clear the indexed objects for a specified indexUnit
	 * 
	 * This endpoint will delete all indexed objects and reser the indexUnit into its empty state
	 * 
	 * @param indexUnit
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<Void> clearWithHttpInfo(String indexUnit, String namespaceId) throws ApiException;
	
	/**
	 * The result carries only the response headers. Success means a 2xx status.
	 */
	public ApiResponse<Void> deleteItemsByQueryWithHttpInfo(String itemClass, String query, String indexUnit, String namespaceId) throws ApiException;
	
	/*
	 * Profile
	 */
	
	/**
	 * Profile Instance
	 * 
	 * @param indexUnit
	 * @return the profile as converted by the handler
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public <T> ApiResponse<T> getProfileWithHttpInfo(String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException;

	/**
	 * The handler must consume the body within its handle call, because the response is closed
	 * right after.
	 */
	public <T> ApiResponse<T> addOrcTableWithHttpInfo(String protocol, String path, String classPkg, String className, String source, String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException;
	
	/*
	 * Class
	 */
	
	/**
	 * Get Class Information
	 * 
	 * Get information on specified class
	 * @param className Name of the class
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<ClassInformation> getClassInformationWithHttpInfo(List<String> indexUnit, String className, Boolean withTechnicalFields, String namespaceId) throws ApiException;
	
	/**
	 * Get referencing attribut from Class
	 * 
	 * Get attribut referencing the specified class as target
	 * @param className Name of the targetted class
	 * @throws com.dalvaza.apollo.api.ApiException
	 */
	public ApiResponse<List<ClassAttribute>> getReferencingAttributeWithHttpInfo(List<String> indexUnit, String className, String namespaceId) throws ApiException;

	/**
	 * @return the host this client sends its requests to
	 */
	public String host();
	
	/**
	 * This implementation sends every call as a POST with a JSON body to one fixed host, port and
	 * base path. All its fields are final and set at construction.
	 */
	public class Impl implements IndexApiClient {
		private final String protocol;
		private final String host;
		private final int port;
		private final String apiBasePath;
		private final CloseableHttpClient httpClient;
		private final List<RequestInterceptor> requestInterceptors;
		private final ObjectMapper mapper;
		
		/**
		 * The constructor is private, so instances come only from of() or Builder.build().
		 */
		private Impl(String protocol, String host, int port, String apiBasePath, CloseableHttpClient httpClient, List<RequestInterceptor> requestInterceptors) {
			this.protocol = Objects.requireNonNull(protocol);
			this.host = Objects.requireNonNull(host);
			this.port = Objects.requireNonNull(port);
			this.apiBasePath = Objects.requireNonNull(apiBasePath);
			this.httpClient = Objects.requireNonNull(httpClient);
			// The list is copied, so interceptors added to a builder or to the caller's list
			// afterwards do not affect this client. A null list throws NullPointerException here.
			this.requestInterceptors = new ArrayList<>(requestInterceptors);
			// Each client has its own mapper. It is used both to write request bodies and to read
			// response bodies.
			this.mapper = new ObjectMapper();
		}
		
		/**
		 * Returns the host given at construction, which is the host part of every request URI.
		 */
		@Override
		public String host() {
			return this.host;
		}
		
		@Override
		public ApiResponse<List<String>> listIndexUnitsWithHttpInfo(String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("namespace", namespaceId);

			String endPoint = "/listIndexUnits";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				// Any 2xx code counts as success: 200/100 and 204/100 both give 2, while 404/100
				// gives 4. On failure, the body (if there is an entity) is read as a String and
				// carried in the ApiException. A response without an entity gives a null message.
				// Every endpoint below repeats this check.
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				// Headers are flattened into a map keyed by name. A header that appears several
				// times in the response keeps only its last value.
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				// The index unit names are deserialized against a raw List, as described on
				// readAnswer.
				return ApiResponse.<List<String>> builder()
						.headers(headers)
						.ok(readAnswer(response, List.class));
			} catch(IOException e) {
				// Transport errors and body parsing errors both surface as an ApiException
				// wrapping the IOException. An ApiException thrown for a non-2xx status passes
				// through this catch unchanged.
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<InstanceState> getInstanceStateWithHttpInfo() throws ApiException {
			// With no parameters, execute attaches no body at all, only the JSON content type
			// header.
			Map<String, Object> params = new HashMap<>();
			
			String endPoint = "/getInstanceState";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<InstanceState> builder()
						.headers(headers)
						.ok(readAnswer(response, InstanceState.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<List<SlotTag>> getIndexUnitSlotTagsWithHttpInfo(String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getIndexUnitSlotTags";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				// The slot tags are deserialized against a raw List, so the element type is
				// whatever the mapper produces for it.
				return ApiResponse.<List<SlotTag>> builder()
						.headers(headers)
						.ok(readAnswer(response, List.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<String> getMountStatusWithHttpInfo(String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getMountStatus";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<String> builder()
						.headers(headers)
						.ok(readAnswer(response, String.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> createWithHttpInfo(String path, List<DataModelFragment> fragments, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("path", path);
			params.put("fragments", fragments);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/create";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> deleteWithHttpInfo(String path, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("path", path);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/delete";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> renameWithHttpInfo(String dstIndexUnit, String path, String dstPath, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("dstIndexUnit", dstIndexUnit);
			params.put("path", path);
			params.put("dstPath", dstPath);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/rename";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> mountWithHttpInfo(String path, Boolean readonly, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("path", path);
			params.put("readonly", readonly);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/mount";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> mountHaWithHttpInfo(String path, String zkPath, Boolean readonly, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("path", path);
			params.put("zkPath", zkPath);
			params.put("readonly", readonly);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/mountHa";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> unmountWithHttpInfo(String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/unmount";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Long> countWithHttpInfo(String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/count";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Long> builder()
						.headers(headers)
						.ok(readAnswer(response, Long.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Long> getClassDocCountWithHttpInfo(String className, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("className", className);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getClassDocCount";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Long> builder()
						.headers(headers)
						.ok(readAnswer(response, Long.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<ClassStats> getClassStatsWithHttpInfo(String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getClassStats";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<ClassStats> builder()
						.headers(headers)
						.ok(readAnswer(response, ClassStats.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> statusWithHttpInfo() throws ApiException {
			// Nothing is read from the body. The result carries only the headers, and a non-2xx
			// status throws.
			Map<String, Object> params = new HashMap<>();
			
			String endPoint = "/status";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> setApolloStatusWithHttpInfo(ApolloStatus apolloStatus) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			// The status is sent wrapped under the key "request", so the body is {"request": …}
			// rather than the status object alone.
			params.put("request", apolloStatus);

			String endPoint = "/setApolloStatus";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<ApolloStatus> getApolloStatusWithHttpInfo() throws ApiException {
			Map<String, Object> params = new HashMap<>();
			
			String endPoint = "/getApolloStatus";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<ApolloStatus> builder()
						.headers(headers)
						.ok(readAnswer(response, ApolloStatus.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> setDataModelWithHttpInfo(List<DataModelFragment> fragments, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("fragments", fragments);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/setDataModel";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> validateDataModelWithHttpInfo(List<DataModelFragment> fragments) throws ApiException {
			// Unlike setDataModel, only the fragments are sent here: no indexUnit and no
			// namespace.
			Map<String, Object> params = new HashMap<>();
			params.put("fragments", fragments);

			String endPoint = "/validateDataModel";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<List<DataModelFragment>> getDataModelWithHttpInfo(String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getDataModel";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				// The fragments are deserialized against a raw List, as in the other
				// list-returning endpoints.
				return ApiResponse.<List<DataModelFragment>> builder()
						.headers(headers)
						.ok(readAnswer(response, List.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> applyDataModelPatchListWithHttpInfo(DataModelPatchList dataModelPatchList, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			// The patch list is sent under the key "patchList", which differs from the parameter
			// name.
			params.put("patchList", dataModelPatchList);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/applyDataModelPatchList";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<DataModelPatchList> getDataModelDiffsWithHttpInfo(List<DataModelFragment> fragments, Integer timeoutMs, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("fragments", fragments);
			// timeoutMs is passed through as given. A null value is still written under its key
			// and left to the server to interpret.
			params.put("timeoutMs", timeoutMs);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getDataModelDiffs";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<DataModelPatchList> builder()
						.headers(headers)
						.ok(readAnswer(response, DataModelPatchList.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<DataModelPatchList> getApplicableDataModelDiffsWithHttpInfo(List<DataModelFragment> fragments, Integer timeoutMs, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("fragments", fragments);
			params.put("timeoutMs", timeoutMs);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getApplicableDataModelDiffs";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<DataModelPatchList> builder()
						.headers(headers)
						.ok(readAnswer(response, DataModelPatchList.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public <T> ApiResponse<T> getIndexModelWithHttpInfo(String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getIndexModel";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				
				// The content stream is closed as soon as handle returns, and the response right
				// after it. The handler must read everything it needs inside handle. It must not
				// keep the stream or return an object that reads it later.
				try(InputStream in = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
					return ApiResponse.<T> builder().headers(headers).ok(handler.handle(response, in));
				}
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<Void> clearWithHttpInfo(String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/clear";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}
		
		@Override
		public ApiResponse<Void> deleteItemsByQueryWithHttpInfo(String itemClass, String query, String indexUnit, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			// itemClass and query are sent as given, with no check on either before the request.
			params.put("itemClass", itemClass);
			params.put("query", query);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/deleteItemsByQuery";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<Void> builder()
						.headers(headers)
						.noContent();
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public <T> ApiResponse<T> getProfileWithHttpInfo(String indexUnit, String namespaceId, BodyHandler<T> handler) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			String endPoint = "/getProfile";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				// As with getIndexModel, the stream and the response are closed when handle
				// returns, so the handler must consume the profile body before returning.
				try(InputStream in = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
					return ApiResponse.<T> builder().headers(headers).ok(handler.handle(response, in));
				}
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		/**
		 * The protocol argument only travels as a field in the request body. The request itself
		 * still uses the client's own protocol, because execute reads the field and not this
		 * parameter.
		 */
		@Override
		public <T> ApiResponse<T> addOrcTableWithHttpInfo(String protocol, String path, String classPkg, String className, String source, String indexUnit, String namespaceId,
				BodyHandler<T> handler) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("protocol", protocol);
			params.put("path", path);
			params.put("classPkg", classPkg);
			params.put("className", className);
			params.put("source", source);
			params.put("indexUnit", indexUnit);
			params.put("namespace", namespaceId);

			// The parameters are sent under the same names as the arguments, including "protocol"
			// and "path".
			String endPoint = "/addOrcTable";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				// The stream and the response are closed once handle returns, so whatever the
				// handler returns must already hold the data it read.
				try(InputStream in = response.getEntity() == null ? InputStream.nullInputStream() : response.getEntity().getContent()) {
					return ApiResponse.<T> builder().headers(headers).ok(handler.handle(response, in));
				}
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		/**
		 * The interface names these parameters indexUnit and className, but they are sent as
		 * "indexUnits" and "fullyQualifiedClassName". The body field names are what the server
		 * sees.
		 */
		@Override
		public ApiResponse<ClassInformation> getClassInformationWithHttpInfo(List<String> indexUnits, String fullyQualifiedClassName, Boolean withTechnicalFields, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnits", indexUnits);
			params.put("fullyQualifiedClassName", fullyQualifiedClassName);
			params.put("withTechnicalFields", withTechnicalFields);
			params.put("namespace", namespaceId);

			String endPoint = "/getClassInformation";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<ClassInformation> builder()
						.headers(headers)
						.ok(readAnswer(response, ClassInformation.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}

		@Override
		public ApiResponse<List<ClassAttribute>> getReferencingAttributeWithHttpInfo(List<String> indexUnits, String fullyQualifiedClassName, String namespaceId) throws ApiException {
			Map<String, Object> params = new HashMap<>();
			params.put("indexUnits", indexUnits);
			params.put("fullyQualifiedClassName", fullyQualifiedClassName);
			params.put("namespace", namespaceId);

			String endPoint = "/getReferencingAttribute";
			try(CloseableHttpResponse response = execute(endPoint, params)) {
				int sc = response.getStatusLine().getStatusCode();
				if(sc/100 != 2) {
					throw new ApiException(sc, response.getEntity() == null ? null : readAnswer(response, String.class));
				}
				Map<String, String> headers = new HashMap<>();
				for(Header h : response.getAllHeaders()) {
					headers.put(h.getName(), h.getValue());
				}
				return ApiResponse.<List<ClassAttribute>> builder()
						.headers(headers)
						.ok(readAnswer(response, List.class));
			} catch(IOException e) {
				throw new ApiException(e);
			}
		}
		
		/**
		 * Every endpoint goes through here as an HTTP POST to apiBasePath followed by the endpoint
		 * name. For example, a base path of "/api/index" with endpoint "/count" gives the path
		 * "/api/index/count". The two are joined with no separator added or removed, so a base
		 * path ending in "/" yields a doubled slash.
		 */
		private CloseableHttpResponse execute(String endPoint, Map<String, Object> params) throws IOException, ApiException {
			URIBuilder b = new URIBuilder();
			b.setScheme(protocol);
			b.setHost(host);
			b.setPort(port);
			b.setPath(apiBasePath + endPoint);
	
			HttpPost epOp = new HttpPost(b.toString());
			
			// Params are sent as a single JSON object body
			if(params.size() > 0) {
				// Keys come from a HashMap, so the order of fields in the body is unspecified and
				// the server must not depend on it. A key whose value is null is still written,
				// and its JSON form is left to the mapper. Keys are put between quotes as they
				// are, with no escaping, so they must stay plain identifiers like the ones the
				// callers here use.
				StringWriter sw = new StringWriter();
				sw.append("{");
				boolean first = true;
				for(Map.Entry<String, Object> p : params.entrySet()) {
					// The separator goes before every entry except the first, so two entries give
					// {"a":…,"b":…} with no leading or trailing comma.
					if(!first) sw.append(",");
					sw.append("\"").append(p.getKey()).append("\"").append(":");
					mapper.serialize(sw, p.getValue());
					first = false;
				}
				sw.append("}");
				
				// The body is encoded as UTF-8 explicitly so that non-ASCII values reach the
				// server intact, instead of using the entity's default charset.
				epOp.setEntity(new StringEntity(sw.toString(), StandardCharsets.UTF_8));
			}
			// This header is set even when params is empty and no entity was attached.
			// Parameterless endpoints therefore send a bodiless POST labelled as JSON.
			epOp.setHeader("Content-Type", "application/json");
			
			// One context is created per request and shared by every interceptor and by the
			// execute call. Whatever an interceptor stores in it is visible when the request runs,
			// and nothing carries over to the next call.
			HttpClientContext context = HttpClientContext.create();
			HttpUriRequest req = epOp;
			// Interceptors run in list order, and each receives the request returned by the
			// previous one. Only the last result is sent, so an interceptor may wrap or replace
			// the request, not just modify it.
			for(RequestInterceptor interceptor : requestInterceptors) {
				req = interceptor.intercept(req, context);
			}
			// The caller owns the returned response and must close it. Every caller here does this
			// with try-with-resources, which also releases the connection when an exception is
			// thrown.
			return httpClient.execute(req, context);
		}
		
		/**
		 * When clazz is List.class, the mapper only sees the raw List type. The
		 * element types come from what the mapper builds for that, not from the generic type in
		 * the method signature.
		 */
		private <T> T readAnswer(HttpResponse response, Class<T> clazz) throws IOException {
			if(response.getEntity() == null) {
				return null;
			}
			// The content stream is closed after deserializing, and the entity cannot be read
			// again after that. Each response body is therefore read at most once: either as the
			// error message or as the result, never both.
			try(InputStream in = response.getEntity().getContent()) {
				return mapper.deserialize(in, clazz);
			}
		}
	}
}
