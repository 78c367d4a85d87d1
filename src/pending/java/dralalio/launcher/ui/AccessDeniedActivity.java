/*
 * Shows the access-denied screen for the current account. On creation it binds its views and
 * registers itself with the user data manager's state channel. It then renders the current user,
 * and onAccountChanged renders again whenever the account changes. Rendering closes the screen
 * once the account's state is finished. It shows the user id, and switches the positive button
 * between sign-in and refresh depending on whether there is a user.
 */
package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AccountStateListener;
import app.launcher.ScreenType;
import app.launcher.FontState;
import app.launcher.LazyMode;
import app.launcher.LazyInitializer;
import app.launcher.ViewActionListener;
import app.launcher.AppRegistry;
import app.launcher.AccessDeniedActivityCompanion;
import app.launcher.AccessActionListener;
import app.launcher.DiagnosticsReporter;
import app.launcher.LazyHolder2;
import app.launcher.UserAccount;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.UserDataManager;

import java.util.UUID;

public final class AccessDeniedActivity extends ImmersiveActivity implements AccountStateListener {
    public static final AccessDeniedActivityCompanion Companion = new AccessDeniedActivityCompanion();
    public final LazyHolder2 session;
    public final DiagnosticsReporter accountListener;
    public ViewGroup rootView;
    public TextView contentText;
    public TextView positiveButton;
    public TextView negativeButton;

    public AccessDeniedActivity() {
        super();
        // The user data manager is resolved lazily under a synchronized mode and first requested
        // in onCreate.
        session = AppRegistry.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 11));
        accountListener = new DiagnosticsReporter(this);
    }

    @Override
    public final void onAccountChanged(UserAccount user, boolean failureCount) {
        updateAccessState(user);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_denied_activity);

        // These views must be bound before updateAccessState runs, because it writes to
        // contentText and positiveButton.
        rootView = (ViewGroup)findViewById(R.id.root_view);
        contentText = (TextView)rootView.findViewById(R.id.content_text_view);
        positiveButton = (TextView)rootView.findViewById(R.id.button_positive);
        negativeButton = (TextView)rootView.findViewById(R.id.button_negative);

        UserDataManager userDataManager = (UserDataManager) session.getValue();
        // Registers this activity so that account changes reach onAccountChanged.
        userDataManager.stateChannel.updateUserState(this);
        
        final TextView negative = negativeButton;
        negative.setText(getText(R.string.pref_switch_launcher));

        negative.setOnClickListener(new ViewActionListener(this, 13, (Object)negative));
        // This gives the initial render; later renders come through the listener.
        updateAccessState(userDataManager.getCurrentUser());
    }
    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }
    @Override
    public final ScreenType getScreenType() {
        return ScreenType.ACCESS_DENIED;
    }
    @Override
    public final void onFontChanged(FontState state) {
    }
    public final void updateAccessState(UserAccount user) {
        if (user != null) {
            FontState state = user.state;
            if (state != null && state.finished) {
                // finish does not return from this method, so the views below are still updated.
                finish();
            }
        }
        
        TextView contentView = contentText;
        String userIdStr = null;
        if (user != null) {
            UUID uuid = user.userId;
            if (uuid != null) {
                userIdStr = uuid.toString();
            }
        }

        if (userIdStr == null) {
            // With no user or no user id, the text is left empty rather than showing "null".
            userIdStr = "";
        }
        contentView.setText(userIdStr);
        
        TextView btnPositive = positiveButton;
        
        // The listener argument, 0 without a user and 1 with one, selects the sign-in or refresh
        // action to match the label.
        if (user == null) {
            btnPositive.setText(getText(R.string.access_denied_sign_in));
            btnPositive.setOnClickListener(new AccessActionListener(this, 0));
        } else {
            btnPositive.setText(getText(R.string.access_denied_refresh_access));
            btnPositive.setOnClickListener(new AccessActionListener(this, 1));
        }
    }
}
