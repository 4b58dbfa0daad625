package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.request.QueryId;

import java.util.Optional;

/**
 * Looks up queries by name for {@link DataFusionResourceRequirementsCollector}. The library's
 * caller supplies it, from wherever its queries are stored.
 */
public interface QueryProvider {

    /** The id (name and type) of the query of that name, empty when there is none. */
    Optional<QueryId> getQuery(String name);

    Optional<DataQuery> getDataQuery(String name);

    Optional<DataFusion> getDataFusion(String name);
}
