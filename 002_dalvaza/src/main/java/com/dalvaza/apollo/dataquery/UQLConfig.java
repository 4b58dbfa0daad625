package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * UQL configuration parameters
 */
public class UQLConfig {
	/**
	 * Default score when no score expression is defined
	 */
	Long defaultFixedScore = 0L;
	/**
	 * Class name (<package>.<class name>) of the UQLConfigurator
	 */
	String fqClassName;
	/**
	 * Identifier of the configuration
	 */
	String id;
	/**
	 * Behaviour when a field does not have a prefix
	 */
	MissingPrefixBehaviour missingPrefixBehaviour = MissingPrefixBehaviour.ERROR;
	/**
	 * List of prefix handlers
	 */
	List<PrefixHandler> prefixHandlers = new ArrayList<>();

	/**
	 * Starts with a fixed score of 0, the ERROR behaviour for unprefixed fields and an empty
	 * mutable handler list; id and fqClassName are null.
	 */
	public UQLConfig() {
	}

	/**
	 * Deep copy of the handler list: each PrefixHandler is copied, null entries stay null and a
	 * null list stays null. The score, strings and behaviour are copied by reference.
	 */
	public UQLConfig(UQLConfig config) {
		this.defaultFixedScore = config.getDefaultFixedScore();
		this.fqClassName = config.getFqClassName();
		this.id = config.getId();
		this.missingPrefixBehaviour = config.getMissingPrefixBehaviour();
		if (config.getPrefixHandlers() != null) {
			this.prefixHandlers = new ArrayList<>();
			for (PrefixHandler each : config.getPrefixHandlers()) {
				this.prefixHandlers.add(each != null ? each.copy() : null);
			}
		} else {
			this.prefixHandlers = null;
		}
	}

	/**
	 * Default score when no score expression is defined
	 */
	public Long getDefaultFixedScore() {
		return defaultFixedScore;
	}

	/**
	 * Default score when no score expression is defined
	 */
	public void setDefaultFixedScore(Long defaultFixedScore) {
		this.defaultFixedScore = defaultFixedScore;
	}

	/**
	 * Class name (<package>.<class name>) of the UQLConfigurator
	 */
	public String getFqClassName() {
		return fqClassName;
	}

	/**
	 * Class name (<package>.<class name>) of the UQLConfigurator
	 */
	public void setFqClassName(String fqClassName) {
		this.fqClassName = fqClassName;
	}

	/**
	 * Identifier of the configuration
	 */
	public String getId() {
		return id;
	}

	/**
	 * Identifier of the configuration
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Behaviour when a field does not have a prefix
	 */
	public MissingPrefixBehaviour getMissingPrefixBehaviour() {
		return missingPrefixBehaviour;
	}

	/**
	 * Behaviour when a field does not have a prefix
	 */
	public void setMissingPrefixBehaviour(MissingPrefixBehaviour missingPrefixBehaviour) {
		this.missingPrefixBehaviour = missingPrefixBehaviour;
	}

	/**
	 * List of prefix handlers
	 */
	public List<PrefixHandler> getPrefixHandlers() {
		return prefixHandlers;
	}

	/**
	 * List of prefix handlers
	 */
	public void setPrefixHandlers(List<PrefixHandler> prefixHandlers) {
		this.prefixHandlers = prefixHandlers;
	}
	
	/**
	 * Find a prefix handler by its id
	 */
	public PrefixHandler findIdInPrefixHandlers(Object id){
		// Returns the first handler whose id equals the given one, or null if none does. Expects a
		// non-null list of handlers with non-null ids; the comparison uses the handler id's
		// equals.
		for (PrefixHandler i : getPrefixHandlers()) {
			if (i.getId().equals(id)) {
				return i;
			}
		}
		return null;
	}

	public UQLConfig copy() {
		return new UQLConfig(this);
	}

	/**
	 * Default score when no score expression is defined
	 *
	 * @param defaultFixedScore Default score when no score expression is defined
	 */
	public UQLConfig withDefaultFixedScore(Long defaultFixedScore) {
		this.defaultFixedScore = defaultFixedScore;
		return this;
	}

	/**
	 * Class name (<package>.<class name>) of the UQLConfigurator
	 *
	 * @param fqClassName Class name (<package>.<class name>) of the UQLConfigurator
	 */
	public UQLConfig withFqClassName(String fqClassName) {
		this.fqClassName = fqClassName;
		return this;
	}

	/**
	 * Identifier of the configuration
	 *
	 * @param id Identifier of the configuration
	 */
	public UQLConfig withId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Behaviour when a field does not have a prefix
	 *
	 * @param missingPrefixBehaviour Behaviour when a field does not have a prefix
	 */
	public UQLConfig withMissingPrefixBehaviour(MissingPrefixBehaviour missingPrefixBehaviour) {
		this.missingPrefixBehaviour = missingPrefixBehaviour;
		return this;
	}

	/**
	 * List of prefix handlers
	 *
	 * @param prefixHandlers List of prefix handlers
	 */
	public UQLConfig withPrefixHandlers(PrefixHandler ... prefixHandlers) {
		// Fresh list from the varargs; the handlers themselves are shared, not copied.
		this.prefixHandlers = new ArrayList<>();
		for (PrefixHandler each : prefixHandlers) {
			this.prefixHandlers.add(each);
		}
		return this;
	}

	/**
	 * List of prefix handlers
	 *
	 * @param prefixHandlers List of prefix handlers
	 */
	public UQLConfig withPrefixHandlers(List<PrefixHandler> prefixHandlers) {
		// Keeps the caller's list itself, so outside changes to it are seen here and by
		// findIdInPrefixHandlers.
		this.prefixHandlers = prefixHandlers;
		return this;
	}

	@Override
	public int hashCode() {
		// Covers all five fields, the same ones equals compares.
		return Objects.hash(defaultFixedScore, fqClassName, id, missingPrefixBehaviour, prefixHandlers);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		final UQLConfig obj = (UQLConfig) o;
		// Handler order matters for equality, as it does for which handler findIdInPrefixHandlers
		// returns first.
		return Objects.equals(defaultFixedScore, obj.defaultFixedScore) &&
				Objects.equals(fqClassName, obj.fqClassName) &&
				Objects.equals(id, obj.id) &&
				Objects.equals(missingPrefixBehaviour, obj.missingPrefixBehaviour) &&
				Objects.equals(prefixHandlers, obj.prefixHandlers);
	}

	@Override
	public String toString() {
		return "UQLConfig{defaultFixedScore=" + defaultFixedScore + ", fqClassName=" + fqClassName + ", id=" + id + ", missingPrefixBehaviour=" + missingPrefixBehaviour + ", prefixHandlers=" + prefixHandlers + "}";
	}

}
