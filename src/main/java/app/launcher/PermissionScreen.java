package app.launcher;

public interface PermissionScreen {
    /** Explains the permission in a dialog; the request runs when the user agrees. */
    void showDialog(kotlin.jvm.functions.Function0<kotlin.Unit> request);
}
