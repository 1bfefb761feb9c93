/*
 * Stand-in for the Lebo (乐播) screen-cast SDK (com.hpplay.sdk.source, vendor AAR, not served):
 * the SDK bind result listener.
 */
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
