/*
 * Builds the first-show ingress card once the presenter delivers a scaled image, and handles
 * clicks on it. onSuccess inflates the card, records it as the BannerPresenter's current binding,
 * loads the image URL into it with Glide (ImageLoadCallback watches the result), applies
 * PageHelper's layout constraint from the scaled image and adds it to the container, then reports
 * the show. onBannerClick sends the campaign through the presenter's progress only for the action
 * button, and on any click removes the card and calls showBanner with the parent, container and
 * request.
 */
package app.banner;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ad.AdRequest;
import app.analytics.EventReporter;
import app.databinding.ClickableCardBinding;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import promo.BasePresenter;
import app.ui.PageHelper;
import app.ui.SharedState;

public final class IngressBannerLoader implements BasePresenter.PresenterCallback {
    public final ViewGroup container;
    public final String url;
    public final AdRequest callback;
    public final ViewGroup parent;
    public final BannerPresenter holder;
    public final Activity activity;

    public IngressBannerLoader(BannerPresenter bannerPresenter, ViewGroup viewGroup, Activity activity, String str, ViewGroup viewGroup2, AdRequest adRequest) {
        this.holder = bannerPresenter;
        this.container = viewGroup;
        this.activity = activity;
        this.url = str;
        this.parent = viewGroup2;
        this.callback = adRequest;
    }

    /**
     * A click on the first-show card: the card gives way to the floating entry, and its action
     * button opens the campaign's page as the floating entry does.
     */
    void onBannerClick(View v, ViewGroup container, ClickableCardBinding binding, ViewGroup parent, AdRequest data) {
        // Only the action button counts as an entrance click; a tap elsewhere just closes the
        // card.
        if (v == binding.actionButton) {
            EventReporter.logActivityEntranceClick("first_show");
            // holder.item must be a promo.AdItem; its content's id and tag are sent with the
            // parent view and the request.
            promo.AdItem adItem = (promo.AdItem) this.holder.item;
            this.holder.progress.send(adItem.getContent().id, parent, adItem.getContent().tag, data);
        }
        container.removeView(binding.getRoot());
        this.holder.showBanner(parent, container, data);
    }

    @Override // app.presenter.BasePresenter.PresenterCallback
    public void onError(Throwable th) {
        // An error adds no card to the container.
        th.toString();
    }

    @Override // app.presenter.BasePresenter.PresenterCallback
    public void onSuccess(Object result) {
        PageHelper.ScaledImage image = (PageHelper.ScaledImage) result;
        ClickableCardBinding binding = (ClickableCardBinding) DataBindingUtil.inflate(LayoutInflater.from(this.container.getContext()), 2131493292, this.container, false);
        float aspectRatio = image.aspectRatio;
        // Stored before the image load starts, so the presenter already refers to this card while
        // its image is loading.
        this.holder.currentBinding = binding;
        Glide.with(this.activity).load(this.url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).listener(new ImageLoadCallback(this, binding)).into(binding.closeImage);
        PageHelper.applyLayoutConstraint(image, binding.containerLayout, 2131297356, null, null);
        binding.setClickListener(new IngressClickListener(this, this.container, binding, this.parent, this.callback));
        View root = binding.getRoot();
        this.container.addView(root);
        // The card is added first and then takes SharedState.pageType as its visibility.
        root.setVisibility(SharedState.pageType);
        EventReporter.sendEvent("event_activity_ingress_show", EventReporter.buildBaseParams());
    }
}
