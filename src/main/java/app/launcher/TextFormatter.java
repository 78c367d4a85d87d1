package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Formats a string resource with styled arguments (spans are kept), and settings paths. */
public final class TextFormatter {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?s");

    private TextFormatter() {
    }

    /** The resource's text with each %s (or %n$s) replaced by the matching argument, spans and all. */
    public static Spanned format(Context context, int res, CharSequence... args) {
        CharSequence template = context.getText(res);
        SpannableStringBuilder out = new SpannableStringBuilder(template);
        Matcher m = ARG.matcher(template.toString());
        int next = 0;
        int shift = 0;
        while (m.find()) {
            int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            CharSequence arg = index >= 0 && index < args.length ? args[index] : "";
            if (arg == null) arg = "null";
            out.replace(m.start() + shift, m.end() + shift, arg);
            shift += arg.length() - (m.end() - m.start());
        }
        return new SpannedString(out);
    }

    /** The path through the settings screens to a setting, as "A › B › C". */
    public static String settingsPath(Context context, int... titles) {
        StringBuilder path = new StringBuilder();
        for (int title : titles) {
            if (path.length() > 0) path.append(" \u203A ");
            path.append(context.getText(title));
        }
        return path.toString();
    }
}
