package dralalio.launcher;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import common.KoinHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric, the host, starts the app as Android would
 * (mvn -q test -Dtest=StartProgram) and this prints what came up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + application.getClass().getName());
        System.out.println("Koin graph up: " + (KoinHolder.koin != null) + ", "
                + KoinHolder.current().koin.getInstanceRegistry().size() + " definitions");
    }
}
