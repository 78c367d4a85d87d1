package app.launcher;

public class CategoryLambda {
    public FlowCollector flow;
    public int kind;
    public CategoryLambda(int kind, FlowCollector flow) {
        this.kind = kind;
        this.flow = flow;
    }
}
