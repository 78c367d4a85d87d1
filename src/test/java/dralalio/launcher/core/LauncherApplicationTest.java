package dralalio.launcher.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import app.launcher.ClassKey;
import app.launcher.MemoryTrimmer;
import common.KoinHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherApplicationTest {

    @Test
    public void startRunsKoinInitializerThenTheApplication() {
        LauncherApplication application = (LauncherApplication) RuntimeEnvironment.getApplication();

        // KoinInitializer (run by androidx.startup's provider) started the graph; onCreate took its MemoryTrimmer from it
        assertNotNull(KoinHolder.koin);
        assertSame(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(MemoryTrimmer.class), null),
                application.memoryTrimmer);
    }
}
