/*
 * Describes an operator with one input, an expression, a list of cases, a list of outputs and the
 * name of a default output, on top of the Operator base. The copy constructor copies cases, input
 * and outputs one element at a time through their own copy methods, so a copied switch can be
 * edited without touching the source. Setters and the list-taking with methods store references
 * instead. accept sends visitors to visitSwitch. Equality covers the inherited state and then the
 * five fields here.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;

public class Switch extends Operator
{
    /**
     * Starts as an empty list, not null. It becomes null only through a setter, the list with
     * method, or copying a switch whose cases are null.
     */
    List<SwitchCase> cases = new ArrayList<SwitchCase>();
    String defaultOutputName;
    String expression;
    OperatorInput input;
    List<OperatorOutput> outputs = new ArrayList<OperatorOutput>();

    public Switch()
    {
    }

    /**
     * Takes only the Operator part. cases and outputs start empty, and the other fields start
     * null.
     */
    public Switch(Operator operator)
    {
        super(operator);
    }

    public Switch(Switch swith)
    {
        super(swith);
        // A null list stays null instead of becoming empty, so a copy keeps the difference between
        // no list and an empty one. Null elements keep their positions.
        if (swith.getCases() != null) {
            this.cases = new ArrayList<SwitchCase>();
            for (SwitchCase switchCase : swith.getCases()) {
                this.cases.add(switchCase != null ? switchCase.copy() : null);
            }
        } else {
            this.cases = null;
        }
        this.defaultOutputName = swith.getDefaultOutputName();
        this.expression = swith.getExpression();
        // The input is duplicated through its copy() so the two switches do not share it. Null
        // stays null.
        this.input = swith.getInput() != null ? swith.getInput().copy() : null;
        // Handled the same way as cases: null stays null, and each element is copied in order.
        if (swith.getOutputs() != null) {
            this.outputs = new ArrayList<OperatorOutput>();
            for (OperatorOutput operatorOutput : swith.getOutputs()) {
                this.outputs.add(operatorOutput != null ? operatorOutput.copy() : null);
            }
        } else {
            this.outputs = null;
        }
    }

    public List<SwitchCase> getCases()
    {
        return cases;
    }

    public void setCases(List<SwitchCase> cases)
    {
        this.cases = cases;
    }

    public String getDefaultOutputName()
    {
        return defaultOutputName;
    }

    public void setDefaultOutputName(String defaultOutputName)
    {
        this.defaultOutputName = defaultOutputName;
    }

    public String getExpression()
    {
        return expression;
    }

    public void setExpression(String expression)
    {
        this.expression = expression;
    }

    public OperatorInput getInput()
    {
        return input;
    }

    public void setInput(OperatorInput input)
    {
        this.input = input;
    }

    public List<OperatorOutput> getOutputs()
    {
        return outputs;
    }

    public void setOutputs(List<OperatorOutput> outputs)
    {
        this.outputs = outputs;
    }

    public Switch copy()
    {
        return new Switch(this);
    }

    /**
     * Always builds a new list from the arguments, so withCases() with no arguments leaves an
     * empty list. Passing a null array throws NullPointerException in the loop.
     */
    public Switch withCases(SwitchCase ... cases)
    {
        this.cases = new ArrayList<SwitchCase>();
        for (SwitchCase switchCase : cases) {
            this.cases.add(switchCase);
        }
        return this;
    }

    /**
     * Stores the given list itself, so changes the caller makes to it later show in this switch.
     * Use copy for an independent one.
     */
    public Switch withCases(List<SwitchCase> cases)
    {
        this.cases = cases;
        return this;
    }

    public Switch withDefaultOutputName(String defaultOutputName)
    {
        this.defaultOutputName = defaultOutputName;
        return this;
    }

    public Switch withExpression(String expression)
    {
        this.expression = expression;
        return this;
    }

    public Switch withInput(OperatorInput input)
    {
        this.input = input;
        return this;
    }

    public Switch withOutputs(OperatorOutput ... outputs)
    {
        this.outputs = new ArrayList<OperatorOutput>();
        for (OperatorOutput operatorOutput : outputs) {
            this.outputs.add(operatorOutput);
        }
        return this;
    }

    public Switch withOutputs(List<OperatorOutput> outputs)
    {
        this.outputs = outputs;
        return this;
    }

    /**
     * Narrows the return type to Switch so a chain can go on with the switch methods. withId and
     * withStyle do the same.
     */
    public Switch withDescription(String description)
    {
        super.withDescription(description);
        return this;
    }

    public Switch withId(String id)
    {
        super.withId(id);
        return this;
    }

    public Switch withStyle(Style style)
    {
        super.withStyle(style);
        return this;
    }

    public <T> T accept(Visitor<T> visitor)
    {
        return visitor.visitSwitch(this);
    }

    @Override
    public String toString()
    {
        return "Switch{" +
               "cases=" + cases +
               ", defaultOutputName=" + defaultOutputName +
               ", description=" + description +
               ", expression=" + expression +
               ", id=" + id +
               ", input=" + input +
               ", outputs=" + outputs +
               ", style=" + style +
               '}';
    }

    @Override
    public int hashCode()
    {
        // Lists hash by their elements in order, so the same cases in another order usually give
        // another hash.
        return 61 * super.hashCode() + java.util.Objects.hash(cases, defaultOutputName, expression, input, outputs);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final Switch other = (Switch) obj;
        // Order matters for cases and outputs, since List.equals compares elements position by
        // position.
        return java.util.Objects.equals(this.cases, other.cases) &&
               java.util.Objects.equals(this.defaultOutputName, other.defaultOutputName) &&
               java.util.Objects.equals(this.expression, other.expression) &&
               java.util.Objects.equals(this.input, other.input) &&
               java.util.Objects.equals(this.outputs, other.outputs);
    }
}
