package com.didi.sdk.push;

/**
 * Stand-in for the push SDK's client: its options, of which the app reads the token.
 */
public class PushClient {
    private static final PushClient CLIENT = new PushClient();
    public final Option option = new Option();

    public static PushClient getClient() {
        return CLIENT;
    }

    public static class Option {
        public volatile String token;
    }
}
