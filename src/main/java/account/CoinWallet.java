package account;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import session.UserSession;

/** The wallet view of the signed-in account, read from UserSession's account info. */
public class CoinWallet {
    private static final CoinWallet instance = new CoinWallet();

    public static CoinWallet getInstance() {
        return instance;
    }

    public VCProto.UserAccount getUserAccount() {
        VCProto.AccountInfo info = UserSession.getInstance().getAccountInfo();
        return info == null ? null : info.userAccount;
    }

    /** The coin balance; 0 before the account is loaded. */
    public long getCoins() {
        VCProto.UserAccount account = getUserAccount();
        return account == null ? 0L : account.gemsBalance;
    }

    public boolean hasEnoughCoins() {
        return getCoins() > 0L;
    }

    public boolean isVip() {
        VCProto.UserAccount account = getUserAccount();
        return account != null && account.isVip;
    }

    /** The account has paid for coins at least once. */
    public boolean isRecharged() {
        VCProto.UserAccount account = getUserAccount();
        return account != null && account.paid;
    }

    /** Free chat messages left; 0 before the account is loaded. */
    public int getFreeMessageCount() {
        VCProto.UserAccount account = getUserAccount();
        return account == null ? 0 : account.freeMsgsBalance;
    }

    public boolean hasEnoughGems(int price) {
        return getCoins() >= price;
    }

    /** Reloads the account from the server; listeners of UserSession see the new balance. */
    public void refresh() {
        UserSession.getInstance().refreshAccount(null);
    }
}
