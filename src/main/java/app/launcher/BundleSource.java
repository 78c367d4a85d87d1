/*
 * Declares one accessor through which implementers supply an Android Bundle.
 */
package app.launcher;

import android.os.Bundle;

public interface BundleSource {
    Bundle getBundle();
}
