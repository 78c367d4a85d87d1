package app.launcher;

/** LocationDialogSteps. */
public class LocationDialogSteps {
}
