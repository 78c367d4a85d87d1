package app.launcher;

import java.util.Locale;

/** Makes the labels of an icon pack's icons from their drawable names ("ic_cloud_storage" is shown as "Cloud storage"). */
public class PackLoader extends AppRepository {
    private static final String[] PREFIXES = {"ic_ip_app_", "ic_ip_cat_", "ic_ip_act_", "ic_"};

    public String labelFor(String drawableName) {
        String name = drawableName;
        for (String prefix : PREFIXES) {
            if (name.startsWith(prefix) && name.length() > prefix.length()) {
                name = name.substring(prefix.length());
                break;
            }
        }
        name = name.replace('_', ' ').trim();
        if (name.isEmpty()) {
            return drawableName;
        }
        return name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }
}
