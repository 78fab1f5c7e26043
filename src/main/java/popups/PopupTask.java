package popups;

import androidx.databinding.ViewDataBinding;

import translatepopup.TranslationPopupController;

/**
 * Steps run on a popup's views once laid out, by kind: 1 tells the chat screen the translation
 * popup is shown and closes it after five seconds.
 */
public final class PopupTask implements Runnable {
    public static final long SHOW_MILLIS = 5000L;

    public final int kind;
    public final TranslationPopupController.Callback callback;
    public final TranslationPopupController controller;
    public final ViewDataBinding binding;

    public PopupTask(int kind, TranslationPopupController.Callback callback, TranslationPopupController controller,
                     ViewDataBinding binding) {
        this.kind = kind;
        this.callback = callback;
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.onShown(controller);
            binding.getRoot().postDelayed(controller::dismiss, SHOW_MILLIS);
        }
    }
}
