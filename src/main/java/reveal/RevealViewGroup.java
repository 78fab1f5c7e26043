package reveal;

/**
 * A container whose children may be revealed with a circular reveal animation. The call screen
 * checks that its reveal view sits in one before animating it.
 */
public interface RevealViewGroup {
}
