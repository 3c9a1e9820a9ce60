/*
 * Caches a value behind a read-write lock and reloads it from an accessor that the subclass
 * supplies. increment marks the cache stale by raising the version, and the next getValue reloads
 * the value. setValue writes through the accessor and marks the cache current. createAccessor runs
 * in the base constructor, before any subclass field is initialised.
 */
package com.elravo.sdk.debug;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class VersionedValue<T> {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final ValueAccessor<T> accessor;
    private T value;
    /**
     * Starts below version 0 so that the first getValue always loads from the accessor.
     */
    private int valueVersion = -1;
    private int version = 0;

    public final void setValue(T value) {
        try {
            lock.writeLock().lock();
            this.value = value;
            accessor.setValue(value);
            valueVersion = version;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public VersionedValue() {
        accessor = createAccessor();
    }

    public final void increment() {
        try {
            lock.writeLock().lock();
            version++;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final T getValue() {
        try {
            lock.readLock().lock();
            if (version > valueVersion) {
                // A read lock cannot be upgraded, so it is released before the write lock is
                // taken. The read lock is taken again before the write lock is released, so the
                // outer finally still has a read lock to unlock.
                lock.readLock().unlock();
                lock.writeLock().lock();

                try {
                    valueVersion = version;
                    value = accessor.getValue();
                    lock.readLock().lock();
                } finally {
                    lock.writeLock().unlock();
                }
            }
            return value;
        } finally {
            lock.readLock().unlock();
        }
    }

    public abstract ValueAccessor<T> createAccessor();

    public interface ValueAccessor<P> {
        void setValue(P value);
        P getValue();
    }
}
