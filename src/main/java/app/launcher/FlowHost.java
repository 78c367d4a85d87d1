package app.launcher;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The app's navigation host, shared by its activities (their state holder): the stack of screens (ViewNode) the user
 * went through, the top one being shown by the activity of its screen type. It shows the dialogs launched through
 * it over the activity in front (AppHost), and tells the activities which screen to show next through receiverManager.
 */
public class FlowHost extends AppHost implements StateHolder {
    public final Context context;
    public final ProviderInfo providerInfo;
    public final Dock dock;
    public final FourthSlotType fourthSlotType;
    /** The screen requests (a ScreenType, with its Payload in pendingPayload) the activities follow. */
    public final BroadcastManager receiverManager = new BroadcastManager();
    /** The host that shows the dialogs of a new screen (this one). */
    public final AppHost scope;
    /** What a screen's title is read from (the dimensions of the screen) and who hears its changes (the haptics). */
    public final Object state;
    public final Object listener;
    /** The payload of the screen last asked for. */
    public Payload pendingPayload;
    public ScreenType pendingScreenType;
    /** The host's lifecycle state, as its screens post it (observed by the trigger registrar). */
    public final androidx.lifecycle.MutableLiveData<Object> lifecycle = new androidx.lifecycle.MutableLiveData<>();
    private final ArrayList<ViewNode> stack = new ArrayList<>();

    public FlowHost(Context context, ProviderInfo providerInfo, Dock dock, FourthSlotType fourthSlotType) {
        this.context = context;
        this.providerInfo = providerInfo;
        this.dock = dock;
        this.fourthSlotType = fourthSlotType;
        this.scope = this;
        this.state = providerInfo;
        this.listener = fourthSlotType;
    }

    /** The screen on top (the one shown), or null when none is. */
    public synchronized ViewNode getCurrentState() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The navigation state a screen asks for: the screen on top. */
    @Override
    public Object value(StateContext context) {
        return getCurrentState();
    }

    /** Puts a screen on top. */
    public synchronized void push(ViewNode node) {
        stack.remove(node);
        stack.add(node);
        node.onAttach();
    }

    /** The top screen stops being shown: it is taken off the stack and returned (null when there was none). */
    public synchronized ViewNode onStop() {
        if (stack.isEmpty()) return null;
        ViewNode node = stack.remove(stack.size() - 1);
        node.onDetach();
        return node;
    }

    /** Shows the screen: it goes on top, and the activity of its screen type shows it. */
    public void updateState(ViewNode node, ScreenType screenType) {
        node.screenType = screenType;
        push(node);
        updateState((Payload) null, screenType);
    }

    /** Asks for a screen of the given type, made from the payload: the activity of that type shows it. */
    public void updateState(Payload payload, ScreenType screenType) {
        synchronized (this) {
            this.pendingPayload = payload;
            this.pendingScreenType = screenType;
        }
        receiverManager.send(screenType);
    }

    /** Collects the flow into the collector (a suspend call: returns its result, or that it suspended). */
    public static Object collectWhileStarted(FlowHost owner, Object flow, Object collector, Continuation continuation) {
        if (flow == null) return kotlin.Unit.INSTANCE;
        return ((Flow) flow).collect((FlowCollector) collector, continuation);
    }

    /** Shows a screen's dialog and waits for its outcome (a suspend call, as AppHost.awaitStateChange). */
    public Object awaitStateChange(ScreenType screen, Object build, Continuation continuation) {
        return AppHostDialogsKt.awaitStateChange(this, screen, build, continuation);
    }

    /** Shows the dialog the builder (a function of its DialogScope) describes over the activity in front. */
    @Override
    public void launchCollection(Object dialog) {
        showMessage(dialog);
    }
}
