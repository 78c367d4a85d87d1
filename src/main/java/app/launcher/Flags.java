package app.launcher;

/** Flags. */
public class Flags {
    // app/launcher/TaskRunnable.java:192  ((Flags) timer.holder.host).flagged = true;
    public boolean flagged;
    // app/launcher/ItemStore.java:148  && !ObjectUtils.equals(item.user.value, Flags.value)) {
    public static boolean value;
}
