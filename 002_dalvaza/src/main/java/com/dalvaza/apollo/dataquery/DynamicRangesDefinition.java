package com.dalvaza.apollo.dataquery;

/**
 * Ranges definition whose ranges are computed from the data. It adds no state to RangesDefinition,
 * only its own visitor over the dynamic kinds.
 */
public abstract class DynamicRangesDefinition extends RangesDefinition {
	public DynamicRangesDefinition() {
	}

	public DynamicRangesDefinition(final DynamicRangesDefinition other) {
		super(other);
	}

	public DynamicRangesDefinition(final RangesDefinition other) {
		super(other);
	}

	@Override
	public abstract DynamicRangesDefinition copy();

	public abstract <T> T accept(final DynamicRangesDefinition.Visitor<T> visitor);

	@Override
	public String toString() {
		return "DynamicRangesDefinition{}";
	}

	public interface Visitor<T> {
		T visitEquiSizedRangesDefinition(final EquiSizedRangesDefinition object);

		T visitFixedSizedRangesDefinition(final FixedSizedRangesDefinition object);

		T visitPercentileRangesDefinition(final PercentileRangesDefinition object);
	}
}
