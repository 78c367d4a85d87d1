package app.launcher;

/** The home controller that BaseLauncherActivity, InjectionModule pass along (they use no members of it). */
public interface HomeController {
}
