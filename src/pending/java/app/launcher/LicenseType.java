package app.launcher;

import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType$Companion;

public enum LicenseType {

	LIFETIME,
	YEARLY;

	public static final ProLicenseType$Companion Companion;

	public static final LazyHolder2 lazyHolder;

	LicenseType() {
	}

	static {
		Companion = new ProLicenseType$Companion();
		lazyHolder = LazyFactory.create(LazyMode.PUBLICATION, LicenseTypeInitializer.INSTANCE);
	}

}
