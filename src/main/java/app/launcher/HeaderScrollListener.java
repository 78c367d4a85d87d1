package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** Kind 1: lifts a recycler sheet's header above the list (a shadow) while the list is scrolled from its top. */
public final class HeaderScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RecyclerBottomSheet sheet;

    public HeaderScrollListener(int kind, RecyclerBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        float elevation = recyclerView.canScrollVertically(-1)
                ? 4 * recyclerView.getResources().getDisplayMetrics().density : 0f;
        sheet.headerView.setElevation(elevation);
    }
}
