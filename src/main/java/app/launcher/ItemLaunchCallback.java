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

    /** The app the row's item stands for as the app list shows it; null when the list doesn't show it (hidden). */
    public AppListRepository.App getApp() {
        AppListRepository apps = (AppListRepository) Injection.scopeOf(context).get(null,
                Reflection.getOrCreateKotlinClass(AppListRepository.class), null);
        if (item instanceof ShortcutActionItem) {
            for (AppListRepository.App app : apps.getApps()) {
                if (app.getPackageName().equals(item.host.packageName) && app.getUser().equals(item.host.user)) {
                    return app;
                }
            }
            return null;
        }
        return item instanceof ColorItem ? apps.find(((ColorItem) item).appKey()) : null;
    }

    /** Shows the item's title with the hint below it; the app's icon and a tap that starts it as its app row does. */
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
            if (item instanceof ShortcutActionItem) {
                item.startItem((LaunchController) Injection.scopeOf(context).get(null,
                        Reflection.getOrCreateKotlinClass(LaunchController.class), null), v, this, null);
            } else if (app != null) {
                mapper.launch(app, v);
            }
        });
    }
}
