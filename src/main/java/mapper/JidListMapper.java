package mapper;

import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import sync.friends.FriendsJidRepository;

/**
 * The paging of the friend-JID list ("friend_jid_list", pages of 1500 after the jid in
 * pendingTag). Kind 0 maps each page: its jids join the shared list, and a full page leaves its
 * last jid as the next page's start; a short or failed page clears pendingTag. Kind 1 tells the
 * repeat that the last page has come, once pendingTag is empty.
 */
public final class JidListMapper implements Function, BooleanSupplier {
    public static final int PAGE_SIZE = 1500;

    public final int kind;
    public final FriendsJidRepository repository;
    public final List jids;

    public JidListMapper(int kind, FriendsJidRepository repository, List jids) {
        this.kind = kind;
        this.repository = repository;
        this.jids = jids;
    }

    @Override
    public final Object apply(Object obj) {
        VeegoProto.GetFriendsJidListResponse response = (VeegoProto.GetFriendsJidListResponse) obj;
        String[] page = response == null ? null : response.jids;
        if (response == null || response.status == -1 || page == null || page.length == 0) {
            repository.pendingTag = "";
            return response == null ? new VeegoProto.GetFriendsJidListResponse() : response;
        }
        Collections.addAll(jids, page);
        repository.pendingTag = page.length < PAGE_SIZE ? "" : page[page.length - 1];
        return response;
    }

    @Override
    public final boolean getAsBoolean() {
        return TextUtils.isEmpty(repository.pendingTag);
    }
}
