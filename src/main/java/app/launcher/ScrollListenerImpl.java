package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** Moves a home-screen preview's background with its scrolled item list (kind 2: the icon pack preview). */
public class ScrollListenerImpl extends RecyclerView.OnScrollListener {
    public final int kind;
    public final PreviewViews previewViews;

    public ScrollListenerImpl(int kind, PreviewViews previewViews) {
        this.kind = kind;
        this.previewViews = previewViews;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (previewViews.imageView != null) {
            previewViews.imageView.setTranslationX(-recyclerView.computeHorizontalScrollOffset());
            previewViews.imageView.setTranslationY(-recyclerView.computeVerticalScrollOffset());
        }
    }
}
