package app.launcher;

import java.util.UUID;

/** The app-instance id of one analytics instance, made on first use and kept after. */
public class ConsentKey {
    public final String instanceKey;
    private String instanceId;

    public ConsentKey(String instanceKey) {
        this.instanceKey = instanceKey;
    }

    public synchronized String fetchInstanceId() {
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return instanceId;
    }

    /** Forgets the id (a new one is made on the next fetch). */
    public synchronized void reset() {
        instanceId = null;
    }
}
