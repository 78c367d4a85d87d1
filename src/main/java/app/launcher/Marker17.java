package app.launcher;

/**
 * Declares an empty interface with no methods to implement.
 */
public interface Marker17 {

}
