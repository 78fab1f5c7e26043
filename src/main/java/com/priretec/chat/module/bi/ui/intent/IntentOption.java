package com.priretec.chat.module.bi.ui.intent;

import android.graphics.drawable.Drawable;

/**
 * Selectable option keyed by package name. The icon and label are set after construction.
 */
public final class IntentOption {

  public final String packageName;
  public Drawable icon;
  public String label;
  public boolean selected;

  public IntentOption(final String packageName,
                      final boolean selected) {
    this.packageName = packageName;
    this.selected = selected;
  }
}
