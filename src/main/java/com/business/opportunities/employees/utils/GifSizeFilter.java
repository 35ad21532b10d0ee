/*
 * Holds the three limits passed to the constructor as fixed fields of this picker filter.
 */
package com.business.opportunities.employees.utils;

import com.zhihu.matisse.filter.Filter;

/**
 * The picker's rule for GIFs: at least minWidth x minHeight pixels and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    /**
     * In bytes, as the constructor's parameter name says.
     */
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
