package app.launcher;

import android.app.Person;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/** Reads the messages of a messaging-style notification (Notification.EXTRA_MESSAGES bundles). */
public final class MessageParser {
    public static ArrayList<Message1> parse(Parcelable[] bundles) {
        ArrayList<Message1> messages = new ArrayList<>(bundles.length);
        for (Parcelable p : bundles) {
            if (!(p instanceof Bundle)) {
                continue;
            }
            Bundle b = (Bundle) p;
            CharSequence text = b.getCharSequence("text");
            if (text == null) {
                continue;
            }
            messages.add(new Message1(text, b.getLong("time"), sender(b)));
        }
        return messages;
    }

    private static PersonInfo sender(Bundle b) {
        if (Build.VERSION.SDK_INT >= 28) {
            Person person = b.getParcelable("sender_person");
            if (person != null) {
                Icon icon = person.getIcon();
                return new PersonInfo(person.getKey(), person.getName(), icon != null ? IconCompat.createFromIcon(icon) : null);
            }
        }
        CharSequence name = b.getCharSequence("sender");
        return name != null ? new PersonInfo(null, name, null) : null;
    }
}
