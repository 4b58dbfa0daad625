/*
 * Serves as the abstract root of the automatic compaction policies. Subclasses implement copy and
 * route accept to the Visitor method named after their class. The base equals treats any two
 * instances of the same class as equal and the base hash is the constant 73, leaving field
 * comparison to subclasses.
 */
package com.dalvaza.apollo.indexing;

public abstract class AutoCompactPolicy {

  public AutoCompactPolicy() {
  }

  public AutoCompactPolicy(AutoCompactPolicy base) {
  }

  public abstract AutoCompactPolicy copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public int hashCode() {
    return 73;
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return true;
  }

  public String toString() {
    return "AutoCompactPolicy{" + "}";
  }

  public static interface Visitor<T> {

    T visitLowLatencyCompactPolicy(LowLatencyCompactPolicy lowLatencyCompactPolicy);

    T visitNoCompactPolicy(NoCompactPolicy noCompactPolicy);

    T visitNumberOfSlotsBasedCompactPolicy(NumberOfSlotsBasedCompactPolicy numberOfSlotsBasedCompactPolicy);

    T visitSlotsLogSizeBasedCompactPolicy(SlotsLogSizeBasedCompactPolicy slotsLogSizeBasedCompactPolicy);

    T visitSlotsSizeBasedCompactPolicy(SlotsSizeBasedCompactPolicy slotsSizeBasedCompactPolicy);
  }
}
