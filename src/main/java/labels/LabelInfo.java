package labels;

/**
 * One text label of a list row (item_text).
 */
public class LabelInfo {
    public String text;
}
