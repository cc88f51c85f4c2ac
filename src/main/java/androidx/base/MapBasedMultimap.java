package androidx.base;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;

/** A multimap kept as a map from each key to the collection of its values. */
public abstract class MapBasedMultimap<K, V> implements Serializable {
    /**
     * Every key present here has a collection created by createCollection.
     */
    private transient Map<K, Collection<V>> map;
    private transient Set<K> keySet;
    private transient Map<K, Collection<V>> asMap;

    /**
     * The given map is used as it is, not copied.
     */
    protected MapBasedMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    public abstract Collection<V> createCollection();

    public abstract Set<K> createKeySet();

    public abstract Map<K, Collection<V>> createAsMap();

    public Map<K, Collection<V>> backingMap() {
        return map;
    }

    /**
     * Drops the cached key set and map views, which still point at the old map.
     */
    public void setMap(Map<K, Collection<V>> map) {
        this.map = map;
        this.keySet = null;
        this.asMap = null;
    }

    /**
     * Read-only view; navigable keys are used when the map is a NavigableMap.
     */
    public Set<K> createMaybeNavigableKeySet() {
        return Collections.unmodifiableSet(map instanceof NavigableMap ? ((NavigableMap<K, ?>) map).navigableKeySet() : map.keySet());
    }

    public Map<K, Collection<V>> createMaybeNavigableAsMap() {
        return Collections.unmodifiableMap(map);
    }

    public boolean put(K key, V value) {
        Collection<V> values = map.get(key);
        // The first value of a key creates its collection.
        if (values == null) {
            values = createCollection();
            map.put(key, values);
        }
        // False when the collection refuses the value, such as a duplicate in a set.
        return values.add(value);
    }

    public Collection<V> get(K key) {
        Collection<V> values = map.get(key);
        // An absent key gives an empty list; callers never get null or a writable collection.
        return values == null ? Collections.emptyList() : Collections.unmodifiableCollection(values);
    }

    /**
     * Built on first use and cached until setMap runs.
     */
    public Set<K> keySet() {
        if (keySet == null) {
            keySet = createKeySet();
        }
        return keySet;
    }

    public Map<K, Collection<V>> asMap() {
        if (asMap == null) {
            asMap = createAsMap();
        }
        return asMap;
    }
}
