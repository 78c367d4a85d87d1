package app.launcher;

public class PurchaseEntity {
    public String string1;
    public String string2;
    public String string3;
    public String string4;
    public int i7;
    public long l;
    public PurchaseEntity(String string1, String string2, long l, String string3, String string4, int i7) {
        this.string1 = string1;
        this.string2 = string2;
        this.l = l;
        this.string3 = string3;
        this.string4 = string4;
        this.i7 = i7;
    }
}
