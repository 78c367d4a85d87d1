/*
 * Bundles callbacks for launcher dialogs and icon loading into one function object. The
 * constructor stores a kind code and up to two operands, and invoke casts those operands and runs
 * the branch the kind selects. The suspend methods do not read that state. Each one takes its
 * collaborators as arguments and does a single dialog action, such as clearing the assistant-icon
 * preference, checking a text field, requesting takeout data or copying text.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import dralalio.launcher.R
import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Suspending callbacks for dialog buttons, views and icon loading used across the launcher.
 */
class AssistantIconCoroutine() : (Any?) -> Any? {
    /**
     * Stays -1 when the no-argument constructor is used, so invoke falls to the else branch and
     * throws.
     */
    private var kind = -1
    /**
     * For kind 7 this must be a ContactsRepository, and for kind 16 a Context.
     */
    private var first: Any? = null
    /**
     * Kind 15 needs a Context here and kind 16 needs a URI string, so both need the four-argument
     * constructor.
     */
    private var second: Any? = null

    /** A dialog's callback: the icon of the default icons' row (7), the app's settings (15), a help page (16). */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : this() {
        this.first = first
        this.second = second
        this.kind = kind
    }

    /**
     * Leaves second null, so only kind 7 works when built this way; kinds 15 and 16 would fail
     * their casts.
     */
    constructor(first: Any?, completion: Any?, kind: Int) : this(first, null, completion, kind)

    /**
     * All casts are unchecked, so a wrong operand type throws ClassCastException. For kind 7 the
     * argument becomes null when it is not a Context.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        7 -> (first as ContactsRepository).loadDefault(R.drawable.ic_ip_act_squircle, argument as? Context)
        15 -> (second as Context).let {
            // Builds a "package:" URI from the context's own package name. FLAG_ACTIVITY_NEW_TASK
            // lets the start succeed from a non-Activity context.
            it.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", it.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        16 -> (first as Context).startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(second as String))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        else -> throw IllegalStateException("No callback of kind $kind")
    }
    /**
     * Marks the payload handled and turns the icon preference off. It then looks up the assistant
     * off the main thread and clears the current selection only for a supported assistant.
     */
    public suspend fun clearAssistantIcon(store: DialogStore, holder: LauncherDialog) {
        val vm = holder.payload as AssistantIntegrationViewModel
        vm.isHandled = true
        val prefs = store.prefs
        // Both keys change in one edit, and apply commits it asynchronously.
        prefs.edit().putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false).remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE").apply()
        val resp = withContext(Dispatchers.IO) { store.findAssistant() }
        if (resp != null) {
            if (AssistantApps.isSupported(resp.name)) {
                (store.assistantState as SplashViewModel).setCurrent(null)
                store.listener.onChanged()
            }
        }
        // Runs whether or not an assistant was found; an exception from the lookup skips it.
        store.progress.setVisible(false)
    }

    public suspend fun dismissSheet(owner: ViewHandler, view: View) {
        owner.handle(view)
    }

    public suspend fun notifyListener(listener: EventListener?, event: ListenerEvent) {
        if (listener != null) {
            listener.onEvent(event)
        }
    }

    public suspend fun notifyStatus(listener: EventListener?, event: ListenerStatus) {
        listener?.onStatus(event)
    }

    public suspend fun dismissOwner(owner: DialogOwner, view: View) {
        owner.clickListener.onClick(view)
    }

    public suspend fun checkInputField(holder: LauncherDialog, validator: ((LauncherDialog, TextInputLayout, EditText) -> Boolean)?) {
        // A missing content view throws, and the !! casts below throw if the layout lacks either
        // id.
        val view = holder.contentView ?: throw IllegalArgumentException("Required value was null.")
        val layout = view.findViewById<TextInputLayout>(R.id.edit_text_input_layout)!!
        val editText = layout.findViewById<EditText>(R.id.edit_text)!!
        // With no validator the input counts as accepted and the dialog closes.
        val accepted = if (validator != null) validator(holder, layout, editText) else true
        if (accepted) {
            holder.dismiss()
        }
    }

    public suspend fun updateHomeState(presenter: ViewHandler, view: View) {
        presenter.handle(view)
    }

    public suspend fun updateBadgeSettings(state: BadgingDialogState, view: View) {
        val page = state.page as SettingsPage
        val intent = Intent("android.settings.NOTIFICATION_SETTINGS")
        LauncherUtils.highlightSetting(intent, "notification_badging")
        LauncherUtils.startActivityFromView(page.activity, intent, view)
        Analytics.logEvent(state.tracker, "notif_badging_dialog_positive")
    }

    /**
     * Returns as soon as the job is launched, so confirm runs, and is cancelled, with owner's
     * scope.
     */
    public suspend fun launchAndSet(owner: DialogActions, holder: LauncherDialog) {
        owner.scope.launch {
            owner.confirm(holder)
        }
    }

    public suspend fun launchPurchase(owner: ScopeHolder, value: PendingAction) {
        owner.scope.launch {
            value.perform()
        }
    }

    /**
     * On success the request id is shown in a new dialog after this one closes. Any
     * non-ServerConnectionException propagates with the dialog still open.
     */
    public suspend fun fetchTakeoutData(store: TakeoutRequester, holder: LauncherDialog) {
        try {
            val response = store.requestTakeout()
            val requestId = (response as TakeoutRequestOkResponse).requestId
            holder.dismiss()
            LauncherUtils.showDialog(store.host) { builder -> builder.setMessage(requestId) }
        } catch (error: ServerConnectionException) {
            holder.dismiss()
            val cause = error.cause
            val msg = holder.context.getString(R.string.analytics_request_data)
            // Only an HttpException whose cause is a ResponseError gets an error dialog; every
            // other connection failure goes to the error reporter.
            if (error is HttpException && cause is ResponseError) {
                LauncherUtils.showDialog(store.host) { builder -> store.showHttpError(builder, msg, cause, error) }
            } else {
                (store.errorReporter as ErrorReporter).report(error, msg)
            }
        }
    }

    public suspend fun copyDebugText(holder: LauncherDialog, text: CharSequence) {
        val context = holder.context
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The text serves as both label and
        // content.
        val clipboard = context.getSystemService("clipboard") as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text))
        Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show()
    }

    /**
     * MutableList.remove drops only the first element equal to item.
     */
    public suspend fun removeFromBlacklist(store: ItemList, item: LauncherItem) {
        (store as ItemListScreen).items.remove(item)
    }

    public suspend fun showPermissionDialog(view: PermissionView, context: Context) {
        (view as PermissionScreen).showDialog { view.requestPermission(context) }
    }

    public suspend fun openProvider(context: Context, name: String) {
        IntentLauncher.open(context, name)
    }

    /**
     * Always stores false under the key's string.
     */
    public suspend fun setIconEnabled(owner: WidgetController, key: SettingKey) {
        owner.prefs.edit().putBoolean(key.key, false).apply()
    }

    public suspend fun resolveWeather(owner: WidgetController, reference: WeakReference<*>) {
        owner.updateWidgets()
    }

    /**
     * Returns whatever the item's loadIcon yields for this context.
     */
    public suspend fun loadIconFor(context: Context, item: AppItem) = item.loadIcon(context)

    /**
     * Loads the same squircle drawable that kind 7 passes to loadDefault.
     */
    public suspend fun createWithContext(holder: IconProvider, context: Context) =
        holder.loadDrawable(R.drawable.ic_ip_act_squircle, context)

    public suspend fun updateIcon(holder: IconProvider, target: Computable) {
        target.compute()
    }
}
