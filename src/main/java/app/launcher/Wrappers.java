package app.launcher;

import android.location.Address;

/** Formats platform values for display. */
public final class Wrappers {
    private Wrappers() {
    }

    /** The address's lines joined by commas (locality, admin area and country when it has no lines). */
    public static String formatAddress(Address address) {
        StringBuilder sb = new StringBuilder();
        int last = address.getMaxAddressLineIndex();
        if (last >= 0) {
            for (int i = 0; i <= last; i++) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(address.getAddressLine(i));
            }
            return sb.toString();
        }
        for (String part : new String[]{address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
            if (part != null && !part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
