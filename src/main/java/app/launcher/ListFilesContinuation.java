/*
 * Coroutine body that gathers the files in the font manager's fonts directory and its no-backup
 * directory into one collection. invoke uses create to build a fresh instance bound to the same
 * font manager, then calls invokeSuspend at once with Unit, so the body runs to completion in that
 * call. Results from both directories are appended in order, fonts directory first.
 */
package app.launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ListFilesContinuation extends SuspendBlock implements TwoArgFunction {
    public final FontManager fontManager;

    public ListFilesContinuation(FontManager fontManager, Continuation continuation) {
        super(2, continuation);
        this.fontManager = fontManager;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new ListFilesContinuation(this.fontManager, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ListFilesContinuation) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object previousResult) {
        Collection result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(previousResult);
        try {
            Collection collection = new ArrayList();
            FontManager fontManager = this.fontManager;
            File[] existingFontFiles = fontManager.fontsDir.listFiles();
            // listFiles returns null when a directory is missing or cannot be read, so each array
            // is added only when present and either directory may contribute nothing.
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
