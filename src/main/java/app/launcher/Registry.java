package app.launcher;

import java.util.HashMap;

/** The loads (of animations and other assets read from streams) in progress, by their key, shared by the app. */
public class Registry {
    public static final HashMap<Object, Object> cache = new HashMap<>();
}
