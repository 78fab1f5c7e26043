// Stands in for the AIHelp SDK's user settings: only the members the app calls.
package net.aihelp.config;

public final class UserConfig {

    public final String userId;
    public final String userName;
    public final String customData;

    private UserConfig(Builder builder) {
        userId = builder.userId;
        userName = builder.userName;
        customData = builder.customData;
    }

    public static final class Builder {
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
            return new UserConfig(this);
        }
    }
}
