/*
 * Single shared callback that applies a fixed elevation setting (0.2f, 6, 0) to the StyleBuilder
 * it receives and returns Kotlin's Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class ElevationSetter extends LambdaBase implements Callback {
	public static final ElevationSetter INSTANCE;

	public ElevationSetter(final int arity) {
		super(arity);
	}

	@Override
	public Object invoke(final Object o) {
		((StyleBuilder) o).setElevation(0.2f, 6, 0);
		return Unit.INSTANCE;
	}

	static {
		INSTANCE = new ElevationSetter(1);
	}
}
