package rights;

import java.util.Set;
import java.util.TreeSet;

/**
 * The rights a text message carries, as numeric codes (1, 2 and 3 let its receiver read private
 * content free). The chat SDK stores them as their text form.
 */
public final class MessageRights {
    private final Set<Integer> codes = new TreeSet<>();

    public MessageRights(int... codes) {
        for (int code : codes) {
            this.codes.add(code);
        }
    }

    public boolean has(int code) {
        return codes.contains(code);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int code : codes) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(code);
        }
        return text.toString();
    }
}
