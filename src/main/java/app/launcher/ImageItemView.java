/*
 * Shows an image list item as a list entry with an optional small icon and a recycler adapter
 * built from the item's entries. The constructor wires the icon and the adapter. If any entry is a
 * LoadableItemState that is not yet loaded, it marks the view as loading, puts the adapter into
 * the preloading stage and launches a coroutine on the view's scope. reset returns the adapter to
 * the default stage. clearPreloadFlags unloads every loaded entry so that it counts as pending
 * again.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ImageItemView extends ListItemView {
    public static final ImageItemViewCompanion Companion = new ImageItemViewCompanion();
    public final ImageListItem item;
    public final ImageLoadParams adapter;
    public boolean preloaded;
    public final LazyIntent imageLoader;

    public ImageItemView(ItemHost host, ResultHolder holder, DockLayout dockSize, ImageListItem item) {
        super(host, holder, dockSize.size, item.title, item.subtitle);
        this.item = item;
        ItemViewCallback callback = new ItemViewCallback(this, 1);
        this.imageLoader = new LazyIntent(callback);
        final ImageView smallImageView = this.root.findViewById(R.id.small_image_view);
        // createAdapter reads this.item and this.scope, so it must run after item is assigned
        // above, and the adapter must exist before it is attached to the recycler view below.
        this.adapter = this.createAdapter(dockSize);
        Drawable smallDrawable = null;
        // An iconRes of 0 means there is no icon: the drawable stays null and the small image view
        // is hidden.
        if (item.iconRes != 0) {
            ActivityContext activity = this.activity;
            Object context = ColorFilter2.INSTANCE;
            smallDrawable = ContextFiles.getDrawable(activity, item.iconRes);
        }
        final boolean smallDrawableIsPresent = smallDrawable != null;
        // 0 and 8 are View.VISIBLE and View.GONE, so a missing icon takes up no layout space.
        smallImageView.setVisibility(smallDrawableIsPresent ? 0 : 8);
        if (smallDrawableIsPresent) {
            if (!item.tintIcon) {
                // Removing the tint list lets the drawable keep its own colors when the item asks
                // for no tint.
                smallImageView.setImageTintList(null);
            }
            smallImageView.setImageDrawable(smallDrawable);
        }
        this.recyclerView.setAdapter(this.adapter);
        final Iterable iterable = (Iterable) this.item.entries;
        boolean needsPreload;
        // An empty collection skips the scan. Other iterables are always scanned, even if they
        // turn out to be empty.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            needsPreload = false;
        }
        else {
            needsPreload = false;
            // Preload when at least one loadable entry has not been loaded yet
            for (final Object element : iterable) {
                if (!(element instanceof LoadableItemState) || ((LoadableItemState) element).loaded) {
                    continue;
                }
                needsPreload = true;
                break;
            }
        }
        if (needsPreload) {
            // The loading flag and the PRELOADING stage are set before the coroutine starts, so
            // the adapter already shows the preloading state.
            this.loading = true;
            this.adapter.setStage(ImageLoadStage.PRELOADING);
            CoroutineLauncher.launch(this.scope, null, new AnimateInDelay(this, null), 3);
        }
    }

    @Override
    public final void reset() {
        super.reset();
        this.adapter.setStage(ImageLoadStage.DEFAULT);
    }

    @Override
    public final boolean isDismissible() {
        return this.item.dismissible;
    }

    public final void clearPreloadFlags() {
        final Iterator iterator = this.adapter.items.iterator();
        int n = 0;
        while (true) {
            final Iterator itemIterator = iterator;
            if (!itemIterator.hasNext()) {
                return;
            }
            final Object next = itemIterator.next();
            final int nextIndex = n + 1;
            if (n < 0) {
                break;
            }
            final ItemState state = (ItemState) next;
            if (state instanceof LoadableItemState) {
                final LoadableItemState loadableState = (LoadableItemState) state;
                // Only loaded entries change: their content is dropped, loaded is cleared and
                // their position is rebound. For example, with entries [loaded, unloaded, loaded],
                // resetItem is called for 0 and 2.
                if (loadableState.loaded) {
                    loadableState.content = null;
                    loadableState.loaded = false;
                    this.adapter.resetItem(n);
                }
            }
            n = nextIndex;
        }
        // The item index overflowed past Integer.MAX_VALUE
        CollectionUtils.throwIndexOverflow();
        throw null;
    }

    /**
     * This method is called from the constructor. The entries list is passed by reference, and the
     * two callbacks report load success and load failure back to this view.
     */
    public ImageLoadParams createAdapter(final DockLayout size) {
        final List items = this.item.entries;
        final ContactSearchSettingsStore scope = this.scope;
        final Dock dock = size.dock;
        final LambdaDispatcher onLoaded = new LambdaDispatcher(6, this);
        final ItemViewCallback onLoadFailed = new ItemViewCallback(this, 0);
        return new ImageLoadParams(this, dock, items, onLoadFailed, onLoaded, scope);
    }
}
