/*
 * Thin wrapper that passes an activity response straight to BaseActivityItem.
 */
package app.ui;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import promo.BaseActivityItem;

public final class ActivityItem extends BaseActivityItem {

    public ActivityItem(VCProto.ActivityResponse response) {
        super(response);
    }

}
