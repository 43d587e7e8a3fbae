// Stand-in for the Intercom SDK (live chat; not served here): the user attributes the app sends.
package io.intercom.android.sdk;

public final class UserAttributes {
    final String email;
    private final String name;

    private UserAttributes(Builder builder) {
        email = builder.email;
        name = builder.name;
    }

    public static final class Builder {
        private String email;
        private String name;

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}
