package resources;

public final class DrawableLoader {

    private DrawableLoader() {
    }
}
