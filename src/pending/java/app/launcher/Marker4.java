package app.launcher;

public interface Marker4 {
}
