package app.launcher;

public class SectionHeaderItem {
    public Object title;
    public Object position;
    public int mask;
    public int ic_circle_small;
    public int ic_ip_act_filter;
    public long id;
    public SectionHeaderItem(int ic_circle_small, Object title, long id, int ic_ip_act_filter, Object position, int mask) {
        this.ic_circle_small = ic_circle_small;
        this.title = title;
        this.id = id;
        this.ic_ip_act_filter = ic_ip_act_filter;
        this.position = position;
        this.mask = mask;
    }
}
