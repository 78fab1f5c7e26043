package com.priretec.chat.module.bi.ui.intent;

import android.graphics.drawable.Drawable;

/**
 * Selectable option keyed by code. The icon and label are set after construction.
 */
public final class IntentOption {

  public final String code;
  public Drawable icon;
  public String label;
  public boolean selected;

  public IntentOption(final String code,
                      final boolean selected) {
    this.code = code;
    this.selected = selected;
  }
}
