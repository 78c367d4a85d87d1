/*
 * Hosts app widgets and records each view it creates in hostViews by widget id, dropping entries
 * when an id is deleted or the views are cleared. startListening and stopListening adjust a
 * ListenerRefCount passed in through the constructor, so several hosts can share it. setListening
 * calls them only when the requested state differs from the current flag. After a successful
 * start, bound placeholder views are rebound. getWidgetView hides placeholders from callers.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.util.SparseArray;

/**
 * App widget host that keeps the views it creates by widget id and shares a listener count,
 * so that the host only stops listening when the last listener is gone.
 */
public final class WidgetHost extends AppWidgetHost {
  public static final WidgetHostCompanion Companion = new WidgetHostCompanion();
  public boolean listening;
  public final ListenerRefCount listenerRefs;
  public final SparseArray hostViews;
  public final TaskQueue providerChangeHandler;

  public WidgetHost(Context context, ListenerRefCount listenerRefs) {
    super(context, 4354);

    this.listenerRefs = listenerRefs;
    this.hostViews = new SparseArray<>();
    this.providerChangeHandler = new TaskQueue();
  }

  @Override
  public final void clearViews() {
    super.clearViews();
    this.hostViews.clear();
  }

  @Override
  public final void deleteAppWidgetId(int appWidgetId) {
    super.deleteAppWidgetId(appWidgetId);
    this.hostViews.remove(appWidgetId);
  }

  public final void setListening(boolean value) {
    // Skipping a repeated request keeps the shared count balanced, since two true calls in a row
    // would otherwise add two references.
    if (this.listening == value) {
      return;
    }
    if (value) {
      startListening();
    } else stopListening();
  }

  @Override
  public final AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
    WidgetHostView view = new WidgetHostView(context);
    // This replaces any earlier view for the same id, so the map holds the latest view per widget.
    this.hostViews.put(appWidgetId, view);

    return view;
  }

  @Override
  public final void onProviderChanged(int appWidgetId, AppWidgetProviderInfo appWidget) {
    super.onProviderChanged(appWidgetId, appWidget);
  }

  @Override
  public final void onProvidersChanged() {
    this.providerChangeHandler.forEachReversed(ProvidersChanged.INSTANCE);
  }

  @Override
  public final void startListening() {
    this.listening = true;
    // The count rises before the start attempt, so it is counted even when the start fails and
    // returns early below; only a matching stop takes it back.
    ++this.listenerRefs.count;

    try {
      super.startListening();
    } catch (NullPointerException e) {
      return;
    } catch (Exception e) {
      // A cause of TransactionTooLargeException or DeadObjectException ends the call quietly, like
      // a NullPointerException, and skips the rebinding below. Any other exception propagates.
      if (e.getCause() instanceof TransactionTooLargeException || e.getCause() instanceof DeadObjectException) {
        return;
      }
      throw e;
    }

    // Bound placeholders get their widget bound again once the host listens.
    SparseArray hostViews = this.hostViews;
    for (int i = hostViews.size() - 1; -1 < i; i--) {
      WidgetHostView hostView = (WidgetHostView) hostViews.valueAt(i);
      if (hostView instanceof PlaceholderHostView) {
        if (!hostView.bound) continue;
        HostComponent component = hostView.component;
        if (component == null) continue;
        WidgetViewHolder holder = (WidgetViewHolder) component;
        AppWidgetItem widgetItem = holder.widgetItem;
        if (widgetItem != null) holder.bindWidget(widgetItem);
      }
    }
  }

  @Override
  public final void stopListening() {
    this.listening = false;
    ListenerRefCount listenerRefs = this.listenerRefs;
    // A stop with no counted listener is rejected, so the count never goes negative; listening is
    // already false when this throws. Example: with count 2, one stop leaves 1 and the host keeps
    // listening, and the next stop reaches 0 and calls the platform stop.
    if (listenerRefs.count <= 0) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    --listenerRefs.count;

    if (listenerRefs.count == 0) {
      try {
        super.stopListening();
      } catch (NullPointerException ignored) {
      }
    }
  }

  public final WidgetHostView getWidgetView(int appWidgetId) {
    WidgetHostView view = (WidgetHostView) this.hostViews.get(appWidgetId);

    // Missing ids and placeholders both give null, so callers only ever get real widget views.
    return view == null || view instanceof PlaceholderHostView ? null : view;
  }
}
