package dralalio.launcher.search;

import static dralalio.launcher.HostPlayStore.makePro;
import static dralalio.launcher.search.SesameSearchTest.searchFor;
import static dralalio.launcher.search.SesameSearchTest.turnOnIntegration;
import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static dralalio.launcher.search.WebSuggestionsTest.idleUntilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.HostDevice;
import dralalio.launcher.HostSesame;

/** The actions of Sesame's first quick search besides opening it, as rows of the search page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesameActionRowsTest {
    @Test
    public void theFirstQuickSearchsMessageActionShowsAndATapStartsIt() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostSesame sesame = HostSesame.install(context);
        ComponentName chat = HostDevice.installApp(context, "org.example.chat", "Chat");
        sesame.addQuickSearch("Chat", chat, "chat://search?q=");
        sesame.addQuickSearchAction("Chat", "message", "Message Anna",
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5550100")));
        turnOnIntegration(true);
        makePro();
        View screen = searchFor("anna");
        idleUntilShown(screen, "Chat: anna", "Message Anna");

        clickableRow(HostDevice.findText(screen, "Message Anna")).performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals(Uri.parse("smsto:5550100"), started.getData());
    }
}
