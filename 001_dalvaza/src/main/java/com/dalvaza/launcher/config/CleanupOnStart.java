/*
 * Holds one mutable set of cleanup settings: a folder, a pattern, a byte-size limit and two
 * file-count limits. Every field is nullable and unset by default. Values come in through plain
 * setters or through the with* methods, which change this same object and return it so calls can
 * be chained. copy() gives a separate object through the copy constructor. equals, hashCode and
 * toString all read the same five fields, so two instances with identical settings compare equal
 * and hash alike.
 */
package com.dalvaza.launcher.config;

import java.util.Objects;

public class CleanupOnStart {

    String folder;

    Long maxCumulatedSizeInBytesToKeep;

    Integer maxFilesToKeep;

    Integer minFilesToKeep;

    String pattern;

    public CleanupOnStart() {
    }

    /**
     * Copies field by field. String, Long and Integer are immutable, so sharing the references
     * still leaves the copy independent of the source. A null source throws NullPointerException
     * at the first getter.
     */
    public CleanupOnStart(CleanupOnStart another) {
        this.folder = another.getFolder();
        this.maxCumulatedSizeInBytesToKeep = another.getMaxCumulatedSizeInBytesToKeep();
        this.maxFilesToKeep = another.getMaxFilesToKeep();
        this.minFilesToKeep = another.getMinFilesToKeep();
        this.pattern = another.getPattern();
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public Long getMaxCumulatedSizeInBytesToKeep() {
        return maxCumulatedSizeInBytesToKeep;
    }

    public void setMaxCumulatedSizeInBytesToKeep(Long maxCumulatedSizeInBytesToKeep) {
        this.maxCumulatedSizeInBytesToKeep = maxCumulatedSizeInBytesToKeep;
    }

    public Integer getMaxFilesToKeep() {
        return maxFilesToKeep;
    }

    public void setMaxFilesToKeep(Integer maxFilesToKeep) {
        this.maxFilesToKeep = maxFilesToKeep;
    }

    public Integer getMinFilesToKeep() {
        return minFilesToKeep;
    }

    public void setMinFilesToKeep(Integer minFilesToKeep) {
        this.minFilesToKeep = minFilesToKeep;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public CleanupOnStart copy() {
        return new CleanupOnStart(this);
    }

    /**
     * Mutates this instance rather than building a new one, so calling it on an object held
     * elsewhere changes it for every holder; call copy() first when a separate variant is needed.
     */
    public CleanupOnStart withFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public CleanupOnStart withMaxCumulatedSizeInBytesToKeep(Long maxCumulatedSizeInBytesToKeep) {
        this.maxCumulatedSizeInBytesToKeep = maxCumulatedSizeInBytesToKeep;
        return this;
    }

    public CleanupOnStart withMaxFilesToKeep(Integer maxFilesToKeep) {
        this.maxFilesToKeep = maxFilesToKeep;
        return this;
    }

    public CleanupOnStart withMinFilesToKeep(Integer minFilesToKeep) {
        this.minFilesToKeep = minFilesToKeep;
        return this;
    }

    public CleanupOnStart withPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects always get equal hashes;
     * two instances with every field null also hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(folder,
                            maxCumulatedSizeInBytesToKeep,
                            maxFilesToKeep,
                            minFilesToKeep,
                            pattern);
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * CleanupOnStart even with identical fields; a null field equals a null field.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CleanupOnStart other = (CleanupOnStart) obj;
        return Objects.equals(this.folder, other.folder) &&
               Objects.equals(this.maxCumulatedSizeInBytesToKeep, other.maxCumulatedSizeInBytesToKeep) &&
               Objects.equals(this.maxFilesToKeep, other.maxFilesToKeep) &&
               Objects.equals(this.minFilesToKeep, other.minFilesToKeep) &&
               Objects.equals(this.pattern, other.pattern);
    }

    @Override
    public String toString() {
        return "CleanupOnStart{" +
               "folder=" + folder +
               ", maxCumulatedSizeInBytesToKeep=" + maxCumulatedSizeInBytesToKeep +
               ", maxFilesToKeep=" + maxFilesToKeep +
               ", minFilesToKeep=" + minFilesToKeep +
               ", pattern=" + pattern +
               "}";
    }
}
