/*
 * Stand-in for PersistentCookieJar 1.0.1 (com.github.franmontiel:PersistentCookieJar), which no
 * registry serves:
 * a cookie jar that can be cleared.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
