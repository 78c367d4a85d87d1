/*
 * One view holder class shared by four adapters. Each constructor stores its adapter in host, sets
 * viewType, and keeps that layout's views in untyped fields. bind switches on viewType and casts
 * state, host, iconView and textView to what the matching constructor stored, so a holder must
 * only be bound with the item class its type expects. The cases cover dialog tiles, icon-pack
 * icons, status rows, an overall rating, wallpaper items with gradient icons, and category names
 * with a badge. Any throwable raised while binding is rethrown unchecked.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;

public final class ItemViewHolder3 extends BaseCardViewHolder {
    /**
     * The adapter that built this holder. Its concrete class depends on the constructor, and bind
     * casts it per viewType.
     */
    public final Object host;
    /**
     * An ImageView for most types, the whole row view for type 3, and a RatingSpan badge for type
     * 5.
     */
    public final Object iconView;
    /**
     * Chooses the bind branch. It is fixed at construction.
     */
    public final int viewType;
    /**
     * A TextView for most types. For type 1 it holds the Job of the last launched coroutine, and
     * it stays null until the first bind stores one.
     */
    public Object textView;
    /** The view whose clicks go to the row's click handler: the whole row. */
    public final View clickableView = this.itemView;

    @Override // app.launcher.BaseCardViewHolder
    public final void bind(final PromotionState state) {
        try {
            switch (this.viewType) {
                case 0:
                    TextView header = (TextView) this.textView;
                    header.setText(((TextIconItem) state).text);
                    ImageView imageView = (ImageView) this.iconView;
                    // 0 is View.VISIBLE.
                    imageView.setVisibility(0);
                    imageView.setImageDrawable(((TextIconItem) state).icon);
                    return;
                case 1:
                    IconItem bindable = (IconItem) state;
                    Job artworkJob = (Job) this.textView;
                    // Cancelling the Job from an earlier bind stops that coroutine from continuing
                    // to work on this holder's image.
                    if (artworkJob != null) {
                        artworkJob.cancel(null);
                    }
                    ImageView imageView2 = (ImageView) this.iconView;
                    imageView2.setImageDrawable(bindable.icon);
                    // Items that are not animated launch FadeInBlock in the adapter's scope and
                    // keep its Job. Animated items fade the image from alpha 0 to 1 over 200 ms
                    // with deceleration.
                    if (!bindable.animated) {
                        this.textView = Coroutines.launch(((IconPackAdapter) this.host).scope, null, new FadeInBlock(bindable, this, null), 3);
                        return;
                    } else {
                        imageView2.setAlpha(0.0f);
                        imageView2.animate().alpha(1.0f).setInterpolator(Interpolators.decelerate).setDuration(200L);
                        return;
                    }
                case 2:
                    TextView header2 = (TextView) this.textView;
                    header2.setText(((StatusItem) state).title);
                    // The status ordinal picks the icon: 0 is the check circle, 1 is info, and 2
                    // is the clock. Any other ordinal throws NoWhenBranchMatchedException.
                    int which = ((StatusItem) state).status.ordinal();
                    int iconResId;
                    if (which != 0) {
                        if (which != 1) {
                            if (which != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            iconResId = R.drawable.ic_ip_act_clock;
                        } else {
                            iconResId = R.drawable.ic_ip_act_info;
                        }
                    } else {
                        iconResId = R.drawable.ic_ip_act_check_circle;
                    }
                    Object defaultColor = ColorDefaults.DEFAULT;
                    ((ImageView) this.iconView).setImageDrawable(DrawableResolver.getDrawable(((PurchaseAdapter) this.host).context, iconResId));
                    return;
                case 3:
                    OverallRatingItem overallRatingItem = (OverallRatingItem) state;
                    TextView textView = (TextView) this.textView;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    PurchaseAdapter purchaseAdapter = (PurchaseAdapter) this.host;
                    // Each of the five spaces carries its own RatingSpan at scale 1.8 to build the
                    // rating row.
                    for (int i = 0; i < 5; i++) {
                        spannableStringBuilder.append(" ", new RatingSpan(overallRatingItem.context, 1.8f, false), 0);
                    }
                    spannableStringBuilder.append('\n');
                    // start is 6 after five spaces and a newline. With text "4.5", end becomes 10,
                    // so the attention style and the item color cover the text and its newline but
                    // not the description appended after.
                    int start = spannableStringBuilder.length();
                    spannableStringBuilder.append(overallRatingItem.text);
                    spannableStringBuilder.append('\n');
                    int end = spannableStringBuilder.length();
                    spannableStringBuilder.setSpan(new TextAppearanceSpan(purchaseAdapter.context, R.style.Text_Attention), start, end, 0);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(overallRatingItem.color), start, end, 0);
                    spannableStringBuilder.append(((PurchaseAdapter) this.host).context.getString(R.string.overall_rating_description));
                    textView.setText(spannableStringBuilder);
                    return;
                case 4:
                    Context context = this.itemView.getContext();
                    TextView textView2 = (TextView) this.textView;
                    ((WallpaperItem) state).getClass();
                    textView2.setText(context.getText(R.string.wallpaper_collection_external_wallpapers));
                    final SortIndex sortIndex = ((WallpaperItem) state).sortIndex;
                    // A wallpaper item must carry a sortIndex. A null one fails fast with
                    // IllegalStateException.
                    if (sortIndex == null) {
                        throw new IllegalStateException("sortIndex has to be set".toString());
                    }
                    defaultColor = ColorDefaults.DEFAULT;
                    Drawable drawable = DrawableResolver.getDrawable(context, R.drawable.ic_ip_act_launch);
                    Section section = sortIndex.section;
                    // HEADER items take their gradient from categoryIndexes, and every other
                    // section takes it from footerIndexes. The chosen provider must be non-null.
                    ConfettiColorProvider gradientProvider = section == Section.HEADER ? ((WallpaperCategoryAdapter) this.host).categoryIndexes : ((WallpaperCategoryAdapter) this.host).footerIndexes;
                    if (gradientProvider == null) {
                        throw new IllegalStateException(("Gradient has to be set for section " + section).toString());
                    }
                    ((ImageView) this.iconView).setImageDrawable(new GradientIconDrawable(drawable, gradientProvider.getDrawable(context, ((WallpaperItem) state).colorIndex), 0.0f, null, 12));
                    ((ImageView) this.iconView).setVisibility(0);
                    return;
                default:
                    TextView textView3 = (TextView) this.textView;
                    WallpaperCategoryAdapter categoryAdapter = (WallpaperCategoryAdapter) this.host;
                    // For this type iconView holds the span built by createFolderBadge, not a
                    // view.
                    final RatingSpan folderBadge = (RatingSpan) this.iconView;
                    String title = ((Key) state).title;
                    categoryAdapter.getClass();
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    DrawableTinter.applyTo(spannableStringBuilder2, folderBadge);
                    // U+202F, a narrow no-break space, separates the badge from the title and
                    // forbids a line break between them.
                    spannableStringBuilder2.append('\u202f');
                    spannableStringBuilder2.append(title);
                    textView3.setText(spannableStringBuilder2);
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows th unchanged. The throw keyword here only marks the code after
            // the call as unreachable.
            throw sneakyThrow(th);
        }
    }

    /**
     * For type 3, the whole row is iconView and the overall rating view is textView. Any other
     * type uses the header text and icon views.
     */
    public ItemViewHolder3(PurchaseAdapter purchaseAdapter, View view, int i) {
        super(view);
        this.viewType = i;
        if (i == 3) {
            this.host = purchaseAdapter;
            this.iconView = view;
            this.textView = (TextView) view.findViewById(R.id.overall_rating_text);
            return;
        }
        this.host = purchaseAdapter;
        this.textView = (TextView) view.findViewById(R.id.header_text_view);
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
    }

    /**
     * Dialog tiles are always type 0 and route their clicks through the adapter's listener.
     */
    public ItemViewHolder3(DialogTileAdapter dialogTileAdapter, View view) {
        super(view);
        this.viewType = 0;
        this.host = dialogTileAdapter;
        this.textView = (TextView) view.findViewById(R.id.header_text_view);
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        dialogTileAdapter.attachListener(this, view, new ClickListener(view, 0));
    }

    /**
     * Icon-pack tiles are type 1. The icon is sized for the launcher screen, and the row gets the
     * default tile click plus a long-click handler.
     */
    public ItemViewHolder3(IconPackAdapter iconPackAdapter, View view) {
        super(view);
        this.viewType = 1;
        this.host = iconPackAdapter;
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        ((ConfigProvider) iconPackAdapter.repository).applyIconSize((ImageView) this.iconView, DisplayMode.LAUNCHER_SCREEN);
        iconPackAdapter.attachListener(this, view, TileClicks.DEFAULT);
        LongPressServices longPressServices = LongPressServices.DEFAULT;
        view.setOnLongClickListener(new LongClickHandler(this, longPressServices, iconPackAdapter, 0));
    }

    /**
     * For type 5, the holder gets the category name view and a fresh badge. Other types use the
     * header text and icon views.
     */
    public ItemViewHolder3(WallpaperCategoryAdapter categoryAdapter, View view, int i) {
        super(view);
        this.viewType = i;
        if (i == 5) {
            this.host = categoryAdapter;
            this.textView = (TextView) view.findViewById(R.id.category_name);
            this.iconView = WallpaperCategoryAdapter.createFolderBadge(categoryAdapter, view.getContext());
            return;
        }
        this.host = categoryAdapter;
        this.textView = (TextView) view.findViewById(R.id.header_text_view);
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is and
        // the method never returns normally.
        throw (T) thrown;
    }
}
