/*
 * Forwards a click on the banner entry to BannerPresenter.onBannerClick, together with the
 * container and AdRequest captured when the listener was built.
 */
package app.banner;

import android.view.View;
import android.view.ViewGroup;

import app.ad.AdRequest;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerPresenter host;
    public final ViewGroup container;
    public final AdRequest data;

    public BannerClickListener(BannerPresenter host, ViewGroup container, AdRequest data) {
        this.host = host;
        this.container = container;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        host.onBannerClick(v, container, data);
    }
}
