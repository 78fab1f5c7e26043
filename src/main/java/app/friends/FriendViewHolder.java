package app.friends;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.z_2;

import com.bumptech.glide.request.RequestOptions;
import com.priretec.chat.R;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.chat.MiMessageChatActivity;
import com.priretec.chat.module.friends.FriendItem;

import adapter.BaseViewHolder;
import region.CountryNameFormatter;

/**
 * One row of the friend page: the friend's name, country and avatar. A click opens the chat with
 * the friend, reporting listType as the root and "friend" as the source.
 */
public final class FriendViewHolder extends BaseViewHolder {
    public final String listType;
    public RequestOptions requestOptions;

    public FriendViewHolder(ViewGroup parent, String listType) {
        super(parent, R.layout.item_friend);
        this.listType = listType;
    }

    @Override
    public void bind(int position, Object data) {
        FriendItem item = (FriendItem) data;
        String jid = item.card.jid;
        VCProto.VCard vCard = item.card.vcard;
        // A new listener on each bind, so a recycled row opens the chat of the friend it now shows.
        itemView.setOnClickListener(v -> MiMessageChatActivity.start(v.getContext(), jid, listType, "friend"));
        if (vCard == null) {
            return;
        }
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(vCard.nickName);
        ((TextView) itemView.findViewById(R.id.tv_damn)).setText(CountryNameFormatter.getCountryName(vCard.countryCode));
        // Built once per holder and reused for every later bind.
        if (requestOptions == null) {
            requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar);
        }
        z_2.Q((ImageView) itemView.findViewById(R.id.civ_avatar), requestOptions, vCard.avatarUrl);
    }
}
