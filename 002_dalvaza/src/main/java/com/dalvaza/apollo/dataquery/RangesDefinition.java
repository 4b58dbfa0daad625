package com.dalvaza.apollo.dataquery;

/**
 * Abstract base for range definitions. It holds no state, so at this level equality means having
 * the same class.
 */
public abstract class RangesDefinition {
	/**
	 * Default empty constructor
	 */
	public RangesDefinition() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public RangesDefinition(final RangesDefinition other) {
	}

	/**
	 * Subtypes return their own type, which lets holders copy without knowing the subtype.
	 */
	public abstract RangesDefinition copy();

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	public abstract <T> T accept(final RangesDefinition.Visitor<T> visitor);

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// Constant because there are no fields. Instances of a subtype that does not override this
		// all hash to 59, matching equals.
		return 59;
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
		// Same class and no fields, so the objects are equal.
		return true;
	}

	@Override
	public String toString() {
		return "RangesDefinition{}";
	}

	/**
	 * Adding a RangesDefinition subtype means adding a method here and to every Visitor
	 * implementation.
	 */
	public interface Visitor<T> {
		T visitEquiSizedRangesDefinition(final EquiSizedRangesDefinition object);

		T visitExplicitRangesDefinition(final ExplicitRangesDefinition object);

		T visitFixedSizedRangesDefinition(final FixedSizedRangesDefinition object);

		T visitPercentileRangesDefinition(final PercentileRangesDefinition object);
	}
}
