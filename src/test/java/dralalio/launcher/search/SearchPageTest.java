package dralalio.launcher.search;

import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static dralalio.launcher.search.WebSuggestionsTest.searchField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.PageType;
import app.launcher.SearchFragment;
import dralalio.launcher.HostContacts;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The search page: opened from the floating button, it lists the apps, contacts, calculator and web search for the query. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchPageTest {

    @Test
    public void searchFromTheButtonFindsAppsContactsTheWebAndCalculates() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        HostDevice.installApp(context, "org.example.mail", "Mail");
        HostDevice.installApp(context, "org.example.camera", "Camera");
        HostContacts.install("Maria Lopez", "Tom Baker");
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Camera") != null, 5000);

        activity.largeFab.performClick();
        HostDevice.idleUntil(() -> activity.navigator().currentPage() == PageType.SEARCH, 5000);
        assertTrue(activity.navigator().searchPage instanceof SearchFragment);

        EditText field = searchField(screen);
        field.setText("ma");
        String web = context.getString(R.string.search_web);
        idleUntilShown(screen, "Maria Lopez", web);
        List<String> texts = HostDevice.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Maps", "Mail", "Maria Lopez", web)));
        assertTrue(texts.toString(), !texts.contains("Camera") && !texts.contains("Tom Baker"));
        // The providers' order: apps, then contacts, then the web search.
        assertTrue(texts.toString(), texts.indexOf("Mail") < texts.indexOf("Maria Lopez")
                && texts.indexOf("Maria Lopez") < texts.indexOf(web));
        // Every provider ends its search, Sesame's too while its integration is off.
        SearchFragment page = (SearchFragment) activity.navigator().searchPage;
        HostDevice.idleUntil(() -> page.countdownJob.isCompleted(), 5000);
        assertTrue(page.countdownJob.isCompleted());

        field.setText("12*3+4");
        idleUntilShown(screen, "40");
        assertTrue(HostDevice.texts(screen).contains("12*3+4"));

        // An expression that does not parse shows no result: only the search field and the web search row name it.
        field.setText("3+");
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "40") == null, 5000);
        idleUntilShown(screen, "3+", web);
        assertEquals(HostDevice.texts(screen).toString(), 2, Collections.frequency(HostDevice.texts(screen), "3+"));
        // SIN takes degrees, as the other trigonometric functions do (SINR takes radians).
        field.setText("sin(90)*42");
        idleUntilShown(screen, "42");

        // Enter opens the first result: the app Mail.
        field.setText("ma");
        idleUntilShown(screen, "Mail", "Maps");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_GO);
        HostDevice.idleUntil(() -> false, 100);
        Intent first = shadowOf(context).getNextStartedActivity();
        assertNotNull(first);
        assertEquals("org.example.mail", first.getComponent().getPackageName());

        TextView tile = HostDevice.findText(screen, "Maps");
        ((View) tile.getParent()).performClick();
        HostDevice.idleUntil(() -> false, 100);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(maps, started.getComponent());
    }

    @Test
    public void withoutTheContactsPermissionTheSearchAsksForIt() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.maps", "Maps");
        HostContacts.install("Maria Lopez");

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        activity.largeFab.performClick();
        searchField(screen).setText("ma");
        String prompt = context.getString(R.string.contact_search_contacts_inaccessible);
        idleUntilShown(screen, "Maps", prompt);
        assertTrue(!HostDevice.texts(screen).contains("Maria Lopez"));
    }
}
