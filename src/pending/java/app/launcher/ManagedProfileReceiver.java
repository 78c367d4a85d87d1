/*
 * Handles managed-profile broadcasts for the launcher. It registers itself as an observer in its
 * constructor, so it receives callbacks from then on. onReceive matches the action string and
 * reads the UserHandle from the USER extra. It uses the typed reader or the legacy
 * getParcelableExtra, depending on SdkFlags. Only the AVAILABLE and UNAVAILABLE actions with a
 * non-null user go on to build an AppLoadTask from the repository's data source, mapper, database,
 * executor and callbacks.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcelable;
import android.os.UserHandle;

public final class ManagedProfileReceiver implements ProfileObserver {

    public final LauncherRepository state;

    public ManagedProfileReceiver(ServiceHost serviceHost,
                                  LauncherRepository state){
        this.state = state;

        ((ObserverHost) serviceHost).observers.register(this);

    }

    @Override
    public void onReceive(android.content.Intent intent,
                          String s){
        android.os.UserHandle obj;
        // Each hash comparison is followed by equals, because different strings can share a hash.
        // Any other action returns without reading extras.
        if (s.hashCode() != -1462075554){
            if (s.hashCode() != -1238404651){
                if (s.hashCode() == -864107122 &&
                        s.equals("android.intent.action.MANAGED_PROFILE_AVAILABLE"))
                    obj = (android.os.UserHandle) (SdkFlags.useTypedParcelableExtra
                            ? (Parcelable) UserExtraReader.read(intent)
                            : intent.getParcelableExtra("android.intent.extra.USER"));
                else return;
            } else if (s.equals("android.intent.action.MANAGED_PROFILE_UNAVAILABLE"))
                obj = (android.os.UserHandle) (SdkFlags.useTypedParcelableExtra
                        ? (Parcelable) UserExtraReader.read(intent)
                        : intent.getParcelableExtra("android.intent.extra.USER"));
            else return;
        } else if (s.equals("android.intent.action.MANAGED_PROFILE_UNLOCKED"))
            obj = (android.os.UserHandle) (SdkFlags.useTypedParcelableExtra
                    ? (Parcelable) UserExtraReader.read(intent)
                    : intent.getParcelableExtra("android.intent.extra.USER"));
        else return;

        // UNLOCKED still reads the user, but it fails this check, so it starts no load. A missing
        // user also ends here.
        if (obj != null)
            if (app.launcher.ObjectUtils.areEqual("android.intent.action.MANAGED_PROFILE_AVAILABLE",
                    s) ||
                    app.launcher.ObjectUtils.areEqual("android.intent.action.MANAGED_PROFILE_UNAVAILABLE",
                            s)) {
                LauncherRepository launcherRepository =
                        this.state;
                new app.launcher.AppLoadTask(launcherRepository.dataSource,
                        launcherRepository.mapper,
                        launcherRepository.database,
                        launcherRepository.executor,
                        launcherRepository.callbacks, obj);
            }
    }
}
