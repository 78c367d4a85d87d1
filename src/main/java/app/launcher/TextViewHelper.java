package app.launcher;

import android.widget.TextView;

/** TextViewHelper. */
public class TextViewHelper {
    public TextView textView;
    // app/launcher/Tracker.java:396  delegate = new TextViewHelper( textView );
    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
