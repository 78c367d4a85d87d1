package app.launcher;

public interface BooleanPredicate {
    boolean test(boolean z);
}
