// Stand-in for the Facebook SDK (no Facebook servers here): an error of the SDK.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
