/*
 * Holds mutable resume bookkeeping for an activity. Both constructors that take arguments set the
 * current and last state to RESUMED and differ only in paused, which the three-argument form sets
 * to true. The no-argument form leaves every field at its default.
 */
package app.launcher;

public final class ResumeState2 {
   public int mode;
   public ItemLimits owner;
   public boolean paused;
   public ActivityState currentState;
   public ActivityState lastState;
   public int requestCode;
   public int resultCode;
   public int taskId;
   public int windowFlags;

   public ResumeState2(int mode, ItemLimits owner) {
      this.mode = mode;
      this.owner = owner;
      this.paused = false;
      ActivityState resumed = ActivityState.RESUMED;
      this.currentState = resumed;
      this.lastState = resumed;
   }

   public ResumeState2(int mode, ItemLimits owner, int marker) {
      this.mode = mode;
      this.owner = owner;
      this.paused = true;
      ActivityState resumed = ActivityState.RESUMED;
      this.currentState = resumed;
      this.lastState = resumed;
   }

   public ResumeState2() {
   }
}
