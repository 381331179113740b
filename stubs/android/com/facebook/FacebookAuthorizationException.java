// Stand-in for the Facebook SDK (no Facebook servers here): an error while signing in.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
