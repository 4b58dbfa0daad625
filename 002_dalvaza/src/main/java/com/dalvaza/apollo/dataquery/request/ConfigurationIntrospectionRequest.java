/*
 * Request naming a data query and a ConfigurationIntrospectionMode, either of which may be null.
 * Both fields hold unchangeable values, so the copy constructor can share them and still give an
 * independent object. Setters and with-methods mutate this instance, and the with-methods return
 * it for chaining. Two requests are equal when both name and mode match.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class ConfigurationIntrospectionRequest  {


  String dataQueryName;
  ConfigurationIntrospectionMode mode;

  public ConfigurationIntrospectionRequest() {

  }

  public ConfigurationIntrospectionRequest(final ConfigurationIntrospectionRequest object) {
    // A plain field copy is enough here because neither a String nor an enum constant can change
    // after the copy.
    dataQueryName = object.getDataQueryName();
    mode = object.getMode();

  }

  public ConfigurationIntrospectionRequest copy() {
    return new ConfigurationIntrospectionRequest(this);
  }

  public String getDataQueryName() {
    return dataQueryName;
  }

  public void setDataQueryName(final String dataQueryName) {
    this.dataQueryName = dataQueryName;
  }

  public ConfigurationIntrospectionMode getMode() {
    return mode;
  }

  public void setMode(final ConfigurationIntrospectionMode mode) {
    this.mode = mode;
  }


  public ConfigurationIntrospectionRequest withDataQueryName(final String dataQueryName) {
    this.dataQueryName = dataQueryName;
    return this;
  }

  public ConfigurationIntrospectionRequest withMode(final ConfigurationIntrospectionMode mode) {
    this.mode = mode;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataQueryName, mode);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final ConfigurationIntrospectionRequest other = (ConfigurationIntrospectionRequest) obj;
    return Objects.equals(dataQueryName, other.dataQueryName) && Objects.equals(mode, other.mode);

  }

  @Override
  public String toString() {
    return "ConfigurationIntrospectionRequest{" + "dataQueryName=" + dataQueryName + ", mode=" + mode + '}';
  }

}
