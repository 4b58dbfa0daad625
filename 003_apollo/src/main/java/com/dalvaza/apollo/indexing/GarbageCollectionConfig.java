/*
 * Holds one setting, the GC delay in seconds, which the no-argument constructor sets to 15.
 * Setters and the with method change this instance in place, while copy builds a separate
 * instance.
 */
package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class GarbageCollectionConfig {

    /**
     * Delay in s between two GC attemps. .Default is 15.
     */
    Integer gcEveryS;

    public GarbageCollectionConfig() {
        gcEveryS = 15;
    }

    public GarbageCollectionConfig(GarbageCollectionConfig o) {
        // Integer is immutable, so sharing the reference gives an independent copy; a null delay
        // stays null.
        this.gcEveryS = o.getGcEveryS();
    }

    /**
     * Delay in s between two GC attemps. .Default is 15.
     */
    public Integer getGcEveryS() {
        return gcEveryS;
    }

    /**
     * Delay in s between two GC attemps. .Default is 15.
     */
    public void setGcEveryS(Integer gcEveryS) {
        this.gcEveryS = gcEveryS;
    }

    public GarbageCollectionConfig copy() {
        return new GarbageCollectionConfig(this);
    }

    public GarbageCollectionConfig withGcEveryS(Integer gcEveryS) {
        // Changes this instance and returns it rather than a new one, so chained calls alter the
        // receiver.
        this.gcEveryS = gcEveryS;
        return this;
    }

    @Override
    public int hashCode() {
        // With the default of 15, Objects.hash yields 31 + 15 = 46.
        return Objects.hash(this.gcEveryS);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final GarbageCollectionConfig other = (GarbageCollectionConfig) obj;
        return Objects.equals(this.gcEveryS, other.gcEveryS);
    }

    @Override
    public String toString() {
        return "GarbageCollectionConfig{"
               + "gcEveryS=" + gcEveryS
               + '}';
    }
}
