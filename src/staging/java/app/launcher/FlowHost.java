package app.launcher;
import android.content.Context;

/** FlowHost. */
public class FlowHost {
    // dralalio/launcher/ui/PermissionUsageActivity.java:63  TitleCollector titleCollector = new TitleCollector(flowHost, flowHost.state, flowHost.listener);
    public Object listener;
    // app/launcher/BaseLauncherActivity.java:142  final BroadcastManager broadcastManager = hostViewModel.receiverManager;
    public BroadcastManager receiverManager;
    // dralalio/launcher/ui/PermissionUsageActivity.java:64  flowHost.updateState(new Payload(flowHost.scope, titleCollector, action), screenType);
    public Object scope;
    // dralalio/launcher/ui/PermissionUsageActivity.java:63  TitleCollector titleCollector = new TitleCollector(flowHost, flowHost.state, flowHost.listener);
    public Object state;
    // app/launcher/ResumeState.java:21  return FlowHost.collectWhileStarted(this.this$0, null, null, this);
    public static Object collectWhileStarted(FlowHost p0, Object p1, Object p2, ResumeState p3) {
        throw new UnsupportedOperationException("FlowHost: not written yet (A1)");
    }
    // app/launcher/BaseLauncherActivity.java:217  final ViewNode currentState = ((FlowHost) this.getStateHolder()).getCurrentState();
    // app/launcher/LauncherLambda.java:384  ViewNode node = ((FlowHost) ((SourceHolder) target).host).getCurrentState();
    public Object getCurrentState() {
        throw new UnsupportedOperationException("FlowHost: not written yet (A1)");
    }
    // NOTE !! incompatible types: AppHost cannot be converted to FlowHost | app/launcher/AssistantConfig.java:188  ViewNode node = ((FlowHost) host).onStop();
    public Context context;
    public Dock dock;
    public FourthSlotType fourthSlotType;
    public ProviderInfo providerInfo;
    // app/launcher/ProviderFactory.java:67  Object flowHost = new FlowHost((Context) context, (ProviderInfo) providerInfo, (Dock) dock, (FourthSlotType) fourthSlotType);
    public FlowHost(Context context, ProviderInfo providerInfo, Dock dock, FourthSlotType fourthSlotType) {
        this.context = context;
        this.providerInfo = providerInfo;
        this.dock = dock;
        this.fourthSlotType = fourthSlotType;
    }
    // NOTE !! incompatible types: AppHost cannot be converted to FlowHost | app/launcher/AssistantConfig.java:188  ViewNode node = ((FlowHost) host).onStop();
    // NOTE !! incompatible types: int cannot be converted to FlowHost | app/launcher/BottomSheetOverlay.java:71  ResumeState resumeState = new ResumeState(1, CollectionUtils.intercepted(continuation));
    // NOTE !! incompatible types: SourceHolder cannot be converted to FlowHost | app/launcher/LauncherLambda.java:384  ViewNode node = ((FlowHost) ((SourceHolder) target).host).getCurrentState();
}
