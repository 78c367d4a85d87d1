package app.launcher;

/** An icon that could not be found: the label of the package it was looked up in. */
public final class MissingIcon {
    public final CharSequence packageLabel;

    public MissingIcon(CharSequence packageLabel) {
        this.packageLabel = packageLabel;
    }
}
