package message;

/**
 * The variable (id 53) of item_permission, one permission row. The binding only stores it.
 */
public class MessageModel {
}
