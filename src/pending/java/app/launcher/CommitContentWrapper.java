/*
 * InputConnection wrapper whose only override is commitContent, while every other call goes
 * straight to the wrapped connection. Passing false to the superclass marks the target as
 * immutable, so it cannot be swapped later.
 */
package app.launcher;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/// Lets `callback` handle committed content first and falls back to the wrapped connection.
public final class CommitContentWrapper extends InputConnectionWrapper {

  public final DependencyHostType callback;

  public CommitContentWrapper(InputConnection ic, DependencyHostType callback) {
    super(ic, false);

    this.callback = callback;
  }

  @Override
  public final boolean commitContent(InputContentInfo info, int flags, Bundle bundle) {
    CommittedContent contentResult;
    // On API levels below 25, or when info is null, the callback receives null instead of a
    // CommittedContent, so it must accept null. The value 5 is passed through as given.
    if (info != null && Build.VERSION.SDK_INT >= 25)
      contentResult = new CommittedContent(5, new ContentInfoHolder(info));
    else contentResult = null;
    // A false return from the callback hands the original info, flags and bundle to the wrapped
    // connection unchanged.
    if (callback.onCommitContent(contentResult, flags, bundle)) return true;
    else return super.commitContent(info, flags, bundle);
  }
}
