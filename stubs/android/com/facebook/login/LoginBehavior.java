// Stand-in for the Facebook SDK login (no Facebook servers here): how the sign-in screen is shown.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
