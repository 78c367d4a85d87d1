/*
 * Function of four arguments that combines them into one result.
 */
package app.launcher;

public interface QuadFunction extends FunctionMarker {
    Object combine(Object obj, Object obj2, Object obj3, Object obj4);
}
