package dralalio.launcher;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.auth0.android.jwt.JWT;

import java.io.IOException;
import java.nio.file.Paths;

import app.launcher.BackendAddressKt;
import app.launcher.ClassKey;
import app.launcher.InviteCredentials;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.niagarald.UserDataManager;

/**
 * The host's side of the app's backend, in tests and in the start command: runs its replacement (stubs/backend) on
 * this machine and points the app's backend address setting at it; sets the device's id; signs a person in.
 */
public final class HostBackend {

    private HostBackend() {
    }

    /** Starts the backend's replacement on a free port and gives its address to the app. */
    public static BackendServer start(Context context) throws IOException {
        BackendServer server = BackendServer.start(Paths.get("stubs", "backend", "data"));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(BackendAddressKt.BACKEND_ADDRESS_KEY, server.address()).commit();
        return server;
    }

    /** Gives the device the id (Settings.Secure.ANDROID_ID) that apps read. */
    public static void setDeviceId(Context context, String id) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** The person signs in with the e-mail on this device: the app's signed-in account from then on. */
    public static InviteCredentials signIn(Context context, BackendServer server, String email) {
        String did = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = server.signIn(email, did);
        InviteCredentials account = new InviteCredentials(new JWT(token).getSubject(), email, token, null, null);
        userData().setCurrentUser(account);
        return account;
    }

    public static void signOut() {
        userData().setCurrentUser(null);
    }

    private static UserDataManager userData() {
        return (UserDataManager) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(UserDataManager.class), null);
    }
}
