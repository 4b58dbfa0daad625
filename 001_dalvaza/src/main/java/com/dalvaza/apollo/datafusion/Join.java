package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Join columns of this dataset with the given one
 */
public class Join extends Operation {
	Dataset dataset;
	String expression;
	/**
	 * A new Join is an inner join until another type is set.
	 */
	JoinType joinType = JoinType.INNER;

	public Join () {	}
	
	public Join(Operation parent) {
		super(parent);
	}

	/**
	 * The dataset is deep-copied. Expression and join type are shared as they are, since String
	 * and enum values cannot change.
	 */
	public Join(Join toCopy) {
		super(toCopy);
		this.dataset = toCopy.getDataset() != null ? toCopy.getDataset().copy() : null;
		this.expression = toCopy.getExpression();
		this.joinType = toCopy.getJoinType();
	}

	/**
	 * The dataset to join with
	 */
	public Dataset getDataset() {
		return dataset;
	}

	public void setDataset(Dataset dataset) {
		this.dataset = dataset;
	}

	/**
	 * The expression to compare values
	 */
	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * The data join type
	 */
	public JoinType getJoinType() {
		return joinType;
	}

	public void setJoinType(JoinType joinType) {
		this.joinType = joinType;
	}

	@Override
	public Join copy() {
		return new Join(this);
	}

	/**
	 * The dataset to join with
	 */
	public Join withDataset(Dataset dataset) {
		this.dataset = dataset;
		return this;
	}

	/**
	 * The expression to compare values
	 */
	public Join withExpression(String expression) {
		this.expression = expression;
		return this;
	}

	/**
	 * The data join type
	 */
	public Join withJoinType(JoinType joinType) {
		this.joinType = joinType;
		return this;
	}

	/**
	 * Description of the operation
	 */
	@Override
	public Join withDescription(String description) {
		super.withDescription(description);
		return this;
	}

	/**
	 * Indicates if the operation is disabled or not
	 */
	@Override
	public Join withDisabled(Boolean disabled) {
		super.withDisabled(disabled);
		return this;
	}

	/**
	 * The name of the operation
	 */
	@Override
	public Join withName(String name) {
		super.withName(name);
		return this;
	}

	@Override
	public <T> T accept(Operation.Visitor<T> visitor) {
		return visitor.visitJoin(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// Description, name and the disabled flag enter the hash only through super.hashCode().
		hash = 61 * hash + Objects.hash(this.dataset, this.expression, this.joinType);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Exact class match: a subclass instance never equals a Join.
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final Join other = (Join) obj;
		return Objects.equals(this.dataset, other.dataset) &&
			   Objects.equals(this.expression, other.expression) &&
			   Objects.equals(this.joinType, other.joinType);
	}
	
	@Override
	public String toString() {
		return "Join{dataset=" + dataset + ", description=" + description + ", disabled=" + disabled
				+ ", expression=" + expression + ", joinType=" + joinType + ", name=" + name + "}";
	}


}
