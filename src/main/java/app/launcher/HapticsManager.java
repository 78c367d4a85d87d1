package app.launcher;

/** The haptics manager that TrackBundle passes along (it uses no members of it). */
public interface HapticsManager {
}
