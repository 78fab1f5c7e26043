package androidx.appcompat.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.xmpp.XMPPManager;

/**
 * R8-merged statics of the app's chat facade: the chat SDK's handlers and the image loaders.
 */
public final class z_2 {

    /** The signed-in user. */
    public static User s() {
        return XMPPManager.shared().core.currentUserModel();
    }

    /** The core handler: users of the local store. */
    public static CoreHandler q() {
        return XMPPManager.shared().core;
    }

    /** The auth handler: who is signed in. */
    public static CoreHandler f() {
        return XMPPManager.shared().core;
    }

    /** Loads an avatar. */
    public static void R(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    public static void U(ImageView view, String url) {
        Glide.with(view).load(url).centerCrop().into(view);
    }

    /** Loads an image from a url or a local path. */
    public static void V(ImageView view, String urlOrPath) {
        if (view != null) {
            Glide.with(view).load(urlOrPath).into(view);
        }
    }

    public static void W(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void W(TextView view, String text) {
        view.setText(text);
    }

    /** Loads an image, showing the placeholder until it arrives and when it fails. */
    public static void Y(ImageView view, String url, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Loads an image into a view of any kind (an ImageView, or another view's background is left alone). */
    public static void O(View view, String url) {
        if (view instanceof ImageView) {
            Glide.with(view).load(url).into((ImageView) view);
        }
    }
}
