/*
 * Binds a title to a single text view in a list and colors the first place the subtitle occurs
 * within it.
 */
package search.highlight;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.chat.state.TitledMessage;
import app.databinding.TextOnlyBinding;

public final class SearchHighlightItem extends BindingDelegate<TitledMessage, TextOnlyBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_friend_action_msg;
    }

    @Override
    public final int getBindingVariableId() {
        return 43;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<TextOnlyBinding> holder, TitledMessage item) {
        super.onBindViewHolder(holder, item);
        String title = item.title;
        String subtitle = item.subtitle;

        // With no subtitle there is nothing to highlight, so the title is shown as is.
        if (TextUtils.isEmpty(subtitle)) {
            holder.binding.textView.setText(title);
        } else {
            // A subtitle with an empty title returns without setting any text, so the view keeps
            // whatever it last showed.
            if (TextUtils.isEmpty(title)) {
                return;
            }

            /* 默认高亮第一次出现 */
            int indexOfHightLight = title.indexOf(subtitle);
            // Example: title hello world and subtitle world give index 6, so characters 6 to 11
            // take the tips color; a subtitle not found gives -1 and the plain title.
            if (indexOfHightLight >= 0 && indexOfHightLight + subtitle.length() <= title.length()) {
                final Spannable spannable = new SpannableString(title);
                spannable.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(R.color.text_tips)),
                        indexOfHightLight, indexOfHightLight + subtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.textView.setText(spannable);
            } else {
                holder.binding.textView.setText(title);
            }
        }
    }
}
