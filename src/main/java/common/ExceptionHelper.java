package common;

/** Finishes a toString: the last field and the closing text. */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static String appendField(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
