package app.launcher;

/** The companion object of PurchaseProActivity (it has no members of its own). */
public final class CompanionHolder {
}
