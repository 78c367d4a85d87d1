/*
 * Holder that passes a ProductCatalog, a LauncherModel and a HapticsManager together, each stored
 * once in a final field by the constructor.
 */
package app.launcher;

public final class TrackBundle {

    public final ProductCatalog audioTrack;

    public final LauncherModel videoTrack;

    public final HapticsManager subtitleTrack;

    public TrackBundle(ProductCatalog audioTrack, LauncherModel videoTrack, HapticsManager subtitleTrack) {
        this.audioTrack = audioTrack;
        this.videoTrack = videoTrack;
        this.subtitleTrack = subtitleTrack;
    }
}
