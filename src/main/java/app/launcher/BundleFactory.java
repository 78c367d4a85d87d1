package app.launcher;

import android.text.Spannable;

import androidx.core.text.PrecomputedTextCompat;

import java.util.Locale;

/**
 * Text helpers: the label of an icon pack's drawable made from its name ("ic_cloud_storage" is "Cloud storage"), and
 * whether a text is already precomputed (subclasses know the platform's PrecomputedText).
 */
public class BundleFactory {
    private static final String[] PREFIXES = {"ic_ip_app_", "ic_ip_cat_", "ic_ip_act_", "ic_"};

    /** The label of a drawable name; with titleCase every word starts upper case, else only the first. */
    public static String createLabel(String name, boolean titleCase) {
        String label = name;
        for (String prefix : PREFIXES) {
            if (label.startsWith(prefix) && label.length() > prefix.length()) {
                label = label.substring(prefix.length());
                break;
            }
        }
        label = label.replace('_', ' ').trim();
        if (label.isEmpty()) {
            return name;
        }
        if (!titleCase) {
            return label.substring(0, 1).toUpperCase(Locale.ROOT) + label.substring(1);
        }
        StringBuilder out = new StringBuilder(label.length());
        boolean start = true;
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            out.append(start ? Character.toUpperCase(c) : c);
            start = c == ' ';
        }
        return out.toString();
    }

    /** The same label, as XmlCategoryParser names it. */
    public static String createBuilder(String name, boolean titleCase) {
        return createLabel(name, titleCase);
    }

    /** Whether the text is precomputed already (AndroidX's compat form; PrecomputedTextChecker adds the platform's). */
    public boolean isPrecomputed(Spannable spannable) {
        return spannable instanceof PrecomputedTextCompat;
    }
}
