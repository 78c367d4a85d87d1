/*
 * Hosts one app widget view inside a FrameLayout row and keeps it in step with an AppWidgetItem.
 * The constructor resolves the host model and a value pair from the Koin root scope, binds the
 * row, and registers the holder as a layout-change listener. bindWidget looks for a matching view
 * that the host already holds. Failing that, it resolves provider info, caches size info, acts on
 * restore flags by launching bind or restore coroutines, and creates a live or deferred host view.
 * The result replaces the frame's child. Size changes are merged into one posted LayoutUpdater
 * run.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.os.UserHandle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dralalio.launcher.R;

public final class WidgetViewHolder extends DetailsRow implements DependencyComponent, View.OnLayoutChangeListener, KoinAware {
    public static final int defaultValue = 0;
    public final FrameLayout frame;
    public final ConfigSettings widgetHostModel;
    public final LayoutUpdater layoutUpdater;
    public AppWidgetItem widgetItem;

    public WidgetViewHolder(LauncherContext launcherContext, ViewBinder viewBinder, View view) {
        super(view);
        // The resolved object is later cast to WidgetBinder in bindWidget, so the registered
        // ConfigSettings must be of that type.
        this.widgetHostModel = (ConfigSettings) getKoin().registry.rootScope.resolve(null, ClassKey.keyOf(ConfigSettings.class), null);
        view.getContext();
        // The row view must be a FrameLayout, or this cast throws ClassCastException.
        this.frame = (FrameLayout) view;
        // One LayoutUpdater instance is kept so that onLayoutChange can cancel a pending post of
        // the same runnable before posting again.
        this.layoutUpdater = new LayoutUpdater(1, this);
        viewBinder.bind(launcherContext, view);
        ResultPair resultPair = (ResultPair) getKoin().registry.rootScope.resolve(null, ClassKey.keyOf(ResultPair.class), null);
        new WidgetFrameController(this, resultPair.first, resultPair.second);
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public final Koin getKoin() {
        return AsyncBuilderKt.getKoinInstance();
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Width and height are compared before and after the layout. For example, old bounds
        // 0..100 and new bounds 0..120 give 120 against 100, so an update is posted. A pure move
        // with unchanged size returns early.
        int i9 = i3 - i;
        int i10 = i4 - i2;
        int i11 = i7 - i5;
        int i12 = i8 - i6;
        if (i9 == i11 && i10 == i12) {
            return;
        }
        // Removing before posting merges several size changes in one frame into a single
        // LayoutUpdater run.
        this.itemView.removeCallbacks(this.layoutUpdater);
        this.itemView.post(this.layoutUpdater);
    }

    public final WidgetHostView bindWidget(AppWidgetItem appWidgetItem) {
        // The frame may hold at most one child, the widget view itself.
        if (this.frame.getChildCount() > 1) {
            throw new IllegalStateException(new String("Widget frame must not have more than one widget view child.".toString()));
        }
        // The current child is kept so the end of the method can tell whether the frame must swap
        // views.
        WidgetHostView currentView = this.frame.getChildCount() == 1 ? (WidgetHostView) this.frame.getChildAt(0) : null;
        WidgetBinder widgetBinder = (WidgetBinder) this.widgetHostModel;
        WidgetHost widgetHost = widgetBinder.getHost();
        WidgetHostView widgetView;
        bind:
        {
            Context context;
            // With no host, or in safe mode, no view is produced and the frame's current child is
            // removed below.
            if (widgetHost != null && !(context = widgetBinder.context).getPackageManager().isSafeMode()) {
                // The item's container field serves as the app widget id for every host and
                // manager call here.
                int appWidgetId = appWidgetItem.container;
                widgetView = widgetHost.getWidgetView(appWidgetId);
                LauncherItem widgetItemInfo;
                // A cached view whose item equals this one and has the same instanceId is reused;
                // only its container is pointed at this holder.
                if (widgetView != null && (widgetItemInfo = widgetView.getWidgetItemInfo()) != null
                        && ObjectUtils.areEqual(widgetItemInfo, appWidgetItem)
                        && widgetItemInfo.instanceId == appWidgetItem.instanceId) {
                    widgetView.setWidgetContainer(this);
                } else {
                    AppWidgetManager appWidgetManager = widgetBinder.appWidgetManager;
                    AppWidgetProviderInfo appWidgetProviderInfo;
                    // Flag 2 skips the provider lookup. Flag 1 resolves the provider from
                    // activityInfo. Otherwise the AppWidgetManager is asked by id.
                    if (!appWidgetItem.hasFlag(2)) {
                        appWidgetProviderInfo = appWidgetItem.hasFlag(1) ? widgetBinder.findProviderInfo(appWidgetItem.activityInfo) : appWidgetManager != null ? appWidgetManager.getAppWidgetInfo(appWidgetId) : null;
                    } else {
                        appWidgetProviderInfo = null;
                    }
                    // Size info is computed at most once per id; a negative indexOfKey means the
                    // id is not cached yet.
                    if (appWidgetProviderInfo != null && widgetBinder.widgetCache.indexOfKey(appWidgetId) < 0) {
                        widgetBinder.widgetCache.put(appWidgetId, WidgetUtils.getWidgetSizeInfo(appWidgetProviderInfo, context, appWidgetItem.isSystemApp()));
                    }
                    // This branch runs when there is no cached view, the cached item differs, or
                    // no provider was found.
                    if (widgetView == null || !ObjectUtils.areEqual(widgetView.getWidgetItemInfo(), appWidgetItem) || appWidgetProviderInfo == null) {
                        // The flags are captured once; the checks below and the decision at the
                        // frame-creation step use this copy.
                        int flags = appWidgetItem.flags;
                        // Restore flags in the low six bits still need handling
                        if (!appWidgetItem.hasFlag(2) && (flags & 63) != 0) {
                            if (appWidgetProviderInfo == null) {
                                // A pending restore whose provider has vanished is handed to
                                // launchWidgetRequest, and the labeled break skips straight to
                                // updating the frame with no view.
                                AppLogger.instance.log("Removing restored widget: id=" + appWidgetId + " belongs to component " + appWidgetItem.activityInfo + ", as the provider is null");
                                widgetBinder.launchWidgetRequest(appWidgetItem);
                                widgetView = null;
                                break bind;
                            }
                            // Flag 1 allocates and binds a fresh widget id, unless flag 16 shows
                            // that this was already started.
                            if (appWidgetItem.hasFlag(1)) {
                                if (!appWidgetItem.hasFlag(16)) {
                                    AppWidgetHost host = widgetBinder.getHost();
                                    if (host != null) {
                                        int allocateAppWidgetId = host.allocateAppWidgetId();
                                        WidgetBindOptions widgetBindOptions = new WidgetBindOptions();
                                        // The options start as the item's flags plus 16.
                                        widgetBindOptions.flags = flags | 16;
                                        boolean bindAppWidgetIdIfAllowed;
                                        if (appWidgetManager != null) {
                                            UserHandle userHandle = appWidgetItem.activityInfo.user;
                                            Bundle bundle = new Bundle();
                                            bindAppWidgetIdIfAllowed = appWidgetManager.bindAppWidgetIdIfAllowed(allocateAppWidgetId, userHandle, appWidgetItem.activityInfo.component, bundle);
                                        } else {
                                            bindAppWidgetIdIfAllowed = false;
                                        }
                                        // Flag 32 is read from the item before bit 32 is cleared
                                        // from the options.
                                        boolean hasFlag = appWidgetItem.hasFlag(32);
                                        int allocatedFlags = widgetBindOptions.flags;
                                        widgetBindOptions.flags = allocatedFlags & -33;
                                        if (bindAppWidgetIdIfAllowed) {
                                            // A successful bind clears the low six bits (-64 is
                                            // ~63). For example, flags 1 gives 17 after the OR,
                                            // then 0 after the bind, then 4 when the provider has
                                            // a configure activity and flag 32 is unset. A failed
                                            // bind leaves 17.
                                            int boundFlags = widgetBindOptions.flags = allocatedFlags & -64;
                                            if (appWidgetProviderInfo.configure != null && !hasFlag) {
                                                widgetBindOptions.flags = boundFlags | 4;
                                            }
                                        }
                                        // The bind coroutine runs in the binder's scope and
                                        // receives the new id and the options.
                                        LaunchBuildersKt.launch$default(widgetBinder.scope, null, new BindWidgetSuspend(widgetBinder, appWidgetItem, allocateAppWidgetId, widgetBindOptions, null), 3);
                                    }
                                }
                            } else if (appWidgetItem.hasFlag(4) && appWidgetProviderInfo.configure == null) {
                                LaunchBuildersKt.launch$default(widgetBinder.scope, null, new RestoreWidgetSuspend(widgetBinder, appWidgetItem, null), 3);
                            }
                        }
                        // If any restore bit was set, this pass shows no widget; the coroutines
                        // above carry on the work.
                        if ((flags & 63) == 0) {
                            if (appWidgetProviderInfo == null) {
                                this.itemView.post(new DelayedWidgetRunnable(widgetBinder, 27, appWidgetItem));
                                widgetView = null;
                            } else {
                                // The host is asked again for the view by id before one is
                                // created.
                                widgetView = widgetHost.getWidgetView(appWidgetId);
                                if (widgetView == null) {
                                    boolean listening = widgetHost.listening;
                                    SparseArray hostViews = widgetHost.hostViews;
                                    // While the host is not listening, a deferred placeholder is
                                    // stored in hostViews, so later lookups by id return it.
                                    if (!listening) {
                                        widgetView = new DeferredWidgetHostView(context);
                                        widgetView.setWillNotDraw(false);
                                        widgetView.setBackgroundResource(R.drawable.box_rounded_widget_deferred);
                                        widgetView.setAppWidget(appWidgetId, appWidgetProviderInfo);
                                        hostViews.put(appWidgetId, widgetView);
                                    } else {
                                        try {
                                            widgetView = (WidgetHostView) widgetHost.createView(context, appWidgetId, appWidgetProviderInfo);
                                        } catch (Exception e) {
                                            // Only binder failures caused by
                                            // TransactionTooLargeException or DeadObjectException
                                            // get a fallback view. Other failures are logged and
                                            // yield no view.
                                            if (!(e.getCause() instanceof TransactionTooLargeException) && !(e.getCause() instanceof DeadObjectException)) {
                                                Logger.logException(e);
                                                widgetView = null;
                                            } else {
                                                widgetView = (WidgetHostView) hostViews.get(appWidgetId);
                                                if (widgetView == null) {
                                                    widgetView = new WidgetHostView(context);
                                                    hostViews.put(appWidgetId, widgetView);
                                                }
                                                widgetView.setAppWidget(appWidgetId, appWidgetProviderInfo);
                                                widgetView.showFallback();
                                            }
                                        }
                                    }
                                }
                                if (widgetView != null) {
                                    widgetView.bindItem(appWidgetItem, this);
                                    // 0 is View.VISIBLE.
                                    widgetView.setVisibility(0);
                                    widgetView.setFocusable(true);
                                    widgetView.markReady();
                                } else {
                                    widgetView = null;
                                }
                            }
                        } else {
                            widgetView = null;
                        }
                    } else {
                        // A cached view whose item matches, with a provider present, is only
                        // rebound to this holder.
                        widgetView.bindItem(appWidgetItem, this);
                    }
                }
            } else {
                widgetView = null;
            }
        }
        // With no view, the frame is emptied. A different view replaces the current child.
        if (widgetView == null) {
            if (currentView != null) {
                this.frame.removeView(currentView);
            }
        } else if (!ObjectUtils.areEqual(currentView, widgetView)) {
            if (currentView != null) {
                this.frame.removeView(currentView);
            }
            ViewParent parent = widgetView.getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup2 != null) {
                // If the view's previous parent is still attached, null is returned. By this point
                // the current child has already been removed, so the frame is left empty.
                if (viewGroup2.isAttachedToWindow()) {
                    AppLogger.instance.warn("Attempted to steal widget from a previous WidgetViewHolder which is still attached");
                    return null;
                }
                // A detached former parent gives up the view before it is added here.
                viewGroup2.removeView(widgetView);
            }
            this.frame.addView(widgetView);
        }
        return widgetView;
    }

    @Override
    public final String toString() {
        return "Wvh(i=" + this.widgetItem + ")";
    }
}
