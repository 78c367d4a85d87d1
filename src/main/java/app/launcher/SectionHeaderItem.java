package app.launcher;

public class SectionHeaderItem {
    public Object title;
    public Object position;
    public int mask;
    public int ic_circle_small;
    public int ic_ip_act_filter;
    public long id;
    public SectionHeaderItem(int icon, Object title) {
        this(icon, title, 0L, 0, null, 28);
    }

    public SectionHeaderItem(int ic_circle_small, Object title, long id, int ic_ip_act_filter, Object position, int mask) {
        this.ic_circle_small = ic_circle_small;
        this.title = title;
        this.id = id;
        this.ic_ip_act_filter = ic_ip_act_filter;
        this.position = position;
        this.mask = mask;
    }
}
