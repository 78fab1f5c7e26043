package call;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priretec.chat.R;

/**
 * The "more" menu of a call: one action (hang up) that runs the listener, and cancel. Either
 * button closes the menu; it sits at the bottom of the screen.
 */
public final class ActionPopup extends Dialog implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final TextView actionView;
    public final TextView cancelView;

    public ActionPopup(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        actionView = addItem(layout, context.getString(R.string.call_hang_up));
        cancelView = addItem(layout, context.getString(R.string.cancel));
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView addItem(LinearLayout layout, String text) {
        TextView item = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        item.setOnClickListener(this);
        layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view == actionView) {
            listener.onClick(view);
        }
    }
}
