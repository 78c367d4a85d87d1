package app.launcher;

import android.view.View;

public class ViewClickLambda {
    public View third;
    public int kind;
    public ViewClickLambda(View third, int kind) {
        this.third = third;
        this.kind = kind;
    }
}
