package steps;

import java.util.List;

import co.chatsdk.core.dao.Message;

/**
 * One step of a story question: read from a chat message, it names its step, the question it
 * belongs to and the answers offered.
 */
public interface StepContent {
    void parse(Message message);

    String getIdentifyName();

    int getStep();

    List<String> getAnswers();
}
