package app.launcher;

/** A named group of launcher items (a feed section) that list providers are told about when its items change. */
public interface ItemGroup {
}
