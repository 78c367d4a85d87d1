package app.launcher;

public class ProductSlots {
    public EmptyLists secondSlot;
    public EmptyLists thirdSlot;
    public EmptyLists fourthSlot;
    public EmptyLists fifthSlot;
    public EmptyLists emptyLists;
    public ProductSlots(EmptyLists emptyLists, EmptyLists secondSlot, EmptyLists thirdSlot, EmptyLists fourthSlot, EmptyLists fifthSlot) {
        this.emptyLists = emptyLists;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
    }
}
