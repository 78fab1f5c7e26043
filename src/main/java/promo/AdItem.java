package promo;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.presenter.BaseItem;

/**
 * The ad of a campaign's main entry as the server's activity config gives it: the image (url), the
 * page it loads (pageUrl) and where a click leads (linkUrl).
 */
public class AdItem extends BaseItem {
    public final VCProto.MainEntryInfo content;
    public final LinkInfo linkInfo;

    public AdItem(VCProto.MainEntryInfo content) {
        this.content = content;
        this.linkInfo = new LinkInfo(content.linkUrl);
    }

    public VCProto.MainEntryInfo getContent() {
        return content;
    }

    /** An ad without an image has nothing to show. */
    public boolean isValid() {
        return !TextUtils.isEmpty(content.url);
    }

    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    /** Where a click on the ad leads; the title is empty when the campaign names none. */
    public static class LinkInfo {
        public final String url;
        public String title = "";

        public LinkInfo(String url) {
            this.url = url;
        }
    }
}
