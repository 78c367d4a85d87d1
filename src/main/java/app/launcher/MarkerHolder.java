package app.launcher;

/** Keeps the remote configuration for the components that read it. */
public final class MarkerHolder {
    public final Marker8 marker;

    public MarkerHolder(Marker8 marker) {
        this.marker = marker;
    }
}
