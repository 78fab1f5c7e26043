package relation;

/**
 * The relation store kept by RelationCache. Created by the relation upgrade; it holds no
 * members yet because nothing reads it.
 */
public final class RelationStore {
}
