/*
 * Turns the request parameters from earlier in the repository's chain into a call for the friends
 * JID list. Each response goes through a JidListMapper built with 0, the repository and the
 * jidList it shares with that repository's load.
 */
package sync.friends;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;



import java.util.ArrayList;
import java.util.List;

import mapper.JidListMapper;


public final class FriendsJidMapper implements Function {
    public final FriendsJidRepository owner;
    public final List jidList;

    public FriendsJidMapper(FriendsJidRepository owner, ArrayList jidList) {
        this.owner = owner;
        this.jidList = jidList;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a RequestParams; any other type throws ClassCastException.
        RequestParams params = (RequestParams) o;
        FriendsJidRepository repository = owner;
        List jids = jidList;
        Observable source = ApiProvider.requestGetFriendsJidList(params);
        JidListMapper mapper = new JidListMapper(0, repository, jids);
        return source.map(mapper);
    }
}
