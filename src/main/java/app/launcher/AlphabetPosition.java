/*
 * Four placement values, with UNDEFINED as the first constant.
 */
package app.launcher;

public enum AlphabetPosition {
    UNDEFINED,
    ICONS_ABOVE_ALPHABET,
    ALPHABET,
    ICONS_BELOW_ALPHABET
}
