package we;

import conversation.ActionItem;

/** Handles one conversation item handed on by an ActionHolder. */
public interface ActionHandler {
    void handle(ActionItem item);
}
