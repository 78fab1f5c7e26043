package account;

/** Actions of the account service request (requestAccountService's "action"). */
public final class AccountActions {
    /** Reads the accounts of the given jids (their role, state and profile). */
    public static final int QUERY = 2;

    private AccountActions() {
    }
}
