/*
 * Lists three device conditions: unmetered network, idle device, and charging.
 */
package app.launcher;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING,
}
