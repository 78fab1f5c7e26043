package friendaction;

/** Holds the target that incoming friend actions are handed to. */
public final class FriendActionHolder {
    public final FriendActionTarget target;

    public FriendActionHolder(FriendActionTarget target) {
        this.target = target;
    }
}
