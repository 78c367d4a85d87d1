package app.launcher;

public final class VersionedPrefsLambda extends SuspendLambdaBase implements Callback {
    public VersionedPrefsLambda(VersionedPrefs versionedPrefs, CoroutineContinuation continuation) {
        super(1, continuation);
        this.prefs = versionedPrefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        this.prefs.getClass();
        ((AdaptiveIconShapePrefs) (SettingsKeys) AsyncBuilderKt.getInstance().registry.lookup.get(null, ClassKey.of(SettingsKeys.class), null)).refreshShape(true);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineContinuation continuation = (CoroutineContinuation) obj;
        VersionedPrefsLambda versionedPrefsLambda = new VersionedPrefsLambda(this.prefs, continuation);
        UnitResult unit = UnitResult.INSTANCE;
        versionedPrefsLambda.invokeSuspend(unit);
        return unit;
    }

    public final VersionedPrefs prefs;
}
