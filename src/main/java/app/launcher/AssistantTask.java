package app.launcher;

import common.KoinHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The icon pack dialog's "edit icons individually" card (LauncherActionLambda 3), as a suspend block run in the
 * repository's scope once the card marked the dialog handled: opens the icon editor ({@link IconAssistantSection})
 * as an editor page of the home list.
 */
public class AssistantTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public ScreenStackController obj;
    public ContactsRepository obj2;
    public Object continuation;
    public int label;

    public AssistantTask(ContactsRepository obj2, ScreenStackController obj, Continuation continuation) {
        super(2, continuation);
        this.obj2 = obj2;
        this.obj = obj;
        this.continuation = continuation;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AssistantTask(obj2, obj, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AssistantTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object opened = BuildersKt.withContext(Dispatchers.getMain(), (scope, completion) -> openSection(), this);
            if (opened == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return opened;
        }
        return Unit.INSTANCE;
    }

    private Unit openSection() {
        AssistantConfig assistantConfig = graph(AssistantConfig.class);
        ConfigHolder3 tabHost = assistantConfig.navigationState;
        EditorSource page = EditorSource.forHomeList(tabHost.owner.context);
        IconAssistantSection section = new IconAssistantSection(obj2, graph(IconRepository.class),
                graph(AppInfoProvider.class), graph(ThemeSource.class), page.itemFactory, graph(AnalyticsTracker.class),
                graph(CoroutineScopeProvider.class));
        assistantConfig.transitionTo(new StateUpdate(section, tabHost.owner, tabHost.config, tabHost.listener));
        return Unit.INSTANCE;
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
