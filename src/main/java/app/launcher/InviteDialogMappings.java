package app.launcher;

/** The invite dialog's switch over the Pro purchase tier (1: lifetime, 2: subscription). */
public final class InviteDialogMappings {
    public static final int[] $SwitchMap$app$launcher$PurchaseTier = new int[PurchaseTier.values().length];

    static {
        $SwitchMap$app$launcher$PurchaseTier[PurchaseTier.PRO_LIFETIME.ordinal()] = 1;
        $SwitchMap$app$launcher$PurchaseTier[PurchaseTier.PRO_SUBSCRIPTION.ordinal()] = 2;
    }

    private InviteDialogMappings() {
    }
}
