package app.launcher;

/** Whether an account has Pro (a personal or organization membership). */
public final class AccountProStatus {
    public final boolean isPro;

    public AccountProStatus(boolean isPro) {
        this.isPro = isPro;
    }
}
