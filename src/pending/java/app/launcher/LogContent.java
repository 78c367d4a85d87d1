/*
 * Immutable log value holding one string; equality and hash depend only on that string, and
 * toString renders it as Log{content=...}.
 */
package app.launcher;

public final class LogContent extends LogValue {

    public final String content;

    public LogContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof LogValue && this.content.equals(((LogContent) (LogValue) other).content);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps the hash tied to content alone, matching equals.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return Failures.concat(
                new StringBuilder("Log{content="),
                this.content,
                "}");
    }
}
