/*
 * Loads a page image in the background and sizes layouts to its proportions. fetchPage produces a
 * File off the main thread, and SwitchFunction kind 0 turns it into a ScaledImage. The result
 * reaches the delegate on the main thread while the activity lives. applyLayoutConstraint then
 * uses the image's height-to-width ratio to constrain a view. buildUrl adds session and locale
 * query parameters to a page url.
 */
package app.ui;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.RxLifecycle;
import androidx.constraintlayout.widget.ConstraintSet;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.media.h0_2;

import app.dispatch.CallbackDispatcher;

import com.priretec.chat.MiApp;
import com.priretec.chat.utility.LocaleSetter;
import com.priretec.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;


import java.io.File;

import promo.BasePresenter;

import db.CallEntranceListener;






import session.UserSession;


public final class PageHelper {

    public static String buildUrl(String url) throws Exception {
        return url + "?" + "plat=android" + "&jid=" + UserSession.getCurrentJid() + "&lang=" + LocaleSetter.getInstance().getLocale().getLanguage() +
                "&packageName=com.priretec.chat" + "&versionCode=13";
    }

    public static void applyLayoutConstraint(ScaledImage scaledImage, ConstraintLayout constraintLayout, int resId, CallEntranceListener callEntranceProvider, View rootView) {
        int margin = 0;
        // Only a listener of type 0 shifts rootView down by the status-bar height. Each such call
        // adds to the current top margin, and rootView must then carry ConstraintLayout
        // parameters.
        if (callEntranceProvider != null && callEntranceProvider.getType() == 0) {
            margin = UIHelper.getStatusBarHeight(MiApp.instance);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rootView.getLayoutParams();
            layoutParams.topMargin += margin;
            rootView.setLayoutParams(layoutParams);
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // The ratio reads width:height, so an aspectRatio of 1.5 (height / width) gives "1:1.5", a
        // view 1.5 times as tall as it is wide.
        String ratio = "1:" + scaledImage.aspectRatio;
        constraintSet.setDimensionRatio(resId, ratio);
        constraintSet.applyTo(constraintLayout);
    }

    @SuppressLint("CheckResult")
    public static void fetchPage(RxAppCompatActivity activity, String url, BasePresenter.PresenterCallback<ScaledImage> delegate) {
        Single source = Single.fromCallable(new h0_2(2, activity, url));
        Single single = source.map(new SwitchFunction(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Binding to DESTROY stops the chain once the activity is destroyed.
        Single boundSingle = single.compose(RxLifecycle.bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY));
        boundSingle.subscribe(new ConsumerSingleObserver<>(new CallbackDispatcher(delegate, 9),
                new app.bootstrap.CallbackDispatcher(delegate, 3)));
    }

    /**
     * An image file paired with its height divided by its width, as computed by SwitchFunction
     * kind 0.
     */
    public static final class ScaledImage {

        public final File file;
        public final float aspectRatio;

        public ScaledImage(File file, float aspectRation) {
            this.file = file;
            this.aspectRatio = aspectRation;
        }
    }

}
