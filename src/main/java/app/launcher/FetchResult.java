package app.launcher;

import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** The icons an installed icon pack offers to pick from: the categories of its drawable.xml, in order. */
public final class FetchResult implements FeedStore {
    public final List<CategorySection> sections;

    public FetchResult(List<CategorySection> sections) {
        this.sections = sections;
    }

    @Override
    public List<String> getItems() {
        List<String> titles = new ArrayList<>();
        for (CategorySection section : sections) {
            if (section.title != null) {
                titles.add(section.title.toString());
            }
        }
        return titles;
    }

    @Override
    public List<CategorySection> getSections() {
        return sections;
    }

    /**
     * Reads the pack's res/xml/drawable.xml (its &lt;category&gt; and &lt;item drawable=""&gt; tags); a pack without one
     * offers the icons its appfilter maps apps to, in one untitled section.
     */
    public static FetchResult fetchItems(PackageResources pack, Collection<String> mappedDrawables, PackLoader labels) {
        List<CategorySection> sections = new ArrayList<>();
        Resources resources = pack.resources;
        int id = resources.getIdentifier("drawable", "xml", pack.packageName);
        if (id != 0) {
            try {
                XmlPullParser parser = resources.getXml(id);
                CharSequence title = null;
                List<CategoryItem> items = new ArrayList<>();
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("category".equals(parser.getName())) {
                        if (!items.isEmpty()) {
                            sections.add(new CategorySection(title, items));
                        }
                        title = parser.getAttributeValue(null, "title");
                        items = new ArrayList<>();
                    } else if ("item".equals(parser.getName())) {
                        String drawable = parser.getAttributeValue(null, "drawable");
                        if (drawable != null) {
                            items.add(new CategoryItem(labels, drawable, labels.labelFor(drawable)));
                        }
                    }
                }
                if (!items.isEmpty()) {
                    sections.add(new CategorySection(title, items));
                }
            } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
                ErrorReporter.report(e);
            }
        }
        if (sections.isEmpty()) {
            List<CategoryItem> items = new ArrayList<>();
            for (String drawable : new LinkedHashSet<>(mappedDrawables)) {
                items.add(new CategoryItem(labels, drawable, labels.labelFor(drawable)));
            }
            if (!items.isEmpty()) {
                sections.add(new CategorySection(null, items));
            }
        }
        return new FetchResult(Collections.unmodifiableList(sections));
    }
}
