package promo;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

import app.banner.BannerPresenter;
import app.presenter.Session;
import app.view.ViewContext;
import entrytype.EntryType;

/**
 * A running campaign as the server's activity config gives it, with its entries by place. A place
 * the campaign has no entry for gives null.
 */
public class BaseActivityItem {
    public final VCProto.ActivityResponse response;
    public final HashMap<EntryType, BasePresenter> entries = new HashMap<>();
    /** The ad of the main entry; null when the campaign has none. */
    public final AdItem ad;

    public BaseActivityItem(VCProto.ActivityResponse response) {
        this.response = response;
        this.ad = response.mainEntryInfo == null ? null : new AdItem(response.mainEntryInfo);
        // The main entry on the home page shows the ad as its banner.
        if (ad != null) {
            ad.type = EntryType.ENTRY_TYPE_MAIN.ordinal();
            ad.key = response.id;
            BannerPresenter banner = new BannerPresenter(new ViewContext(EntryType.ENTRY_TYPE_MAIN), Session.load(ad.key));
            banner.item = ad;
            entries.put(EntryType.ENTRY_TYPE_MAIN, banner);
        }
    }

    public BasePresenter getEntry(EntryType type) {
        return entries.get(type);
    }
}
