package app.launcher;

public class CategoryLambda {
    public FlowCollector flow;
    public int arg0;
    public CategoryLambda(int arg0, FlowCollector flow) {
        this.arg0 = arg0;
        this.flow = flow;
    }
}
