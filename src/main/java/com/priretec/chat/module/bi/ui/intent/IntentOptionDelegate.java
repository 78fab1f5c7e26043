/*
 * Binds IntentOption items into list rows through BindingDelegate. Each row shows the option's
 * icon or a placeholder, its label and its selected state, and a click listener is attached that
 * holds this delegate and the item.
 */
package com.priretec.chat.module.bi.ui.intent;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.AvatarCardBaseBinding;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.DensityUtils;

public final class IntentOptionDelegate
        extends BindingDelegate<IntentOption, AvatarCardBaseBinding> {

  public final ItemClickListener<IntentOption> clickListener;

  public IntentOptionDelegate(final ItemClickListener<IntentOption> clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public final int getBindingVariableId() {
    // 0 is returned as the binding variable id; the row content is set by hand in
    // onBindViewHolder.
    return 0;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.upi_item_select_layout;
  }

  @Override
  public final void onBindViewHolder(BindingViewHolder<AvatarCardBaseBinding> holder,
                             IntentOption item) {
    super.onBindViewHolder(holder, item);
    final Drawable icon = item.icon;
    final AvatarCardBaseBinding b = (AvatarCardBaseBinding) holder.binding;
    if (icon != null) {
      RoundedImageView iconView = b.ivIcon;
      // The icon's bounds are set to a 30 dp square before the drawable is handed to the view.
      icon.setBounds(new Rect(0, 0, DensityUtils.dpToPx(30), DensityUtils.dpToPx(30)));
      iconView.setImageDrawable(icon);
    } else {
      b.ivIcon.setImageResource(R.drawable.app_picker_icon_placeholder);
    }

    // An empty label clears tvName.
    if (!TextUtils.isEmpty(item.label)) {
      b.tvName.setText(item.label);
    } else {
      b.tvName.setText("");
    }
    // Selection is applied on every bind, so a reused row does not keep the previous item's state.
    b.getRoot().setSelected(item.selected);
    // Each bind sets a new listener holding this delegate and the current item, replacing the
    // listener from the row's previous item.
    b.getRoot().setOnClickListener(new app.banner.ItemClickListener(2, this, item));
  }
}
