package com.priretec.chat.ui.widgets;

/** Marks the screen that hosts the in-call widgets (CallWidgetsBinding). */
public interface WidgetListener {
}
