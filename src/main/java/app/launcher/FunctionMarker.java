/*
 * Empty marker interface that function types such as QuadFunction extend.
 */
package app.launcher;

public interface FunctionMarker {
}
