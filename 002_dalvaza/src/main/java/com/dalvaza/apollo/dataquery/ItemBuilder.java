package com.dalvaza.apollo.dataquery;

/**
 * Base of the builders that make the items an index unit writer writes.
 */
public abstract class ItemBuilder {

  public ItemBuilder() {
  }

  public ItemBuilder(final ItemBuilder other) {
  }

  public abstract ItemBuilder copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitItemCreator(ItemCreator itemCreator);

    T visitItemUpdater(ItemUpdater itemUpdater);
  }

  /**
   * No state at this level: all instances of one class are equal here and share this hash.
   */
  @Override
  public int hashCode() {
    return 29;
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public String toString() {
    return "ItemBuilder{}";
  }
}
