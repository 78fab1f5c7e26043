// Stands in for the AIHelp customer-support SDK's UserConfig (net.aihelp): who the support chat
// talks to, and the data shown to the agent. Only the members the app calls.
package net.aihelp.config;

public class UserConfig {
    private final String userId;
    private final String userName;
    private final String customData;

    UserConfig(String userId, String userName, String customData) {
        this.userId = userId;
        this.userName = userName;
        this.customData = customData;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getFormatCustomData() {
        return customData;
    }

    public static class Builder {
        private String userId;
        private String userName;
        private String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(userId, userName, customData);
        }
    }
}
