/*
 * Data query output that adds an event mapper and a result window to the inherited description,
 * enabled flag, input name, graph output link and name. The copy constructor copies both added
 * objects through their own copy methods and keeps nulls as null. The base-typed constructor
 * leaves both added objects null. Setters and with-methods store references as given. Each
 * inherited with-method is overridden to return Export for chaining, and accept dispatches to
 * visitExport.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class Export extends DataQueryOutput {

  IndexEventMapper eventMapper;

  ResultWindow resultWindow;

  public Export() {
  }

  public Export(DataQueryOutput dataQueryOutput) {
    // Copies only the base output state; eventMapper and resultWindow stay null.
    super(dataQueryOutput);
  }

  public Export(Export export) {
    super(export);
    // Each nested object goes through copy() instead of being shared, and the null check guards
    // that call.
    this.eventMapper = (export.getEventMapper() != null) ? export.getEventMapper().copy() : null;
    this.resultWindow = (export.getResultWindow() != null) ? export.getResultWindow().copy() : null;
  }

  public IndexEventMapper getEventMapper() {
    return eventMapper;
  }

  public void setEventMapper(IndexEventMapper eventMapper) {
    this.eventMapper = eventMapper;
  }

  public ResultWindow getResultWindow() {
    return resultWindow;
  }

  public void setResultWindow(ResultWindow resultWindow) {
    this.resultWindow = resultWindow;
  }

  @Override
  public Export copy() {
    return new Export(this);
  }

  public Export withEventMapper(IndexEventMapper eventMapper) {
    // Stores the reference without copying, so the caller and this export share the object.
    this.eventMapper = eventMapper;
    return this;
  }

  public Export withResultWindow(ResultWindow resultWindow) {
    this.resultWindow = resultWindow;
    return this;
  }

  @Override
  public Export withDescription(String description) {
    // Delegates to the base output and returns this, typed as Export so chains keep the subtype.
    super.withDescription(description);
    return this;
  }

  @Override
  public Export withEnabled(Boolean enabled) {
    super.withEnabled(enabled);
    return this;
  }

  @Override
  public Export withInputName(String inputName) {
    super.withInputName(inputName);
    return this;
  }

  @Override
  public Export withLinkToGraphOutput(String linkToGraphOutput) {
    super.withLinkToGraphOutput(linkToGraphOutput);
    return this;
  }

  @Override
  public Export withName(String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitExport(this);
  }

  @Override
  public int hashCode() {
    // The base hash is multiplied by 61 and a combined hash of the two added fields is added.
    int hash = 61 * super.hashCode() + Objects.hash(this.eventMapper, this.resultWindow);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    // Inherited state is compared first; then the mapper and window are compared, null-safely.
    if(!super.equals(obj))
      return false;
    final Export other = (Export) obj;
    return Objects.equals(this.eventMapper, other.eventMapper) && Objects.equals(this.resultWindow, other.resultWindow);
  }

  @Override
  public String toString() {
    // Prints inherited and own fields together in alphabetical order, reading the inherited fields
    // directly.
    return "Export{"+"description="+description+", enabled="+enabled+", eventMapper="+eventMapper+", inputName="+inputName+", linkToGraphOutput="+linkToGraphOutput+", name="+name+", resultWindow="+resultWindow+'}';
  }
}
