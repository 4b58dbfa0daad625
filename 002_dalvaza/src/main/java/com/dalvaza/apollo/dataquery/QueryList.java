package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Operator holding searches, query descriptors, an index unit and an output. It is mutable, and
 * every with-method returns this instance.
 */
public class QueryList extends Operator {
	String indexUnit;

	OperatorOutput output;

	/**
	 * Both lists start empty, but the setters, the list-taking with-methods and copying a null
	 * list can leave them null.
	 */
	List<Search> queries = new ArrayList<>();

	List<QueryDesc> queriesdesc = new ArrayList<>();

	/**
	 * Default empty constructor
	 */
	public QueryList() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public QueryList(final QueryList other) {
		// Parent state is copied first, then this class's fields. The output, every Search and
		// every QueryDesc are copied through their own copy(), and null entries stay null.
		super(other);
		this.indexUnit = other.getIndexUnit();
		this.output = other.getOutput() != null ? other.getOutput().copy() : null;
		if (other.getQueries() != null) {
			this.queries = new ArrayList<Search>();
			for(final Search element : other.getQueries()) {
				this.queries.add(element != null ? element.copy() : null);
			}
		} else {
			// Null stays null instead of the default empty list, so the copy compares equal to its
			// source.
			this.queries = null;
		}
		if (other.getQueriesdesc() != null) {
			this.queriesdesc = new ArrayList<QueryDesc>();
			for(final QueryDesc element : other.getQueriesdesc()) {
				this.queriesdesc.add(element != null ? element.copy() : null);
			}
		} else {
			this.queriesdesc = null;
		}
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public QueryList(final Operator other) {
		// Copies only what Operator holds. indexUnit and output stay null, and both lists keep
		// their empty defaults.
		super(other);
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @return the indexUnit
	 */
	public String getIndexUnit() {
		return indexUnit;
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @param indexUnit the indexUnit to set
	 */
	public void setIndexUnit(final String indexUnit) {
		this.indexUnit = indexUnit;
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @return the output
	 */
	public OperatorOutput getOutput() {
		return output;
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @param output the output to set
	 */
	public void setOutput(final OperatorOutput output) {
		this.output = output;
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @return the queries
	 */
	public List<Search> getQueries() {
		return queries;
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @param queries the queries to set
	 */
	public void setQueries(final List<Search> queries) {
		this.queries = queries;
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @return the queriesdesc
	 */
	public List<QueryDesc> getQueriesdesc() {
		return queriesdesc;
	}

	/**
	 * This property comes from {@link QueryList}
	 * 
	 * @param queriesdesc the queriesdesc to set
	 */
	public void setQueriesdesc(final List<QueryDesc> queriesdesc) {
		this.queriesdesc = queriesdesc;
	}

	@Override
	public QueryList copy() {
		return new QueryList(this);
	}
	
	/**
	 * Narrows the return type so chained calls stay on QueryList, while Operator stores the value.
	 */
	@Override
	public QueryList withDescription(final String description) {
		super.withDescription(description);
		return this;
	}
	
	@Override
	public QueryList withId(final String id) {
		super.withId(id);
		return this;
	}
	
	@Override
	public QueryList withStyle(final Style style) {
		super.withStyle(style);
		return this;
	}
	
	/**
	 * Modify the indexUnit property
	 * @param indexUnit index unit
	 */
	public QueryList withIndexUnit(final String indexUnit) {
		this.indexUnit = indexUnit;
		return this;
	}
	
	public QueryList withOutput(final OperatorOutput output) {
		this.output = output;
		return this;
	}
	
	/**
	 * Modify the queries property
	 * @param queries list of queries to execute
	 */
	public QueryList withQueries(final Search... queries) {
		// Fresh list each time. No arguments gives an empty list, and a null array throws
		// NullPointerException.
		this.queries = new ArrayList<Search>();
		for(final Search a : queries) {
			this.queries.add(a);
		}
		return this;
	}
	
	/**
	 * Modify the queries property
	 * @param queries list of queries to execute
	 */
	public QueryList withQueries(final List<Search> queries) {
		// Keeps the caller's list, not a copy, so outside changes to it are seen here.
		this.queries = queries;
		return this;
	}
	
	/**
	 * Modify the queriesdesc property
	 * @param queriesdesc list of query descriptors
	 */
	public QueryList withQueriesdesc(final QueryDesc... queriesdesc) {
		this.queriesdesc = new ArrayList<QueryDesc>();
		for(final QueryDesc a : queriesdesc) {
			this.queriesdesc.add(a);
		}
		return this;
	}
	
	/**
	 * Modify the queriesdesc property
	 * @param queriesdesc list of query descriptors
	 */
	public QueryList withQueriesdesc(final List<QueryDesc> queriesdesc) {
		this.queriesdesc = queriesdesc;
		return this;
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final Operator.Visitor<T> visitor) {
		// Double dispatch: the visitor reaches its QueryList branch without instanceof checks.
		return visitor.visitQueryList(this);
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// Mixes the Operator hash with this class's four fields. For example, with all four null,
		// Objects.hash gives 31^4 = 923521, so the result is 61 × parent hash + 923521, wrapping
		// on int overflow.
		return 61 * super.hashCode() + Objects.hash(indexUnit, output, queries, queriesdesc);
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
		// The exact class check runs before super.equals, so a subclass instance never equals a
		// QueryList.
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final QueryList other = (QueryList) obj;
		return Objects.equals(this.indexUnit, other.indexUnit) && 
				Objects.equals(this.output, other.output) && 
				Objects.equals(this.queries, other.queries) && 
				Objects.equals(this.queriesdesc, other.queriesdesc);
	}

	@Override
	public String toString() {
		// Reads description, id and style directly from Operator fields, so those fields must stay
		// visible to this package.
		return "QueryList{" + "description=" + description + ", id=" + id + ", indexUnit=" + indexUnit + ", output=" + output + ", queries=" + queries + ", queriesdesc=" + queriesdesc + ", style=" + style + '}';
	}

}
