/*
 * Compiles each regular expression once and keeps the Patterns in a bounded least-recently-used
 * map shared by all callers.
 */
package app.pattern;

import androidx.appcompat.app.y_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PatternCache {
    
    public final LruCache<String, Pattern> cache;
    
    public PatternCache(int capacity) {
        cache = new LruCache<>(capacity);
    }
    
    public Pattern getPattern(String regex) {
        Pattern pattern;
        // Even reads lock: a get on an access-ordered map reorders it. put synchronizes on the
        // same LruCache.
        synchronized (cache) {
            pattern = cache.map.get(regex);
        }
        if (pattern == null) {
            // Compiled outside the lock; concurrent misses may compile twice, and the later put
            // wins.
            pattern = Pattern.compile(regex);
            cache.put(regex, pattern);
        }
        return pattern;
    }
    
    public static final class LruCache<K, V> {
        
        public final int maxSize;
        public final LinkedHashMap<K, V> map;
        
        public LruCache(int maxSize) {
            this.maxSize = maxSize;
            // Access-ordered map that drops the least recently used entry once maxSize is exceeded.
            this.map = new LinkedHashMap<K, V>(y_2.b(maxSize, 4, 3, 1), 0.75f, true) {
                @Override
                public final boolean removeEldestEntry(Map.Entry<K,V> eldest) {
                    // With maxSize 2, after putting a, b and c, a is evicted unless it was read
                    // after b was added.
                    return size() > maxSize;
                }
            };
        }
        
        public synchronized void put(K key, V value) {
            map.put(key, value);
        }
    }
}
