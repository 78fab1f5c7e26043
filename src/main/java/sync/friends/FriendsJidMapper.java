package sync.friends;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;

import di.p_2;

import hi.g_2;

import java.util.ArrayList;
import java.util.List;

import mapper.JidListMapper;

import qi.u_2;

public final class FriendsJidMapper implements g_2 {
    public final FriendsJidRepository owner;
    public final List jidList;

    public FriendsJidMapper(FriendsJidRepository owner, ArrayList jidList) {
        this.owner = owner;
        this.jidList = jidList;
    }

    /**
     * Turns the request params into the friends-JID request. The repository and the list shared
     * with load() are passed on to JidListMapper.
     */
    @Override
    public final Object apply(Object o) {
        RequestParams params = (RequestParams) o;
        FriendsJidRepository repository = owner;
        List jids = jidList;
        p_2 source = ApiProvider.requestGetFriendsJidList(params);
        JidListMapper mapper = new JidListMapper(0, repository, jids);
        return new u_2(source, mapper);
    }
}
