/*
 * A RecyclerView scroll listener that asks the subclass for the next page once the last item comes
 * into view. Subclasses report their loading and last-page state through isLoading and isLastPage.
 */
package app.recharge;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;


    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount;
        int totalItemCount;
        int firstVisibleItemIndex;

        visibleItemCount = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // For example, 5 visible items starting at index 15 out of 20 total gives 20 ≥ 20,
            // which triggers a load. An empty list reports index -1, which fails the second test.
            // onLoadMore fires on every scroll event while this holds, so isLoading must return
            // true as soon as a load begins.
            if ((visibleItemCount + firstVisibleItemIndex) >= totalItemCount
                    && firstVisibleItemIndex >= 0) {
                onLoadMore();
            }
        }
    }

    protected abstract void onLoadMore();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
