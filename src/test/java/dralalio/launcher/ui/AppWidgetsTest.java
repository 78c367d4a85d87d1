package dralalio.launcher.ui;

import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.ui.AgendaSheetTest.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.launcher.WidgetBinder;
import app.launcher.WidgetHostView;
import dralalio.launcher.HostAppWidgets;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.search.PopUpEditorTest;
import dralalio.launcher.search.ShortcutLaunchTest;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

/**
 * App widgets on the home page: the clock's home widget settings open the widget picker, a picked widget is bound
 * (asking for the bind permission), configured when its provider says so, stored and shown in the widget stack;
 * removed from its options or its pop-up's editor, it leaves the page, the Widget table and the widget host; restored
 * ids move it, and a restored widget whose provider is back shows with its new id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.launcher", "dralalio.launcher.widget"}, shadows = HostAppWidgets.class)
public class AppWidgetsTest {
    private Application context;
    private HomeActivity home;
    private View screen;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.weather", "Weather");
        HostDevice.installApp(context, "org.example.notes", "Notes");
        HostAppWidgets.installProvider(context, "org.example.weather", "org.example.weather.WeatherWidget",
                "Weather Widget", null);
        HostAppWidgets.installProvider(context, "org.example.notes", "org.example.notes.NotesWidget",
                "Notes Widget", "org.example.notes.ConfigureActivity");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> false, 300);
    }

    @Test
    public void theClocksAddWidgetRowPicksWidgetsThatTheHomePageShowsTheFirstOfThemForAFreeUserAndBothForAProUser() throws Exception {
        openPicker();
        assertNotNull(HostDevice.texts(screen) + " lists Weather", HostDevice.findText(screen, "Weather"));
        assertNotNull(HostDevice.texts(screen) + " lists Notes", HostDevice.findText(screen, "Notes"));

        int weather = add("Weather", "Weather Widget", true);
        assertEquals(List.of(weather), storedWidgetIds());
        showHome();
        assertEquals(List.of(weather), shownWidgetIds());

        openPicker();
        tap("Notes");
        tap("Notes Widget");
        HostAppWidgets.answerBind(home, true);
        HostDevice.idleUntil(() -> false, 200);
        Intent configure = HostAppWidgets.answerConfigure(home);
        assertEquals("org.example.notes.ConfigureActivity", configure.getComponent().getClassName());
        int notes = configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        HostDevice.idleUntil(() -> storedWidgetIds().size() == 2, 5000);
        assertEquals(List.of(weather, notes), storedWidgetIds());
        showHome();
        assertEquals("a free user sees the first widget only", List.of(weather), shownWidgetIds());

        HostPlayStore.makePro();
        HostDevice.idleUntil(() -> shownWidgetIds().size() == 2, 5000);
        assertEquals("a Pro user sees both", List.of(weather, notes), shownWidgetIds());
    }

    @Test
    public void removingAWidgetAsksThenItLeavesThePageTheTableAndTheHost() throws Exception {
        openPicker();
        int weather = add("Weather", "Weather Widget", true);
        showHome();
        WidgetHostView view = shownWidgets().get(0);

        ((View) view.getParent()).performLongClick();
        View options = home.findViewById(R.id.popup_container);
        String remove = context.getString(R.string.app_options_widget_remove);
        HostDevice.idleUntil(() -> HostDevice.findText(options, remove) != null, 2000);
        View ask = HostDevice.dialogAfter(() -> clickableRow(HostDevice.findText(options, remove)).performClick());
        assertNotNull(HostDevice.texts(ask) + " asks", HostDevice.findText(ask, context.getString(R.string.dialog_remove_widget)));
        HostDevice.findText(ask, context.getString(R.string.button_okay)).performClick();

        HostDevice.idleUntil(() -> shownWidgetIds().isEmpty(), 5000);
        assertEquals(List.of(), shownWidgetIds());
        assertEquals(List.of(), storedWidgetIds());
        assertTrue(!HostAppWidgets.idsOf(binder().getHost()).contains(weather));
    }

    @Test
    public void theFillScreenOptionAsksThenTurnsTheSettingOnAndTheStackStays() throws Exception {
        openPicker();
        int weather = add("Weather", "Weather Widget", true);
        showHome();

        ((View) shownWidgets().get(0).getParent()).performLongClick();
        View options = home.findViewById(R.id.popup_container);
        String fillScreen = context.getString(R.string.app_options_widget_fill_screen);
        HostDevice.idleUntil(() -> HostDevice.findText(options, fillScreen) != null, 2000);
        View ask = HostDevice.dialogAfter(() -> clickableRow(HostDevice.findText(options, fillScreen)).performClick());
        assertNotNull(HostDevice.texts(ask) + " explains",
                HostDevice.findText(ask, context.getString(R.string.app_options_widget_fill_screen_summary)));
        assertNotNull(HostDevice.findText(ask, context.getString(R.string.button_keep_disabled)));
        HostDevice.findText(ask, context.getString(R.string.button_enable)).performClick();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        HostDevice.idleUntil(() -> preferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false), 2000);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false));
        HostDevice.idleUntil(() -> false, 300);
        assertEquals(List.of(weather), shownWidgetIds());
    }

    @Test
    public void restoredIdsOfTheLaunchersHostMoveTheStoredWidgetAndOtherHostsChangeNothing() throws Exception {
        openPicker();
        assertEquals(7, add("Weather", "Weather Widget", true));

        restore(1024, new int[]{7}, new int[]{12});
        assertEquals(List.of(7), storedWidgetIds());
        restore(4354, new int[]{7}, new int[]{12});
        assertEquals(List.of(12), storedWidgetIds());
    }

    @Test
    public void ofTwoRestoredWidgetsTheOneWhoseProviderIsBackShowsWithItsNewIdAndThePopUpsOneLeavesFromItsEditor() throws Exception {
        ShortcutLaunchTest.publishShortcut();
        ShortcutLaunchTest.pinShortcut();
        openPicker();
        int weather = add("Weather", "Weather Widget", true);
        showHome();
        PopUpEditorTest.editPopUp(ShortcutLaunchTest.searchForShortcut(home));
        tap(context.getString(R.string.widget_add));
        tap("Notes");
        tap("Notes Widget");
        HostAppWidgets.answerBind(home, true);
        HostDevice.idleUntil(() -> false, 200);
        int notes = HostAppWidgets.answerConfigure(home).getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        HostDevice.idleUntil(() -> storedWidgetIds().size() == 2, 5000);
        home.onBackPressed();
        home.onBackPressed();

        // The backup is back on the phone: the host bound Weather's widget anew as 41; Notes' provider is not back
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(41,
                new ComponentName("org.example.weather", "org.example.weather.WeatherWidget"));
        restore(4354, new int[]{weather, notes}, new int[]{41, 42});
        HostDevice.idleUntil(() -> shownWidgetIds().contains(41), 5000);
        assertEquals(List.of(41), shownWidgetIds());

        PopUpEditorTest.editPopUp(ShortcutLaunchTest.searchForShortcut(home));
        View ask = HostDevice.dialogAfter(() -> clickableRow(HostDevice.findText(screen, "Notes Widget")).performClick());
        assertNotNull(HostDevice.texts(ask) + " asks", HostDevice.findText(ask, context.getString(R.string.dialog_remove_widget)));
        HostDevice.findText(ask, context.getString(R.string.button_okay)).performClick();
        HostDevice.idleUntil(() -> storedWidgetIds().size() == 1, 5000);
        assertEquals(List.of(41), storedWidgetIds());
    }

    @Test
    public void refusingTheBindPermissionStoresNothingFreesTheIdAndShowsNoError() throws Exception {
        openPicker();
        tap("Weather");
        tap("Weather Widget");
        HostDevice.idleUntil(() -> false, 200);
        int id = HostAppWidgets.answerBind(home, false).getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        HostDevice.idleUntil(() -> false, 500);

        assertEquals(List.of(), storedWidgetIds());
        assertTrue(!HostAppWidgets.idsOf(binder().getHost()).contains(id));
        assertNull(ShadowToast.getLatestToast());
    }

    private void openPicker() throws InterruptedException {
        TextView clock = screen.findViewById(R.id.clock);
        View settings = HostDevice.dialogAfter(clock::performLongClick);
        HostDevice.rowNamed(settings, context.getString(R.string.pref_custom_widget_add)).performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Weather") != null, 5000);
    }

    /** Picks the app's widget in the picker, answers the bind screen, and returns the widget's id once stored. */
    private int add(String app, String widget, boolean allow) throws InterruptedException {
        tap(app);
        tap(widget);
        HostDevice.idleUntil(() -> false, 200);
        int id = HostAppWidgets.answerBind(home, allow).getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        HostDevice.idleUntil(() -> storedWidgetIds().contains(id), 5000);
        return id;
    }

    private void tap(String text) throws InterruptedException {
        HostDevice.idleUntil(() -> HostDevice.findText(screen, text) != null, 5000);
        clickableRow(HostDevice.findText(screen, text)).performClick();
        HostDevice.idleUntil(() -> false, 100);
    }

    private void showHome() throws InterruptedException {
        home.onBackPressed();
        HostDevice.idleUntil(() -> !shownWidgets().isEmpty(), 5000);
    }

    private void restore(int hostId, int[] oldIds, int[] newIds) {
        new AppWidgetsRestoredReceiver().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_HOST_ID, hostId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, oldIds)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, newIds));
    }

    private WidgetBinder binder() {
        return graph(WidgetBinder.class);
    }

    private List<Integer> storedWidgetIds() {
        List<Integer> ids = new ArrayList<>();
        try (Cursor cursor = graph(Database.class).getWritableDatabase().query("SELECT widget_id FROM Widget ORDER BY id")) {
            while (cursor.moveToNext()) ids.add(cursor.getInt(0));
        }
        return ids;
    }

    private List<WidgetHostView> shownWidgets() {
        List<WidgetHostView> views = new ArrayList<>();
        collect(screen, views);
        return views;
    }

    private List<Integer> shownWidgetIds() {
        List<Integer> ids = new ArrayList<>();
        for (WidgetHostView view : shownWidgets()) ids.add(view.getAppWidgetId());
        return ids;
    }

    private static void collect(View view, List<WidgetHostView> out) {
        if (view instanceof WidgetHostView && view.isAttachedToWindow()) {
            out.add((WidgetHostView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
