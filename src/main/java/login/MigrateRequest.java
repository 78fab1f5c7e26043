package login;

/**
 * What a sign-in sends: the login channel, the account's open id and token, the jid of the
 * session being migrated, and the migrate code once the server has handed one out.
 */
public final class MigrateRequest {
    public final int loginChannel;
    public final String openId;
    public final String loginToken;
    public final String jid;
    public String migrateCode;

    public MigrateRequest(int loginChannel, String openId, String loginToken, String jid) {
        this.loginChannel = loginChannel;
        this.openId = openId;
        this.loginToken = loginToken;
        this.jid = jid;
    }
}
