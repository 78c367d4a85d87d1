package dralalio.launcher.niagarald;

import app.launcher.CallbackState;
import app.launcher.InviteCredentials;

/** The signed-in account of this device (UserDataManager keeps it). */
public interface AccountStore extends CallbackState {
    @Override
    InviteCredentials getCurrentUser();
}
