package dralalio.launcher.niagarald;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import app.launcher.HttpRequests;
import app.launcher.InviteCredentials;
import app.launcher.MembershipSource;
import app.launcher.SignInEmailContinuation;
import app.launcher.SignInEmailTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

/**
 * The signed-in account of this device (kept in the app's preferences), or none; the app token's source and the HTTP
 * client its requests to the backend go through (e-mail verification, the account's refresh).
 */
public class UserDataManager implements AccountStore {
    private static final String KEY_ID = "dralalio.launcher.key.USER_ID";
    private static final String KEY_EMAIL = "dralalio.launcher.key.USER_EMAIL";
    private static final String KEY_KEY = "dralalio.launcher.key.USER_KEY";
    private static final String KEY_TITLE = "dralalio.launcher.key.USER_TITLE";
    private static final String KEY_MEMBERSHIP = "dralalio.launcher.key.USER_MEMBERSHIP";

    public final SharedPreferences preferences;
    public final HttpRequests tokenProvider;
    public final OkHttpClient httpClient;
    private volatile InviteCredentials currentUser;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public UserDataManager(SharedPreferences preferences, HttpRequests tokenProvider, OkHttpClient httpClient) {
        this.preferences = preferences;
        this.tokenProvider = tokenProvider;
        this.httpClient = httpClient;
    }

    /** Told (on the main thread) when the account's Pro changes: signing in or out, or the refresh finding it changed. */
    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    private static boolean isPro(InviteCredentials user) {
        return user != null && user.getProStatus().isPro;
    }

    /** The signed-in account, or null when nobody is signed in. */
    public InviteCredentials getCurrentUser() {
        InviteCredentials user = currentUser;
        if (user != null || preferences == null) return user;
        String id = preferences.getString(KEY_ID, null);
        if (id == null) return null;
        String membership = preferences.getString(KEY_MEMBERSHIP, null);
        user = new InviteCredentials(id, preferences.getString(KEY_EMAIL, null), preferences.getString(KEY_KEY, null),
                preferences.getString(KEY_TITLE, null), membership == null ? null : MembershipSource.valueOf(membership));
        currentUser = user;
        return user;
    }

    /** Signs the account in (or out, with null) and saves it. */
    public void setCurrentUser(InviteCredentials user) {
        boolean proChanged = isPro(getCurrentUser()) != isPro(user);
        currentUser = user;
        if (proChanged) {
            Handler main = new Handler(Looper.getMainLooper());
            for (Runnable listener : listeners) main.post(listener);
        }
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        if (user == null) {
            editor.remove(KEY_ID).remove(KEY_EMAIL).remove(KEY_KEY).remove(KEY_TITLE).remove(KEY_MEMBERSHIP);
        } else {
            MembershipSource membership = user.getMembershipSource();
            editor.putString(KEY_ID, user.id).putString(KEY_EMAIL, user.email).putString(KEY_KEY, user.key).putString(KEY_TITLE, user.title)
                    .putString(KEY_MEMBERSHIP, membership == null ? null : membership.name());
        }
        editor.apply();
    }

    /**
     * Signs in with the address and the code its verification mail carried: the account the backend answers with is
     * the signed-in one from then on. EmailVerificationException when the backend refuses the code.
     */
    public Object signInWithEmail(String email, String code, Continuation<? super Unit> continuation)
            throws EmailVerificationException {
        SignInEmailContinuation frame;
        if (continuation instanceof SignInEmailContinuation
                && (((SignInEmailContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SignInEmailContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SignInEmailContinuation(this, continuation);
        }
        Object account;
        if (frame.label == 0) {
            frame.email = email;
            frame.code = code;
            frame.label = 1;
            account = new SignInEmailTask(this, email, code).invokeSuspend(frame);
            if (account == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return account;
            }
        } else {
            account = frame.result;
            ResultKt.throwOnFailure(account);
        }
        setCurrentUser((InviteCredentials) account);
        return Unit.INSTANCE;
    }
}
