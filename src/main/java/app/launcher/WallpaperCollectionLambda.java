/*
 * Packs many small two-argument callbacks into one class: the variant number fixed at construction
 * picks the branch that invoke runs, and the two captured objects, first and second, are cast to
 * whatever that branch needs. invoke handles most kinds inline and hands the rest to bindView
 * (kinds 2, 3, 14), handleHolder (4, 6, 11, 13) or measureItem (10 and any kind not listed), and
 * each helper switches on the same variant again. Branches cover list item clicks, dialog view
 * binding, coroutine launches, a support mail intent, widget span sizing, index collection and an
 * animated wallpaper preview. The fields are final, so one instance always runs the same branch.
 */
package app.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import common.InvalidateOutlineListener;
import common.UiUtils;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountRepository;
import dralalio.launcher.theming.AppTheme;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.ui.RoundedImageView;

import java.util.List;
import kotlin.Unit;

/**
 * Arity 2 is passed to the base class, matching the two arguments that invoke takes.
 */
public final class WallpaperCollectionLambda extends LambdaBase implements TwoArgFunction {

    /**
     * Branch selector; it is read again inside bindView, measureItem and handleHolder, so those
     * helpers only work on an instance built with one of their kinds.
     */
    public final int variant;
    /**
     * First captured value; its type depends on the kind, for example a click handler for kinds 0
     * and 1 or a list for kind 12.
     */
    public final Object first;
    public final Object second;

    /** The icon shape step's previews: the adaptive icons drawn in the shape chosen (kind 16). */
    public WallpaperCollectionLambda(Cards cards, WidgetBindOptions shape, java.util.Collection icons, IconResolver resolver, kotlin.coroutines.Continuation continuation) {
        // The four inputs are bundled into one loader held as first, with no second value; kind 16
        // reads nothing else.
        this(new SvgPathLoader(cards, shape, icons, resolver), 16, null);
    }

