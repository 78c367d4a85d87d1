package app.launcher;
import android.content.Context;

public class ButtonTile {
    public ButtonClickAction arg7;
    public Context context;
    public Object arg4;
    public TileTime nowTime;
    public int arg5;
    public int arg6;
    public int arg8;
    public int calendar_dialog_create_event;
    public int ic_ip_act_add;
    public ButtonTile(Context context, TileTime nowTime, int ic_ip_act_add, int calendar_dialog_create_event, Object arg4, int arg5, int arg6, ButtonClickAction arg7, int arg8) {
        this.context = context;
        this.nowTime = nowTime;
        this.ic_ip_act_add = ic_ip_act_add;
        this.calendar_dialog_create_event = calendar_dialog_create_event;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
    }
}
