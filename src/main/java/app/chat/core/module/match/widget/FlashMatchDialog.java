package app.chat.core.module.match.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.priretec.chat.R;
import com.priretec.chat.module.match.fachat.MatchController;
import com.priretec.chat.ui.widgets.BaseWidget;

/**
 * Offers to turn a match into a flash (paid) video call with the matched anchor: the blurred
 * anchor, the price text, accept and close. Accepting goes to the match page.
 */
public class FlashMatchDialog extends BaseWidget {
    public MatchController.MatchCallback callback;
    public String targetJid;
    public Views binding;

    /** The dialog's views. */
    public static final class Views {
        public final View root;
        public final ImageView avatarImage;
        public final TextView contentText;
        public final View acceptButton;
        public final View closeButton;

        Views(View root) {
            this.root = root;
            this.avatarImage = root.findViewById(R.id.avatarImage);
            this.contentText = root.findViewById(R.id.contentText);
            this.acceptButton = root.findViewById(R.id.acceptButton);
            this.closeButton = root.findViewById(R.id.closeButton);
        }
    }

    public FlashMatchDialog(Context context) {
        super(context);
        // The fragment fills the texts before the dialog shows, so the views exist from the start.
        this.binding = new Views(LayoutInflater.from(context).inflate(R.layout.match_flash_dialog, null, false));
    }

    @Override
    public View createContentView(FrameLayout parent) {
        binding.acceptButton.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onAcceptClicked();
            }
        });
        binding.closeButton.setOnClickListener(view -> dismiss());
        if (binding.root.getParent() instanceof FrameLayout) {
            ((FrameLayout) binding.root.getParent()).removeView(binding.root);
        }
        return binding.root;
    }

    /** Shows the dialog. */
    public void show() {
        showView();
    }
}
