package app.launcher;

/** Works out a typed expression: the result as the search shows it, or null when the text is no expression. */
public interface ExpressionCalculator {
    String evaluate(String expression);
}
