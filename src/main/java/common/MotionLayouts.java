package common;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** Sets up the motion layouts of the app's screens. */
public final class MotionLayouts {
    private MotionLayouts() {
    }

    /** Puts the layout's transition where the preset starts and lets touches drive it or not. */
    public static void bindMotionLayout(MotionLayout layout, MotionPreset preset) {
        layout.setInteractionEnabled(preset.interactive);
        layout.setProgress(preset.progress);
    }
}
