// Stand-in for the Facebook SDK (no Facebook servers here): a signed-in user's token. No account can
// sign in here, so there is never a current one.
package com.facebook;

public final class AccessToken {

    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
