/*
 * Stand-in for AgentWeb 4.1.x (com.just.agentweb:agentweb), which no registry serves:
 * the settings used when none are given.
 */
package com.just.agentweb;

public class AgentWebSettingsImpl extends AbsAgentWebSettings {
    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }
}
