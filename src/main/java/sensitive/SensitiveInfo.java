package sensitive;

import java.util.List;

/**
 * The "sensitive_info" value of a chat message (JSON): the kinds of sensitive words the chat
 * server found in it.
 */
public final class SensitiveInfo {
    public List<Integer> types;

    public boolean hasType(int type) {
        return types != null && types.contains(type);
    }
}
