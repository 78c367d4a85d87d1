/*
 * Keys a request by the identity of its tag object plus a fixed action name, so equal keys must
 * share the same tag instance. The hash uses the tag's identity hash, which keeps it consistent
 * with the == check in equals.
 */
package app.launcher;

public final class ActionKey {
    public final String action;
    public final Object tag;

    public ActionKey(Object obj) {
        this.tag = obj;
        this.action = "GetCurrentLocation";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionKey)) {
            return false;
        }
        ActionKey actionKey = (ActionKey) obj;
        return this.tag == actionKey.tag && this.action.equals(actionKey.action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + (System.identityHashCode(this.tag) * 31);
    }
}
