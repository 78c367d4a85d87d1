package app.launcher;

public final class InitialsHelper {

    private InitialsHelper() {
    }

    /** The first letter or digit of a name, or null when it has none. */
    public static Character firstCharacter(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                return c;
            }
        }
        return null;
    }
}
