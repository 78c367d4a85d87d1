package app.launcher;

import androidx.core.view.OnApplyWindowInsetsListener;

/** A listener for a view's window insets (AndroidX's OnApplyWindowInsetsListener under the app's name). */
public interface WindowInsetsListener extends OnApplyWindowInsetsListener {
}
