/*
 * Four load states; declaration order fixes each ordinal value.
 */
package app.launcher;

public enum LoadState2 {
    Ready,
    NotReady,
    Done,
    Failed;

    private LoadState2() {
    }
}
