/*
 * Resumption frame for FlowRunner.execute that stores the resumed result, sets the sign bit of
 * stateFlags and calls execute again, passing itself.
 */
package app.launcher;

public final class ResumableCall2 extends SuspendFrame {
   public LauncherItem item;
   public Object target;
   public final FlowRunner host;
   public Object result;
   public int stateFlags;

   public ResumableCall2(FlowRunner host, ResumeTarget completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.host.execute(null, this);
   }
}
