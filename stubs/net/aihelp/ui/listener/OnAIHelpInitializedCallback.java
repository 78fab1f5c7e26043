// Stands in for the AIHelp customer-support SDK's init listener (net.aihelp).
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
