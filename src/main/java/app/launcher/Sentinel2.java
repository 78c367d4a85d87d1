package app.launcher;

/**
 * Has no fields or methods, so only its type or identity can matter.
 */
public final class Sentinel2 {}
