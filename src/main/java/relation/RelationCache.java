package relation;

/**
 * Holds the relation store of the signed-in user. The store is created lazily by whoever
 * first needs it (the relation upgrade after the friend jid list arrives).
 */
public final class RelationCache {
    private static RelationCache sInstance;

    public RelationStore instance;

    private RelationCache() {
    }

    public static synchronized RelationCache getInstance() {
        if (sInstance == null) {
            sInstance = new RelationCache();
        }
        return sInstance;
    }
}
