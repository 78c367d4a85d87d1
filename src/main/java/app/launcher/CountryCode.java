/*
 * Wraps a country code string, comparing and hashing by that string; validate is a separate static
 * check, as the constructor stores any code.
 */
package app.launcher;

public final class CountryCode {
    public final String code;

    public CountryCode(String code) {
        this.code = code;
    }

    public static String describe(String code) {
        return "CountryCode(code=" + code + ")";
    }

    /**
     * Checks the length first, then each character; "us" passes the length test and fails on 'u'.
     */
    public static void validate(String code) {
        if (code.length() != 2) {
            throw new IllegalArgumentException("ISO-3166-1 ALPHA-2 country codes must be exactly 2 characters long".toString());
        }
        for (int i = 0; i < code.length(); i++) {
            if (!Character.isUpperCase(code.charAt(i))) {
                throw new IllegalArgumentException("ISO-3166-1 ALPHA-2 country codes must be all uppercase".toString());
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CountryCode) {
            // Only another CountryCode can be equal, never a plain String.
            return StringUtils.areEqual(this.code, ((CountryCode) other).code);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.code);
    }
}
