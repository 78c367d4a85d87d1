/*
 * Factory lambda that builds a LauncherRepository by resolving seven dependencies from the Scope
 * passed as its first argument. It looks each one up by class key, with null for the other two
 * lookup arguments, and casts the result to the type the constructor expects. The second argument
 * is ignored, and one shared instance with arity 2 is used.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class ServiceFactory2 extends LambdaBase implements SuspendFunction {
	public static final ServiceFactory2 INSTANCE;

	public ServiceFactory2(final int arity) {
		super(arity);
	}

	@Override
	public Object invoke(final Object o, final Object o2) {
		return new LauncherRepository((SharedPreferences) ((Scope) o).get(null, ClassKey.of(SharedPreferences.class), null), (Dispatcher) ((Scope) o).get(null, ClassKey.of(Dispatcher.class), null), (Analytics3) ((Scope) o).get(null, ClassKey.of(Analytics3.class), null), (IconPackRepository) ((Scope) o).get(null, ClassKey.of(IconPackRepository.class), null), (Actions) ((Scope) o).get(null, ClassKey.of(Actions.class), null), (Clock2) ((Scope) o).get(null, ClassKey.of(Clock2.class), null), (ThemeSource) ((Scope) o).get(null, ClassKey.of(ThemeSource.class), null));
	}

	static {
		INSTANCE = new ServiceFactory2(2);
	}
}
