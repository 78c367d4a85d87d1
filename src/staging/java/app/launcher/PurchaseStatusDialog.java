package app.launcher;

/** PurchaseStatusDialog. */
public class PurchaseStatusDialog {
}
