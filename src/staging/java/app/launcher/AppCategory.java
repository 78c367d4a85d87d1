package app.launcher;

/** AppCategory. */
public class AppCategory {
    // app/launcher/LauncherActionLambda.java:66  SymbolEmailInsertBar companion = AppCategory.Companion;
    public static Object Companion;
    // app/launcher/SwitchLambda.java:96  String str = ((AppCategory) value).text;
    public AppCategory text;
    // app/launcher/ScopedTask.java:215  String string4 = ((AppCategory) this.payload).value;
    public AppCategory value;
}
