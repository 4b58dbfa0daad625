package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Unify inputs
 */
public class Union extends Operator {
	/** Names of the inputs */
	List<OperatorInput> inputs = new ArrayList<>();
	/** Output name */
	OperatorOutput output;

	public Union() {
	}

	/**
	 * Copies only the Operator fields; inputs stays a new empty list and output stays null.
	 */
	public Union(Operator operator) {
		super(operator);
	}

	/**
	 * Deep copy: every input and the output are copied, so the new Union shares no OperatorInput
	 * or OperatorOutput with the source. A null list, null entries and a null output stay null.
	 */
	public Union(Union union) {
		super(union);
		if (union.getInputs() != null) {
			this.inputs = new ArrayList<>();
			for (OperatorInput each : union.getInputs()) {
				this.inputs.add(each != null ? each.copy() : null);
			}
		} else {
			this.inputs = null;
		}
		this.output = union.getOutput() != null ? union.getOutput().copy() : null;
	}

	/**
	 * Names of the inputs
	 */
	public List<OperatorInput> getInputs() {
		return inputs;
	}

	/**
	 * Names of the inputs
	 */
	public void setInputs(List<OperatorInput> inputs) {
		this.inputs = inputs;
	}

	/**
	 * Output name
	 */
	public OperatorOutput getOutput() {
		return output;
	}

	/**
	 * Output name
	 */
	public void setOutput(OperatorOutput output) {
		this.output = output;
	}

	@Override
	public Union copy() {
		return new Union(this);
	}

	/**
	 * Names of the inputs
	 *
	 * @param inputs Names of the inputs
	 */
	public Union withInputs(OperatorInput ... inputs) {
		// Fresh list built from the varargs; passing no arguments gives an empty list, not null.
		// The inputs themselves are shared.
		this.inputs = new ArrayList<>();
		for (OperatorInput each : inputs) {
			this.inputs.add(each);
		}
		return this;
	}

	/**
	 * Names of the inputs
	 *
	 * @param inputs Names of the inputs
	 */
	public Union withInputs(List<OperatorInput> inputs) {
		// Keeps the caller's list itself rather than a copy.
		this.inputs = inputs;
		return this;
	}

	/**
	 * Output name
	 *
	 * @param output Output name
	 */
	public Union withOutput(OperatorOutput output) {
		this.output = output;
		return this;
	}

	/**
	 * The with* overrides only return Union, so chaining keeps the subtype.
	 */
	@Override
	public Union withDescription(String description) {
		super.withDescription(description);
		return this;
	}

	@Override
	public Union withId(String id) {
		super.withId(id);
		return this;
	}

	@Override
	public Union withStyle(Style style) {
		super.withStyle(style);
		return this;
	}

	/**
	 * Accepts a visitor for this operator
	 *
	 * @param visitor a operator visitor implementing the Operator.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitUnion(this)
	 */
	@Override
	public <T> T accept(Operator.Visitor<T> visitor){
		return visitor.visitUnion(this);
	}

	@Override
	public int hashCode() {
		return 61 * super.hashCode() + Objects.hash(inputs, output);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		final Union obj = (Union) o;
		// Inputs are compared in order, so the same inputs listed differently make the unions
		// unequal.
		return Objects.equals(inputs, obj.inputs) &&
				Objects.equals(output, obj.output);
	}

	@Override
	public String toString() {
		return "Union{description=" + description + ", id=" + id + ", inputs=" + inputs + ", output=" + output + ", style=" + style + "}";
	}
}
