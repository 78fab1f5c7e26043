package androidx.appcompat.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import api.MatchApi;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.BlockingHandler;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.handlers.EventHandler;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;

import com.priretec.chat.R;

/**
 * R8-merged statics of the app's chat facade: the chat SDK's handlers and the image loaders.
 */
public final class z_2 {

    /** The shared options of the gift images (GemPropItemDelegate), made on first use. */
    public static RequestOptions d;
    /** Analytics property keys that also go to the super properties, and keys kept out of the user set. */
    public static String[] m = {};
    public static String[] n = {};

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

    /** The event bus of the chat SDK. */
    public static EventHandler y() {
        return XMPPManager.shared().events;
    }

    /** Threads and messages. */
    public static ThreadHandler h0() {
        return XMPPManager.shared().thread;
    }

    /** Blocked users. */
    public static BlockingHandler h() {
        return XMPPManager.shared().blocking;
    }

    /** Match, anchor videos and reports. */
    public static MatchApi J() {
        return MatchApi.shared();
    }

    /** Loads an image as a bitmap into the target. */
    public static void S(Context context, String url, Target<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /** Loads an avatar as a round bitmap into the target. */
    public static void T(Context context, String url, Target<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).circleCrop().into(target);
    }

    /** Loads a small bitmap of the image (enough to pick its colours) into the target. */
    public static void P(Context context, String url, Target<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).override(100, 100).into(target);
    }

    public static void Q(ImageView view, RequestOptions options, String url) {
        Glide.with(view).load(url).apply(options).into(view);
    }

    /** The options of a full-view background image. */
    public static RequestOptions B() {
        return RequestOptions.centerCropTransform();
    }

    /** Whether the view holds what a user types as private data (a password, e-mail, phone or name). */
    public static boolean M(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        int type = ((TextView) view).getInputType();
        int variation = type & InputType.TYPE_MASK_VARIATION;
        if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            return true;
        }
        boolean text = (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT;
        boolean number = (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER;
        return text && variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || text && variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || text && variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || number && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || text && variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || text && variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                || text && variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                || text && variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
    }

    /** Loads an avatar; the layout's default avatar shows until the picture arrives, and stays without one. */
    public static void R(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().placeholder(layoutPicture(view)).into(view);
    }

    /** The picture the view's layout gives it (its default), kept at the view's first load. */
    public static Drawable layoutPicture(ImageView view) {
        Drawable[] kept = (Drawable[]) view.getTag(R.id.layoutPicture);
        if (kept == null) {
            kept = new Drawable[]{view.getDrawable()};
            view.setTag(R.id.layoutPicture, kept);
        }
        return kept[0];
    }

    public static void U(ImageView view, String url) {
        Glide.with(view).load(url).centerCrop().into(view);
    }

    /** Loads an image from a url or a local path; as in R, the layout's picture stays without one. */
    public static void V(ImageView view, String urlOrPath) {
        if (view != null) {
            Glide.with(view).load(urlOrPath).placeholder(layoutPicture(view)).into(view);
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

    /**
     * Loads an image into a view of any kind (an ImageView, or another view's background is left
     * alone); as in R, the layout's picture shows until the image arrives, and stays without one.
     */
    public static void O(View view, String url) {
        if (view instanceof ImageView) {
            Glide.with(view).load(url).placeholder(layoutPicture((ImageView) view)).into((ImageView) view);
        }
    }
}
