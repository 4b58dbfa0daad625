/*
 * Mutable holder for five string settings of an index unit: a version, indexing and tokenization
 * settings, a name and a schema. Values come in through setters or the chained with-methods, both
 * of which modify this object. copy() makes a new instance field by field; since all fields are
 * strings, sharing the references is enough to keep the copy independent. equals and hashCode use
 * all five fields.
 */
package com.dalvaza.apollo.indexunit;

import java.util.Objects;

public class IndexUnitConfig {
  /**
   * Default set at construction; the copy constructor replaces it with the source's value, even
   * when that value is null.
   */
  String indexUnitVersion = "sgi-v1.6";
  String indexingConfig;
  String name;
  String schema;
  String tokenizationConfig;

  public IndexUnitConfig() {
  }

  /**
   * Takes every field from the source as is, including a null version that overrides the default.
   */
  public IndexUnitConfig(IndexUnitConfig from) {
    this.indexUnitVersion = from.getIndexUnitVersion();
    this.indexingConfig = from.getIndexingConfig();
    this.name = from.getName();
    this.schema = from.getSchema();
    this.tokenizationConfig = from.getTokenizationConfig();
  }

  public String getIndexUnitVersion() {
    return indexUnitVersion;
  }

  public void setIndexUnitVersion(String anIndexUnitVersion) {
    this.indexUnitVersion = anIndexUnitVersion;
  }

  public String getIndexingConfig() {
    return indexingConfig;
  }

  public void setIndexingConfig(String anIndexingConfig) {
    this.indexingConfig = anIndexingConfig;
  }

  public String getName() {
    return name;
  }

  public void setName(String aName) {
    this.name = aName;
  }

  public String getSchema() {
    return schema;
  }

  public void setSchema(String aSchema) {
    this.schema = aSchema;
  }

  public String getTokenizationConfig() {
    return tokenizationConfig;
  }

  public void setTokenizationConfig(String aTokenizationConfig) {
    this.tokenizationConfig = aTokenizationConfig;
  }

  public IndexUnitConfig copy() {
    return new IndexUnitConfig(this);
  }

  /**
   * Each with-method assigns one field on this object and returns it, so calls can chain, as in
   * new IndexUnitConfig().withName(n).withSchema(s).
   */
  public IndexUnitConfig withIndexUnitVersion(String anIndexUnitVersion) {
    this.indexUnitVersion = anIndexUnitVersion;
    return this;
  }

  public IndexUnitConfig withIndexingConfig(String anIndexingConfig) {
    this.indexingConfig = anIndexingConfig;
    return this;
  }

  public IndexUnitConfig withName(String aName) {
    this.name = aName;
    return this;
  }

  public IndexUnitConfig withSchema(String aSchema) {
    this.schema = aSchema;
    return this;
  }

  public IndexUnitConfig withTokenizationConfig(String aTokenizationConfig) {
    this.tokenizationConfig = aTokenizationConfig;
    return this;
  }

  @Override
  public int hashCode() {
    // Covers the same five fields that equals compares, so equal configs hash alike.
    return Objects.hash(indexUnitVersion, indexingConfig, name, schema, tokenizationConfig);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else if (getClass() != o.getClass()) {
      return false;
    }
    final IndexUnitConfig other = (IndexUnitConfig) o;
    // Equal only when all five fields match, with nulls equal to nulls; the class check means a
    // subclass instance never matches.
    return Objects.equals(this.indexUnitVersion, other.indexUnitVersion) && Objects.equals(this.indexingConfig, other.indexingConfig) && Objects.equals(this.name, other.name) && Objects.equals(this.schema, other.schema) && Objects.equals(this.tokenizationConfig, other.tokenizationConfig);
  }

  @Override
  public String toString() {
    return "IndexUnitConfig{"
      + "indexUnitVersion=" + indexUnitVersion
      + ", indexingConfig=" + indexingConfig
      + ", name=" + name
      + ", schema=" + schema
      + ", tokenizationConfig=" + tokenizationConfig
      + "}";
  }
}
