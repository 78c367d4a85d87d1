/*
 * Holds one ServiceKey2, given at construction, in a public final field.
 */
package app.launcher;

public final class UpdateCallback {
    public final ServiceKey2 value;

    public UpdateCallback(ServiceKey2 serviceKey2) {
        this.value = serviceKey2;
    }
}
