package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The icons an installed icon pack offers to pick from: the categories of its drawable.xml, in order. */
public final class FetchResult implements FeedStore {
    public final XmlCategoryParser parser;
    private List<CategorySection> sections;

    public FetchResult(XmlCategoryParser parser) {
        this.parser = parser;
    }

    @Override
    public List<String> getItems() {
        List<String> titles = new ArrayList<>();
        for (CategorySection section : getSections()) {
            if (section.title != null) {
                titles.add(section.title.toString());
            }
        }
        return titles;
    }

    @Override
    public synchronized List<CategorySection> getSections() {
        if (sections == null) {
            sections = Collections.unmodifiableList(CategoryListBuilderKt.collectSections(parser));
        }
        return sections;
    }

    public static FetchResult fetchItems(Context context, PackageResources pack, PackLoader labels) {
        return new FetchResult(new XmlCategoryParser(context, pack, labels));
    }
}
