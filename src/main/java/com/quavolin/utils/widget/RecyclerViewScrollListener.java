package com.quavolin.utils.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onEndOfScrollReached once when the last item of the list comes into view while the
 * listener is enabled. It then stays disabled until enableScrollListener is called again, so a
 * page that is still loading is not requested twice.
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private boolean mEnabled = true;

    public abstract void onEndOfScrollReached(RecyclerView rv);

    public void enableScrollListener() {
        mEnabled = true;
    }

    public void disableScrollListener() {
        mEnabled = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager, or a subclass of it, can report the last visible position
        // here. Any other manager never triggers the callback.
        if (!mEnabled || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        // An empty list never triggers, and a result of -1 for no visible item never matches.
        if (itemCount > 0 && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == itemCount - 1) {
            // The listener is disabled before the callback so a scroll event raised during it
            // cannot call it a second time.
            mEnabled = false;
            onEndOfScrollReached(recyclerView);
        }
    }
}
