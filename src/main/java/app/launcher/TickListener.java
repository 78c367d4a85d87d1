package app.launcher;

import android.content.Intent;

/** TickListener. */
public interface TickListener {
    // implemented by: AssistantConfig.java ClockSessionController.java
    // app/launcher/DialogActionLambda.java:252  && tickListener.matches((PackType) second, (CharSequence) third)) {
    boolean matches(PackType p0, CharSequence p1);
    // app/launcher/LambdaDispatcher.java:425  listener.onAction(intent, action);
    void onAction(Intent p0, String p1);
    // app/launcher/DialogLambda.java:52  ((TickListener) usageAnalyticsPrefs).onItemRemoved((GroupedItem) capturedObject, number);
    TickListener onItemRemoved(GroupedItem p0, int p1);
}
