package app.launcher;

import java.io.DataOutputStream;

/** SerializedEntry. */
public class SerializedEntry {
    // app/launcher/TriggerRegistrar.java:184  ((DataOutputStream) this.secondary).writeLong(serializedEntry.createdAt);
    public long createdAt;
    // app/launcher/TriggerRegistrar.java:186  ((DataOutputStream) this.secondary).write(serializedEntry.data);
    public byte[] data;
    // app/launcher/TriggerRegistrar.java:185  ((DataOutputStream) this.secondary).writeLong(serializedEntry.expiresAt);
    public long expiresAt;
    // app/launcher/TriggerRegistrar.java:176  ((DataOutputStream) this.secondary).writeBytes(serializedEntry.primary);
    public String primary;
    // app/launcher/TriggerRegistrar.java:178  String str = serializedEntry.secondary;
    public String secondary;
}
