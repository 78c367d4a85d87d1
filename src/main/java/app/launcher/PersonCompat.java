/*
 * Converts between ShortcutData and android.app.Person by mapping fields one to one: title and
 * name, icon and icon, packageName and URI, action and key, pinned and bot, visible and important.
 * Icons cross through IconCompat, and a null icon stays null in both directions. Applying both
 * conversions in turn returns the same field values, apart from any change the icon conversion
 * makes.
 */
package app.launcher;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

public abstract class PersonCompat {
	public static Person toPerson(final ShortcutData data) {
		final IconCompat icon = data.icon;
		return new Person.Builder().setName(data.title).setIcon((icon != null) ? icon.toIcon(null) : null).setUri(data.packageName).setKey(data.action).setBot(data.pinned).setImportant(data.visible).build();
	}

	public static ShortcutData fromPerson(final Person data) {
		final CharSequence name = data.getName();
		IconCompat icon = null;
		if (data.getIcon() != null) {
			icon = IconCompat.createFromIcon(data.getIcon());
		}
		final String uri = data.getUri();
		final String key = data.getKey();
		final boolean bot = data.isBot();
		final boolean important = data.isImportant();
		final ShortcutData shortcut = new ShortcutData();
		shortcut.title = name;
		shortcut.icon = icon;
		shortcut.packageName = uri;
		shortcut.action = key;
		shortcut.pinned = bot;
		shortcut.visible = important;
		return shortcut;
	}
}
