package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The parameters a module (a search, a content payload) works on: the value it was made from, and the icon sections it found. */
public class ModuleParams {
    public final Object value;
    /** The sections of icons loaded so far, in their order. */
    public final List<CategorySection> sections = new ArrayList<>();

    public ModuleParams(Object value) {
        this.value = value;
    }
}
