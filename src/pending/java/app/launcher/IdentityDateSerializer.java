/*
 * Passes each Date through transform unchanged and returns the same instance it got.
 */
package app.launcher;

import java.util.Date;

public final class IdentityDateSerializer extends FlowCollectorUtilsKt {

    public IdentityDateSerializer() {
    }

    @Override
    public final Date transform(Date src) {
        return src;
    }
}
