package host;

/**
 * A screen that lets SimpleActionDialog's button close the dialog (the button does nothing when
 * the dialog is shown from any other context).
 */
public interface DismissibleHost {
}
