package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/** Runs a search of an icon pack's sections: the icons whose label or key contains every word of the query, each once. */
public class SearchBlock extends SearchResult {

    public SearchBlock(MapValueType input) {
        super(input.query, search(input));
    }

    private static List<CategoryItem> search(MapValueType input) {
        String query = input.query == null ? "" : input.query.trim().toLowerCase(Locale.ROOT);
        LinkedHashSet<CategoryItem> found = new LinkedHashSet<>();
        if (query.isEmpty() || !(input.moduleParams instanceof ModuleParams)) {
            return new ArrayList<>(found);
        }
        String[] words = query.split("\\s+");
        for (CategorySection section : ((ModuleParams) input.moduleParams).sections) {
            for (CategoryItem item : section.items) {
                String label = String.valueOf(item.getText()).toLowerCase(Locale.ROOT);
                String key = item.key == null ? "" : item.key.toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) {
                    if (!label.contains(word) && !key.contains(word)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    found.add(item);
                }
            }
        }
        return new ArrayList<>(found);
    }
}
