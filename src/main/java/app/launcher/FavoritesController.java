package app.launcher;

/** The favorites controller that IconCollector, InjectionModule pass along (they use no members of it). */
public interface FavoritesController {
}
