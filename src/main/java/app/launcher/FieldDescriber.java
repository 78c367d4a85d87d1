/*
 * A single-method contract that turns a reflected Field into a string description.
 */
package app.launcher;

import java.lang.reflect.Field;

public interface FieldDescriber {
    String describe(Field field);
}
