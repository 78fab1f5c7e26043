package friendaction;

/** Takes the friend requests that arrive as chat text actions. */
public interface FriendActionTarget {
    void handleRequest(String jid, String source);
}
