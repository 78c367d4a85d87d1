package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter of an image list card (ImageItemView): one image a entry (ItemState); a loadable entry shows its
 * content once loaded. The stage says whether images show at once, are loading ahead, or fade in.
 */
public class ImageLoadParams extends RecyclerView.Adapter<ImageLoadParams.ImageHolder> {
    public final ContactSearchSettingsStore scope;
    public final Dock dock;
    public final ImageItemView imageItemView;
    /** Told when an entry's image could not be loaded. */
    public final ItemViewCallback onLoadFailed;
    /** Told of the entries that were loaded. */
    public final LambdaDispatcher onLoaded;
    /** The entries (ItemState). */
    public final List items;
    public ImageLoadStage stage = ImageLoadStage.DEFAULT;

    public ImageLoadParams(ImageItemView imageItemView, Dock dock, List items, ItemViewCallback onLoadFailed, LambdaDispatcher onLoaded, ContactSearchSettingsStore scope) {
        this.imageItemView = imageItemView;
        this.dock = dock;
        this.items = items;
        this.onLoadFailed = onLoadFailed;
        this.onLoaded = onLoaded;
        this.scope = scope;
    }

    /** The view of one image. */
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Object state = items.get(position);
        Drawable content = null;
        if (state instanceof LoadableItemState && ((LoadableItemState) state).loaded
                && ((LoadableItemState) state).content instanceof Drawable) {
            content = (Drawable) ((LoadableItemState) state).content;
        }
        holder.image.setImageDrawable(content);
        if (content != null && stage == ImageLoadStage.ANIMATING_IN) {
            holder.image.setAlpha(0f);
            holder.image.animate().alpha(1f).start();
        } else {
            holder.image.setAlpha(stage == ImageLoadStage.PRELOADING && content == null ? 0.5f : 1f);
        }
    }

    /** The entry at this position was unloaded: its view is bound again. */
    public void resetItem(int position) {
        notifyItemChanged(position);
    }

    /** Moves to the next loading stage; the images are shown again in it. */
    public void setStage(ImageLoadStage stage) {
        if (this.stage != stage) {
            this.stage = stage;
            notifyItemRangeChanged(0, items.size());
        }
    }
}
