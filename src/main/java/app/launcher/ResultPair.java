/*
 * Immutable pairing of an activity reference with a theme source.
 */
package app.launcher;

public final class ResultPair {

    public final ActivityRef first;
    public final ThemeSource second;

    public ResultPair(ActivityRef first, ThemeSource second) {
        this.first = first;
        this.second = second;
    }
}
