/*
 * Wraps one LocationListener in a final field set at construction.
 */
package app.launcher;

public final class ServiceHolder {
    public final LocationListener service;

    public ServiceHolder(LocationListener locationListener) {
        this.service = locationListener;
    }
}
