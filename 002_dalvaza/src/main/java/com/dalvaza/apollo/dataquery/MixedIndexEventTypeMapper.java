/*
 * Adds one string, eventMapper, to the state inherited from IndexEventMapper, and keeps copying,
 * equality, hashing and visitor dispatch consistent with that extra field.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Event type mapper for mixed indexes.
 */
public class MixedIndexEventTypeMapper extends IndexEventMapper {

  String eventMapper;

  public MixedIndexEventTypeMapper() {
    super();
  }

  public MixedIndexEventTypeMapper(IndexEventMapper o) {
    super(o);
  }

  /**
   * Copies the inherited state through the superclass constructor, then shares the eventMapper
   * string, which is immutable.
   */
  public MixedIndexEventTypeMapper(MixedIndexEventTypeMapper o) {
    super(o);
    this.eventMapper = o.getEventMapper();
  }

  public String getEventMapper() {
    return eventMapper;
  }

  public void setEventMapper(String eventMapper) {
    this.eventMapper = eventMapper;
  }

  public MixedIndexEventTypeMapper copy() {
    return new MixedIndexEventTypeMapper(this);
  }

  public MixedIndexEventTypeMapper withEventMapper(String eventMapper) {
    this.eventMapper = eventMapper;
    return this;
  }

  public <T> T accept(IndexEventMapper.Visitor<T> v) {
    return v.visitMixedIndexEventTypeMapper(this);
  }

  @Override
  public int hashCode() {
    // Mixes the superclass hash with the field's: with a null eventMapper, Objects.hash yields 31,
    // so a superclass hash of 1 gives 61 + 31 = 92.
    return 61 * super.hashCode() + Objects.hash(eventMapper);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so a subclass instance never equals this one.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final MixedIndexEventTypeMapper other = (MixedIndexEventTypeMapper) obj;
    return Objects.equals(this.eventMapper, other.eventMapper);
  }

  @Override
  public String toString() {
    return "MixedIndexEventTypeMapper{" + "eventMapper=" + eventMapper + '}';
  }
}
