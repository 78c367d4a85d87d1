/*
 * Declares a shared constant Companion holding one EmptyHolder instance.
 */
package b;

public interface CompanionOwner {
    EmptyHolder Companion = new EmptyHolder();
}
