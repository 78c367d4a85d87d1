package app.launcher;

import java.util.List;

/** A list of entries (some of them marked). */
public interface EntryList {
    List<?> getItems();
}
