package callbacks;

/**
 * Work run on a database before its caller goes on, such as opening a transaction. The caller that
 * runs it ends what it began.
 */
public interface Listener {
    Object beginTransaction();
}
