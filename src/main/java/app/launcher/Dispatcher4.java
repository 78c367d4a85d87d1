/*
 * Declares one callback taking a package user, notification group and direct flag.
 */
package app.launcher;

public interface Dispatcher4 {
    void dispatch(PackageUser pkg, NotificationGroup group, boolean isDirect);
}
