/*
 * Abstracts a popup that shows list adapter items, letting callers dismiss it, ask whether it is
 * showing, and adjust its prompt, background, position offsets and size.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {

  void dismiss();

  boolean isShowing();

  void setAdapter(ListAdapter adapter);

  void setPromptText(CharSequence charSequence);

  CharSequence getHint();

  void setBackgroundDrawable(Drawable drawable);

  Drawable getBackground();

  void setVerticalOffset(int offset);

  void setHorizontalOffset(int offset);

  void setWidth(int width);

  int getWidth();

  void setSize(int width, int height);

  int getHeight();
}
