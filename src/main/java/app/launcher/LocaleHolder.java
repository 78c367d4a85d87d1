/*
 * Immutable wrapper holding one IconPackRepository reference set at construction.
 */
package app.launcher;

public final class LocaleHolder {
    public final IconPackRepository value;

    public LocaleHolder(IconPackRepository iconPackRepository) {
        this.value = iconPackRepository;
    }
}
