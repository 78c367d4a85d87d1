package app.launcher;

public class SearchTask {
    public Object continuation;
    public SearchFragment arg0;
    public String str;
    public SearchTask(SearchFragment arg0, String str, Object continuation) {
        this.arg0 = arg0;
        this.str = str;
        this.continuation = continuation;
    }
}
