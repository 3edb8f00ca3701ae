/*
 * Holds an item array together with optional parallel arrays of section headers, per-header counts
 * and visibility flags. Each null optional array is replaced by an empty one. The arrays are
 * stored and handed back as given, not copied.
 */
package com.dralevo.data;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class HeaderListBundle<DataType> {

    private final String[] _headers;
    private final Integer[] _headersCounts;
    private final DataType[] _items;
    private final Boolean[] _visibleTags;

    /**
     * This constructor makes every header visible, one true per header: three headers give [true,
     * true, true], and no headers give an empty array.
     */
    public HeaderListBundle(DataType[] items, @Nullable String[] headers,
                            @Nullable Integer[] headersCounts) {
        // items is stored without a null check, so getItems can return null.
        this._items = items;
        this._headers = (null != headers ? headers : new String[0]);
        this._headersCounts = (null != headersCounts ? headersCounts : new Integer[0]);

        if (null != headers) {
            this._visibleTags = new Boolean[headers.length];
            Arrays.fill(_visibleTags, true);
        } else {
            this._visibleTags = new Boolean[0];
        }
    }

    /**
     * The array lengths are not checked against each other, and a null visibleTags becomes an
     * empty array even when headers are present.
     */
    public HeaderListBundle(DataType[] items, @Nullable String[] headers, @Nullable Integer[] headersCounts,
                            @Nullable Boolean[] visibleTags) {
        this._items = items;
        this._headers = (null != headers ? headers : new String[0]);
        this._headersCounts = (null != headersCounts ? headersCounts : new Integer[0]);
        this._visibleTags = (null != visibleTags ? visibleTags : new Boolean[0]);
    }

    public String[] getHeaders() {
        return _headers;
    }

    public Integer[] getHeadersCounts() {
        return _headersCounts;
    }

    public DataType[] getItems() {
        return _items;
    }

    public Boolean[] getVisibleTags() {
        return _visibleTags;
    }
}
