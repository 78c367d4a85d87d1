package app.launcher;

import java.io.DataOutputStream;

public class SerializedEntry {
    public long createdAt;
    public byte[] data;
    public long expiresAt;
    public String primary;
    public String secondary;
}
