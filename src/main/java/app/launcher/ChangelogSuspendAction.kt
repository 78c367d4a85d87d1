/*
 * Packs several three-argument suspend actions into one class, and id picks which body runs. Ids 0
 * and 1 open a post's link, log an analytics event and hand the item to an optional callback. Ids
 * 2 to 7 run a background icon-vote task or apply an icon configuration through
 * Context2.applyConfig. Any other id asks LaunchInterceptor first and starts an Intent only if it
 * declined. invoke routes by id to invokeWithView or invokeWithContext, which copy the captured
 * values into a fresh instance, set receiver and start invokeSuspend; a COROUTINE_SUSPENDED result
 * is passed upward, and the later resume re-enters invokeSuspend with label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend lambdas share this class; id selects which body runs.
class ChangelogSuspendAction : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

/**
 * Selects the body in invokeSuspend, invoke and both helpers, and never changes after
 * construction; the constructor below always sets 3 and the Intent constructor always sets 8.
 */
val id: Int
/**
 * The type of argument and extra depends on id, so every use casts them, and a wrong type fails
 * with ClassCastException at that point.
 */
val argument: Any?
val extra: Any?
var label: Int = 0
/**
 * Set per invocation from the invoke arguments: the sheet for ids 0, 1 and the launch action, the
 * item view for id 2, and the context for ids 3 to 7.
 */
var receiver: Any? = null
/**
 * Holds the captured object for most ids; for the launch action it stays null until invokeWithView
 * stores the clicked view.
 */
var subject: Any? = null

/**
 * Used only for id 3; the callback goes into extra and the variant into argument, and
 * invokeSuspend later calls extra with argument.
 */
constructor(host: Context2, callback: UnaryFunction, variant: NldConfig.NldVariant, completion: Continuation<Any?>?) : super(3, completion) {
    this.id = 3
    this.subject = host
    this.extra = callback
    this.argument = variant
}

/**
 * Builds the launch action, which uses id 8; subject is left unset here.
 */
constructor(entry: LaunchEntry, intent: Intent, completion: Continuation<Any?>?) : super(3, completion) {
    this.id = 8
    this.argument = entry
    this.extra = intent
}

/**
 * General constructor in which the caller passes the id; invokeWithContext and invokeWithView use
 * it to copy an instance's captured values.
 */
constructor(subject: Any?, argument: Any?, extra: Any?, completion: Continuation<Any?>?, id: Int) : super(3, completion) {
    this.id = id
    this.subject = subject
    this.argument = argument
    this.extra = extra
}

/**
 * Runs the step for the current label: with label 0 it does the work, and with label 1 it takes
 * the resumed result as its return value.
 */
