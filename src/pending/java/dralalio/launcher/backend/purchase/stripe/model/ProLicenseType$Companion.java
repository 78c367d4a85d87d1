package dralalio.launcher.backend.purchase.stripe.model;

import app.launcher.LicenseType;

import kotlinx.serialization.KSerializer;

public final class ProLicenseType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) LicenseType.cachedSerializer.getValue();
    }
}
