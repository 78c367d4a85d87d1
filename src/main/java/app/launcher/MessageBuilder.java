package app.launcher;

/** Builds messages of text and numbers (closing the parentheses they open). */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue + ")";
    }
}
