/*
 * Shows a floating popup anchored at a point. The popup lists a notification group's items, lets
 * the user swipe them away, optionally resizes widgets with a slider, and sends an inline reply
 * through a notification action's RemoteInput. The constructor takes views from the host and
 * registers this object with the dismiss frame, the panel's layout changes, the notification
 * repository and two model LiveData streams, then launches a start task. dismiss undoes those
 * registrations before calling super. Every layout change or position invalidation runs
 * updatePosition to place the panel. setReplyTarget and sendReply move reply text between the edit
 * field and draftStore.
 */
package app.launcher

import android.animation.Animator
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogDismissView
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import dralalio.launcher.ui.MaxLinearLayout

import com.google.android.material.slider.Slider

/**
 * Acts as the popup's dialog host and as the listener for drag-dismiss, layout, text and
 * notification callbacks, so each registration made in init is removed again in dismiss.
 */
class QuickReplyPopup(
    lifecycleOwner: PopupOwner,
    bar: PopupModel,
    val draftStore: DraftStore,
    val replyState: ReplyState,
    val host: QuickReplyHost,
    dialogSpec: DialogSpec,
    val offset: PopupOffset,
    val analytics: Analytics,
    val repository: NotificationRepository,
    val targetProvider: TargetProvider,
) : DialogHost(lifecycleOwner, bar, dialogSpec),
    DismissTarget,
    View.OnLayoutChangeListener,
    TextWatcher,
    NotificationListener {
    /**
     * When true, updatePosition animates the panel to its new y instead of jumping there.
     */
    var animateMove: Boolean = false
    /**
     * Becomes true at the first updatePosition that finds the root attached, so the reveal
     * animation plays at most once.
     */
    var positioned: Boolean = false
    @JvmField val rootView: View = host.rootView
    val replyPanel: MaxLinearLayout = host.replyPanel
    val dismissFrame: ElasticDragDismissFrameLayout = host.dismissFrame
    @JvmField val suggestionList: RecyclerView = host.suggestionList
    val headerText: TextView = rootView.findViewById(R.id.header_text_view)!!
    @JvmField val clearAllView: View = rootView.findViewById(R.id.clear_all_view)!!
    val dismissView: DialogDismissView = rootView.findViewById(R.id.dismiss_view)!!
    val replyGroup: View = rootView.findViewById(R.id.reply_group)!!
    val sendButton: View = rootView.findViewById(R.id.reply_send_button)!!
    val sendIcon: AppCompatImageView = rootView.findViewById(R.id.reply_send_button_icon)!!
    val replyEditText: EditText = host.replyEditText

    /**
     * Observes bar.sendValue from init until dismiss; the same instance must be passed to
     * removeObserver.
     */
    val replyObserver: (Any?) -> Unit = PopupObserverFunction(this, 0)

    /**
     * Observes bar.replyAction from init until dismiss.
     */
    val resizeObserver: (Any?) -> Unit = PopupObserverFunction(this, 1)

    /**
     * Set only when the resize panel is visible and has targets; dismiss clears its change
     * listeners.
     */
    var resizeSlider: Slider? = null
    /**
     * Holds the swipe-to-dismiss helper attached to suggestionList, not a resize component.
     */
    @JvmField val resizeController: SwipeDismissHelper

    init {
        host.isShowing = true
        // Runs before layout so replyPanel.maxHeight is already clamped on the first measure.
        onScreenMetricsChanged(screenMetrics)

        val halfWidth = rootView.width / 2
        // Anchors past the horizontal middle align the panel to the end edge. For example, a width
        // of 1080 gives halfWidth 540, so anchor x 700 gives END.
        val gravity = if (bar.anchorPoint.x > halfWidth) {
            Gravity.END
        } else {
            Gravity.START
        }
        val params = replyPanel.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity or Gravity.TOP
        replyPanel.layoutParams = params
        dismissFrame.notifier.add(this)
        replyPanel.addOnLayoutChangeListener(this)
        (repository as NotificationRepositoryImpl).listeners.register(this)

        clearAllView.setOnClickListener(ModelClickListener(3, bar))
        sendButton.setOnClickListener(PopupClickListener(this, 0))
        dismissView.setOnClickListener(PopupClickListener(this, 1))

        bar.replyAction.observeForever(resizeObserver)
        bar.sendValue.observeForever(replyObserver)

        val showResizePanel = bar.resizeVisible
        // An already inflated resize layout only has its visibility toggled; the stub is inflated
        // only when the panel must be shown.
        var resizeRoot: ViewGroup? = rootView.findViewById(R.id.action_widget_resize_layout)
        if (resizeRoot != null) {
            resizeRoot.visibility = if (showResizePanel) View.VISIBLE else View.GONE
        } else if (showResizePanel) {
            resizeRoot = rootView.findViewById<ViewStub>(R.id.action_widget_resize_stub)!!.inflate() as ViewGroup
        }

        // widgetAction must be non-null even when the resize panel is hidden, or this throws.
        val resizeTargets = bar.widgetAction!!.widgets
        // An entry is null when the lookup or find returns nothing.
        val itemIds = resizeTargets.map { target ->
            (targetProvider as TargetProviderImpl).widgetLookup()?.find(target.widgetId)
        }
        if (resizeRoot != null && resizeRoot.visibility == View.VISIBLE && resizeTargets.isNotEmpty()) {
            val slider = resizeRoot.findViewById<Slider>(R.id.action_widget_resize_slider)!!
            resizeSlider = slider
            val doneView = resizeRoot.findViewById<View>(R.id.action_widget_resize_done_button)!!
            // If the dimensions cannot be computed, construction fails.
            val dimensions = WidgetResizeSpec.calculate(targetProvider, resizeTargets, itemIds)
                ?: throw IllegalStateException("Failed to load widget resize dimensions")
            val sizeRange = dimensions.layout.sizeRange
            // The slider runs from sizeRange.min to sizeRange.max, for example 1 to 4, and starts
            // at currentSize. Material Slider requires the start value to lie inside that range.
            slider.valueFrom = sizeRange.min.toFloat()
            slider.valueTo = sizeRange.max.toFloat()
            slider.value = dimensions.currentSize.toFloat()
            val listener = WidgetResizeListener(this, resizeTargets)
            slider.addOnChangeListener(listener)
            doneView.setOnClickListener(PopupClickListener(this, 2))
        }

        suggestionList.layoutManager = LinearLayoutManager(context)
        // Lay the list out once while visible, then hide the popup until it is revealed.
        rootView.visibility = View.VISIBLE
        suggestionList.requestLayout()
        rootView.visibility = View.INVISIBLE
        val clearAllAdapter = bar.clearAllAdapter
        suggestionList.adapter = clearAllAdapter
        // Builds the header as an icon span followed by the group title.
        val builder = SpannableStringBuilder()
        SpanUtils.appendIcon(builder, host.headerIcon)
        val group = bar.group
        builder.append(group.title)
        headerText.text = builder

        // Long-press is wired only for groups that can open settings; dismiss resets it.
        if (group.canOpenSettings()) {
            headerText.setOnLongClickListener(HeaderLongClickListener(this, 1, group))
        }

        val swipeCallback = SwipeDismissCallback(clearAllAdapter, feedback)
        val controller = SwipeDismissHelper(swipeCallback)
        controller.attachToRecyclerView(suggestionList)
        resizeController = controller

        replyEditText.setOnEditorActionListener(ReplyEditorActionListener(this))
        // Registered only on supporting platforms; dismiss clears it under the same check.
        if (PlatformFeatures.scrollChangeSupported) {
            val scrollObserver = ScrollState.IDLE
            suggestionList.setOnScrollChangeListener(ListScrollListener(this, scrollObserver))
        }

        LauncherUtils.launch(scope, null, PopupStartTask(this, null), 3)
        replyPanel.requestFocus()
    }

    /**
     * Moves sending onto the popup scope and always reports the action as handled.
     */
    override fun onReplySelected(action: ReplyAction?, sequence: CharSequence): Boolean {
        val task = SendReplyTask(this, action, sequence, null)
        LauncherUtils.launch(scope, null, task, 3)
        return true
    }

    /**
     * Null or empty text does nothing and keeps the field. With no reply action, the field and
     * draft are still cleared but nothing is sent.
     */
    fun sendReply(text: Editable?) {
        if (text != null && text.length != 0) {
            val binding = model as PopupModel
            val sendState = binding.replyAction.value
            if (sendState != null) {
                val context: Context = this.context
                val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val bundle = Bundle()
                bundle.putString(sendState.remoteInput.resultKey, text.toString())
                // Puts the typed text under the RemoteInput's result key, so the receiving app
                // reads it like an inline reply.
                RemoteInput.addResultsToIntent(sendState.action.remoteInputs, intent, bundle)
                try {
                    sendState.pendingIntent.send(context, 0, intent)
                } catch (e: PendingIntent.CanceledException) {
                    // A cancelled PendingIntent only shows a toast; the analytics event below is
                    // logged either way.
                    Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
                }
                AnalyticsUtils.logEvent(analytics, "quick_reply_sent")
            }
            replyEditText.setText("")
            draftStore.draft = null
        }
    }

    /**
     * A change to the reply group's key triggers a refresh task. A change to any listed group's
     * key rebuilds the item list.
     */
    override fun onNotificationsChanged(key: NotificationKey?, entry: StatusBarEntry?, removed: Boolean) {
        val binding = model as PopupModel
        if (key == binding.replyGroup.key) {
            val refreshTask = PopupRefreshTask(this, null)
            LauncherUtils.launch(scope, null, refreshTask, 3)
        }

        val groupAffected = binding.groups.any { group -> group.key == key }
        if (!groupAffected) {
            return
        }

        val suggestionView = suggestionList
        val clearAllAdapter = binding.clearAllAdapter
        val hasDismissableSuggestions = clearAllAdapter.isShowingItems()
        val suggestions = binding.buildItems()
        val hasDismissableSuggestionInSuggestions = suggestions.any { suggestion -> suggestion is NotificationItem }
        // The whole popup is dismissed when the list was showing items, the rebuilt items contain
        // no NotificationItem, and no swipe is pending. Otherwise the new items are submitted.
        if (hasDismissableSuggestions && !hasDismissableSuggestionInSuggestions && clearAllAdapter.pendingItems.isEmpty()) {
            binding.dismisser.dismiss()
            return
        }

        binding.clearAllAdapter.submitItems(suggestionView, items = suggestions)
    }

    override fun onNotificationEvent(event: NotificationEvent, value: Int) {}

    /**
     * The panel's max height is the screen height minus the larger of the bottom inset and
     * bottomOffset, minus 64dp, minus the top inset, clamped to 80dp–500dp. For example, at
     * density 2 with height 1600, top 50, bottom 40 and offset 100: 1600 − (100 + 128 + 50) =
     * 1322, clamped to 1000.
     */
    override fun onScreenMetricsChanged(metrics: ScreenMetrics) {
        super.onScreenMetricsChanged(metrics)
        val screenInfo = metrics as ScreenMetricsImpl
        val boxHeight = screenInfo.screenHeight
        val insets = screenInfo.insets
        val topPadding = insets.top
        val spacing = (64 * screenInfo.density).toInt()
        val bottomLimit = boxHeight - (maxOf(insets.bottom, screenInfo.bottomOffset) + spacing + topPadding)
        val density = screenInfo.density
        val maximalHeight = bottomLimit.coerceIn((80 * density).toInt(), (500 * density).toInt())
        replyPanel.maxHeight = maximalHeight
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(
        sequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
    }

    /**
     * The preferred y centres the panel on the anchor but never goes above the top inset or
     * min(top + headerOffset, anchorY). The lowest allowed y keeps the bottom above the limit. For
     * example, with top 50, bottomLimit 1372, height 400, anchorY 1200 and headerOffset 100:
     * preferred is max(1000, 150) = 1000, lowest is 972, so targetY is 972.
     */
    fun updatePosition() {
        val binding = model as PopupModel
        val popupY = binding.anchorPoint.y
        val panel: View = replyPanel
        val popupHeight = panel.height
        val screenInfo = screenMetrics as ScreenMetricsImpl
        val insets = screenInfo.insets
        var limitY = insets.top
        val screenHeight = screenInfo.screenHeight
        val iconPaddingPx = (64 * screenInfo.density).toInt()
        val bottomLimit = screenHeight - (maxOf(insets.bottom, screenInfo.bottomOffset) + iconPaddingPx)
        val preferredY = maxOf(
            popupY - popupHeight / 2,
            maxOf(limitY, minOf(screenInfo.insets.top + screenInfo.headerOffset, popupY)),
        )
        val lowestY = bottomLimit - popupHeight
        // If the panel is taller than the available space, limitY stays at the top inset, so the
        // panel's top is pinned there.
        if (lowestY >= limitY) {
            limitY = lowestY
        }
        val targetY = if (preferredY > limitY) limitY.toFloat() else preferredY.toFloat()

        // The first placement waits until the root is attached. It then sets y directly, posts a
        // 300ms reveal from the anchor, and returns so no move animation follows.
        if (!positioned) {
            val view = rootView
            if (view.isAttachedToWindow) {
                positioned = true
                panel.y = targetY
                val anchorPoint = binding.anchorPoint
                val popupAnimator: Animator = RevealAnimations.create(view, anchorPoint.x, anchorPoint.y)
                popupAnimator.duration = 300L
                popupAnimator.addListener(RevealAnimatorListener(this))
                view.post(AnimatorStarter(25, popupAnimator))
                (feedback as? HapticFeedbackManager)?.performTapHaptic(view)
                return
            }
        }

        // Later placements either jump to the target or animate to it, depending on animateMove.
        if (targetY != panel.y) {
            if (!animateMove) {
                panel.y = targetY
            } else {
                panel.animate()
                    .setInterpolator(MotionInterpolators.standard)
                    .y(targetY)
                    .withEndAction(PopupEndAction(this, 0))
            }
        }
    }

    /**
     * Tints the send icon to match whether the send button is enabled.
     */
    fun setSendEnabled(enabled: Boolean) {
        val colorAttr = if (enabled) R.attr.primaryColorThin else R.attr.onBackgroundSecondaryColor
        val tint = ColorStateList.valueOf(ThemeUtils.resolveColor(replyEditText.context, colorAttr))
        ViewUtils.setImageTint(sendIcon, tint)
        sendButton.isEnabled = enabled
    }

    /**
     * Closes an active reply first, so typed text is saved as a draft and the keyboard hides
     * before teardown.
     */
    override fun dismiss() {
        val binding = model as PopupModel
        if (binding.replyAction.value != null) {
            setReplyTarget(null)
        }

        val anchor = binding.anchorPoint
        val offset = IntArray(2)
        val panel: View = replyPanel
        panel.getLocationOnScreen(offset)
        val anchorOffset = Point(offset[0], offset[1])
        // The pivot is the anchor relative to the panel's screen position, so the shrink collapses
        // toward the anchor. For example, anchor (900,1200) and panel at (500,972) give pivot
        // (400,228).
        panel.pivotX = (anchor.x - anchorOffset.x).toFloat()
        panel.pivotY = (anchor.y - anchorOffset.y).toFloat()
        panel.animate().scaleX(0.2f).scaleY(0.2f).alpha(0.0f).setDuration(250L)
            .setInterpolator(Interpolators.accelerate)
            .withEndAction(PopupEndAction(this, 1)).start()

        // Removes every click listener set in init, so taps during the exit animation do nothing.
        clearAllView.setOnClickListener(null)
        sendButton.setOnClickListener(null)
        dismissView.setOnClickListener(null)

        val headerView: View = headerText
        // Applies only when init wired a long-press.
        if (headerView.isLongClickable) {
            headerView.setOnLongClickListener(emptyLongClickListener)
            headerView.isLongClickable = false
        }

        panel.removeOnLayoutChangeListener(this)
        dismissFrame.notifier.remove(this)
        replyEditText.setOnEditorActionListener(null)
        binding.sendValue.removeObserver(replyObserver)
        binding.replyAction.removeObserver(resizeObserver)

        (repository as NotificationRepositoryImpl).listeners.unregister(this)
        if (PlatformFeatures.scrollChangeSupported) {
            ScrollUtils.clearScrollListener(suggestionList)
        }
        val slider = resizeSlider
        if (slider != null) {
            slider.clearOnChangeListeners()
        }
        // Called last, after all of this object's registrations are removed.
        super.dismiss()
    }

    override fun onLayoutChange(
        view: View,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int,
        i7: Int,
    ) {
        // Any panel resize, such as the list growing, re-clamps the panel's position.
        updatePosition()
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
        // The send button is enabled exactly when the field is non-empty.
        setSendEnabled(sequence != null && sequence.isNotEmpty())
    }

    override fun onPositionInvalidated() {
        updatePosition()
    }

    /**
     * Does nothing when the reply group's visibility already matches the request, so the text
     * watcher is added once per show and removed once per hide.
     */
    fun setReplyTarget(action: ReplyAction?) {
        val replyTarget = replyGroup
        if ((replyTarget.visibility == View.VISIBLE) == (action != null)) {
            return
        }

        replyTarget.visibility = if (action != null) View.VISIBLE else View.GONE
        var replyText: CharSequence = ""
        val dialogModel: DialogModel = model
        val drafts = draftStore
        val currentOwner = owner
        val editText = replyEditText
        // The hide path saves non-empty text as a draft keyed by group and time. It clears the
        // field while the watcher is still attached, which disables send, then detaches the
        // watcher.
        if (action == null) {
            (currentOwner as PopupOwnerActivity).inputMethodManager()
                .hideSoftInputFromWindow(editText.windowToken, 0)

            val binding = dialogModel as PopupModel
            val typedText = LauncherUtils.textOf(editText)
            if (typedText != null && typedText.length != 0) {
                drafts.draft = ReplyDraft(binding.group.key, System.currentTimeMillis(), typedText)
            }

            editText.setText("")
            editText.removeTextChangedListener(this)
            return
        }

        // The stored draft is restored without comparing its key to this group.
        val savedDraft = drafts.draft
        if (savedDraft != null) {
            val savedText = savedDraft.text as CharSequence?
            if (savedText != null) {
                replyText = savedText
            }
        }
        editText.setText(replyText)
        editText.hint = action.action.title
        setSendEnabled(replyText.length > 0)

        val state = dialogModel as PopupModel
        // The keyboard appears only when a reply action is set and autoShowKeyboard is true. The
        // cursor then moves to the end of the restored text.
        if (state.replyAction.value != null && state.autoShowKeyboard) {
            editText.visibility = View.VISIBLE
            editText.requestFocus()
            (currentOwner as PopupOwnerActivity).inputMethodManager()
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            editText.setSelection(editText.text.length)
        }

        // Added after setText, so restoring the draft does not trigger onTextChanged;
        // setSendEnabled was already called directly.
        editText.addTextChangedListener(this)
    }

    override fun onListenerStateChanged(state: ListenerState) {}

    companion object {
        /**
         * Returns false, so a long press is not consumed after the header's handler is reset.
         */
        val emptyLongClickListener = View.OnLongClickListener { false }
    }
}
