package com.dalvaza.apollo.datafusion;

/**
 * A value that acts on what it is given, such as a {@link Filter}.
 */
public abstract class Action extends Value {

    public Action() {
    }

    public Action(Action action) {
        super(action);
    }

    public Action(Value value) {
        super(value);
    }

    @Override
    public abstract Action copy();

    public interface Visitor<T> {
        T visitFilter(Filter filter);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
