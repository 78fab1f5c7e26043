package app.chat.core.module.match.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.BaseWidget;

/**
 * Told after a free (special) match call ended: what a video call with the anchor costs from now
 * on. Closing it runs the dismiss listener the match page set.
 */
public class MatchResultDialog extends BaseWidget {
    public String targetJid;
    public int videoPrice;
    public DialogInterface.OnDismissListener dismissListener;

    public MatchResultDialog(Context context) {
        super(context);
    }

    @Override
    public View createContentView(FrameLayout parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.match_result_dialog, parent, false);
        TextView priceText = root.findViewById(R.id.priceText);
        priceText.setText(context.getString(R.string.match_result_price, videoPrice));
        root.findViewById(R.id.confirmButton).setOnClickListener(view -> dismiss());
        return root;
    }

    @Override
    public void showView() {
        super.showView();
        Dialog shown = this.dialog;
        if (shown != null) {
            shown.setOnDismissListener(dismissListener);
        }
    }

    /** Shows the dialog. */
    public void show() {
        showView();
    }
}
