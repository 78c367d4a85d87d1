package app.launcher;

public class SectionHeaderItem {
    public Object arg1;
    public Object arg4;
    public int arg5;
    public int ic_circle_small;
    public int ic_ip_act_filter;
    public long arg2;
    public SectionHeaderItem(int ic_circle_small, Object arg1, long arg2, int ic_ip_act_filter, Object arg4, int arg5) {
        this.ic_circle_small = ic_circle_small;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.ic_ip_act_filter = ic_ip_act_filter;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }
}
