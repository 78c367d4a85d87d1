package app.launcher;

public class SearchTask {
    public Object continuation;
    public SearchFragment fragment;
    public String str;
    public SearchTask(SearchFragment fragment, String str, Object continuation) {
        this.fragment = fragment;
        this.str = str;
        this.continuation = continuation;
    }
}
