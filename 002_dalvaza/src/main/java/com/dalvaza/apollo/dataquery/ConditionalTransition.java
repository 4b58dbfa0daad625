/*
 * Describes a transition that holds a switch predicate string together with two standard
 * transitions, one named transition and one fallback. Nothing here decides which of the two
 * applies: the class only stores, copies, compares and prints them, and hands itself to a
 * Transition visitor through visitConditionalTransition. The copy constructor copies both nested
 * transitions through their copy() methods, while setters and with* methods share the objects they
 * are given.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ConditionalTransition extends Transition
{
  public ConditionalTransition()
  {
  }

  /**
   * Copies only the Transition part, so the predicate and both transitions stay null.
   */
  public ConditionalTransition(Transition source)
  {
    super(source);
  }

  public ConditionalTransition(ConditionalTransition source)
  {
    super(source);
    // Null nested transitions stay null; present ones are copied through
    // StandardTransition.copy().
    fallbackTransition=source.getFallbackTransition()!=null ? source.getFallbackTransition().copy() : null;
    switchPredicate=source.getSwitchPredicate();
    transition=source.getTransition()!=null ? source.getTransition().copy() : null;
  }

  StandardTransition fallbackTransition;
  String switchPredicate;
  StandardTransition transition;


  public StandardTransition getFallbackTransition()
  {
    return this.fallbackTransition;
  }

  public void setFallbackTransition(StandardTransition val)
  {
    fallbackTransition=val;
  }

  public String getSwitchPredicate()
  {
    return this.switchPredicate;
  }

  public void setSwitchPredicate(String val)
  {
    switchPredicate=val;
  }

  public StandardTransition getTransition()
  {
    return this.transition;
  }

  public void setTransition(StandardTransition val)
  {
    transition=val;
  }

  @Override
  public ConditionalTransition copy()
  {
    return new ConditionalTransition(this);
  }

  public ConditionalTransition withFallbackTransition(StandardTransition val)
  {
    this.fallbackTransition=val;
    return this;
  }

  public ConditionalTransition withSwitchPredicate(String val)
  {
    this.switchPredicate=val;
    return this;
  }

  public ConditionalTransition withTransition(StandardTransition val)
  {
    this.transition=val;
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visitConditionalTransition(this);
  }

  @Override
  public int hashCode()
  {
    int hash=super.hashCode();
    // Adds the hash of the three fields to 61 times the Transition hash; these are the same fields
    // that equals compares.
    hash=61*hash+Objects.hash(this.fallbackTransition,this.switchPredicate,this.transition);
    return hash;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj==null)
    {
      return false;
    }
    if (getClass()!=obj.getClass())
    {
      return false;
    }
    if (!super.equals(obj))
    {
      return false;
    }
    final ConditionalTransition other=(ConditionalTransition) obj;
    return Objects.equals(this.fallbackTransition,other.fallbackTransition) &&
      Objects.equals(this.switchPredicate,other.switchPredicate) &&
      Objects.equals(this.transition,other.transition);
  }

  @Override
  public String toString()
  {
    return "ConditionalTransition{"+"fallbackTransition="+this.fallbackTransition+", switchPredicate="+this.switchPredicate+", transition="+this.transition+'}';
  }
}
