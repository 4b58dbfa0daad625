package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Paging window: skip offset records, then return at most limit records. With offset 20 and limit
 * 10, records 21 to 30 are returned.
 */
public class ResultWindow {
    /**
     * Number of records to return.
     */
    Long limit = (Long)10L;
    /**
     * Number of records to skip.
     */
    Long offset = (Long)0L;
    /**
     * If true, multiple queries with consecutive offsets produce stable results.
     */
    Boolean stableResultOrder = (Boolean)true;

    /**
     * Defaults are limit 10, offset 0 and stable ordering on. Setters accept null or negative
     * values unchecked.
     */
    public ResultWindow() {
    }
    /**
     * Long and Boolean values are immutable, so copying the references gives an independent copy.
     */
    public ResultWindow(ResultWindow c) {
        limit = c.getLimit();
        offset = c.getOffset();
        stableResultOrder = c.isStableResultOrder();
    }
    public Long getLimit() {
        return limit;
    }
    /**
     * Set the value of attribute 'limit'.
     * @param limit Number of records to return.
     */
    public void setLimit(Long limit) {
        this.limit = limit;
    }
    public Long getOffset() {
        return offset;
    }
    /**
     * Set the value of attribute 'offset'.
     * @param offset Number of records to skip.
     */
    public void setOffset(Long offset) {
        this.offset = offset;
    }
    public Boolean isStableResultOrder() {
        return stableResultOrder;
    }
    /**
     * Set the value of attribute 'stable_result_order'.
     * @param stableResultOrder If true, multiple queries with consecutive offsets produce stable results.
     */
    public void setStableResultOrder(Boolean stableResultOrder) {
        this.stableResultOrder = stableResultOrder;
    }
    public ResultWindow copy() {
        return new ResultWindow(this);
    }
    public ResultWindow withLimit(Long limit) {
        this.limit = limit;
        return this;
    }
    public ResultWindow withOffset(Long offset) {
        this.offset = offset;
        return this;
    }
    public ResultWindow withStableResultOrder(Boolean stableResultOrder) {
        this.stableResultOrder = stableResultOrder;
        return this;
    }
    @Override
    public int hashCode() {
        // No superclass fields; the hash rests on the three values alone.
        return Objects.hash(limit, offset, stableResultOrder );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // The exact class is compared, and there is no superclass state to check.
        if (getClass() != obj.getClass()) return false;
        final ResultWindow other = (ResultWindow)obj;
        return Objects.equals(this.limit, other.limit) 
            && Objects.equals(this.offset, other.offset) 
            && Objects.equals(this.stableResultOrder, other.stableResultOrder);
    }

    @Override
    public String toString() {
        return "ResultWindow{"
                        + "limit=" + limit
                        + ", offset=" + offset
                        + ", stableResultOrder=" + stableResultOrder
                    + "}";
    }
}
