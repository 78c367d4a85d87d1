package common;

/** The companion object of a class that has nothing in it but its instance. */
public final class Companion {
}
