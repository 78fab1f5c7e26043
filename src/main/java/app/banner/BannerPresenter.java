/*
 * Presents a floating banner entry for the ad item held by the base presenter. load picks a path
 * from the item type and session flags. On the first type 0 load it marks the session shown, shows
 * progress and fetches the ad's url through IngressBannerLoader. Later loads and type 1 items go
 * through showBanner, which fetches pageUrl, inflates the entry layout, loads the image with Glide
 * and adds the view to the container. The loading flag and currentBinding set along the way gate
 * show and hide, and back presses go first to progress, then to webState.
 */
package app.banner;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.AdRequest;
import app.analytics.EventReporter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.ChatEntryBinding;
import com.bumptech.glide.request.RequestOptions;
import promo.AdItem;
import app.presenter.BaseItem;
import promo.BasePresenter;
import app.presenter.Session;
import app.ui.PageHelper;
import app.ui.SharedState;
import app.view.ViewContext;

import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public final class BannerPresenter extends BasePresenter {

    /**
     * Shown before every page fetch and used to send the click. A back press closes it while it is
     * visible.
     */
    public final EncodeContext progress;

    /**
     * Set only when a page fetch in showBanner succeeds. show and hide do nothing while it is
     * null.
     */
    public ViewDataBinding currentBinding;

    /**
     * Built from the session. Type 1 loads prepare the linked page through it, and a back press
     * releases it while it is visible.
     */
    public final HomeLifecycleHandler webState;

    public BannerPresenter(ViewContext context, Session sess) {
        super(context, sess);

        progress = new EncodeContext();
        webState = new HomeLifecycleHandler(sess);
    }

    @Override
    public void unbind() {
        if (currentBinding != null) {
            // unregister the binding's field observers
            currentBinding.unbind();
        }
        // Cleared even when no binding existed, so show and hide stay no-ops until showBanner
        // inflates a new entry.
        currentBinding = null;
    }

    /**
     * Clears cached entries for the ad's pageUrl and url and the item's key, skipping empty ones.
     * Nothing is cleared for a non-ad or invalid item.
     */
    @Override
    public void cleanUp() {
        if (item == null || !(item instanceof AdItem)) {
            return;
        }
        AdItem adItem = (AdItem)item;
        if (!adItem.isValid()) {
            return;
        }

        String pageUrl = adItem.getContent().pageUrl;
        if (!TextUtils.isEmpty(pageUrl)) {
            clearCache(pageUrl);
        }
        String linkUrl = adItem.getContent().url;
        if (!TextUtils.isEmpty(linkUrl)) {
            clearCache(linkUrl);
        }
        String key = ((BaseItem) item).key;
        if (!TextUtils.isEmpty(key)) {
            clearCache(key);
        }
    }

    /**
     * The required fields depend on the type and session flag. Type 0 needs url and id before the
     * session is marked shown, and pageUrl and id after. Type 1 needs pageUrl and linkUrl. For
     * example, type 0 with shown false, url set and id empty returns false. Any other type returns
     * false.
     */
    @Override
    public boolean hasContent() {
        if (item == null || !(item instanceof AdItem)) {
            return false;
        }

        AdItem adItem = (AdItem)item;
        if (!adItem.isValid()) {
            return false;
        }

        int type = ((BaseItem) item).type;
        if (type == 0) {
            if (!session.shown) {
                if (!TextUtils.isEmpty(adItem.getContent().url) && !TextUtils.isEmpty(adItem.getContent().id)) {
                    return true;
                }
            }else {
                if (!TextUtils.isEmpty(adItem.getContent().pageUrl) && !TextUtils.isEmpty(adItem.getContent().id)) {
                    return true;
                }
            }
        }else if (type == 1) {
            if (!session.expanded) {
                if (!TextUtils.isEmpty(adItem.getContent().pageUrl) && !TextUtils.isEmpty(adItem.getContent().linkUrl)) {
                    return true;
                }
            }else {
                if (!TextUtils.isEmpty(adItem.getContent().pageUrl) && !TextUtils.isEmpty(adItem.getContent().linkUrl)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void show() {
        if (!hasContent()) {
            return;
        }
        // Acts only after a fetch has started (loading) and an entry has been inflated. Visibility
        // is set only when it differs.
        if (!loading) {
            return;
        }
        if (currentBinding == null) {
            return;
        }
        if (currentBinding.getRoot().getVisibility() != View.VISIBLE) {
            currentBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (!hasContent()) {
            return;
        }
        // Same gates as show: content, loading and an inflated binding.
        if (!loading) {
            return;
        }
        if (currentBinding == null) {
            return;
        }
        if (currentBinding.getRoot().getVisibility() != View.GONE) {
            currentBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Progress takes the back press first, and webState only when progress is not visible.
     * Returning true marks the press as consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (progress != null && progress.isVisible()) {
            progress.close();
            return true;
        }
        if (webState != null && webState.isVisible()) {
            webState.release();
            return true;
        }
        return false;
    }

    @Override
    public void load(ViewGroup bannerRoot, ViewGroup container, Object tag) {
        // tag is cast straight to AdRequest, and item must be a non-null BaseItem for its type to
        // be read.
        final AdRequest data = (AdRequest)tag;
        int type = ((BaseItem) item).type;
        if (type == 0) {
            // For type 0 the flag is set and passed to Session.markShown before fetching. Later
            // loads in this session therefore go to showBanner, even if this fetch fails.
            if (!session.shown) {
                session.shown = true;
                Session.markShown(session);
                if (item instanceof AdItem) {
                    Activity activity = UIHelper.getActivityFromView(container);
                    // Nothing is fetched unless the container's activity is an
                    // RxAppCompatActivity, which PageHelper.fetchPage requires.
                    if (activity instanceof RxAppCompatActivity) {
                        loading = true;

                        String pageUrl = ((AdItem) item).getContent().url;
                        String adId = ((AdItem) item).getContent().id;
                        String adFrom = ((AdItem) item).getContent().tag;
                        progress.show(adId, bannerRoot, adFrom);

                        // The first type 0 load fetches the url field rather than pageUrl and
                        // hands the result to IngressBannerLoader.
                        IngressBannerLoader adLoader = new IngressBannerLoader(this, container, activity, pageUrl, bannerRoot, data);
                        PageHelper.fetchPage((RxAppCompatActivity) activity, pageUrl, adLoader);
                    }
                }
            }else {
                showBanner(bannerRoot, container, data);
            }
        }else if (type == 1) {
            if (!session.expanded) {
                // the linked web page is prepared alongside the banner
                if (item != null && ((BaseItem) item).type == 1 && !session.expanded) {
                    AdItem adItem = (AdItem)item;
                    if (adItem.getContent() != null) {
                        String linkUrl = adItem.getContent().linkUrl;
                        // The linked page is prepared only when linkUrl is non-empty. The banner
                        // is shown either way.
                        if (!TextUtils.isEmpty(linkUrl)) {
                            loadWebPage(linkUrl, data, container);
                        }
                    }
                }
                showBanner(bannerRoot, container, data);
            }else {
                showBanner(bannerRoot, container, data);
            }
        }
    }

    /**
     * Returns early unless item is an AdItem and the container sits in an RxAppCompatActivity.
     * Otherwise it shows progress and fetches pageUrl, and on success it builds and adds the entry
     * view.
     */
    @SuppressLint("CheckResult")
    public void showBanner(ViewGroup bannerRoot, ViewGroup container, AdRequest data) {
        if (!(item instanceof AdItem)) {
            return;
        }
        Activity activity = UIHelper.getActivityFromView(container);
        if (!(activity instanceof RxAppCompatActivity)) {
            return;
        }

        // loading is set before the fetch, so show and hide pass that check at once but still wait
        // for currentBinding.
        loading = true;
        String pageUrl = ((AdItem)item).getContent().pageUrl;
        String adId = ((AdItem)item).getContent().id;
        String adFrom = ((AdItem)item).getContent().tag;
        progress.show(adId, bannerRoot, adFrom);

        PageHelper.fetchPage((RxAppCompatActivity) activity, pageUrl, new PresenterCallback() {
            @Override
            public void onSuccess(Object result) {
                // The fetch result is expected to be a PageHelper.ScaledImage.
                PageHelper.ScaledImage scaledImage = (PageHelper.ScaledImage) result;
                ChatEntryBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(container.getContext()),
                        R.layout.layout_main_entry_icon, container, false);

                float imageScale = scaledImage.aspectRatio;
                binding.mChatEntry.setBottoMovemMargin(DensityUtils.dpToPx(48));
                // Stored as soon as the entry is inflated, so show, hide and unbind act on this
                // newest entry.
                currentBinding = binding;

                // The image is cached on disk with Glide's automatic strategy. BannerImageTarget
                // fades the entry in on success or clears loading on failure.
                Glide.with(activity)
                        .load(pageUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                        .listener(new BannerImageTarget(BannerPresenter.this, binding)).into(binding.mChatEntry);

                // Layout constraints for the suspend view are taken from the fetched scaled image.
                PageHelper.applyLayoutConstraint(scaledImage, binding.mRootLayout, R.id.suspend, null, null);
                // bannerRoot, not container, is captured as the click's container, so
                // progress.send receives the banner root.
                binding.setClickListener(new BannerClickListener(BannerPresenter.this, bannerRoot, data));
                View bindingRoot = binding.getRoot();
                container.addView(bindingRoot);
                // The initial visibility comes from SharedState.pageType rather than being forced
                // to VISIBLE.
                bindingRoot.setVisibility(SharedState.pageType);
            }
            @Override
            public void onError(Throwable err) {

            }
        });
    }

    void onBannerClick(View v, ViewGroup container, AdRequest data) {
        // Only clicks on the suspend view are handled. item must be an AdItem here, since its id
        // and tag are read for the logged click and progress.send.
        if (v.getId() == R.id.suspend) {
            EventReporter.logActivityEntranceClick("suspend");

            AdItem adItem = (AdItem)item;
            String adId = adItem.getContent().id;
            String adFrom = adItem.getContent().tag;
            progress.send(adId, container, adFrom, data);
        }
    }

    /**
     * Used for type 1 items before the session is expanded, to prepare the linked page through
     * webState.
     */
    private void loadWebPage(String url, AdRequest data, ViewGroup container) {
        webState.load(url, container, data);
    }

}
