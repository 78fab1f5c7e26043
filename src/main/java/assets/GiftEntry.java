package assets;

/**
 * A gift file bundled with the app (under assets/prefabs_gift): its name and the URI it is read
 * from.
 */
public final class GiftEntry {

    public final String name;
    public String assetUri;

    public GiftEntry(String name) {
        this.name = name;
    }
}
