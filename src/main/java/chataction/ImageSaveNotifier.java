package chataction;

import android.content.Context;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

import toast.AppToast;

/** Tells the user whether a picture from a chat was saved. */
public final class ImageSaveNotifier {
    /** The label of the save action that was chosen. */
    public final String savedText;

    public ImageSaveNotifier(final String savedText) {
        this.savedText = savedText;
    }

    public static void showResult(final boolean saved) {
        final Context context = MiApp.instance;
        show(context.getString(saved ? R.string.save_picture_success : R.string.save_picture_failed));
    }

    public void onSaved() {
        showResult(true);
    }

    public void onFailed() {
        show(MiApp.instance.getString(R.string.save_picture_failed));
    }

    private static void show(final String text) {
        AppToast.makeText(0, MiApp.instance, text).show();
    }
}
