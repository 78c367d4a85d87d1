package app.launcher;

import kotlin.jvm.functions.Function0;

/** An observer accepted for a source (a home screen prompt source); the section its tile goes to and the observer that selects it. */
public final class Config implements Function0<ProviderResult>, InstanceProvider {
    public final TipKind key;
    public final BatchObserver observer;
    public final BatchObserver selection;
    public final SectionType sectionType;

    /** An entry with no source or observer yet. */
    public Config() {
        this(null, null);
    }

    public Config(TipKind key, BatchObserver observer) {
        this.key = key;
        this.observer = observer;
        this.selection = observer;
        this.sectionType = key;
    }

    /** What the entry provides: its observer. */
    @Override
    public ProviderResult invoke() {
        return new ProviderResult(observer);
    }

    @Override
    public Object get() {
        return invoke();
    }
}
