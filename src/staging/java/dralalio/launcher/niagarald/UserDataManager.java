package dralalio.launcher.niagarald;

import app.launcher.InviteCredentials;

/** UserDataManager. */
public class UserDataManager {
    // app/launcher/TaskRunnable2.java:82  InviteCredentials currentUser = userDataManager.getCurrentUser();
    public InviteCredentials getCurrentUser() {
        throw new UnsupportedOperationException("UserDataManager: not written yet (A1)");
    }
}
