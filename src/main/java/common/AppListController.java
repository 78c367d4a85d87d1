package common;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.launcher.MediaItemHost;
import app.launcher.NotificationGroup;
import app.launcher.NotificationSettings;
import app.launcher.PackageUser;
import app.launcher.Section;
import app.launcher.ViewCallback;
import core.TextLabel;
import dralalio.launcher.R;

/**
 * The home list's content: the favorites on top, then every app sorted by label (or, while searching, the matches).
 * A tap starts the app, a long press opens its popup, a long press on a favorite's icon drags it. An app with
 * notifications shows a dot with their count while the notification settings show dots.
 */
public final class AppListController implements LauncherStateImpl.Listener, AppListRepository.Observer, ViewCallback {

    /** One row: an app, and whether it is shown as a favorite. */
    public static final class Row {
        public final AppListRepository.App app;
        public final boolean favorite;

        Row(AppListRepository.App app, boolean favorite) {
            this.app = app;
            this.favorite = favorite;
        }
    }

    public final Activity activity;
    public final RecyclerView recyclerView;
    public final AppListRepository repository;
    public final LauncherStateImpl launcherState;
    public final IconSizeConfigImpl iconSizeConfig;
    public final DragHelper dragHelper;
    public final IconProvider iconProvider;
    public final SearchIndex searchIndex;
    public final UsageTracker usageTracker;
    public final PopupDependencies popups;
    public final Adapter adapter = new Adapter();
    /** The alphabet sections of the app rows, for the scrollbar. */
    public List<Section> sections = Collections.emptyList();
    /** Where the dots come from, once the home screen shows them. */
    private NotificationSettings notificationSettings;
    private final Runnable queryListener = this::update;
    private final Runnable iconSizeListener = () -> adapter.notifyDataSetChanged();

