package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * A dataset read from the result of another query (a data query or a data fusion), named by its
 * query name.
 */
public class QueryDataset extends Dataset {
    String queryName;

    public QueryDataset() {}

    public QueryDataset(Dataset other) {
        super(other);
    }

    public QueryDataset(QueryDataset other) {
        super(other);
        this.queryName = other.getQueryName();
    }

    /** The name of the query whose result is the dataset. */
    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    @Override
    public QueryDataset copy() {
        return new QueryDataset(this);
    }

    public QueryDataset withQueryName(String queryName) {
        this.queryName = queryName;
        return this;
    }

    @Override
    public <T> T accept(Dataset.Visitor<T> visitor) {
        return visitor.visitQueryDataset(this);
    }

    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(queryName);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        return Objects.equals(queryName, ((QueryDataset) obj).queryName);
    }

    @Override
    public String toString() {
        return "QueryDataset{queryName=" + queryName + "}";
    }
}
