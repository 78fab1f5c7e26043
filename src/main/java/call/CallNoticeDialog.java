/*
 * Builds the notice's content in code: a white vertical column with the message text above a
 * centred OK label, and the label's click goes to an ActionClickListener bound to this widget.
 */
package call;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.ui.widgets.BaseWidget;

/**
 * A notice shown during a call: the message and one OK button, which closes it (ActionClickListener
 * case 12). Set message before showView.
 */
public final class CallNoticeDialog extends BaseWidget {
    public String message;

    public CallNoticeDialog(Context context) {
        super(context);
    }

    @Override // com.priretec.chat.ui.widgets.BaseWidget
    public final View createContentView(FrameLayout parent) {
        // 16dp in pixels for the current screen; at density 2.0 this is 32 px, used for the
        // column's padding and the OK label's side and top padding.
        int padding = (int) (16 * this.context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(padding, padding, padding, padding);

        TextView messageView = new TextView(this.context);
        // The message is read only here, when the content is created.
        messageView.setText(this.message);
        layout.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView okView = new TextView(this.context);
        okView.setGravity(Gravity.CENTER);
        // No bottom padding on the label, because the column's own padding already gives space
        // below it.
        okView.setPadding(padding, padding, padding, 0);
        okView.setText(android.R.string.ok);
        okView.setOnClickListener(new ActionClickListener(this, 12));
        layout.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
