/*
 * A final subclass of ActivityBase that declares nothing of its own.
 */
package dralalio.launcher.ui;

import app.ActivityBase;

public final class FakeActivity extends ActivityBase {
}
