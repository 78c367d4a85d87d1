package app.launcher;

/** The chrome icon request that IconProvider passes along (it uses no members of it). */
public interface ChromeIconRequest {
}
