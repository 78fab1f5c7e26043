/*
 * Click listener whose kind picks the action: kind 3 hides the deleted-user banner and detaches
 * its root view, and other kinds do nothing.
 */
package clicks;

import android.view.View;
import android.view.ViewGroup;

import bindings.BannerUserDeletedBinding;

/**
 * Click handlers of the chat screen's banners, by kind: 3 closes the deleted-user banner.
 */
public final class ClickActions implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ClickActions(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            // For kind 3, item must be the banner's binding, or this cast throws.
            BannerUserDeletedBinding banner = (BannerUserDeletedBinding) item;
            banner.bannerLayout.setVisibility(View.GONE);
            View root = banner.getRoot();
            // Only a ViewGroup parent can remove the root; otherwise the banner just stays hidden.
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
        }
    }
}
