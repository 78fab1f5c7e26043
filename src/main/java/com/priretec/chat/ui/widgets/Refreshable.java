package com.priretec.chat.ui.widgets;

/**
 * A page that reloads its content when asked, for example when its tab is selected again.
 */
public interface Refreshable {
    void refresh();
}
