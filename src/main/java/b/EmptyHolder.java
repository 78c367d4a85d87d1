/*
 * Final class with no members, usable only as a marker instance.
 */
package b;

public final class EmptyHolder {}
