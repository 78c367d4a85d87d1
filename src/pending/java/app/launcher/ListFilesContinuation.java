package app.launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class ListFilesContinuation extends SuspendBlock implements TwoArgFunction {
    public final FontManager fontManager;

    public ListFilesContinuation(FontManager fontManager, ContinuationHandle continuation) {
        super(2, continuation);
        this.fontManager = fontManager;
    }

    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new ListFilesContinuation(this.fontManager, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ListFilesContinuation) create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(NoValue.INSTANCE);
    }

    public final Object invokeSuspend(Object previousResult) {
        Collection result;
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(previousResult);
        try {
            Collection collection = new ArrayList();
            FontManager fontManager = this.fontManager;
            File[] existingFontFiles = fontManager.fontsDir.listFiles();
            if (existingFontFiles != null) {
                collection.addAll(Arrays.asList(existingFontFiles));
            }
            File[] noBackUpFontFiles = fontManager.noBackupDir.listFiles();
            if (noBackUpFontFiles != null) {
                collection.addAll(Arrays.asList(noBackUpFontFiles));
            }
            result = collection;
        } catch (SecurityException e) {
            result = EmptyLists.EMPTY;
        }
        return result;
    }
}
