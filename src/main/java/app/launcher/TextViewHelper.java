package app.launcher;

import android.widget.TextView;

public class TextViewHelper {
    public TextView textView;
    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
