package com.dalvaza.apollo.dataquery;

/**
 * Base of the mappers that give the index event type of each item an export writes.
 */
public abstract class IndexEventMapper {

  public IndexEventMapper() {
  }

  public IndexEventMapper(final IndexEventMapper other) {
  }

  public abstract IndexEventMapper copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitMixedIndexEventTypeMapper(MixedIndexEventTypeMapper mixedIndexEventTypeMapper);

    T visitSingleIndexEventTypeMapper(SingleIndexEventTypeMapper singleIndexEventTypeMapper);
  }

  /**
   * No state at this level: all instances of one class are equal here and share this hash.
   */
  @Override
  public int hashCode() {
    return 23;
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public String toString() {
    return "IndexEventMapper{}";
  }
}
