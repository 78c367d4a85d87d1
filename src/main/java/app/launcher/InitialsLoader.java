/*
 * A coroutine body that turns a name into a one-letter icon drawable. create copies the lambda for
 * a new call and stores its first argument as the Context. invoke runs create and then
 * invokeSuspend. invokeSuspend reads that context to get colours, upper-cases the name's first
 * character and wraps it in a TextIconDrawable. It returns null when no first character is found.
 */
package app.launcher;

import android.content.Context;

import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitialsLoader extends SuspendLambda implements SuspendFunction {
    public Object context;
    public final String name;

    public InitialsLoader(String name, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the context and the continuation.
        super(2, continuation);
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        InitialsLoader initialsLoader = new InitialsLoader(this.name, continuation);
        // invokeSuspend casts this field to Context, so it must be set here before the body runs.
        initialsLoader.context = value;
        return initialsLoader;
    }

    @Override
    public final Object invoke(Object contextArg, Object continuationArg) {
        return ((InitialsLoader) create((Context) contextArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String upperCase;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Context context = (Context) this.context;
        FgBgColors colors = new ConfettiColorProvider(1).provide(context, 0);
        Character firstCharacter = InitialsHelper.firstCharacter(this.name);
        if (firstCharacter != null) {
            // Locale.ROOT keeps casing the same on every device, so a Turkish locale cannot turn
            // "i" into a dotted capital.
            upperCase = String.valueOf(firstCharacter.charValue()).toUpperCase(Locale.ROOT);
        } else {
            upperCase = null;
        }
        if (upperCase != null) {
            return new TextIconDrawable(upperCase, colors, null, false, 60);
        }
        return null;
    }
}
