/*
 * Immutable record of a named text style's ascent and descent. The constructor takes descent
 * before ascent.
 */
package app.launcher;

public final class TextMetricsSpec {
    public final float ascent;
    public final float descent;
    public final String name;

    public TextMetricsSpec(String name, float descent, float ascent) {
        this.name = name;
        this.ascent = ascent;
        this.descent = descent;
    }
}
