/*
 * A BasePage showing a fixed tip. newInstance gives it an empty argument bundle, and setupTexts
 * makes the header visible and fills the header, title and message from string resources, with
 * header and title sharing one string.
 */
package com.priretec.chat.module.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.priretec.chat.ui.widgets.BasePage;

public class TipFragment extends BasePage {

    public static TipFragment newInstance() {
        TipFragment fragment = new TipFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public final void setupTexts() {
            binding.headerText.setVisibility(View.VISIBLE);
            binding.headerText.setText(2131886248);
            binding.titleText.setText(2131886248);
            binding.messageText.setText(2131886249);
            // No extra spacing is added; line height is scaled by 1.1, and the message uses the
            // medium sans-serif face at normal style (0).
            binding.messageText.setLineSpacing(0.0F, 1.1F);
            binding.messageText.setTypeface(Typeface.create("sans-serif-medium", 0));

    }

}
