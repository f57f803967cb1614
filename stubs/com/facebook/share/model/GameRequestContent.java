// Stand-in for the Facebook SDK.
package com.facebook.share.model;

public class GameRequestContent {
    public final String title, message;

    GameRequestContent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Keeps only title and message, unlike the SDK's fuller builder.
     */
    public static class Builder {
        private String title, message;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(title, message);
        }
    }
}
