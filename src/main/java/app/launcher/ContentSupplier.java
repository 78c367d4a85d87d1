package app.launcher;

import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/** Computes a notification entry's lazy parts: kind 0 its header (title, app label, text, post time), kind 1 the user of its conversation. */
public final class ContentSupplier implements Function0<Object> {
    public final NotificationEntry2 entry;
    public final int kind;

    public ContentSupplier(NotificationEntry2 entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bundle extras = entry.extras;
        if (kind == 0) {
            CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
            return new HeaderInfo(title, appLabel(), text, new TimeFormatter(entry.statusBarNotification.getPostTime()));
        }
        Object user = extras.get("android.messagingUser");
        if (user instanceof android.app.Person) {
            android.app.Person person = (android.app.Person) user;
            return new PersonInfo(person.getKey(), person.getName(),
                    person.getIcon() != null ? androidx.core.graphics.drawable.IconCompat.createFromIcon(person.getIcon()) : null);
        }
        CharSequence name = extras.getCharSequence("android.selfDisplayName");
        return name != null ? new PersonInfo(null, name, null) : null;
    }

    private String appLabel() {
        PackageManager pm = entry.context.getPackageManager();
        String pkg = entry.getPackageName();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return pkg;
        }
    }
}
