// Stands in for the AIHelp SDK's agent FAQ list adapter, which the app names only as a type.
package net.aihelp.ui.adapter.cs.agent;

public class AgentFaqAdapter {
}
