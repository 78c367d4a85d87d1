package app.launcher;

public interface ArtworkJob {
}
