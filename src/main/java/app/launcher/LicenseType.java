/*
 * Two licence kinds whose serializer is built once, on first demand: the static lazy holder wraps
 * an initializer, and serializer() reads its value and casts it to KSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public enum LicenseType {

	LIFETIME,
	YEARLY;

	public static final Companion Companion;

	public static final LazyHolder2 lazyHolder;

	LicenseType() {
	}

	static {
		Companion = new Companion();
		lazyHolder = LazyFactory.create(LazyMode.PUBLICATION, LicenseTypeInitializer.INSTANCE);
	}

	// ProLicenseType.Companion: the serializer of the backend's licence types
	public static final class Companion {
		public final KSerializer serializer() {
			return (KSerializer) LicenseType.lazyHolder.getValue();
		}
	}
}
