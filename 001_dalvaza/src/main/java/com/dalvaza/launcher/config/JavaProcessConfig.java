/*
 * A process configuration that adds a classpath and a main class name to the fields of its
 * ProcessConfig parent. Every with* override calls the parent method and returns this typed as
 * JavaProcessConfig. A builder chain that mixes parent and own settings therefore keeps access to
 * withClasspath and withMainclass. copy() goes through the typed copy constructor, which runs the
 * parent copy and then copies the two strings. accept hands the object to visitJavaProcessConfig,
 * and hashCode, equals and toString combine the parent's result or fields with the two own fields.
 */
package com.dalvaza.launcher.config;

import java.util.List;
import java.util.Objects;

public class JavaProcessConfig extends ProcessConfig {

    String classpath;

    String mainclass;

    public JavaProcessConfig() {
    }

    /**
     * Copies only what the parent copy constructor copies; classpath and mainclass stay null,
     * since the source need not be a Java config.
     */
    public JavaProcessConfig(ProcessConfig another) {
        super(another);
    }

    /**
     * Sharing the two strings cannot link the objects, because String is immutable. How
     * independent the remaining fields are is decided by the parent constructor.
     */
    public JavaProcessConfig(JavaProcessConfig another) {
        super(another);
        this.classpath = another.getClasspath();
        this.mainclass = another.getMainclass();
    }

    public String getClasspath() {
        return classpath;
    }

    public void setClasspath(String classpath) {
        this.classpath = classpath;
    }

    public String getMainclass() {
        return mainclass;
    }

    public void setMainclass(String mainclass) {
        this.mainclass = mainclass;
    }

    @Override
    public JavaProcessConfig copy() {
        return new JavaProcessConfig(this);
    }

    /**
     * Like every with* method here, it changes this object in place and returns it.
     */
    public JavaProcessConfig withClasspath(String classpath) {
        this.classpath = classpath;
        return this;
    }

    public JavaProcessConfig withMainclass(String mainclass) {
        this.mainclass = mainclass;
        return this;
    }

    @Override
    public JavaProcessConfig withChildPath(String childPath) {
        super.withChildPath(childPath);
        return this;
    }

    /**
     * Overridden only so the chain keeps the JavaProcessConfig type and can continue with
     * withClasspath or withMainclass. The same holds for each override that follows.
     */
    @Override
    public JavaProcessConfig withCleanupOnStart(CleanupOnStart... cleanupOnStart) {
        super.withCleanupOnStart(cleanupOnStart);
        return this;
    }

    @Override
    public JavaProcessConfig withCleanupOnStart(List<CleanupOnStart> cleanupOnStart) {
        super.withCleanupOnStart(cleanupOnStart);
        return this;
    }

    @Override
    public JavaProcessConfig withDeclareOrOverrideArguments(ProcessArgument... declareOrOverrideArguments) {
        super.withDeclareOrOverrideArguments(declareOrOverrideArguments);
        return this;
    }

    @Override
    public JavaProcessConfig withDeclareOrOverrideArguments(List<ProcessArgument> declareOrOverrideArguments) {
        super.withDeclareOrOverrideArguments(declareOrOverrideArguments);
        return this;
    }

    @Override
    public JavaProcessConfig withEnvironmentPath(String environmentPath) {
        super.withEnvironmentPath(environmentPath);
        return this;
    }

    @Override
    public JavaProcessConfig withExecutable(String executable) {
        super.withExecutable(executable);
        return this;
    }

    @Override
    public JavaProcessConfig withHealthcheck(String healthcheck) {
        super.withHealthcheck(healthcheck);
        return this;
    }

    @Override
    public JavaProcessConfig withJackArgs(JackArgs jackArgs) {
        super.withJackArgs(jackArgs);
        return this;
    }

    @Override
    public JavaProcessConfig withLauncherLogFile(String launcherLogFile) {
        super.withLauncherLogFile(launcherLogFile);
        return this;
    }

    @Override
    public JavaProcessConfig withNbRetrieveIfFailure(Integer nbRetrieveIfFailure) {
        super.withNbRetrieveIfFailure(nbRetrieveIfFailure);
        return this;
    }

    @Override
    public JavaProcessConfig withParentPath(String parentPath) {
        super.withParentPath(parentPath);
        return this;
    }

    @Override
    public JavaProcessConfig withRemoveArguments(String... removeArguments) {
        super.withRemoveArguments(removeArguments);
        return this;
    }

    @Override
    public JavaProcessConfig withRemoveArguments(List<String> removeArguments) {
        super.withRemoveArguments(removeArguments);
        return this;
    }

    @Override
    public <T> T accept(ProcessConfig.Visitor<T> visitor) {
        return visitor.visitJavaProcessConfig(this);
    }

    /**
     * Starts from the parent hash and folds in the two own fields, so configs that differ only in
     * classpath or main class usually hash differently.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 61 * hash + Objects.hash(classpath,
                            mainclass);
        return hash;
    }

    /**
     * The exact-class check means a JavaProcessConfig and a config of another runtime class never
     * compare equal. The parent comparison runs before the two own strings are checked.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final JavaProcessConfig other = (JavaProcessConfig) obj;
        return Objects.equals(this.classpath, other.classpath) &&
               Objects.equals(this.mainclass, other.mainclass);
    }

    /**
     * Reads the parent's fields directly, which works because they are visible from this class.
     */
    @Override
    public String toString() {
        return "JavaProcessConfig{" +
               "childPath=" + childPath +
               ", classpath=" + classpath +
               ", cleanupOnStart=" + cleanupOnStart +
               ", declareOrOverrideArguments=" + declareOrOverrideArguments +
               ", environmentPath=" + environmentPath +
               ", executable=" + executable +
               ", healthcheck=" + healthcheck +
               ", jackArgs=" + jackArgs +
               ", launcherLogFile=" + launcherLogFile +
               ", mainclass=" + mainclass +
               ", nbRetrieveIfFailure=" + nbRetrieveIfFailure +
               ", parentPath=" + parentPath +
               ", removeArguments=" + removeArguments +
               "}";
    }
}
