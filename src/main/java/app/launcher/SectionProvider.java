package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The sections of the app list (the secret "add section" command loads them anew from the loader). */
public class SectionProvider {
    private final kotlin.jvm.functions.Function0<List<String>> loader;
    public final List<String> sections = new ArrayList<>();

    public SectionProvider(kotlin.jvm.functions.Function0<List<String>> loader) {
        this.loader = loader;
    }

    public synchronized List<String> load() {
        sections.clear();
        sections.addAll(loader.invoke());
        return new ArrayList<>(sections);
    }
}
