package app.launcher;

/** Array lookups (the Kotlin array extensions as the code calls them). */
public final class ModifierKt {
    private ModifierKt() {
    }

    public static boolean contains(Object[] array, Object value) {
        for (Object element : array) {
            if (element == null ? value == null : element.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
