package dralalio.launcher.niagarald;

/** AccountStore. */
public class AccountStore {
}
