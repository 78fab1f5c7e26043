package pair;

/**
 * A view of a shared-element transition together with its transition name (FaceItemView hands
 * these to the match screen's scene transition).
 */
public class TransitionPair<V, N> {
    public final V view;
    public final N name;

    public TransitionPair(V view, N name) {
        this.view = view;
        this.name = name;
    }
}
