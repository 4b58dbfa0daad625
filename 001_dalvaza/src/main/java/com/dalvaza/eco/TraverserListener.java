package com.dalvaza.eco;

/**
 * Structural events of a model walk: the root element, attributes, lists and their elements.
 * Every method does nothing by default, so a listener overrides only what it needs.
 */
public interface TraverserListener {

    default void enterRootElement() {}

    default void exitRootElement() {}

    default void enterAttribute(String name) {}

    default void exitAttribute() {}

    default void enterListAttribute(String name) {}

    /**
     * Closes both plain and named list attributes.
     */
    default void exitListAttribute() {}

    default void enterListElement(int index) {}

    default void exitListElement() {}

    default void enterNamedListAttribute(String name) {}

    default void enterNamedListElement(int index, String name) {}

    default void exitNamedListElement() {}
}
