/*
 * Exposes the media apps' feed to the launcher list only while the section is enabled and audio
 * goes to a Bluetooth A2DP device or a wired headset. refreshMediaAvailability sets `enabled` from
 * the feed's contents and the dock state. registerReceiver scans the current audio outputs and
 * then listens for Bluetooth and headset-plug broadcasts. Both paths end in updateActiveState,
 * which flips audioRouteActive and asks the host to redraw; getDevices and findItem read only that
 * flag. The rest manages the nearby-devices permission tip and its dialogs.
 */
package app.launcher

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.lifecycle.ProcessLifecycleOwner
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

/**
 * Constructor arguments are kept as fields or passed to the base class. blacklistStore must be a
 * FeedManager and dock a DockImpl at runtime, because both are cast later and a mismatch throws
 * ClassCastException.
 */
class BluetoothMediaPresenter(
    list: ListHost,
    blacklistStore: BlacklistStore,
    coroutineScope: PresenterScope,
    context: Context,
    appHost: AppHost,
    dock: Dock,
    productCatalog: ProductCatalog,
    permissionChecker: PermissionChecker,
    activityRef: ActivityRef,
    screenStack: ScreenStackController,
    observerRegistry: ObserverRegistry,
    launchContext: LaunchContext,
    screenHost: ScreenHost,
    providerFactory: ProviderFactory,
) : BasePresenter(list, coroutineScope),
    LockScreenActionHandler,
    Callback4,
    BatchObserver {

    private val context = context
    private val scope = appHost

    private val dock = dock
    private val productCatalog = productCatalog
    private val permissionChecker = permissionChecker
    private val screenStack = screenStack
    private val promptHandler = observerRegistry
    private val permissionRequester = launchContext
    private val mediaSection = screenHost
    private val providerFactory = providerFactory
    @JvmField val devices: ConfigState = (blacklistStore as FeedManager).feedsByType[14] // the media apps' feed (type 14)
    /**
     * Gates getDevices and findItem: while false the section contributes no items.
     */
    private var audioRouteActive = false
    /**
     * Null when BuildFlags.audioSupported is off or the service isn't an AudioManager. In that
     * case the initial scan finds no outputs and both connection flags start false.
     */
    private val audioManager: AudioManager? =
        if (BuildFlags.audioSupported) context.getSystemService(Context.AUDIO_SERVICE)
            as? AudioManager
        else null
    /**
     * Guards registration so deviceReceiver is never registered twice, and is unregistered only
     * when registered, since unregisterReceiver throws for an unknown receiver.
     */
    private var receiverRegistered = false
    /**
     * Changed only by refreshMediaAvailability: true when the feed has items and the dock state is
     * enabled.
     */
    private var enabled = false
    private var bluetoothA2dpConnected = false
    private var wiredHeadsetConnected = false
    private val deviceReceiver = ErrorCodes(8, this)

    /** Run when the music apps' introduction closes: the permission prompt of the media section is shown or hidden anew. */
    @JvmField
    val handler: () -> Unit = { promptHandler.register(TipKind.MEDIA_SECTION_PERMISSION_PROMPT, this) }

    /**
     * Hooks into dock changes and process lifecycle events, which drive onMediaChanged, onStart
     * and onStop.
     */
    init {
        Observers.register(dock, this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(Callback4Observer(this))
    }

    private fun registerReceiver() {
        if (!receiverRegistered && enabled) {
            var a2dpConnected = false
            var headsetConnected = false

            // If audioManager is null, forEach is skipped and both local flags stay false.
            audioManager?.let { manager: AudioManager ->
                if (BuildFlags.audioSupported) {
                    AudioDeviceUtils.listDevices(manager)
                } else null
            }?.forEach { deviceInfo: AudioDeviceInfo ->
                when {
                    deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ->
                        headsetConnected = true

                    deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ->
                        a2dpConnected = true
                }
            }

            // Each flag is written and checked on its own, but updateActiveState redraws only when
            // the combined result flips. For example, when enabled and both outputs appear at
            // once, the first call activates the section and the second changes nothing.
            if (headsetConnected != wiredHeadsetConnected) {
                wiredHeadsetConnected = headsetConnected
                updateActiveState()
            }
            if (a2dpConnected != bluetoothA2dpConnected) {
                bluetoothA2dpConnected = a2dpConnected
                updateActiveState()
            }

            val filter = IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                addAction(Intent.ACTION_HEADSET_PLUG)
            }
            // Registering after the scan lets the state match the present devices before any
            // broadcast arrives.
            context.registerReceiver(deviceReceiver, filter)
            receiverRegistered = true
        }
    }

    private fun updateActiveState() {
        // Example: enabled true, A2DP false, headset true gives true; with enabled false,
        // connected devices are ignored.
        val shouldBeActive = enabled && (bluetoothA2dpConnected || wiredHeadsetConnected)
        if (audioRouteActive != shouldBeActive) {
            audioRouteActive = shouldBeActive
            host.updateItems(devices)
        }
    }

    /**
     * Only the media-section permission prompt is built here; any other kind throws
     * SwitchCaseException.
     */
    override fun createTip(vdd: TipKind, yl: TipContext): TextHeaderItem {
        return when (vdd) {
            TipKind.MEDIA_SECTION_PERMISSION_PROMPT -> {
                DialogFactory.createDialog(
                    yl.factory,
                    yl,
                    R.string.dialog_permission_required_nearby_devices_music,
                    null,
                    R.string.button_more,
                    null,
                    R.drawable.ic_ip_cat_music,
                    null,
                    LauncherLambda(23, this),
                    212
                )
            }

            else -> throw SwitchCaseException(vdd)
        }
    }

    /**
     * Returns true on builds that don't need the connect permission. Otherwise it returns whether
     * the permission is held, re-registering the prompt first so its visibility is recomputed.
     */
    suspend fun checkBluetoothPermission(): Boolean {
        return if (BuildFlags.connectPermissionRequired) {
            val enabled = permissionChecker
                .hasPermission("android.permission.BLUETOOTH_CONNECT")
            promptHandler.register(TipKind.MEDIA_SECTION_PERMISSION_PROMPT, this)
            enabled
        } else {
            true
        }
    }

    override fun release() {
        if (receiverRegistered) {
            context.unregisterReceiver(deviceReceiver)
            receiverRegistered = false
        }
    }

    /**
     * Other feeds are ignored; only a change to this presenter's media feed re-evaluates
     * availability.
     */
    override fun onDevicesChanged(iqt: ConfigState) {
        if (iqt == this.devices) {
            refreshMediaAvailability()
        }
    }

    /**
     * Suspends until the dialog completes; true only for a POSITIVE result.
     */
    suspend fun requestBluetoothPermission(z: Boolean): Boolean {
        return DialogHelper2.show(
            scope,
            DialogLambda2(this, z, 5)
        ).await() == DialogResult.POSITIVE
    }

    /**
     * registerReceiver does nothing unless the section is enabled and not yet registered.
     */
    override fun onStart() {
        registerReceiver()
    }

    override fun onStop() {
        release()
    }

    // True while the connect permission is still missing.
    private fun hasBluetoothConnectPermission(): Boolean {
        return if (BuildFlags.connectPermissionRequired) {
            !permissionChecker.hasPermission("android.permission.BLUETOOTH_CONNECT")
        } else {
            false
        }
    }

    /**
     * Acts only on a transition of `enabled`. Disabling unregisters but leaves the connection
     * flags as they were; updateActiveState still yields false because `enabled` is false.
     */
    private fun refreshMediaAvailability() {
        val shouldEnable = devices.items.isNotEmpty() && (dock as DockImpl).getCurrentState().enabled
        if (enabled != shouldEnable) {
            enabled = shouldEnable
            if (shouldEnable) {
                registerReceiver()
            } else if (receiverRegistered) {
                context.unregisterReceiver(deviceReceiver)
                receiverRegistered = false
            }
            updateActiveState()
            promptHandler.register(
                TipKind.MEDIA_SECTION_PERMISSION_PROMPT,
                this
            )
        }
    }

    override fun onMediaChanged(w: FontState) {
        refreshMediaAvailability()
    }

    /**
     * When the dock is enabled, the feed has items and the permission is missing, the request
     * dialog is shown. In every other case DialogContentRenderer's dialog is shown.
     */
    suspend fun ensureBluetoothPermission(z: Boolean): Boolean {
        val dockEnabled = (dock as DockImpl).getCurrentState().enabled
        val dialogResult: Any? = if (dockEnabled && devices.items.isNotEmpty() && hasBluetoothConnectPermission()) {
            requestBluetoothPermission(z)
        } else {
            DialogHelper2.show(
                scope,
                DialogContentRenderer(dockEnabled, this, z)
            ).await()
        }

        // True only if the dock is enabled, the permission is held after the dialog, and the
        // answer was POSITIVE. A disabled dock gives false whatever the answer.
        return dockEnabled && !hasBluetoothConnectPermission() && dialogResult == DialogResult.POSITIVE
    }

    /**
     * The prompt shows only while the section is enabled, the permission is missing and
     * shouldShowFlag(8192L) is false. promptIfNeeded sets that same flag.
     */
    override fun shouldShowTip(vdd: TipKind): Boolean {
        return when (vdd) {
            TipKind.MEDIA_SECTION_PERMISSION_PROMPT -> {
                enabled && hasBluetoothConnectPermission() &&
                    !(permissionRequester as OnboardingManager).shouldShowFlag(8192L)
            }
            else -> throw SwitchCaseException(vdd)
        }
    }

    /**
     * Null while the section is inactive or when the item isn't in the feed; otherwise its index
     * in the feed is wrapped with providerFactory.
     */
    override fun findItem(item: ListItem): ItemLocation? {
        if (!audioRouteActive) {
            return null
        }
        val index = devices.indexOf(item)
        return if (index >= 0) {
            SectionItemLocation(index, item, providerFactory)
        } else {
            null
        }
    }

    override fun getDevices(): Collection<ListItem> {
        // The cast needs the ConfigState to be a Collection at runtime.
        return if (audioRouteActive) devices as Collection<ListItem> else emptyList()
    }

    companion object {
        suspend fun promptWhenEnabled(presenter: BluetoothMediaPresenter, z: Boolean) = promptIfNeeded(presenter, z)

        /**
         * Acts only when the permission is not held. The request dialog's answer is discarded,
         * flag 8192 is set, and the prompt is re-registered so its visibility is recomputed.
         */
        suspend fun promptIfNeeded(presenter: BluetoothMediaPresenter, z: Boolean) {
            if (!presenter.checkBluetoothPermission()) {
                presenter.requestBluetoothPermission(z)
                (presenter.permissionRequester as OnboardingManager).setFlag(true, 8192L)
                presenter.promptHandler.register(
                    TipKind.MEDIA_SECTION_PERMISSION_PROMPT,
                    presenter
                )
            }
        }
    }
}
