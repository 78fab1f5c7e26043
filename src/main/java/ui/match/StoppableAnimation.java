package ui.match;

/**
 * A connecting screen with a progress animation: the animation can be stopped, and the screen
 * closed.
 */
public interface StoppableAnimation {
    void stopAnimation();

    void exitScreen();
}
