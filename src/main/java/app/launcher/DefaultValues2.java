/*
 * Holds two shared sentinel instances, each built once when the class initializes.
 */
package app.launcher;

public abstract class DefaultValues2 {
    public static final SentinelTwo FIRST_SENTINEL = new SentinelTwo(2);
    public static final SentinelThree SECOND_SENTINEL = new SentinelThree(3);
}
