package com.dalvaza.launcher.config;

/**
 * The jackArgs entry of a process configuration. No caller reads a setting of it yet, so it holds
 * none; it is copied and compared with the process configuration that holds it.
 */
public class JackArgs {

    public JackArgs() {
    }

    public JackArgs(JackArgs another) {
    }

    public JackArgs copy() {
        return new JackArgs(this);
    }

    @Override
    public int hashCode() {
        return JackArgs.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "JackArgs{}";
    }
}
