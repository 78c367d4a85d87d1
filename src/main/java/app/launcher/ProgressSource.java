/*
 * Contract for a source whose float position can be advanced and queried.
 */
package app.launcher;

public interface ProgressSource {

    boolean advanceBy(float f);

    boolean canAdvanceBy(float f);

    Cursor getCursor();

    float getPosition();

    float getProgress();

    boolean isEmpty();
}
