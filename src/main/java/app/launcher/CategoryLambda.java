package app.launcher;

/** CategoryLambda. */
public class CategoryLambda {
    public FlowCollector flow;
    public int arg0;
    // app/launcher/SwitchLambda3.java:291  DialogHelper2.addFooter(bind, new CategoryLambda(6, flow));
    public CategoryLambda(int arg0, FlowCollector flow) {
        this.arg0 = arg0;
        this.flow = flow;
    }
}
