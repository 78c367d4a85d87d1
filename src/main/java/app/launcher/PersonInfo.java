package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

/** A person of a conversation: key, name and icon. */
public final class PersonInfo {
    public final CharSequence key;
    public final CharSequence name;
    public final IconCompat icon;

    public PersonInfo(CharSequence key, CharSequence name, IconCompat icon) {
        this.key = key;
        this.name = name;
        this.icon = icon;
    }

    public static PersonInfo from(androidx.core.app.Person person) {
        return new PersonInfo(person.getKey(), person.getName(), person.getIcon());
    }
}
