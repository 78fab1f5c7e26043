/*
 * Reads the step number, choice flag, message id, identify name and two answer texts from a chat
 * message's custom values and exposes them through StepContent.
 */
package chat.send;

import co.chatsdk.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

import steps.StepContent;

/**
 * Parses a message containing a stepped question with choice options.
 */
public final class ChoiceMessage implements StepContent {
    public int stepNumber;
    public String messageId = null;
    public String identifyName = null;
    public String useChoice = null;
    public List<String> answers;

    /**
     * Each key is read in its own try block, so one missing or badly typed value leaves the others
     * intact. When a value cannot be read, its field keeps its previous value.
     */
    @Override
    public final void parse(Message item) {
        try {
            String valueForKey = (String) item.valueForKey("step");
            // A missing or non-numeric "step" makes Integer.valueOf throw, and stepNumber stays 0.
            stepNumber = Integer.valueOf(valueForKey);
        } catch (Exception ignore) {
        }

        try {
            useChoice = (String) item.valueForKey("use_choice");
        } catch (Exception ignore) {
        }

        try {
            messageId = (String) item.valueForKey("msg-id");
        } catch (Exception ignore) {
        }

        try {
            identifyName = (String) item.valueForKey("identify_name");
        } catch (Exception ignore) {
        }

        try {
            // The answers are stored in the fixed order answer1, answer2. A failed cast on either
            // key leaves answers unchanged.
            ArrayList<String> list = new ArrayList<>();
            list.add((String) item.valueForKey("answer1"));
            list.add((String) item.valueForKey("answer2"));
            answers = list;
        } catch (Exception ignore) {
        }
    }

    @Override
    public final String getIdentifyName() {
        return identifyName;
    }

    @Override
    public final int getStep() {
        return stepNumber;
    }

    @Override
    public final List<String> getAnswers() {
        return answers;
    }
}
