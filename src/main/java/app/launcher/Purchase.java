package app.launcher;

public class Purchase {
    public boolean orderId;
}
