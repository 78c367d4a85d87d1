package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** Makes the serializer of the backend's licence types (read and written by name). */
public final class LicenseTypeInitializer implements Function0<KSerializer<LicenseType>> {
    public static final LicenseTypeInitializer INSTANCE = new LicenseTypeInitializer();

    private LicenseTypeInitializer() {
    }

    @Override
    public KSerializer<LicenseType> invoke() {
        return new EnumSerializer<>("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", LicenseType.values());
    }
}
