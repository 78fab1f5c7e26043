package app.contacts;

/**
 * 联系人状态接口
 */
public interface ContactState {

    /**
     * 获取用户JID
     */
    String getJid();

    /**
     * 获取状态
     */
    int getStatus();

    /**
     * 设置状态
     */
    void setStatus(int status);
}
