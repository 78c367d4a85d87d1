/*
 * Keeps an integer setting that moves in steps of stepSize between minValue and maxValue and shows
 * it as a seek bar with a formatted label. init checks the bounds and loads the stored value.
 * bindHolder then rearranges the row, reuses or inflates the seek bar and converts the value to a
 * step index. Its listener converts the index back, relabels and saves through putValue.
 * valueFormatter must be assigned before the first bind and before formatter is used, and
 * updateValue changes only the in-memory value.
 */
package app.launcher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import dralalio.launcher.R
import de.Maxr1998.modernpreferences.views.ModernSeekBar

class SeekBarPreference(key: String) : BasePreference(key) {
    var minValue: Int = 0

    var maxValue: Int = 0

    var defaultValue: Int? = null

    var value: Int = 0
        private set

    var stepSize: Int = 0

    lateinit var valueFormatter: (Int) -> CharSequence

    var seekListener: SeekListener? = null

    override fun init() {
        // Both checks throw IllegalStateException, so bounds and default must be set before init
        // runs.
        check(minValue <= maxValue) { "Minimum value can't be greater than maximum!" }
        check(defaultValue == null || defaultValue!! in minValue..maxValue) { "Default value must be in between min and max!" }
        // With no preferences, or no stored int under key, value starts at defaultValue, or at
        // minValue when there is no default.
        val defValue = defaultValue ?: minValue
        value = preferences?.getInt(key, defValue) ?: defValue
    }

    override fun getLayoutRes() = R.layout.map_preference_widget_seekbar_stub

    override fun bindHolder(holder: PreferenceViewHolder) {
        super.bindHolder(holder)

        val root = holder.itemView as ViewGroup
        root.background = null
        root.clipChildren = false

        (holder.titleView.layoutParams as LayoutParams).apply {
            bottomToBottom = PARENT_ID
            // Converts 40 dp to pixels, for example 80 px at density 2.0, leaving room under the
            // title for the seek bar.
            bottomMargin = (40 * holder.itemView.resources.displayMetrics.density).toInt()
        }.let { holder.titleView.layoutParams = it }
        (holder.summaryView.layoutParams as LayoutParams).apply {
            topToTop = PARENT_ID
        }.let { holder.summaryView.layoutParams = it }
        holder.extraView?.run {
            (layoutParams as LayoutParams).apply {
                bottomMargin = 0
            }.let { layoutParams = it }
        }


        // The container's tag holds the seek bar after the first bind, so rebinding a recycled
        // holder reuses it instead of inflating another copy into root.
        val container = holder.seekBarContainer as Space
        // Use a view tag to cache seekbar for reuse
        val seekBar = container.tag as? ModernSeekBar ?: LayoutInflater.from(container.context)
            .inflate(R.layout.map_preference_widget_seekbar, root)
            .findViewById<ModernSeekBar>(android.R.id.progress)!!
        // Cache the progressText TextView
        val progressText = seekBar.tag as? TextView ?: root.findViewById<TextView>(R.id.progress_text)!!

        seekBar.isEnabled = isEnabled
        // Positions are step indices, not values: with min 10, max 50 and step 5 the bar has max
        // 8, and value 25 gives progress 3.
        seekBar.max = (maxValue - minValue) / stepSize
        seekBar.progress = (value - minValue) / stepSize
        seekBar.hasTickMarks = false
        defaultValue?.run {
            // Marks where the default lies on the same step scale; it is skipped when there is no
            // default.
            seekBar.default = (defaultValue!! - minValue) / stepSize
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Setting progress above also fires this callback with fromUser false, so only
                // user drags change and save the value.
                if (fromUser) {
                    // Reverses the mapping: progress 3 gives 3 * 5 + 10 = 25.
                    value = progress * stepSize + minValue
                    progressText.text = valueFormatter(value)
                    putValue(value)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        container.tag = seekBar
        progressText.isEnabled = isEnabled
        progressText.text = valueFormatter(value)
        // Stores the label on the seek bar so a later bind can find it without searching root.
        seekBar.tag = progressText
    }

    /** The settings row this preference drives, when its changes apply to other settings (the icon size's preview). */
    @JvmField
    var dependencyHost: PreferenceHolder2? = null

    /** Formats a value for the label next to the seek bar. */
    fun interface Formatter {
        fun format(value: Int): CharSequence
    }

    @JvmField
    val formatter = Formatter { valueFormatter(it) }

    /** Sets the value (moved on the seek bar) without saving it. */
    fun updateValue(newValue: Int) {
        // Neither saves nor moves the bar, so the bar only shows the new value on the next bind.
        value = newValue
    }
}
