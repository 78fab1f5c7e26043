package eventdata;

/** The data of one event that an EventHub hands to its listeners. */
public class EventPayload {
}
