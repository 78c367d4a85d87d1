package app.launcher;

/** Internal value with how many processors this mobile device has available. */
public abstract class Parallelism {
  /**
   * Read once when the class loads; later changes are not picked up.
   */
  public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
