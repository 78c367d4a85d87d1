/*
 * Holds one ShortcutManagerHost in a public final field set at construction.
 */
package app.launcher;

public final class ConfigHolder4 {

  public final ShortcutManagerHost config;

  public ConfigHolder4(ShortcutManagerHost config) {
    this.config = config;
  }
}
