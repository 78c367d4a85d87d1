package app.launcher;

import dralalio.launcher.niagarald.AccountStore;
import dralalio.launcher.niagarald.AccountRepository;

/** The account id of the account store's signed-in user. */
public class AccountSource extends AccountRepository {
    public final AccountStore store;

    public AccountSource(AccountStore store) {
        this.store = store;
    }

    @Override
    public String getAccountId() {
        UserAccount user = store.getCurrentUser();
        return user instanceof InviteCredentials ? ((InviteCredentials) user).id : null;
    }
}
