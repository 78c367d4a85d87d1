/*
 * Single-argument callback that applies one fixed configuration of 0.1f, 3 and 100 to the
 * StyleBuilder it receives; DEFAULT is a shared instance.
 */
package app.launcher;

import kotlin.Unit;

public final class SliderStyleCallback extends LambdaBase implements Callback {

  public static final SliderStyleCallback DEFAULT = new SliderStyleCallback(1);

  public SliderStyleCallback(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object o) {
    StyleBuilder builder = (StyleBuilder) o;
    SliderDefaults.Companion
        .getClass();

    builder.configure(0.1f, 3, 100);

    return Unit.INSTANCE;
  }

}
