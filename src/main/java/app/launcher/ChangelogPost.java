package app.launcher;

/** A changelog entry with a blog post about it: the post's link. */
public class ChangelogPost {
    public final String link;

    public ChangelogPost(String link) {
        this.link = link;
    }
}
