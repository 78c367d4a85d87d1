package app.launcher;

/** An int that a lambda counts up (Kotlin's Ref.IntRef). */
public class MutableInt {
    public int value;
}
