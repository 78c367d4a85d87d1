package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rows of a notification group card (NotificationGroupCard): its "close and schedule" action, each app's header
 * and that app's notifications. A tap on a notification row runs its callback with the row's state (it expands or
 * collapses the row); a swiped notification row is dismissed.
 */
public final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ACTION = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ENTRY = 2;
    private static final int COLLAPSED_LINES = 2;

    /** The card's timers and the screen's row receiver, as the card hands them over. */
    public final DropEvent dismissTimer;
    public final ResultPair killAndRemoveTimer;
    public final ViewBinder2 receiver;
    public final Items items = new Items();
    /** Which notification rows are expanded. */
    public final ExpandedRows host = new ExpandedRows();

    /** The rows shown; setting them shows them again. */
    public final class Items {
        public final ArrayList<Object> rows = new ArrayList<>();

        public void setItems(List rows) {
            this.rows.clear();
            this.rows.addAll(rows);
            notifyDataSetChanged();
        }
    }

    /** The expanded notification rows, by notification key; rows change in batches that end in onChanged. */
    public final class ExpandedRows implements IHost {
        private final Set<String> expandedKeys = new HashSet<>();
        private final Set<String> changedKeys = new HashSet<>();

        public boolean isExpanded(String key) {
            return expandedKeys.contains(key);
        }

        @Override
        public void onAttach() {
            changedKeys.clear();
        }

        @Override
        public void update(SearchState state) {
            if (state.expanded) {
                expandedKeys.add(state.key);
            } else {
                expandedKeys.remove(state.key);
            }
            changedKeys.add(state.key);
        }

        @Override
        public void onChanged() {
            for (int position = 0; position < getItemCount(); position++) {
                String key = keyOf(getItem(position));
                if (key != null && changedKeys.contains(key)) {
                    notifyItemChanged(position);
                }
            }
            changedKeys.clear();
        }
    }

    public GroupAdapter(DropEvent dismissTimer, ResultPair killAndRemoveTimer, ViewBinder2 receiver) {
        this.dismissTimer = dismissTimer;
        this.killAndRemoveTimer = killAndRemoveTimer;
        this.receiver = receiver;
    }

    public Object getItem(int position) {
        return items.rows.get(position);
    }

    @Override
    public int getItemCount() {
        return items.rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = getItem(position);
        if (row instanceof GroupHeader) {
            return TYPE_HEADER;
        }
        return row instanceof EntryItem ? TYPE_ENTRY : TYPE_ACTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        if (viewType == TYPE_HEADER) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        Object row = getItem(position);
        view.setOnClickListener(null);
        view.setMaxLines(Integer.MAX_VALUE);
        view.setEllipsize(null);
        if (row instanceof GroupHeader) {
            view.setText(((GroupHeader) row).title);
        } else if (row instanceof EntryItem) {
            EntryItem entry = (EntryItem) row;
            view.setText(titleOf(entry));
            view.setSelected(entry.selected);
            if (entry.header instanceof NotificationEntry2) {
                NotificationEntry2 notification = (NotificationEntry2) entry.header;
                if (!host.isExpanded(notification.statusBarNotification.getKey())) {
                    view.setMaxLines(COLLAPSED_LINES);
                    view.setEllipsize(TextUtils.TruncateAt.END);
                }
                view.setOnClickListener(v -> entry.callback.invoke(stateOf(notification)));
            }
        } else if (row instanceof CloseAndScheduleAction) {
            CloseAndScheduleAction action = (CloseAndScheduleAction) row;
            view.setText(action.summaryText);
            view.setOnClickListener(v -> action.callback.invoke(v));
        }
    }

    /** The row's notification as its list keeps it: whether it is expanded, its messages and its summary line. */
    private SearchState stateOf(NotificationEntry2 notification) {
        StatusBarNotification sbn = notification.statusBarNotification;
        String key = sbn.getKey();
        return new SearchState(key, sbn.getPackageName(), sbn.getUser(), host.isExpanded(key),
                notification.getContent().messages, notification.priority, sbn.getPostTime(),
                notification.getHeaderInfo().text);
    }

    private static String keyOf(Object row) {
        if (row instanceof EntryItem && ((EntryItem) row).header instanceof NotificationEntry2) {
            return ((NotificationEntry2) ((EntryItem) row).header).statusBarNotification.getKey();
        }
        return null;
    }

    private static CharSequence titleOf(EntryItem entry) {
        if (entry.header instanceof NotificationEntry2) {
            HeaderInfo info = ((NotificationEntry2) entry.header).getHeaderInfo();
            CharSequence title = info.title != null && info.title.length() != 0 ? info.title : info.label;
            if (info.text != null && info.text.length() != 0) {
                return title == null || title.length() == 0 ? info.text : title + "\n" + info.text;
            }
            return title;
        }
        return String.valueOf(entry.header);
    }

    /** Whether the row at the position is a notification (only those can be swiped away). */
    public boolean isDismissible(int position) {
        return position >= 0 && position < getItemCount() && getItem(position) instanceof EntryItem;
    }

    /** Takes the swiped notification row away and dismisses its notification through the listener. */
    public void dismissAt(int position) {
        if (!isDismissible(position)) {
            notifyItemChanged(position);
            return;
        }
        EntryItem entry = (EntryItem) items.rows.remove(position);
        notifyItemRemoved(position);
        if (entry.header instanceof NotificationEntry2) {
            StatusBarNotification notification = ((NotificationEntry2) entry.header).statusBarNotification;
            NotificationListener listener = NotificationListenerCompanion.getInstance();
            if (listener != null && notification != null) {
                listener.cancelNotification(notification.getKey());
            }
        }
    }
}
