package app.launcher;

/** Clock6. */
public class Clock6 {
    // NOTE !! incompatible types: Clock6 cannot be converted to ClockController | app/launcher/UsageBreakerDialog.java:23  ClockController clockController = (ClockController) clock6;
}
