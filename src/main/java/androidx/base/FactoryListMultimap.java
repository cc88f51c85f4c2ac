package androidx.base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A multimap whose per-key value collections are Lists made by a supplied factory, with key set
 * and map views taken from the superclass helpers. Custom serialization writes the factory and
 * then the backing map, and reading restores them in that same order.
 */
public class FactoryListMultimap<K, V> extends MapBasedMultimap<K, V> {
    private static final long serialVersionUID = 0;
    /**
     * Transient, so default serialization skips it and readObject restores it.
     */
    public transient ObjectSupplier<? extends List<V>> factory;

    public FactoryListMultimap(Map<K, Collection<V>> map, ObjectSupplier<? extends List<V>> factory) {
        super(map);
        // Calling getClass rejects a null factory with a NullPointerException before it is stored.
        factory.getClass();
        this.factory = factory;
    }

    @Override
    public List<V> createCollection() {
        return this.factory.get();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.factory);
        stream.writeObject(backingMap());
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.factory = (ObjectSupplier) stream.readObject();
        setMap((Map) stream.readObject());
    }

    @Override
    public Set<K> createKeySet() {
        return createMaybeNavigableKeySet();
    }

    @Override
    public Map<K, Collection<V>> createAsMap() {
        return createMaybeNavigableAsMap();
    }
}
