/*
 * Stand-in for the support library's GridLayoutManager (com.android.support:recyclerview-v7, which
 * no registry here serves): it carries the span count that RecyclerView lays its columns out by.
 */
package android.support.v7.widget;

import android.content.Context;

/**
 * This only holds the span count, unlike the library class, which lays out the items itself.
 */
public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
