package app.launcher;

public class ProductSlots {
    public EmptyLists arg1;
    public EmptyLists arg2;
    public EmptyLists arg3;
    public EmptyLists arg4;
    public EmptyLists emptyLists;
    public ProductSlots(EmptyLists emptyLists, EmptyLists arg1, EmptyLists arg2, EmptyLists arg3, EmptyLists arg4) {
        this.emptyLists = emptyLists;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
