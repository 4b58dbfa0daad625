/*
 * Groups a named indexing setup from four nested settings: analysis, compaction, garbage
 * collection and import. The no-argument constructor leaves every field null, so each part must be
 * set through a setter or a with method. copy passes through the copy constructor, which asks each
 * non-null nested object for its own copy, while setters and with methods store the given
 * reference. equals and hashCode cover all five fields and accept nulls.
 */
package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class IndexingConfig {

    /**
     * The analysis configuration.
     */
    AnalysisConfig analysisConfig;

    /**
     * The compaction Configuration.
     */
    CompactionConfig compactionConfig;

    /**
     * The garbage collection configuration.
     */
    GarbageCollectionConfig garbageCollectionConfig;

    /**
     * The import configuration.
     */
    ImportConfig importConfig;

    /**
     * The name.
     */
    String name;

    /**
     * Leaves all five fields null, including the name that IndexingConfigList matches on in
     * findNameInIndexingConfigs.
     */
    public IndexingConfig() {
    }

    public IndexingConfig(IndexingConfig o) {
        // Each nested config that is present is replaced by its own copy() result instead of
        // sharing the source's reference, and an absent one stays null; GarbageCollectionConfig
        // and ImportConfig answer copy() with new instances.
        this.analysisConfig = o.getAnalysisConfig() != null ? o.getAnalysisConfig().copy() : null;
        this.compactionConfig = o.getCompactionConfig() != null ? o.getCompactionConfig().copy() : null;
        this.garbageCollectionConfig = o.getGarbageCollectionConfig() != null ? o.getGarbageCollectionConfig().copy()
            : null;
        this.importConfig = o.getImportConfig() != null ? o.getImportConfig().copy() : null;
        // String is immutable, so the reference is shared as it is.
        this.name = o.getName();
    }

    /**
     * The analysis configuration.
     */
    public AnalysisConfig getAnalysisConfig() {
        return analysisConfig;
    }

    /**
     * The analysis configuration.
     */
    public void setAnalysisConfig(AnalysisConfig analysisConfig) {
        this.analysisConfig = analysisConfig;
    }

    /**
     * The compaction Configuration.
     */
    public CompactionConfig getCompactionConfig() {
        return compactionConfig;
    }

    /**
     * The compaction Configuration.
     */
    public void setCompactionConfig(CompactionConfig compactionConfig) {
        this.compactionConfig = compactionConfig;
    }

    /**
     * The garbage collection configuration.
     */
    public GarbageCollectionConfig getGarbageCollectionConfig() {
        return garbageCollectionConfig;
    }

    /**
     * The garbage collection configuration.
     */
    public void setGarbageCollectionConfig(GarbageCollectionConfig garbageCollectionConfig) {
        this.garbageCollectionConfig = garbageCollectionConfig;
    }

    /**
     * The import configuration.
     */
    public ImportConfig getImportConfig() {
        return importConfig;
    }

    /**
     * The import configuration.
     */
    public void setImportConfig(ImportConfig importConfig) {
        this.importConfig = importConfig;
    }

    /**
     * The name.
     */
    public String getName() {
        return name;
    }

    /**
     * The name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public IndexingConfig copy() {
        return new IndexingConfig(this);
    }

    /**
     * Each with method sets one field and returns this, so a config can be built in a chain such
     * as new IndexingConfig().withName(n).withImportConfig(i). The passed object is stored, not
     * copied, so later edits to it show up here.
     */
    public IndexingConfig withAnalysisConfig(AnalysisConfig analysisConfig) {
        this.analysisConfig = analysisConfig;
        return this;
    }

    public IndexingConfig withCompactionConfig(CompactionConfig compactionConfig) {
        this.compactionConfig = compactionConfig;
        return this;
    }

    public IndexingConfig withGarbageCollectionConfig(GarbageCollectionConfig garbageCollectionConfig) {
        this.garbageCollectionConfig = garbageCollectionConfig;
        return this;
    }

    public IndexingConfig withImportConfig(ImportConfig importConfig) {
        this.importConfig = importConfig;
        return this;
    }

    public IndexingConfig withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so a freshly built config with every field null still
        // hashes without error.
        return Objects.hash(this.analysisConfig, this.compactionConfig, this.garbageCollectionConfig,
            this.importConfig, this.name);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final IndexingConfig other = (IndexingConfig) obj;
        // Compares field by field and accepts nulls, so two configs with every field null are
        // equal. The result depends on each nested type's own equals.
        return Objects.equals(this.analysisConfig, other.analysisConfig)
               && Objects.equals(this.compactionConfig, other.compactionConfig)
               && Objects.equals(this.garbageCollectionConfig, other.garbageCollectionConfig)
               && Objects.equals(this.importConfig, other.importConfig)
               && Objects.equals(this.name, other.name);
    }

    @Override
    public String toString() {
        return "IndexingConfig{"
               + "analysisConfig=" + analysisConfig
               + ", compactionConfig=" + compactionConfig
               + ", garbageCollectionConfig=" + garbageCollectionConfig
               + ", importConfig=" + importConfig
               + ", name=" + name
               + '}';
    }
}
