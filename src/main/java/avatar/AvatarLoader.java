package avatar;

/**
 * Loads the avatar of a chat thread; the Callback hears the avatar's url once it is known.
 */
public final class AvatarLoader {

    public interface Callback {
        void onLoaded(String avatar);
    }
}
