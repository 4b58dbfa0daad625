/*
 * Holds a slot tag string, two generation counters and a slot name as a mutable bean. It offers
 * setters, chaining with* methods that modify this instance, and copy() built on the copy
 * constructor. equals and hashCode cover all four fields.
 */
package com.dalvaza.apollo.iu.status;

import java.util.Objects;

public class SlotTag {

    /**
     * Shares the class's name; in methods whose parameter is also named SlotTag, the bare name
     * means the parameter and this.SlotTag means the field.
     */
    String SlotTag;
    Long gen0;
    Long gen1;
    String slotName;

    public SlotTag() {
    }

    /**
     * Every field is a String or Long, so copying the references yields an instance whose later
     * setter calls do not affect the source.
     */
    public SlotTag(SlotTag copyFrom) {
        this.SlotTag = copyFrom.getSlotTag();
        this.gen0 = copyFrom.getGen0();
        this.gen1 = copyFrom.getGen1();
        this.slotName = copyFrom.getSlotName();
    }

    public String getSlotTag() {
        return SlotTag;
    }

    public void setSlotTag(String SlotTag) {
        this.SlotTag = SlotTag;
    }

    public Long getGen0() {
        return gen0;
    }

    public void setGen0(Long gen0) {
        this.gen0 = gen0;
    }

    public Long getGen1() {
        return gen1;
    }

    public void setGen1(Long gen1) {
        this.gen1 = gen1;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public SlotTag copy() {
        return new SlotTag(this);
    }

    public SlotTag withSlotTag(String SlotTag) {
        this.SlotTag = SlotTag;
        return this;
    }

    public SlotTag withGen0(Long gen0) {
        this.gen0 = gen0;
        return this;
    }

    public SlotTag withGen1(Long gen1) {
        this.gen1 = gen1;
        return this;
    }

    public SlotTag withSlotName(String slotName) {
        this.slotName = slotName;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(SlotTag, gen0, gen1, slotName);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SlotTag other = (SlotTag) obj;
        // Two tags match only when all four fields match, with null counting as equal to null.
        return Objects.equals(this.SlotTag, other.SlotTag) && Objects.equals(this.gen0, other.gen0) && Objects.equals(this.gen1, other.gen1) && Objects.equals(this.slotName, other.slotName);
    }

    @Override
    public String toString() {
        return "SlotTag{" + "SlotTag=" + SlotTag + ", gen0=" + gen0 + ", gen1=" + gen1 + ", slotName=" + slotName + '}';
    }
}
