package app.launcher;

import android.view.View;

public class ViewClickLambda {
    public View third;
    public int arg1;
    public ViewClickLambda(View third, int arg1) {
        this.third = third;
        this.arg1 = arg1;
    }
}
