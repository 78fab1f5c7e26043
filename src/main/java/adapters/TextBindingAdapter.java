package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapter for a text view's text.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /** Sets the text, leaving the view alone when it already shows the same text. */
    public static void setText(TextView textView, String text) {
        if (!TextUtils.equals(textView.getText(), text)) {
            textView.setText(text);
        }
    }
}
