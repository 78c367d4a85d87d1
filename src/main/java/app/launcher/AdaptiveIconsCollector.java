/*
 * Turns a collection of adaptive icons into a list of drawable items as a coroutine body. For each
 * icon, the background and foreground layers go into a CircleDrawable with the shared Path, and
 * that is wrapped by the IconResolver into a bitmap-backed drawable. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. The body never suspends and returns
 * the finished list directly.
 */
package app.launcher;

import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdaptiveIconsCollector extends SuspendLambda implements SuspendFunction {
    public final Collection icons;
    public final IconResolver context;
    public final Path path;

    public AdaptiveIconsCollector(Collection collection, Path path, IconResolver iconResolver, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.icons = collection;
        this.path = path;
        this.context = iconResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any icon is touched.
        ResultKt.throwOnFailure(obj);
        Iterable<AdaptiveIconDrawable> iterable = this.icons;
        // Presizes the list from the collection's size, or to 10 when no size is available.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AdaptiveIconDrawable adaptiveIconDrawable : iterable) {
            CircleDrawable circleDrawable = new CircleDrawable(adaptiveIconDrawable.getBackground(), adaptiveIconDrawable.getForeground(), true, path);
            BitmapBackedDrawable sizedDrawable = context.wrapIcon(circleDrawable, null, false);
            arrayList.add(new DrawableItem(sizedDrawable));
        }
        return arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is ignored; only the continuation is carried into the copy.
        Collection collection = this.icons;
        return new AdaptiveIconsCollector(collection, path, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdaptiveIconsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
