package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the article shown now (null when none). */
public interface ArticleHolder {
    AtomicReference<Object> getStateRef();
}
