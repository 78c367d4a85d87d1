/*
 * An immutable purchase state that records whether a network-capable connection exists. Two
 * instances are equal when the flag matches.
 */
package app.launcher;

public final class WaitingForConnection extends PurchaseState {
    public final boolean hasNetworkCapableConnection;

    public WaitingForConnection(boolean z) {
        this.hasNetworkCapableConnection = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingForConnection)) {
            return false;
        }
        return this.hasNetworkCapableConnection == ((WaitingForConnection) obj).hasNetworkCapableConnection;
    }

    @Override
    public final int hashCode() {
        if (this.hasNetworkCapableConnection) {
            // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "WaitingForConnection(hasNetworkCapableConnection=" + this.hasNetworkCapableConnection + ")";
    }
}
