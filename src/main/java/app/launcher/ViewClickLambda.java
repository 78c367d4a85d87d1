package app.launcher;

import android.view.View;

/** ViewClickLambda. */
public class ViewClickLambda {
    public View third;
    public int arg1;
    // app/launcher/DialogActionLambda.java:619  new ViewClickLambda((View) third, 1), false, false, 100);
    public ViewClickLambda(View third, int arg1) {
        this.third = third;
        this.arg1 = arg1;
    }
}
