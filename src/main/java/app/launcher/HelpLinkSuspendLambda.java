/*
 * Maps a small integer label to one click action on a SimpleDialogSheet: either opening a fixed
 * URL through ParcelWriter.openUrl with the sheet's context, or dismissing the sheet. A caller
 * invokes it with the sheet, the clicked View and a Continuation. invoke forwards to
 * launchHelpLink, which builds a fresh instance carrying the same label, attaches the sheet as
 * owner and runs invokeSuspend on it directly. The action therefore completes synchronously, and
 * Unit is returned without ever suspending; the View argument is not read.
 */
package app.launcher;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HelpLinkSuspendLambda extends SuspendLambda implements SuspendFunction3 {
    /**
     * The sheet whose context is used and which may be dismissed; launchHelpLink sets it on each
     * fresh instance, and invokeSuspend would throw NullPointerException if it were still null.
     */
    public SimpleDialogSheet owner;
    /**
     * Selects the action; it is fixed at construction and copied unchanged into every instance
     * launchHelpLink creates, except that out-of-range labels become 7.
     */
    public final int label;

    public HelpLinkSuspendLambda(int i, Continuation continuation) {
        // Arity 3 matches the three arguments taken by invoke.
        super(3, continuation);
        this.label = i;
    }

    // Each label opens its own help article; label 5 dismisses the sheet instead.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Labels 2 and 4 lead to the same URL; label 7 and above, and negative labels, all take
        // the default branch.
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure result; launchHelpLink always passes
                // Unit, so this only passes through.
                ResultKt.throwOnFailure(obj);
                ParcelWriter.openUrl(this.owner.context, "https://help.homescreen.example/article/167-invite-troubleshooting");
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ParcelWriter.openUrl(this.owner.context, "https://help.homescreen.example/article/73-lock-screen-on-older-android-versions");
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ParcelWriter.openUrl(this.owner.context, "https://help.homescreen.example/article/7-gesture-navigation");
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ParcelWriter.openUrl(this.owner.context, "https://help.homescreen.example/article/20-sesame-integration");
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ParcelWriter.openUrl(this.owner.context, "https://help.homescreen.example/article/7-gesture-navigation");
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.owner.dismiss();
                return unit;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ParcelWriter.openUrl(this.owner.context, "https://help.homescreen.example/article/134-fix-restricted-settings");
                return unit;
            // Reached for label 7, which launchHelpLink substitutes for every label outside 0–6.
            default:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ParcelWriter.openUrl(this.owner.context, "https://help.homescreen.example/article/144-server-not-reachable");
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch is identical, so dispatch does not depend on the label; the arguments must
        // be a SimpleDialogSheet, a View and a Continuation, or the casts throw
        // ClassCastException.
        switch (this.label) {
            case 0:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
            case 1:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
            case 2:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
            case 3:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
            case 4:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
            case 5:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
            case 6:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
            default:
                return launchHelpLink((SimpleDialogSheet) obj, (View) obj2, (Continuation) obj3);
        }
    }

    /**
     * Returns Unit in every branch after the action has run; only simpleDialogSheet is used, never
     * the receiver's own owner.
     */
    public final Object launchHelpLink(SimpleDialogSheet simpleDialogSheet, View view, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                HelpLinkSuspendLambda helpLinkSuspendLambda = new HelpLinkSuspendLambda(0, continuation);
                // Owner must be set before invokeSuspend, since every branch reads this.owner.
                helpLinkSuspendLambda.owner = simpleDialogSheet;
                // Called directly instead of through a dispatcher, so the URL opens or the sheet
                // is dismissed on the calling thread before this returns.
                helpLinkSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                HelpLinkSuspendLambda helpLinkSuspendLambda2 = new HelpLinkSuspendLambda(1, continuation);
                helpLinkSuspendLambda2.owner = simpleDialogSheet;
                helpLinkSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 2:
                HelpLinkSuspendLambda helpLinkSuspendLambda3 = new HelpLinkSuspendLambda(2, continuation);
                helpLinkSuspendLambda3.owner = simpleDialogSheet;
                helpLinkSuspendLambda3.invokeSuspend(unit);
                return unit;
            case 3:
                HelpLinkSuspendLambda helpLinkSuspendLambda4 = new HelpLinkSuspendLambda(3, continuation);
                helpLinkSuspendLambda4.owner = simpleDialogSheet;
                helpLinkSuspendLambda4.invokeSuspend(unit);
                return unit;
            case 4:
                HelpLinkSuspendLambda helpLinkSuspendLambda5 = new HelpLinkSuspendLambda(4, continuation);
                helpLinkSuspendLambda5.owner = simpleDialogSheet;
                helpLinkSuspendLambda5.invokeSuspend(unit);
                return unit;
            case 5:
                HelpLinkSuspendLambda helpLinkSuspendLambda6 = new HelpLinkSuspendLambda(5, continuation);
                helpLinkSuspendLambda6.owner = simpleDialogSheet;
                helpLinkSuspendLambda6.invokeSuspend(unit);
                return unit;
            case 6:
                HelpLinkSuspendLambda helpLinkSuspendLambda7 = new HelpLinkSuspendLambda(6, continuation);
                helpLinkSuspendLambda7.owner = simpleDialogSheet;
                helpLinkSuspendLambda7.invokeSuspend(unit);
                return unit;
            default:
                // Any label other than 0–6 becomes 7 here; invokeSuspend then sends it to the
                // default branch, just as it would the original value.
                HelpLinkSuspendLambda helpLinkSuspendLambda8 = new HelpLinkSuspendLambda(7, continuation);
                helpLinkSuspendLambda8.owner = simpleDialogSheet;
                helpLinkSuspendLambda8.invokeSuspend(unit);
                return unit;
        }
    }
}
