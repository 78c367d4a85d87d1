package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.openSearch;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.ClassKey;
import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

/** The search page with nothing typed: the result launched last from it and the ones launched most. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchHistoryRowsTest {

    @Test
    public void appsStartedFromTheSearchShowAsItsLastResultAndFrequentlySearched() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        View screen = startFromTheSearch("Mail", "Maps");
        assertEquals("org.example.maps", shadowOf(context).getNextStartedActivity().getComponent().getPackageName());

        // Maps has its last result row only; Mail, launched from the search too, is frequently searched.
        searchField(screen).setText("");
        String lastResult = context.getString(R.string.search_last_result);
        String frequent = context.getString(R.string.search_frequently_searched);
        idleUntilShown(screen, lastResult, frequent);
        List<String> texts = HostDevice.texts(screen);
        assertEquals(texts.toString(), "Maps", texts.get(texts.indexOf(lastResult) - 1));
        assertEquals(texts.toString(), "Mail", texts.get(texts.indexOf(frequent) - 1));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, frequent));
    }

    @Test
    public void aHiddenAppIsNotOfferedAsFrequentlySearched() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        View screen = startFromTheSearch("Mail", "Maps");
        AppListRepository apps = (AppListRepository) KoinHolder.current().registry.rootScope.get(null,
                ClassKey.of(AppListRepository.class), null);
        ComponentKey mail = new ComponentKey(new ComponentName("org.example.mail", "org.example.mail.MainActivity"),
                Process.myUserHandle());
        apps.setHidden(mail, true);
        // the list reloads in the background, and its change reaches the launcher's items on the main thread
        HostDevice.idleUntil(() -> apps.find(mail) == null, 5000);
        HostDevice.idleUntil(() -> false, 300);

        searchField(screen).setText("");
        idleUntilShown(screen, context.getString(R.string.search_last_result));
        String frequent = context.getString(R.string.search_frequently_searched);
        HostDevice.idleUntil(() -> !HostDevice.texts(screen).contains(frequent), 3000);
        assertFalse(HostDevice.texts(screen).toString(), HostDevice.texts(screen).contains(frequent));
    }

    /** Installs Maps and Mail, opens the search and starts the apps one after the other from their rows for "ma". */
    private static View startFromTheSearch(String... labels) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        SesameRecentAppsTest.storeApps(HostDevice.installApp(context, "org.example.maps", "Maps"),
                HostDevice.installApp(context, "org.example.mail", "Mail"));
        View screen = openSearch();
        EditText field = searchField(screen);
        for (String label : labels) {
            field.setText("ma");
            idleUntilShown(screen, "Maps", "Mail");
            WebSuggestionsTest.clickableRow(HostDevice.findText(screen, label)).performClick();
            HostDevice.idleUntil(() -> false, 300);
        }
        return screen;
    }
}
