package app.launcher;

/** FlowCollector. */
public class FlowCollector extends SourceHolder {
    // app/launcher/SwitchLambda3.java:275  TargetChecks.check(flow.target, target);
    public Object target;
}
