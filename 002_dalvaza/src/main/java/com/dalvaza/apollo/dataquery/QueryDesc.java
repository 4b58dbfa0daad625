package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Mutable query descriptor made of an alias, an expression and an ItemClass type. The with-methods
 * change this instance and return it for chaining.
 */
public class QueryDesc {
	String alias;

	String expression;

	ItemClass type;

	/**
	 * Default empty constructor
	 */
	public QueryDesc() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public QueryDesc(final QueryDesc other) {
		this.alias = other.getAlias();
		this.expression = other.getExpression();
		// The type is copied through its copy(), while alias and expression are immutable strings
		// and are shared.
		this.type = other.getType() != null ? other.getType().copy() : null;
	}

	/**
	 * This property comes from {@link QueryDesc}
	 * 
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * This property comes from {@link QueryDesc}
	 * 
	 * @param alias the alias to set
	 */
	public void setAlias(final String alias) {
		this.alias = alias;
	}

	/**
	 * This property comes from {@link QueryDesc}
	 * 
	 * @return the expression
	 */
	public String getExpression() {
		return expression;
	}

	/**
	 * This property comes from {@link QueryDesc}
	 * 
	 * @param expression the expression to set
	 */
	public void setExpression(final String expression) {
		this.expression = expression;
	}

	/**
	 * This property comes from {@link QueryDesc}
	 * 
	 * @return the type
	 */
	public ItemClass getType() {
		return type;
	}

	/**
	 * This property comes from {@link QueryDesc}
	 * 
	 * @param type the type to set
	 */
	public void setType(final ItemClass type) {
		this.type = type;
	}

	public QueryDesc copy() {
		return new QueryDesc(this);
	}
	
	public QueryDesc withAlias(final String alias) {
		this.alias = alias;
		return this;
	}
	
	public QueryDesc withExpression(final String expression) {
		this.expression = expression;
		return this;
	}
	
	/**
	 * Stores the given ItemClass itself, whereas the copy constructor makes a new one.
	 */
	public QueryDesc withType(final ItemClass type) {
		this.type = type;
		return this;
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// Covers the same three fields as equals, so equal descriptors hash alike. Mutating any
		// field changes the hash.
		return Objects.hash(alias, expression, type);
	}

			/**
	 * Check if this object is equals to the given object.
	 * 
	 * @param obj the reference object with which to compare.
	 * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QueryDesc other = (QueryDesc) obj;
		return Objects.equals(this.alias, other.alias) && 
				Objects.equals(this.expression, other.expression) && 
				Objects.equals(this.type, other.type);
	}

	@Override
	public String toString() {
		return "QueryDesc{alias=" + alias + ", expression=" + expression + ", type=" + type + '}';
	}

}
