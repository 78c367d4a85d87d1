package app.launcher;

/** CodePointState. */
public class CodePointState {
    // app/launcher/LauncherActionLambda.java:63  codePointState.category = codePointState2.category;
    public byte category;
}
