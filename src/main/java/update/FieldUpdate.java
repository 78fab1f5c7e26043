package update;

/**
 * Outcome of saving one profile field: whether the server took it, the field's code and the value
 * sent.
 */
public final class FieldUpdate {
    public final Object success;
    public final Object type;
    public final Object value;

    public FieldUpdate(Object success, Object type, Object value) {
        this.success = success;
        this.type = type;
        this.value = value;
    }
}
