/*
 * One-method contract mapping an input object to an output object.
 */
package app.launcher;

public interface Transformer {
  Object apply(Object input);
}
