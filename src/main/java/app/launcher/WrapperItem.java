package app.launcher;

/** A list row that decorates another row (adds to how it looks); unwrap gives the plain row it was made from. */
public interface WrapperItem {
    PreferenceItem unwrap();
}
