package app.launcher;
import android.content.Context;

public class ButtonTile {
    public ButtonClickAction clickAction;
    public Context context;
    public Object buttonText;
    public TileTime nowTime;
    public int sortOrder;
    public int layoutRes;
    public int mask;
    public int calendar_dialog_create_event;
    public int ic_ip_act_add;
    public ButtonTile(Context context, TileTime nowTime, int ic_ip_act_add, int calendar_dialog_create_event, Object buttonText, int sortOrder, int layoutRes, ButtonClickAction clickAction, int mask) {
        this.context = context;
        this.nowTime = nowTime;
        this.ic_ip_act_add = ic_ip_act_add;
        this.calendar_dialog_create_event = calendar_dialog_create_event;
        this.buttonText = buttonText;
        this.sortOrder = sortOrder;
        this.layoutRes = layoutRes;
        this.clickAction = clickAction;
        this.mask = mask;
    }
}
