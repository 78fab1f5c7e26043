/*
 * Click listener for an ingress card. It holds the card's binding, both containers and the
 * AdRequest, and passes them with the clicked view to IngressBannerLoader.onBannerClick.
 */
package app.banner;

import android.view.View;
import android.view.ViewGroup;

import app.ad.AdRequest;
import app.databinding.ClickableCardBinding;

public final class IngressClickListener implements View.OnClickListener {
    public final ClickableCardBinding binding;
    public final IngressBannerLoader loader;
    public final ViewGroup container;
    public final ViewGroup parentContainer;
    public final AdRequest data;

    /**
     * The image argument is the card's ClickableCardBinding and is stored in the binding field.
     */
    public IngressClickListener(IngressBannerLoader loader,
                             ViewGroup container,
                             ClickableCardBinding image,
                             ViewGroup parentContainer,
                             AdRequest data) {
        this.loader = loader;
        this.container = container;
        this.binding = image;
        this.parentContainer = parentContainer;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        loader.onBannerClick(v, container, binding, parentContainer, data);
    }
}
