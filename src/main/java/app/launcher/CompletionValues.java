package app.launcher;

public class CompletionValues {
    public static Object EMPTY;
}
