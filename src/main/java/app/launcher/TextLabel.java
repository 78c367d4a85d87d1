package app.launcher;

/** TextLabel. */
public class TextLabel {
    // NOTE !! incompatible types: SectionLabel cannot be converted to TextLabel | app/launcher/ScrollbarController.java:407  if (label instanceof TextLabel) {
}
