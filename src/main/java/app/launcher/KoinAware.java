/*
 * Interface for types that expose a Koin instance through getKoin.
 */
package app.launcher;

public interface KoinAware {
   Koin getKoin();
}
