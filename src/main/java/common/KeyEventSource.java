package common;

import app.launcher.PageType;

/** Where the typed keys the home screen does not handle itself go. */
public interface KeyEventSource {
    PageType currentPage();
}
