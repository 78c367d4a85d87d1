package common;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The launchable apps installed for the current user, sorted by label. */
public interface AppCatalog {
    List<AppListRepository.App> getApps();

    /** The apps whose label contains the text, those with a word starting with it first. */
    default List<AppListRepository.App> search(String text) {
        String needle = normalize(text);
        List<AppListRepository.App> prefixMatches = new ArrayList<>();
        List<AppListRepository.App> otherMatches = new ArrayList<>();
        if (needle.isEmpty()) return prefixMatches;
        for (AppListRepository.App app : getApps()) {
            String label = normalize(app.label);
            int at = label.indexOf(needle);
            if (at < 0) continue;
            if (at == 0 || label.contains(" " + needle)) prefixMatches.add(app); else otherMatches.add(app);
        }
        prefixMatches.addAll(otherMatches);
        return prefixMatches;
    }

    static String normalize(String text) {
        String decomposed = Normalizer.normalize(text.trim(), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.getDefault());
    }
}
