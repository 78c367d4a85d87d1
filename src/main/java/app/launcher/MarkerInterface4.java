package app.launcher;

/**
 * Empty interface with no members, so implementing it adds only the type.
 */
public interface MarkerInterface4 {

}
