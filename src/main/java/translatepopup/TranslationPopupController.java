package translatepopup;

import android.view.View;
import android.view.ViewGroup;

import bindings.PopupTranslationBinding;

/** Shows the popup's views in the chat's top container and takes them away again. */
public final class TranslationPopupController implements TranslationPopup {
    public final PopupTranslationBinding binding;
    public final ViewGroup container;
    public final Callback callback;
    private boolean dismissed;

    public TranslationPopupController(PopupTranslationBinding binding, ViewGroup container, Callback callback) {
        this.binding = binding;
        this.container = container;
        this.callback = callback;
    }

    /** Slides the card up and removes the popup; a second call does nothing. */
    @Override
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        View root = binding.getRoot();
        View card = binding.card;
        card.animate().translationY(-card.getHeight()).setDuration(200L)
                .withEndAction(() -> container.removeView(root)).start();
        callback.onDismissed(this);
    }

    /** The chat screen that shows the popups. */
    public interface Callback {
        void onShown(TranslationPopup popup);

        void onDismissed(TranslationPopup popup);
    }
}
