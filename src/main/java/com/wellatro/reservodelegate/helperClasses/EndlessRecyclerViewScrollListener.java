/*
 * Watches the scrolling of a list laid out by a LinearLayoutManager and asks the subclass for
 * another page when the last visible item nears the end. The loading flag and
 * previousTotalItemCount act as a latch. A page request sets them, and the next scroll that sees a
 * larger item count releases them.
 */
package com.wellatro.reservodelegate.helperClasses;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once when the list shows one of its last items, and again only after more items
 * have arrived.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 2;
    private final LinearLayoutManager layoutManager;
    /**
     * Starts at 1, so the first onLoadMore receives page 2.
     */
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    private boolean loading = false;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // If a load adds no items, the count never grows, loading stays true, and no further page
        // is requested.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Example: with 20 items, a last visible position of 18 gives 18 + 2 = 20 >= 20 and
        // triggers, while position 17 gives 19 and does not. An empty list never triggers.
        if (!loading && totalItemCount > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true;
            previousTotalItemCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
