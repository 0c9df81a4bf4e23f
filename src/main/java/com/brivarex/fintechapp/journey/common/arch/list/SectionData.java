/*
 * One row of a sectioned list: the header constructor sets header, index and isHeader, while the
 * item constructor sets only the item, so callers check isHeader before choosing getHeader or
 * getT.
 */
package com.brivarex.fintechapp.journey.common.arch.list;

import java.io.Serializable;

public class SectionData<G extends Serializable, T extends Serializable> implements Serializable {
    private boolean isHeader;
    private T item;

    /**
     * Set only for header rows, together with {@link SectionData#index}; item rows leave it null.
     */
    private G header;
    /**
     * Stays 0 for item rows, which have no index.
     */
    private int index;

    public SectionData(G header, int index) {
        this.header = header;
        this.index = index;
        this.isHeader = true;
    }

    public G getHeader() {
        return header;
    }

    public int getIndex() {
        return index;
    }

    public T getT() {
        return item;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public SectionData(T item) {
        this.isHeader = false;
        this.item = item;
        this.header = null;
    }
}
