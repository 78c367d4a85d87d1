package app.launcher;

import android.content.SharedPreferences;

public final class ScreenStackInitializer {
    public final ActivityRef activityRef;
    public final ScreenStackController screenStackController;
    public final SharedPreferences sharedPreferences;
    public final FourthSlotType fourthSlotType;

    public ScreenStackInitializer(ActivityRef activityRef, ScreenStackController screenStackController, SharedPreferences sharedPreferences, FourthSlotType fourthSlotType) {
        this.activityRef = activityRef;
        this.screenStackController = screenStackController;
        this.sharedPreferences = sharedPreferences;
        this.fourthSlotType = fourthSlotType;
    }
}