public override fun invokeSuspend(result: Result<Any?>): Any? {
    val unit = Unit
    val i = this.id
    val extra = this.extra
    val argument = this.argument
    when (i) {
        0 -> {
            val suspended = COROUTINE_SUSPENDED
            // Ids 0 and 1 never suspend, so only label 0 is valid for them.
            if (this.label != 0) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows a failure passed in at start before any side effect runs.
            result.getOrThrow()
            ParcelWriter.openLink((this.receiver as SimpleDialogSheet).id, (this.subject as ActionEvent).link)
            Analytics2.logEvent((argument as UpScroller).handler, "changelog_blogpost_opened")
            // A null callback is skipped, so the link is opened and logged either way.
            val callback = extra as UnaryFunction?
            if (callback != null) callback.invoke(this.subject as ActionEvent)
            return unit
        }
        1 -> {
            val suspended = COROUTINE_SUSPENDED
            if (this.label != 0) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            // Same steps as id 0, with a ChangelogPost as the subject whose link is opened.
            ParcelWriter.openLink((this.receiver as SimpleDialogSheet).id, (this.subject as ChangelogPost).link)
            Analytics2.logEvent((argument as UpScroller).handler, "changelog_blogpost_opened")
            val callback = extra as UnaryFunction?
            if (callback != null) callback.invoke(this.subject as ChangelogPost)
            return unit
        }
        2 -> {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            val st = this.label
            if (st != 0) {
                // Label 1 means ContextSwitch.execute suspended and has now resumed; its delivered
                // result becomes the return value instead of running the task again.
                if (st != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val itemView = this.receiver as ImageItemView
                val dispatcher = Dispatcher6.background
                val block = IconVoteTask(
                    this.subject as IconPackLoader,
                    itemView,
                    argument as IconProvider,
                    extra as AppVoteRecord,
                    null
                )
                // Set before the call so that a resume after suspension takes the branch above.
                this.label = 1
                value = ContextSwitch.execute(this, dispatcher, block)
                // Returns the suspension marker so that the caller waits for the resume.
                if (value == suspended) return suspended
            }
            return value
        }
        3 -> {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            val st = this.label
            if (st != 0) {
                if (st != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val context = this.receiver as Context
                val c2 = this.subject as Context2
                // The callback maps the variant to an IconPackSpec; if extra is null or of another
                // type, the cast fails before applyConfig runs.
                val spec = (extra as UnaryFunction).invoke(argument as NldConfig.NldVariant) as IconPackSpec
                this.label = 1
                // Passes this as the continuation, so a suspended applyConfig later resumes this
                // instance with label 1.
                value = c2.applyConfig(context, spec, this)
                if (value == suspended) return suspended
            }
            return value
        }
        4 -> {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            val st = this.label
            if (st != 0) {
                if (st != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val context = this.receiver as Context
                val c2 = this.subject as Context2
                // Copies the entry's MaterialConfig with the new shade in the second slot and null
                // for thickness.
                val config = MaterialConfig.copyWith((argument as ContactKey).config as MaterialConfig, extra as NldConfig.Material.Shade, null, 2)
                this.label = 1
                value = c2.applyConfig(context, config, this)
                if (value == suspended) return suspended
            }
            return value
        }
        5 -> {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            val st = this.label
            if (st != 0) {
                if (st != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val context = this.receiver as Context
                val c2 = this.subject as Context2
                // The inverse of id 4: the shade slot is null and the new thickness fills the
                // third slot.
                val config = MaterialConfig.copyWith((argument as ContactKey).config as MaterialConfig, null, extra as NldConfig.Material.Thickness, 1)
                this.label = 1
                value = c2.applyConfig(context, config, this)
                if (value == suspended) return suspended
            }
            return value
        }
        6 -> {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            val st = this.label
            if (st != 0) {
                if (st != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val context = this.receiver as Context
                val c2 = this.subject as Context2
                // Copies the entry's OutlineConfig with the new fill type and no thickness change.
                val config = OutlineConfig.copyWith((argument as ContactKey).config as OutlineConfig, extra as NldConfig.Outline.FillType, null, 2)
                this.label = 1
                value = c2.applyConfig(context, config, this)
                if (value == suspended) return suspended
            }
            return value
        }
        7 -> {
            val suspended = COROUTINE_SUSPENDED
            val value: Any?
            val st = this.label
            if (st != 0) {
                if (st != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val context = this.receiver as Context
                val c2 = this.subject as Context2
                // Copies the entry's OutlineConfig with the new thickness and null for fill type.
                val config = OutlineConfig.copyWith((argument as ContactKey).config as OutlineConfig, null, extra as NldConfig.Outline.Thickness, 1)
                this.label = 1
                value = c2.applyConfig(context, config, this)
                if (value == suspended) return suspended
            }
            return value
        }
        else -> {
            // Handles the launch action, which is id 8 when built by the Intent constructor.
            val suspended = COROUTINE_SUSPENDED
            val st = this.label
            val view: View
            val launcher: SimpleDialogSheet
            val value: Any?
            if (st != 0) {
                if (st != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // After suspension the first pass's locals are gone, so view and launcher are read
                // back from the fields saved before the call.
                view = this.subject as View
                launcher = this.receiver as SimpleDialogSheet
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                launcher = this.receiver as SimpleDialogSheet
                view = this.subject as View
                val helper = LaunchInterceptor
                val target = (argument as LaunchEntry).target
                // Saves both values in fields so that the resumed pass can restore them.
                this.receiver = launcher
                this.subject = view
                this.label = 1
                // The Boolean result, whether returned now or delivered on resume, decides below
                // whether the Intent is started.
                val r = helper.intercept(target, view, this)
                if (r == suspended) return suspended
                value = r
            }
            // Start the activity only when the interceptor did not handle the click.
            if (!(value as Boolean)) {
                try {
                    val intent = extra as Intent
                    // Starts the Intent from the sheet's id and the clicked view; an
                    // ActivityLaunchFailedException is caught, and the action still returns Unit.
                    DialogHelper2.startActivity(launcher.id, intent, view)
                } catch (e: ActivityLaunchFailedException) {}
            }
            return unit
        }
    }
}

/**
 * Entry point when the instance is called as a function: p3 must be the continuation, and ids
 * outside 0 to 7 fall through to the launch action.
 */
override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (this.id) {
        0 -> return invokeWithView(p1 as SimpleDialogSheet, p2 as View, p3 as Continuation<Any?>)
        1 -> return invokeWithView(p1 as SimpleDialogSheet, p2 as View, p3 as Continuation<Any?>)
        2 -> return invokeWithContext(p1 as ImageItemView, p2 as Context, p3 as Continuation<Any?>)
        3 -> return invokeWithContext(p1 as ImageItemView, p2 as Context, p3 as Continuation<Any?>)
        4 -> return invokeWithContext(p1 as ImageItemView, p2 as Context, p3 as Continuation<Any?>)
        5 -> return invokeWithContext(p1 as ImageItemView, p2 as Context, p3 as Continuation<Any?>)
        6 -> return invokeWithContext(p1 as ImageItemView, p2 as Context, p3 as Continuation<Any?>)
        7 -> return invokeWithContext(p1 as ImageItemView, p2 as Context, p3 as Continuation<Any?>)
        else -> return invokeWithView(p1 as SimpleDialogSheet, p2 as View, p3 as Continuation<Any?>)
    }
}

/**
 * Each call builds a new instance, so two invocations never share a label or receiver; for
 * example, id 4 copies the ContactKey and Shade and then starts at label 0.
 */
fun invokeWithContext(itemView: ImageItemView, context: Context, completion: Continuation<Any?>): Any? {
    val unit = Unit
    val i = this.id
    val extra = this.extra
    val argument = this.argument
    when (i) {
        2 -> {
            // For id 2 the receiver is the item view and the context goes unused.
            val action = ChangelogSuspendAction(this.subject as IconPackLoader, argument as IconProvider, extra as AppVoteRecord, completion, 2)
            action.receiver = itemView
            return action.invokeSuspend(Result.success(unit))
        }
        3 -> {
            // Goes through the id-3 constructor, which fixes the id and the argument and extra
            // slots.
            val action = ChangelogSuspendAction(this.subject as Context2, extra as UnaryFunction, argument as NldConfig.NldVariant, completion)
            action.receiver = context
            return action.invokeSuspend(Result.success(unit))
        }
        4 -> {
            val action = ChangelogSuspendAction(this.subject as Context2, argument as ContactKey, extra as NldConfig.Material.Shade, completion, 4)
            action.receiver = context
            return action.invokeSuspend(Result.success(unit))
        }
        5 -> {
            val action = ChangelogSuspendAction(this.subject as Context2, argument as ContactKey, extra as NldConfig.Material.Thickness, completion, 5)
            action.receiver = context
            return action.invokeSuspend(Result.success(unit))
        }
        6 -> {
            val action = ChangelogSuspendAction(this.subject as Context2, argument as ContactKey, extra as NldConfig.Outline.FillType, completion, 6)
            action.receiver = context
            return action.invokeSuspend(Result.success(unit))
        }
        else -> {
            // Covers id 7; invoke routes only ids 2 to 7 here.
            val action = ChangelogSuspendAction(this.subject as Context2, argument as ContactKey, extra as NldConfig.Outline.Thickness, completion, 7)
            action.receiver = context
            return action.invokeSuspend(Result.success(unit))
        }
    }
}

/**
 * Builds the fresh instance for ids 0 and 1 and for the launch action, and always stores the sheet
 * as receiver.
 */
fun invokeWithView(sheet: SimpleDialogSheet, view: View, completion: Continuation<Any?>): Any? {
    val unit = Unit
    val i = this.id
    val extra = this.extra
    val argument = this.argument
    when (i) {
        0 -> {
            val action = ChangelogSuspendAction(this.subject as ActionEvent, argument as UpScroller, extra as UnaryFunction?, completion, 0)
            action.receiver = sheet
            return action.invokeSuspend(Result.success(unit))
        }
        1 -> {
            val action = ChangelogSuspendAction(this.subject as ChangelogPost, argument as UpScroller, extra as UnaryFunction?, completion, 1)
            action.receiver = sheet
            return action.invokeSuspend(Result.success(unit))
        }
        else -> {
            // Any id other than 0 or 1 builds an id-8 launch action, so an instance with id 9
            // would also produce id 8.
            val action = ChangelogSuspendAction(argument as LaunchEntry, extra as Intent, completion)
            action.receiver = sheet
            // The clicked view becomes subject, which the launch body reads on its first pass.
            action.subject = view
            return action.invokeSuspend(Result.success(unit))
        }
    }
}
}
