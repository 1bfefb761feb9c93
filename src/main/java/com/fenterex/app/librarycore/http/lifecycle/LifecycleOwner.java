package com.fenterex.app.librarycore.http.lifecycle;

/**
 * What a request is bound to: a screen whose androidx lifecycle ends the request (the request
 * is cancelled when the bound lifecycle event comes, by default ON_DESTROY).
 */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