    public AppListController(Activity activity, RecyclerView recyclerView, AppListRepository repository,
                             LauncherStateImpl launcherState, IconSizeConfigImpl iconSizeConfig, DragHelper dragHelper,
                             IconProvider iconProvider, SearchIndex searchIndex, UsageTracker usageTracker,
                             PopupDependencies popups) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.repository = repository;
        this.launcherState = launcherState;
        this.iconSizeConfig = iconSizeConfig;
        this.dragHelper = dragHelper;
        this.iconProvider = iconProvider;
        this.searchIndex = searchIndex;
        this.usageTracker = usageTracker;
        this.popups = popups;
        recyclerView.addItemDecoration(new FavoritesSpacing());
        searchIndex.addListener(queryListener);
        iconSizeConfig.listeners.add(iconSizeListener);
        update();
    }

    /** Rebuilds the rows from the repository (or from the search) and the sections from the rows. */
    public void update() {
        List<Row> rows = new ArrayList<>();
        int favoriteCount = 0;
        String query = searchIndex.getQuery();
        if (!query.isEmpty()) {
            for (AppListRepository.App app : searchIndex.search(query)) rows.add(new Row(app, false));
        } else {
            for (AppListRepository.App app : repository.getFavorites()) rows.add(new Row(app, true));
            favoriteCount = rows.size();
            for (AppListRepository.App app : repository.getApps()) rows.add(new Row(app, false));
        }
        List<Section> newSections = new ArrayList<>();
        if (query.isEmpty()) {
            String last = null;
            for (int i = favoriteCount; i < rows.size(); i++) {
                String letter = rows.get(i).app.section;
                if (!letter.equals(last)) {
                    newSections.add(new Section(new TextLabel(letter), i));
                    last = letter;
                }
            }
        }
        sections = newSections;
        adapter.setRows(rows, favoriteCount);
    }

    /** The adapter position of the first row of the app list (after the favorites). */
    public int firstAppPosition() {
        return adapter.favoriteCount();
    }

    public boolean launch(AppListRepository.App app, View source) {
        boolean started = repository.launch(app.key, source);
        if (started) usageTracker.recordLaunch(app.key, LaunchSource.HOME);
        return started;
    }

    public void detach() {
        searchIndex.removeListener(queryListener);
        iconSizeConfig.listeners.remove(iconSizeListener);
        hideNotificationDots();
    }

    /** Shows the apps' notification dots and follows the changes of the apps' notifications. */
    public void showNotificationDots(NotificationSettings settings) {
        notificationSettings = settings;
        settings.eventQueue.addListener(this);
        adapter.notifyDataSetChanged();
    }

    public void hideNotificationDots() {
        if (notificationSettings != null) {
            notificationSettings.eventQueue.remove(this);
            notificationSettings = null;
        }
    }

    /** The app's notification group while it shows a notification (its dot), or null. */
    public NotificationGroup notificationDot(AppListRepository.App app) {
        NotificationSettings settings = notificationSettings;
        if (settings == null) return null;
        NotificationGroup group = settings.findDot(new PackageUser(app.key.componentName.getPackageName(), app.key.user));
        return group != null && group.getSummary() != null ? group : null;
    }

    /** An app's notifications changed: its rows show its dot anew. */
    @Override
    public void postNotification(PackageUser packageUser, NotificationGroup group, boolean refresh) {
        List<Row> rows = adapter.rows();
        for (int position = 0; position < rows.size(); position++) {
            ComponentKey key = rows.get(position).app.key;
            if (key.componentName.getPackageName().equals(packageUser.packageName) && key.user.equals(packageUser.user)) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /** The list shows no media. */
    @Override
    public void removeNotification(MediaItemHost host) {
    }

    @Override
    public void onAppsChanged(AppListRepository repository) {
        update();
    }

    @Override
    public void onLayoutStateChanged(LauncherStateImpl state) {
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public void onTopPaddingChanged() {
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public void refreshLayout() {
        recyclerView.requestLayout();
    }

    @Override
    public void onImeHeightChanged() {
        int bottom = Math.max(launcherState.imeHeight, launcherState.systemInsets.bottom);
        if (recyclerView.getPaddingBottom() < bottom) {
            recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingEnd(), bottom);
        }
    }

    /** Moves the favorites down by the chosen padding and leaves a gap between them and the app list. */
    private final class FavoritesSpacing extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0 && adapter.favoriteCount() > 0) {
                outRect.top = launcherState.favoritesTopPadding;
            } else if (position == adapter.favoriteCount() && position > 0) {
                outRect.top = parent.getResources().getDimensionPixelSize(R.dimen.material72);
            }
        }
    }

    /** Shows the rows; favorites with larger labels. */
    public final class Adapter extends RecyclerView.Adapter<Holder> {
        private List<Row> rows = Collections.emptyList();
        private int favoriteCount;

        void setRows(List<Row> newRows, int newFavoriteCount) {
            rows = newRows;
            favoriteCount = newFavoriteCount;
            notifyDataSetChanged();
        }

        public int favoriteCount() {
            return favoriteCount;
        }

        /** The rows shown, in order. */
        public List<Row> rows() {
            return rows;
        }

        public Row rowAt(int position) {
            return rows.get(position);
        }

        /** Moves a favorite row while it is dragged; the order is saved when the drag ends. */
        public void moveFavoriteRow(int from, int to) {
            List<Row> moved = new ArrayList<>(rows);
            moved.add(to, moved.remove(from));
            rows = moved;
            notifyItemMoved(from, to);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_app_tile, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.bind(rows.get(position));
        }
    }

    /** One app tile: icon, label and notification dot. */
    public final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;
        final TextView notificationDot;
        Row row;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            label = itemView.findViewById(R.id.app_label);
            notificationDot = itemView.findViewById(R.id.notification_dot);
            itemView.setOnClickListener(v -> {
                if (row != null) launch(row.app, v);
            });
            itemView.setOnLongClickListener(v -> {
                if (row == null) return false;
                PopupController popup = popups.current;
                if (popup != null) popup.showAppMenu(v, row.app);
                return true;
            });
            icon.setOnLongClickListener(v -> {
                if (row == null || !row.favorite) return false;
                dragHelper.startDrag(this);
                return true;
            });
        }

        void bind(Row row) {
            this.row = row;
            label.setText(row.app.label);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, row.favorite ? 24f : 18f);
            int size = Math.round(iconSizeConfig.iconSize * (row.favorite ? 1f : 0.75f));
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            if (params.width != size || params.height != size) {
                params.width = size;
                params.height = size;
                icon.setLayoutParams(params);
            }
            icon.setImageDrawable(iconProvider.getIcon(row.app.key));
            itemView.setContentDescription(row.app.label);
            NotificationGroup dot = notificationDot(row.app);
            notificationDot.setVisibility(dot != null ? View.VISIBLE : View.GONE);
            notificationDot.setText(dot != null ? String.valueOf(dot.getEntries().size()) : null);
        }
    }
}
