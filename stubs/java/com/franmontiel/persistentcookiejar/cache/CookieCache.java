/*
 * Stand-in for PersistentCookieJar 1.0.1 (com.github.franmontiel:PersistentCookieJar), which no
 * registry serves:
 * the cookies kept in memory.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
