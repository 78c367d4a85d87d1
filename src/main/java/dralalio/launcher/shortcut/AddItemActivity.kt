package dralalio.launcher.shortcut

import android.content.pm.LauncherApps
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.launcher.AddItemShortcutCoroutine
import app.launcher.CoroutineLauncher
import app.launcher.ErrorHandler
import app.launcher.FlowRunner
import app.launcher.PackageUser
import app.launcher.PinItemHost
import app.launcher.PinRequestCollector
import app.launcher.PinRequestCollector2
import app.launcher.ScreenType
import app.launcher.WidgetCreatorImpl
import app.launcher.WidgetModuleImpl
import app.launcher.handleWidgetCreationError
import app.launcher.get
import app.launcher.koinInstance
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.ui.ImmersiveActivity
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.launch

/**
 * Answers an app's request to pin a shortcut or widget to the home screen (ACTION_CONFIRM_PIN_SHORTCUT/APPWIDGET):
 * asks the user, and adds what was confirmed.
 */
class AddItemActivity : ImmersiveActivity(), PinItemHost {
    /** The pin request the activity was started with. */
    lateinit var pinRequest: LauncherApps.PinItemRequest
    @JvmField val errorHandler = lazy { koinInstance().get<ErrorHandler>() }
    @JvmField val widgetCreator = lazy { WidgetCreatorImpl(this, koinInstance().get()) }
    @JvmField val widgetModule = lazy { WidgetModuleImpl(koinInstance().get()) }
    private var rootView: ViewGroup? = null

    override fun getRootView(): ViewGroup? = rootView

    override fun getScreenType(): ScreenType = ScreenType.ADD_ITEM

    override fun getExtraSystemUiFlags(): Int = 512

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = getSystemService(LauncherApps::class.java)?.getPinItemRequest(intent)
        if (request == null || !request.isValid) {
            finish()
            return
        }
        pinRequest = request
        setTheme(if ((themeController as ThemeController).useBlackAsDarkTheme) R.style.TransparentTheme_Black else R.style.TransparentTheme)
        setContentView(R.layout.empty_activity)
        rootView = findViewById(R.id.root_view)
        lifecycleScope.launch {
            // the dialog opens over the activity in front: this one, once it is resumed
            withResumed { }
            AddItemShortcutCoroutine.showAddItemShortcut(this@AddItemActivity)
        }
    }

    override fun isPinRequestValid(): Boolean = pinRequest.isValid

    override fun reportError(error: Throwable) {
        CoroutineLauncher.reportError(errorHandler.value, error as? Exception ?: RuntimeException(error))
    }

    companion object {
        /**
         * Adds what the request pins: its shortcut, once the launcher has stored it, or its widget, bound with the home
         * screen's widget host and put in the home widget feed. A request the system no longer takes adds nothing.
         */
        suspend fun addItem(activity: AddItemActivity) {
            val request = activity.pinRequest
            try {
                if (request.requestType == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET) {
                    PinRequestCollector(activity)()
                } else {
                    val shortcut = request.shortcutInfo ?: return
                    PinRequestCollector2(koinInstance().get<FlowRunner>(), request, shortcut,
                        PackageUser(shortcut.`package`, shortcut.userHandle)).collect()
                }
            } catch (e: UserCanceledShortcutCreationException) {
                // the system refused the request, nothing to report
            } catch (e: UserCanceledWidgetCreationException) {
                // canceled by the user, nothing to report
            } catch (e: WidgetCreationException) {
                handleWidgetCreationError(activity, e)
            }
        }
    }
}
