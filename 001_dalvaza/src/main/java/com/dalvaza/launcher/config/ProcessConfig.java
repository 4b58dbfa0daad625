/*
 * Holds one process's launch settings: string paths and options, an Integer count, extra argument
 * declarations, argument names to remove, cleanup entries and JackArgs. Callers fill it through
 * setters or through the with-methods, which change this same instance and return it so calls
 * chain. The copy constructor and copy() build an independent instance: lists are rebuilt and
 * nested CleanupOnStart, ProcessArgument and JackArgs values are copied, so editing the copy's
 * lists leaves the source untouched. Equality, hashing and toString cover every field, and accept
 * passes the instance to a Visitor.
 */
package com.dalvaza.launcher.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProcessConfig {


    /**
     * Strings, jackArgs, nbRetrieveIfFailure and cleanupOnStart start null; only
     * declareOrOverrideArguments and removeArguments start as empty lists.
     */
    public ProcessConfig() {
    }

    /**
     * String and Integer fields are shared because they are immutable; every list is rebuilt, so
     * later adds or removes on either instance never reach the other.
     */
    public ProcessConfig(ProcessConfig config) {
        this.childPath = config.getChildPath();
        // A null source list stays null rather than becoming empty, and the guarded loop below
        // only runs when a new list was made.
        this.cleanupOnStart = (config.getCleanupOnStart() != null) ? new ArrayList<CleanupOnStart>() : null;
        if (this.cleanupOnStart != null)
        for(CleanupOnStart cleanupOnStart : config.getCleanupOnStart()) {
            // Null elements are kept as null in the same position instead of being skipped, so
            // list sizes and order match the source.
            this.cleanupOnStart.add(cleanupOnStart != null ? cleanupOnStart.copy() : null);
        }
        // This replaces the empty list from the field initializer, so a source holding null yields
        // null here too.
        this.declareOrOverrideArguments = (config.getDeclareOrOverrideArguments() != null) ? new ArrayList<ProcessArgument>() : null;
        if (this.declareOrOverrideArguments != null)
        for(ProcessArgument declareOrOverrideArguments : config.getDeclareOrOverrideArguments()) {
            // SingleDashArgument overrides copy() to return its own type, so an element of that
            // subtype is copied with its values and keeps its class.
            this.declareOrOverrideArguments.add(declareOrOverrideArguments != null ? declareOrOverrideArguments.copy() : null);
        }
        this.environmentPath = config.getEnvironmentPath();
        this.executable = config.getExecutable();
        this.healthcheck = config.getHealthcheck();
        // A null jackArgs stays null; otherwise it gets its own copy.
        this.jackArgs = config.getJackArgs() != null ? config.getJackArgs().copy() : null;
        this.launcherLogFile = config.getLauncherLogFile();
        this.nbRetrieveIfFailure = config.getNbRetrieveIfFailure();
        this.parentPath = config.getParentPath();
        // Strings are immutable, so copying the references is enough for an independent list.
        this.removeArguments = (config.getRemoveArguments() != null) ? new ArrayList<String>() : null;
        if (this.removeArguments != null)
        for(String removeArguments : config.getRemoveArguments()) {
            this.removeArguments.add(removeArguments);
        }
    }

    String childPath;

    public String getChildPath() {
        return this.childPath;
    }

    public void setChildPath(String childPath) {
        this.childPath = childPath;
    }

    /**
     * Unlike the other two lists this has no initializer, so readers must handle null even on a
     * freshly built instance.
     */
    List<CleanupOnStart> cleanupOnStart;

    public List<CleanupOnStart> getCleanupOnStart() {
        return this.cleanupOnStart;
    }

    public void setCleanupOnStart(List<CleanupOnStart> cleanupOnStart) {
        this.cleanupOnStart = cleanupOnStart;
    }

    /**
     * Starts empty so callers can add to it at once, though setters and with-methods may still
     * replace it with null or a shared list.
     */
    List<ProcessArgument> declareOrOverrideArguments = new ArrayList<>();

    public List<ProcessArgument> getDeclareOrOverrideArguments() {
        return this.declareOrOverrideArguments;
    }

    public void setDeclareOrOverrideArguments(List<ProcessArgument> declareOrOverrideArguments) {
        this.declareOrOverrideArguments = declareOrOverrideArguments;
    }

    String environmentPath;

    public String getEnvironmentPath() {
        return this.environmentPath;
    }

    public void setEnvironmentPath(String environmentPath) {
        this.environmentPath = environmentPath;
    }

    String executable;

    public String getExecutable() {
        return this.executable;
    }

    public void setExecutable(String executable) {
        this.executable = executable;
    }

    String healthcheck;

    public String getHealthcheck() {
        return this.healthcheck;
    }

    public void setHealthcheck(String healthcheck) {
        this.healthcheck = healthcheck;
    }

    JackArgs jackArgs;

    public JackArgs getJackArgs() {
        return this.jackArgs;
    }

    public void setJackArgs(JackArgs jackArgs) {
        this.jackArgs = jackArgs;
    }

    String launcherLogFile;

    public String getLauncherLogFile() {
        return this.launcherLogFile;
    }

    public void setLauncherLogFile(String launcherLogFile) {
        this.launcherLogFile = launcherLogFile;
    }

    Integer nbRetrieveIfFailure;

    public Integer getNbRetrieveIfFailure() {
        return this.nbRetrieveIfFailure;
    }

    public void setNbRetrieveIfFailure(Integer nbRetrieveIfFailure) {
        this.nbRetrieveIfFailure = nbRetrieveIfFailure;
    }

    String parentPath;

    public String getParentPath() {
        return this.parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    List<String> removeArguments = new ArrayList<>();

    public List<String> getRemoveArguments() {
        return this.removeArguments;
    }

    public void setRemoveArguments(List<String> removeArguments) {
        this.removeArguments = removeArguments;
    }

    /**
     * Always returns a plain ProcessConfig built by the copy constructor.
     */
    public ProcessConfig copy() {
        return new ProcessConfig(this);
    }

    /**
     * Each with-method sets one field on this instance and returns it, e.g. new
     * ProcessConfig().withExecutable(e).withParentPath(p) yields one object holding both values.
     */
    public ProcessConfig withChildPath(String childPath) {
        this.childPath = childPath;
        return this;
    }

    /**
     * Builds a fresh ArrayList of the items in order; no arguments give an empty list, and a null
     * array throws NullPointerException in the loop.
     */
    public ProcessConfig withCleanupOnStart(CleanupOnStart... cleanupOnStarts) {
        this.cleanupOnStart = new ArrayList<CleanupOnStart>();
        for(CleanupOnStart cleanupOnStart : cleanupOnStarts) {
            this.cleanupOnStart.add(cleanupOnStart);
        }
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in this
     * config; null is accepted.
     */
    public ProcessConfig withCleanupOnStart(List<CleanupOnStart> cleanupOnStart) {
        this.cleanupOnStart = cleanupOnStart;
        return this;
    }

    /**
     * Same rule as withCleanupOnStart: varargs copy into a new list, the List overload keeps the
     * caller's list.
     */
    public ProcessConfig withDeclareOrOverrideArguments(ProcessArgument... declareOrOverrideArgumentss) {
        this.declareOrOverrideArguments = new ArrayList<ProcessArgument>();
        for(ProcessArgument declareOrOverrideArguments : declareOrOverrideArgumentss) {
            this.declareOrOverrideArguments.add(declareOrOverrideArguments);
        }
        return this;
    }

    public ProcessConfig withDeclareOrOverrideArguments(List<ProcessArgument> declareOrOverrideArguments) {
        this.declareOrOverrideArguments = declareOrOverrideArguments;
        return this;
    }

    public ProcessConfig withEnvironmentPath(String environmentPath) {
        this.environmentPath = environmentPath;
        return this;
    }

    public ProcessConfig withExecutable(String executable) {
        this.executable = executable;
        return this;
    }

    public ProcessConfig withHealthcheck(String healthcheck) {
        this.healthcheck = healthcheck;
        return this;
    }

    public ProcessConfig withJackArgs(JackArgs jackArgs) {
        this.jackArgs = jackArgs;
        return this;
    }

    public ProcessConfig withLauncherLogFile(String launcherLogFile) {
        this.launcherLogFile = launcherLogFile;
        return this;
    }

    public ProcessConfig withNbRetrieveIfFailure(Integer nbRetrieveIfFailure) {
        this.nbRetrieveIfFailure = nbRetrieveIfFailure;
        return this;
    }

    public ProcessConfig withParentPath(String parentPath) {
        this.parentPath = parentPath;
        return this;
    }

    /**
     * Varargs give a new list; the List overload below keeps the caller's reference.
     */
    public ProcessConfig withRemoveArguments(String... removeArgumentss) {
        this.removeArguments = new ArrayList<String>();
        for(String removeArguments : removeArgumentss) {
            this.removeArguments.add(removeArguments);
        }
        return this;
    }

    public ProcessConfig withRemoveArguments(List<String> removeArguments) {
        this.removeArguments = removeArguments;
        return this;
    }


    /**
     * Double dispatch: the visitor gets the method matching this runtime class.
     */
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitProcessConfig(this);
    }

    /**
     * One method per config type, so each visitor handles ProcessConfig and JavaProcessConfig
     * separately.
     */
    public interface Visitor<T> {
        T visitProcessConfig(ProcessConfig processConfig);
        T visitJavaProcessConfig(JavaProcessConfig processConfig);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal configs hash equally; lists hash
        // from their elements in order.
        return Objects.hash(childPath, cleanupOnStart, declareOrOverrideArguments, environmentPath, executable, healthcheck, jackArgs, launcherLogFile, nbRetrieveIfFailure, parentPath, removeArguments);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match, so an instance of any subclass never equals a plain ProcessConfig,
        // even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProcessConfig other = (ProcessConfig) obj;
        // List fields compare element by element in order: ["-a","-b"] and ["-b","-a"] make two
        // configs unequal.
        return Objects.equals(this.childPath, other.childPath)
                && Objects.equals(this.cleanupOnStart, other.cleanupOnStart)
                && Objects.equals(this.declareOrOverrideArguments, other.declareOrOverrideArguments)
                && Objects.equals(this.environmentPath, other.environmentPath)
                && Objects.equals(this.executable, other.executable)
                && Objects.equals(this.healthcheck, other.healthcheck)
                && Objects.equals(this.jackArgs, other.jackArgs)
                && Objects.equals(this.launcherLogFile, other.launcherLogFile)
                && Objects.equals(this.nbRetrieveIfFailure, other.nbRetrieveIfFailure)
                && Objects.equals(this.parentPath, other.parentPath)
                && Objects.equals(this.removeArguments, other.removeArguments);
    }

    @Override
    public String toString() {
        // Lists and jackArgs print through their own toString, so nested arguments show their
        // fields.
        return "ProcessConfig{" + "" + "childPath=" + this.childPath + ", cleanupOnStart=" + this.cleanupOnStart + ", declareOrOverrideArguments=" + this.declareOrOverrideArguments + ", environmentPath=" + this.environmentPath + ", executable=" + this.executable + ", healthcheck=" + this.healthcheck + ", jackArgs=" + this.jackArgs + ", launcherLogFile=" + this.launcherLogFile + ", nbRetrieveIfFailure=" + this.nbRetrieveIfFailure + ", parentPath=" + this.parentPath + ", removeArguments=" + this.removeArguments + "}";
    }
}
