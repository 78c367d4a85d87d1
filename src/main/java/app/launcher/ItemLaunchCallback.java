package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.AppListRepository;
import common.Injection;
import dralalio.launcher.R;
import kotlin.jvm.internal.Reflection;

/** A search hint row that launches its item (the last result, a suggestion) when pressed. */
public class ItemLaunchCallback extends SearchHintItem {
    public ItemLaunchCallback(Context context, LauncherItem item, ShortcutHighlight highlight, int position) {
        super(context, item, highlight, position);
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_secondary_text, parent, false);
    }

    /**
     * The app the row's item stands for (a shortcut's or a Sesame action's: its app) as the app list shows it; null
     * when the list doesn't show it (hidden).
     */
    public AppListRepository.App getApp() {
        AppListRepository apps = (AppListRepository) Injection.scopeOf(context).get(null,
                Reflection.getOrCreateKotlinClass(AppListRepository.class), null);
        if (item instanceof ContextProvider2 || item instanceof ShortcutActionItem) {
            return apps.find(item.host.packageName, item.host.user);
        }
        return item instanceof ColorItem ? apps.find(((ColorItem) item).appKey()) : null;
    }

    /**
     * Shows the item's title with the hint below it and its app's icon; a tap starts an app as its app row does, a
     * shortcut through the launch controller.
     */
    @Override
    public void bindView(View view) {
        SecondaryTextHolder holder = new SecondaryTextHolder(new ViewBinder(null), view, DisplayMode.SEARCH);
        bindHolder(holder);
        ItemMapperImpl mapper = (ItemMapperImpl) Injection.scopeOf(context).get(null,
                Reflection.getOrCreateKotlinClass(ItemMapper.class), null);
        AppListRepository.App app = getApp();
        if (app != null) {
            holder.setDrawable(mapper.iconProvider.getIcon(app.key), false);
        }
        view.setOnClickListener(v -> {
            LaunchController controller = (LaunchController) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(LaunchController.class), null);
            if (item instanceof ContextProvider2 || item instanceof ShortcutActionItem) {
                item.startItem(controller, v, this, null);
            } else if (app != null) {
                mapper.launch(app, v, this);
            }
        });
    }
}
