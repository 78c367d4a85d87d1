package app.launcher;

/** TextViewLambda. */
public class TextViewLambda {
}
