/*
 * Stand-in for PersistentCookieJar 1.0.1 (com.github.franmontiel:PersistentCookieJar), which no
 * registry serves:
 * where the persistent cookies are stored.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
