package app;

import app.launcher.IconSet;

/** The integers from first to last in steps of step (Kotlin's IntProgression as the decompiled code names it). */
public class IndexProgression extends IconSet {

    public IndexProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
