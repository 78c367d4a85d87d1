/*
 * Holds a name and a value string in final fields, set once.
 */
package app.launcher;

public final class NameValuePair {

    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
