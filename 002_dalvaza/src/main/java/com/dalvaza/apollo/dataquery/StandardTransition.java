/*
 * Adds a target name, to, to the Transition base and leaves the concrete kinds to subclasses,
 * which its own Visitor lists as two. copy and accept are abstract, so each subclass supplies its
 * own copy and dispatch. The copy constructor takes the inherited state first and then the target.
 */
package com.dalvaza.apollo.dataquery;

public abstract class StandardTransition extends Transition
{
    String to;

    public StandardTransition()
    {
    }

    /**
     * Takes only the Transition part, so to stays null.
     */
    public StandardTransition(Transition transition)
    {
        super(transition);
    }

    public StandardTransition(StandardTransition standardTransition)
    {
        super(standardTransition);
        this.to = standardTransition.getTo();
    }

    public String getTo()
    {
        return to;
    }

    public void setTo(String to)
    {
        this.to = to;
    }

    public abstract StandardTransition copy();

    public StandardTransition withTo(String to)
    {
        this.to = to;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public String toString()
    {
        // Prints only the target; inherited state is left out.
        return "StandardTransition{" +
               "to=" + to +
               '}';
    }

    @Override
    public int hashCode()
    {
        return 61 * super.hashCode() + java.util.Objects.hash(to);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        // Inherited state must match first, and then the target names, with null matching null.
        if (!super.equals(obj)) return false;
        final StandardTransition other = (StandardTransition) obj;
        return java.util.Objects.equals(this.to, other.to);
    }

    public interface Visitor<T> {
        public T visitExplicitNodesTransition(ExplicitNodesTransition explicitNodesTransition);
        public T visitSearchTransition(SearchTransition searchTransition);
    }
}
