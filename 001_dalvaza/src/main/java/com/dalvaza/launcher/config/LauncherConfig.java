/*
 * Top-level configuration object holding one ProcessConfig and a list of SystemVariable entries;
 * the list starts empty and the process starts null. The copy constructor, reached through copy(),
 * deep-copies both. Setters and with* methods store what they are given. equals and hashCode defer
 * to the process's and the variables' own equals and hashCode.
 */
package com.dalvaza.launcher.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LauncherConfig {

    ProcessConfig process;

    List<SystemVariable> systemVariables = new ArrayList<>();

    public LauncherConfig() {
    }

    public LauncherConfig(LauncherConfig another) {
        // Calls copy() on the process, so the copy keeps its runtime type; for example, a
        // JavaProcessConfig becomes a new JavaProcessConfig through its typed copy().
        this.process = another.getProcess() != null ? another.getProcess().copy() : null;
        // Each variable is cloned separately and null entries keep their position; a null list
        // stays null.
        if (another.getSystemVariables() != null) {
            this.systemVariables = new ArrayList<>();
            for (SystemVariable systemVariables_item: another.getSystemVariables()) {
                this.systemVariables.add(systemVariables_item != null ? systemVariables_item.copy() : null);
            }
        } else {
            this.systemVariables = null;
        }
    }

    public ProcessConfig getProcess() {
        return process;
    }

    public void setProcess(ProcessConfig process) {
        this.process = process;
    }

    public List<SystemVariable> getSystemVariables() {
        return systemVariables;
    }

    public void setSystemVariables(List<SystemVariable> systemVariables) {
        this.systemVariables = systemVariables;
    }

    public LauncherConfig copy() {
        return new LauncherConfig(this);
    }

    public LauncherConfig withProcess(ProcessConfig process) {
        this.process = process;
        return this;
    }

    /**
     * Keeps the passed SystemVariable objects themselves; only the list is new.
     */
    public LauncherConfig withSystemVariables(SystemVariable... systemVariables) {
        this.systemVariables = new ArrayList<>();
        for (SystemVariable systemVariables_item: systemVariables) {
            this.systemVariables.add(systemVariables_item);
        }
        return this;
    }

    /**
     * Stores the caller's list as is, so the caller and this config share it.
     */
    public LauncherConfig withSystemVariables(List<SystemVariable> systemVariables) {
        this.systemVariables = systemVariables;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(process,
                            systemVariables);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LauncherConfig other = (LauncherConfig) obj;
        return Objects.equals(this.process, other.process) &&
               Objects.equals(this.systemVariables, other.systemVariables);
    }

    @Override
    public String toString() {
        return "LauncherConfig{" +
               "process=" + process +
               ", systemVariables=" + systemVariables +
               "}";
    }
}
