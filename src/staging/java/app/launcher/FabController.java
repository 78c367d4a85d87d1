package app.launcher;

/** FabController. */
public class FabController {
    // app/launcher/DialogActionLambda.java:285  if (controller.currentAction.getValue() != null) {
    public boolean currentAction;
    // app/launcher/DialogActionLambda.java:275  controller.tintTarget = spec;
    public Object tintTarget;
}
