package campaign;

import io.reactivex.functions.Function;

import ui.FriendState;

/**
 * Maps a loaded value; kind picks which. Kind 4: the friend state with a peer to whether the two
 * are friends.
 */
public final class MapFunction implements Function<Object, Object> {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 4) {
            return value == FriendState.FRIEND;
        }
        return value;
    }
}
