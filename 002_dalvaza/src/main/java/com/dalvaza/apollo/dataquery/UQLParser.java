package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Parser for the Universal Query Language
 */
public class UQLParser extends DataQueryParameterParser {
	/** Identifier of the UQLInput's config resource giving configuration parameters */
	String uqlConfigId;

	public UQLParser() {
	}

	/**
	 * Copies only the base parser fields; uqlConfigId stays null.
	 */
	public UQLParser(DataQueryParameterParser parser) {
		super(parser);
	}

	/**
	 * uqlConfigId is a String, so sharing it keeps the copy independent.
	 */
	public UQLParser(UQLParser parser) {
		super(parser);
		this.uqlConfigId = parser.getUqlConfigId();
	}

	/**
	 * Identifier of the UQLInput's config resource giving configuration parameters
	 */
	public String getUqlConfigId() {
		return uqlConfigId;
	}

	/**
	 * Identifier of the UQLInput's config resource giving configuration parameters
	 */
	public void setUqlConfigId(String uqlConfigId) {
		this.uqlConfigId = uqlConfigId;
	}

	@Override
	public UQLParser copy() {
		return new UQLParser(this);
	}

	/**
	 * Identifier of the UQLInput's config resource giving configuration parameters
	 *
	 * @param uqlConfigId Identifier of the UQLInput's config resource giving configuration parameters
	 */
	public UQLParser withUqlConfigId(String uqlConfigId) {
		this.uqlConfigId = uqlConfigId;
		return this;
	}

	/**
	 * Accepts a visitor for this parser
	 *
	 * @param visitor a parser visitor implementing the DataQueryParameterParser.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitUQLParser(this)
	 */
	@Override
	public <T> T accept(DataQueryParameterParser.Visitor<T> visitor) {
		return visitor.visitUQLParser(this);
	}

	@Override
	public int hashCode() {
		// Base hash times 61 plus the config id hash, in step with equals, which requires both the
		// base fields and the id to match.
		return 61 * super.hashCode() + Objects.hash(uqlConfigId);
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
		final UQLParser obj = (UQLParser) o;
		return Objects.equals(uqlConfigId, obj.uqlConfigId);
	}

	@Override
	public String toString() {
		// Prints only uqlConfigId, so two parsers that differ in base fields can print the same
		// text.
		return "UQLParser{uqlConfigId=" + uqlConfigId + "}";
	}
}
