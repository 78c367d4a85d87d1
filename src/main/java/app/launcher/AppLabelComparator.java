package app.launcher;

/** The app label comparator that IconEditViewModel passes along (it uses no members of it). */
public interface AppLabelComparator {
}
