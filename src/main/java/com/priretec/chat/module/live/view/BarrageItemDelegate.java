/*
 * Binds a LanguageMessage into a one-line text row. The message's fields decide the text color and
 * whether an inline image replaces a marker character.
 */
package com.priretec.chat.module.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;

import app.chat.state.LanguageMessage;

import app.databinding.TitleBinding2;

public final class BarrageItemDelegate extends BindingDelegate<LanguageMessage, TitleBinding2> {
    @Override
    public final int getLayoutId() {
        return 2131493400;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<TitleBinding2> holder, LanguageMessage item) {
        // The base bind runs first, and the color and text set below come after it.
        super.onBindViewHolder(holder, item);

        // Messages whose displayText equals "n1" get the amber color and may get the inline image.
        // displayText must be non-null, or equals throws.
        if (item.displayText.equals("n1")) {
            holder
                .binding
                .titleText
                .setTextColor(Color.rgb(0xFF, 0xBC, 0x3E));
            String text = item.text;
            // Only the first "@" is swapped for the image. For "hi@all" the index is 2 and the
            // span covers [2, 3), so the character stays in the text but draws as the image. Text
            // with no "@" gets a plain setText.
            int index = text.indexOf("@");
            if (index != -1 && text.contains("@")) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                Context context = holder.itemView.getContext();
                ImageSpan imageSpan = new ImageSpan(context, 2131232742);
                builder.setSpan(imageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TitleBinding2) holder.binding).titleText.setText(builder);
            } else {
                ((TitleBinding2) holder.binding).titleText.setText(item.text);
            }
        } else {
            // Every other message gets the ARGB color 0xFF67F95F and its text unchanged.
            holder
                .binding
                .titleText
                .setTextColor(Color.parseColor("#FF67F95F"));
            ((TitleBinding2) holder.binding).titleText.setText(item.text);
        }
    }
}
