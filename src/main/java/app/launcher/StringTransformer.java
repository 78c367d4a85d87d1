/*
 * A single-method contract that maps one string to another.
 */
package app.launcher;

public interface StringTransformer {
    String transform(String str);
}
