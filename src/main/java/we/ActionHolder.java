package we;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each conversation item it receives to its handlers, in list order
 * (app.bootstrap.CallbackDispatcher kind 22).
 */
public final class ActionHolder {
    public final List<ActionHandler> handlers = new ArrayList<>();
}
