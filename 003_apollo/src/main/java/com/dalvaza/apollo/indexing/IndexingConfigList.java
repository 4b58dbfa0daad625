/*
 * Wraps a list of indexing configs and looks one up by name. The no-argument constructor leaves
 * the list null. copy duplicates the list and each config through IndexingConfig.copy, while the
 * setter and the list form of withIndexingConfigs keep the caller's list.
 */
package com.dalvaza.apollo.indexing;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexingConfigList {

    /**
     * Null until set; findNameInIndexingConfigs needs it to be non-null.
     */
    List<IndexingConfig> indexingConfigs;

    public IndexingConfigList() {
    }

    public IndexingConfigList(IndexingConfigList o) {
        if (o.getIndexingConfigs() != null) {
            this.indexingConfigs = new ArrayList<>();
            for (IndexingConfig x : o.getIndexingConfigs()) {
                // Null entries are kept at the same positions in the new list.
                this.indexingConfigs.add(x != null ? x.copy() : null);
            }
        } else {
            this.indexingConfigs = null;
        }
    }

    public List<IndexingConfig> getIndexingConfigs() {
        return indexingConfigs;
    }

    public void setIndexingConfigs(List<IndexingConfig> indexingConfigs) {
        this.indexingConfigs = indexingConfigs;
    }

    /**
     * Scans in list order and returns the first config whose name equals the argument, or null
     * when none matches; with duplicate names the earlier entry wins. Every entry and its name
     * must be non-null. A non-String argument never matches, because String.equals is used.
     */
    public IndexingConfig findNameInIndexingConfigs(Object name) {
        for (IndexingConfig item : this.getIndexingConfigs()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public IndexingConfigList copy() {
        return new IndexingConfigList(this);
    }

    public IndexingConfigList withIndexingConfigs(IndexingConfig... indexingConfigs) {
        this.indexingConfigs = new ArrayList<>();
        for (IndexingConfig item : indexingConfigs) {
            this.indexingConfigs.add(item);
        }
        return this;
    }

    public IndexingConfigList withIndexingConfigs(List<IndexingConfig> indexingConfigs) {
        this.indexingConfigs = indexingConfigs;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.indexingConfigs);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final IndexingConfigList other = (IndexingConfigList) obj;
        return Objects.equals(this.indexingConfigs, other.indexingConfigs);
    }

    @Override
    public String toString() {
        return "IndexingConfigList{"
               + "indexingConfigs=" + indexingConfigs
               + '}';
    }
}
