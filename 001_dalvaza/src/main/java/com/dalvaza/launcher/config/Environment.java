/*
 * Describes a set of environment edits: two path strings, a list of SystemVariable entries to
 * declare or override, and a list of variable names to remove, with both lists starting empty.
 * Setters and the List-taking with* methods store the given reference, while the varargs with*
 * methods build a fresh list. copy() produces a deep copy through the copy constructor. equals and
 * hashCode cover all four fields, and list order matters because lists are compared element by
 * element.
 */
package com.dalvaza.launcher.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Environment {

    String childPath;

    List<SystemVariable> declareOrOverrideVariables = new ArrayList<>();

    String parentPath;

    List<String> removeVariables = new ArrayList<>();

    public Environment() {
    }

    /**
     * Deep-copies: each SystemVariable is cloned through its own copy(), null entries stay null,
     * and the names list is rebuilt. A null list on the source stays null here instead of becoming
     * empty. Editing a variable in the copy therefore leaves the source untouched.
     */
    public Environment(Environment another) {
        this.childPath = another.getChildPath();
        if (another.getDeclareOrOverrideVariables() != null) {
            this.declareOrOverrideVariables = new ArrayList<>();
            for (SystemVariable declareOrOverrideVariables_item: another.getDeclareOrOverrideVariables()) {
                this.declareOrOverrideVariables.add(declareOrOverrideVariables_item != null ? declareOrOverrideVariables_item.copy() : null);
            }
        } else {
            this.declareOrOverrideVariables = null;
        }
        this.parentPath = another.getParentPath();
        if (another.getRemoveVariables() != null) {
            this.removeVariables = new ArrayList<>();
            for (String removeVariables_item: another.getRemoveVariables()) {
                this.removeVariables.add(removeVariables_item);
            }
        } else {
            this.removeVariables = null;
        }
    }

    public String getChildPath() {
        return childPath;
    }

    public void setChildPath(String childPath) {
        this.childPath = childPath;
    }

    public List<SystemVariable> getDeclareOrOverrideVariables() {
        return declareOrOverrideVariables;
    }

    public void setDeclareOrOverrideVariables(List<SystemVariable> declareOrOverrideVariables) {
        this.declareOrOverrideVariables = declareOrOverrideVariables;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public List<String> getRemoveVariables() {
        return removeVariables;
    }

    public void setRemoveVariables(List<String> removeVariables) {
        this.removeVariables = removeVariables;
    }

    public Environment copy() {
        return new Environment(this);
    }

    public Environment withChildPath(String childPath) {
        this.childPath = childPath;
        return this;
    }

    /**
     * Stores the given SystemVariable objects themselves, not copies, so later changes to them are
     * visible through this Environment.
     */
    public Environment withDeclareOrOverrideVariables(SystemVariable... declareOrOverrideVariables) {
        this.declareOrOverrideVariables = new ArrayList<>();
        for (SystemVariable declareOrOverrideVariables_item: declareOrOverrideVariables) {
            this.declareOrOverrideVariables.add(declareOrOverrideVariables_item);
        }
        return this;
    }

    public Environment withDeclareOrOverrideVariables(List<SystemVariable> declareOrOverrideVariables) {
        this.declareOrOverrideVariables = declareOrOverrideVariables;
        return this;
    }

    public Environment withParentPath(String parentPath) {
        this.parentPath = parentPath;
        return this;
    }

    /**
     * Each call discards the previous list. To add names instead of replacing them, edit the list
     * returned by getRemoveVariables, unless it is null.
     */
    public Environment withRemoveVariables(String... removeVariables) {
        this.removeVariables = new ArrayList<>();
        for (String removeVariables_item: removeVariables) {
            this.removeVariables.add(removeVariables_item);
        }
        return this;
    }

    public Environment withRemoveVariables(List<String> removeVariables) {
        this.removeVariables = removeVariables;
        return this;
    }

    @Override
    public int hashCode() {
        // List hashes depend on element order, so the same variables in another order give a
        // different hash and make equals return false.
        return Objects.hash(childPath,
                            declareOrOverrideVariables,
                            parentPath,
                            removeVariables);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Environment other = (Environment) obj;
        return Objects.equals(this.childPath, other.childPath) &&
               Objects.equals(this.declareOrOverrideVariables, other.declareOrOverrideVariables) &&
               Objects.equals(this.parentPath, other.parentPath) &&
               Objects.equals(this.removeVariables, other.removeVariables);
    }

    @Override
    public String toString() {
        return "Environment{" +
               "childPath=" + childPath +
               ", declareOrOverrideVariables=" + declareOrOverrideVariables +
               ", parentPath=" + parentPath +
               ", removeVariables=" + removeVariables +
               "}";
    }
}