    /**
     * General constructor: obj becomes first, i the variant, obj2 second, so callers must pass the
     * types the chosen kind casts to.
     */
    public WallpaperCollectionLambda(Object obj, int i, Object obj2) {
        super(2);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch except kind 16 returns this shared Unit, since the callbacks act only
        // through side effects.
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // Stays null unless the preview image exists in kind 15.
        ImageView targetView = null;
        Object secondArg = second;
        Object firstArg = first;
        switch (variant) {
            case 0:
                {
                    View view = (View) p1;
                    SearchViewHolder holder = (SearchViewHolder) p2;
                    // Re-switching on the outer variant means kind 0 always reports a primary
                    // entry and kind 1 always falls to the default and reports a secondary entry.
                    switch (variant) {
                        case 0:
                            {
                                ((AnimationHandler) firstArg).listener
                                        .onItemClick(holder, (PrimaryEntry) secondArg, view);
                                break;
                            }
                        default:
                            {
                                ((AnimationHandler) firstArg).listener
                                        .onItemClick(holder, (SecondaryEntry) secondArg, view);
                                break;
                            }
                    }
                    return unit;
                }
            case 1:
                {
                    View view = (View) p1;
                    SearchViewHolder holder = (SearchViewHolder) p2;
                    switch (variant) {
                        case 0:
                            {
                                ((AnimationHandler) firstArg).listener
                                        .onItemClick(holder, (PrimaryEntry) secondArg, view);
                                break;
                            }
                        default:
                            {
                                ((AnimationHandler) firstArg).listener
                                        .onItemClick(holder, (SecondaryEntry) secondArg, view);
                                break;
                            }
                    }
                    return unit;
                }
            case 2:
                // Kinds 2, 3 and 14 fill a dialog's view, so they share bindView.
                bindView((DialogScope) p1, (View) p2);
                return unit;
            case 3:
                bindView((DialogScope) p1, (View) p2);
                return unit;
            case 4:
                // Kinds 4, 6, 11 and 13 receive a sheet and its view, so they share handleHolder.
                handleHolder((SimpleDialogSheet) p1, (View) p2);
                return unit;
            case 5:
                {
                    ContactsRepository controller = (ContactsRepository) first;
                    // Opening the item runs as a task in the repository's own scope rather than on
                    // the caller's thread.
                    Launcher.launch(controller.scope, null,
                            new ItemOpenTask(controller, (LauncherItem) second, null), 3);
                    return unit;
                }
            case 6:
                handleHolder((SimpleDialogSheet) p1, (View) p2);
                return unit;
            case 7:
                {
                    SimpleDialogSheet itemView = (SimpleDialogSheet) p1;
                    IconPackSpec spec = (IconPackSpec) p2;
                    SpecState state = (SpecState) firstArg;
                    // A repeated spec is a no-op; only a changed spec is stored and triggers a
                    // fresh icon load, which keeps duplicate callbacks from restarting the work.
                    if (!Equality.areEqual(spec, state.spec)) {
                        state.spec = spec;
                        Launcher.launch(itemView.callbackFactory, null,
                                new IconLoadLambda((IconListAdapter) secondArg, itemView, null), 3);
                    }
                    return unit;
                }
            case 8:
                {
                    TextHeaderItem headerItem = (TextHeaderItem) p1;
                    View view = (View) p2;
                    AppUpdateManager manager = (AppUpdateManager) firstArg;
                    Launcher.launch(manager.scope, null,
                            new UpdateTipContinuation(manager, (com.google.android.play.core.appupdate.AppUpdateInfo) secondArg, headerItem, null), 3);
                    return unit;
                }
            case 9:
                {
                    BaseSheet sheet = (MembershipExpiredSheet) p1;
                    View view = (View) p2;
                    Context context = sheet.context;
                    String subject = context.getString(R.string.membership_expired_mail_subject);
                    // Arguments for the support mail body
                    Object[] formatArgs = new Object[6];
                    formatArgs[0] = "No Pro access via Cascade ID but purchased according to Google Play";
                    formatArgs[1] = "1.12.1";
                    AppBuildInfo.Companion.getClass();
                    formatArgs[2] = DeviceInfoUtils.getDeviceDescription();
                    formatArgs[3] = DeviceInfoUtils.getOsDescription();
                    // The account source is assumed to be an AccountRepository here; any other
                    // implementation fails the cast.
                    formatArgs[4] = ((AccountRepository) (AccountSource) firstArg).getAccountId();
                    com.android.billingclient.api.Purchase purchase = ((PurchaseState) secondArg).purchase;
                    Object orderId;
                    // Falls back to the literal "none" when there is no purchase or the purchase
                    // has no order id, so the mail text never receives a null argument.
                    if (purchase == null
                            || (orderId = purchase.getOrderId()) == null) {
                        orderId = "none";
                    }
                    formatArgs[5] = orderId;
                    // The six values fill the resource string's placeholders by position, so their
                    // order must match the template.
                    String text = context.getString(R.string.membership_expired_mail_text, formatArgs);
                    // SENDTO with a bare mailto: URI limits the chooser to mail apps; recipients,
                    // subject and body travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    String[] recipients = {context.getString(R.string.support_mail_address)};
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence) text);
                    // Launching through the helper lets a missing mail app be handled without
                    // throwing from the click.
                    UiUtils.startActivitySafely(context, intent, view);
                    return unit;
                }
            case 10:
                measureItem((WidgetHolder) p1, (RawFolder) p2);
                return unit;
            case 11:
                handleHolder((SimpleDialogSheet) p1, (View) p2);
                return unit;
            case 12:
                {
                    // p1 is the index and p2 the code being tested; only a code of 23 is recorded.
                    int index = ((Number) p1).intValue();
                    if (((Number) p2).intValue() == 23) {
                        List list = (List) firstArg;
                        MutableInt counter = (MutableInt) secondArg;
                        // Shift the index by the number of matches recorded so far
                        list.add(Integer.valueOf(index - counter.value));
                        counter.value++;
                    }
                    return unit;
                }
            case 13:
                handleHolder((SimpleDialogSheet) p1, (View) p2);
                return unit;
            case 14:
                bindView((DialogScope) p1, (View) p2);
                return unit;
            case 15:
                {
                    View view = (View) p1;
                    WallpaperItem wallpaperItem = (WallpaperItem) p2;
                    WallpaperCollectionActivity activity = ((WallpaperCategoryAdapter) firstArg).activity;
                    ImageView sourceView = ((WallpaperTileViewHolder) secondArg).imageView;
                    activity.getClass();
                    // The handler starts enabled for the animated path and is switched off on the
                    // fallback path below.
                    ActionHandler actionHandler = new ActionHandler();
                    actionHandler.enabled = true;
                    activity.suppressAnimation = false;
                    RecyclerView recycler = activity.recycler;
                    // Scrolling is stopped before the source tile's position is measured for the
                    // transition.
                    recycler.stopScroll();
                    WallpaperEvent listener = activity.getListener();
                    listener.setLoading(true);
                    activity.setPreviewView(sourceView);
                    // The animated zoom runs only when the tapped tile carries a tag of this
                    // result type; otherwise the wallpaper is loaded without a transition.
                    if (PictureLoaders.getTag(sourceView) != null
                            && PictureLoaders.getTag(sourceView) instanceof ChangelogResult) {
                        ImageView previewImage = activity.previewImage;
                        WallpaperInfo wallpaperInfo = wallpaperItem.payloadInfo;
                        String url = Failures.resolveUrl(wallpaperItem.baseUrl,
                                wallpaperInfo.path);
                        PictureLoader loader = PictureLoaders.get(previewImage.getContext());
                        PictureRequestBuilder builder = new PictureRequestBuilder(previewImage.getContext());
                        builder.url = url;
                        builder.into(previewImage);
                        String thumb = wallpaperInfo.thumb;
                        // A cached thumbnail key is set only when the wallpaper info has a thumb,
                        // so a missing thumb leaves the key null.
                        builder.thumbKey = thumb != null ? new CacheKey(thumb) : null;
                        // The cache key joins path and item id, for example "a/b.jpg" and 7 give
                        // "a/b.jpg|7", so the same path in different items is cached apart.
                        String key = wallpaperInfo.path + "|" + wallpaperItem.id;
                        builder.key = key != null ? new CacheKey(key) : null;
                        builder.cacheId = key;
                        // The same handler is passed twice to the callback together with the
                        // activity, which lets the load result reach the activity's loading state.
                        builder.callback = new WallpaperActionCallback(actionHandler, activity, actionHandler);
                        loader.load(builder.build());
                        ImageView previewImage2 = activity.previewImage;
                        if (previewImage2 != null) {
                            targetView = previewImage2;
                        }
                        SwitchLambda onEnd = new SwitchLambda(activity, 14, actionHandler);
                        // Bounds give the start and end rectangles, the start clip and the scale
                        // that maps the tile onto the preview.
                        TransitionBounds bounds = Transitions.computeBounds(sourceView, targetView);
                        // A pivot at the top-left corner makes scaling grow from the same point
                        // that the X and Y animators move, so the left and top edges line up with
                        // the rectangles.
                        targetView.setPivotX(0.0F);
                        targetView.setPivotY(0.0F);
                        AnimatorSet set = new AnimatorSet();
                        // Converts 16dp to pixels, for example 44px at density 2.75; dividing by
                        // the start scale, say 0.5, gives 88 for the outline provider.
                        float cornerRadius = 16 * targetView.getResources().getDisplayMetrics().density;
                        float scale = bounds.scale;
                        RectF startClip = bounds.startClip;
                        RectF endRect = bounds.endRect;
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        // Each frame of the 0 to 1 animator invalidates the outline, so the clip
                        // provider is asked again as the fraction changes.
                        animator.addUpdateListener(new InvalidateOutlineListener(1, targetView));
                        ValueAnimator clipAnimator;
                        targetView.setOutlineProvider(new ClipOutlineProvider(startClip, endRect,
                                clipAnimator = animator, cornerRadius / scale, 0.0F));
                        // Without clipping to the outline the view would not show the clip and
                        // rounded corners that the provider supplies.
                        targetView.setClipToOutline(true);
                        AnimatorSet.Builder setBuilder = set.play(clipAnimator);
                        Property property = View.X;
                        float[] xValues = new float[2];
                        RectF startRect = bounds.startRect;
                        xValues[0] = startRect.left;
                        xValues[1] = endRect.left;
                        // X, Y and both scales run together with the clip animator, moving from
                        // the start rectangle and start scale to the end rectangle at scale 1.
                        setBuilder.with(ObjectAnimator.ofFloat(targetView, property, xValues));
                        setBuilder.with(ObjectAnimator.ofFloat(targetView, View.Y,
                                new float[]{startRect.top, endRect.top}));
                        setBuilder.with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, new float[]{scale, 1.0F}));
                        setBuilder.with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, new float[]{scale, 1.0F}));
                        // When the set ends the listener runs the kind 14 switch lambda built
                        // above with the action handler.
                        set.addListener(new TransitionEndListener(targetView, onEnd));
                        set.setInterpolator(new DecelerateInterpolator());
                        set.setDuration(300L);
                        set.start();
                        // Made visible only after the set starts, so the view first appears at the
                        // tile's position; 0 is View.VISIBLE.
                        targetView.setVisibility(0);
                    } else {
                        actionHandler.enabled = false;
                        // Fallback path: the wallpaper loader is queued against the activity's
                        // lifecycle instead of being run at once.
                        WallpaperLoader wallpaperLoader = new WallpaperLoader(activity, 0);
                        UiUtils.runOnLifecycle(activity.getLifecycleOwner(), new RunnableAdapter(wallpaperLoader, 2));
                    }
                    return unit;
                }
            case 16:
                // Only this kind returns a value other than Unit: the loader's own result for the
                // given context and continuation.
                return ((SvgPathLoader) firstArg).invoke((Context) p1, (kotlin.coroutines.Continuation) p2);
            default:
                // Any kind without its own case, including 17 and above, sizes a widget through
                // the default branch of measureItem.
                measureItem((WidgetHolder) p1, (RawFolder) p2);
                return unit;
        }
    }

    /** Kind 12 as an (index, code point) consumer: runs the lambda on the two ints. */
    public final void accept(int first, int second) {
        // Boxing lets the ints pass through invoke, whose kind 12 branch unboxes them again.
        invoke(Integer.valueOf(first), Integer.valueOf(second));
    }

    /**
     * Wires a dialog's view for kinds 2, 3 and 14; the sheet is used only by the header branch.
     */
    public final void bindView(DialogScope sheet, View view) {
        int variant = this.variant;
        Object secondArg = second;
        Object firstArg = first;
        switch (variant) {
            case 2:
                {
                    AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                    ((TextView) view.findViewById(R.id.content_text_view))
                            .setText(((TextItem) firstArg).text);
                    // The second value is the icon drawable; the text comes from the item held as
                    // first.
                    iconView.setImageDrawable((Drawable) secondArg);
                    return;
                }
            case 3:
                {
                    AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                    ((TextView) view.findViewById(R.id.content_text_view))
                            .setText(((LabeledItem) firstArg).label);
                    iconView.setImageDrawable((Drawable) secondArg);
                    return;
                }
            default:
                {
                    TextView headerView = (TextView) view.findViewById(R.id.header_text_view);
                    // The header starts invisible at alpha 0; the launched task gets this
                    // interpolator and the event and, from these inputs, appears to fade the
                    // header in.
                    InterpolatorRef interpolatorRef = Interpolators.interpolator;
                    headerView.setTypeface(((FontManager) firstArg).getHeaderTypeface());
                    headerView.setAlpha(0.0F);
                    Launcher.launch(sheet.scope, null,
                            new TextViewLambda(sheet, headerView, interpolatorRef,
                            (DialogEvent) secondArg, null), 3);
                    return;
                }
        }
    }

    /**
     * Sets the folder's horizontal span from a pixel size: the size is raised to at least the
     * widget's minimum bounds, divided by the screen density to get dp, then clamped.
     */
    public final void measureItem(WidgetHolder widgetHolder, RawFolder rawFolder) {
        int variant = this.variant;
        Object secondArg = second;
        Object firstArg = first;
        switch (variant) {
            case 10:
                {
                    WidgetBindContext bindContext = (WidgetBindContext) firstArg;
                    WidgetSize widgetSize = WidgetSize.of(((WidgetBinder) bindContext.binder)
                            .getWidgetSize((AppWidgetItem) widgetHolder));
                    // Kind 10 sizes from the resize handle's scroll offset, for example 660px at
                    // density 2.75 gives 240 before clamping.
                    rawFolder.spanX = Dimens.clamp(Ranges.coerceAtLeast(((ResizeHandleHolder) secondArg).scrollOffset,
                            widgetSize.bounds)
                            / bindContext.context.getResources().getDisplayMetrics().density);
                    return;
                }
            default:
                {
                    ActionPolicy actionPolicy = (ActionPolicy) firstArg;
                    WidgetSize widgetSize = WidgetSize.of(((WidgetBinder) actionPolicy.binder)
                            .getWidgetSize((AppWidgetItem) widgetHolder));
                    // The default branch sizes from the width of a given widget size instead of a
                    // handle offset.
                    rawFolder.spanX = Dimens.clamp(Ranges.coerceAtLeast(((WidgetSize) secondArg).bounds.width,
                            widgetSize.bounds)
                            / actionPolicy.context.getResources().getDisplayMetrics().density);
                    return;
                }
        }
    }

    /**
     * Reacts to a sheet for kinds 4, 6, 11 and 13; view is read only by kind 6.
     */
    public final void handleHolder(SimpleDialogSheet itemView, View view) {
        switch (variant) {
            case 4:
                {
                    // The push runs in the sheet's lifecycle scope, so it is tied to that sheet's
                    // lifecycle.
                    Launcher.launch(itemView.lifecycleScope, null,
                            new ScreenPushTask((ScreenController) first,
                            (ScreenNavigationState) second, null), 3);
                    return;
                }
            case 6:
                {
                    IconListAdapter adapter = (IconListAdapter) first;
                    ConnectivityCallbackFactory factory = itemView.callbackFactory;
                    ThemeSource themeSource = (ThemeSource) second;
                    PreviewViews previewViews = new PreviewViews(view);
                    RecyclerView recyclerView = (RecyclerView) previewViews.recycler;
                    recyclerView.setAdapter(adapter);
                    AppTheme theme = (AppTheme) themeSource;
                    // The preview context follows the theme's dark-text flag, so the background
                    // drawable matches light or dark text.
                    ThemedContext themedContext = theme.createThemedContext(theme.darkText);
                    Object defaults = ColorDefaults.defaults;
                    Drawable drawable = DrawableResolver.getDrawable(themedContext, R.drawable.hsi_preview_background);
                    ((RoundedImageView) previewViews.imageView).setImageDrawable(drawable);
                    // Returns to the first item only when the preview setting asks for it and the
                    // layout manager is present.
                    if (PreviewSettings.scrollToStart) {
                        ItemLayoutManager layoutManager = (ItemLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToItem(0);
                        }
                    }
                    recyclerView.addOnScrollListener(new ScrollListenerImpl(2, previewViews));
                    // Items are loaded only when the adapter is empty, so showing the sheet again
                    // reuses the items already loaded.
                    if (adapter.getItemCount() == 0) {
                        Launcher.launch(factory, null,
                                new RecyclerListLoadContinuation(adapter, themedContext, itemView, previewViews.animationState(), null), 3);
                    }
                    return;
                }
            case 11:
                {
                    ScreenStackController controller = (ScreenStackController) first;
                    ScreenNavigationState navigationState = controller.navigationState;
                    ScreenSnapshot snapshot = controller.pendingSnapshot;
                    // The navigation state moves to the pending screen and extras before the
                    // dialog is shown and the controller is disabled.
                    navigationState.transitionTo(new ScreenTransition(snapshot.screen,
                            snapshot.extras));
                    DialogBuilder dialogBuilder = (DialogBuilder) second;
                    UiUtils.showWithOptions(controller.host, dialogBuilder.title, false, null,
                            4);
                    controller.setEnabled(false);
                    return;
                }
            default:
                ((SettingsHost) first).navigator
                        .navigate((Destination) second, null, null);
                return;
        }
    }
}
