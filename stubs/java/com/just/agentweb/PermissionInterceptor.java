/*
 * Stand-in for AgentWeb 4.1.x (com.just.agentweb:agentweb), which no registry serves:
 * asked before the web page is granted a permission.
 */
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
