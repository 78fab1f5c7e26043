package promo;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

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
    }

    public BasePresenter getEntry(EntryType type) {
        return entries.get(type);
    }
}
