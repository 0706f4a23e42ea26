/*
 * A LongSparseArray whose short-named methods each forward to one inherited method and add no
 * state or checks. get returns null for a missing key, and keyAt and valueAt take an index from 0
 * to size minus one.
 */
package e.e;

import androidx.collection.LongSparseArray;

/** Shrunk name of androidx.collection.LongSparseArray, with the calls that the DAO impls make. */
public class e_2<E> extends LongSparseArray<E> {
    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    public void l(long key, E value) {
        put(key, value);
    }

    public E g(long key) {
        return get(key);
    }

    public long k(int index) {
        return keyAt(index);
    }

    public E p(int index) {
        return valueAt(index);
    }

    public int o() {
        return size();
    }

    public boolean i() {
        return isEmpty();
    }

    public void m(LongSparseArray<? extends E> other) {
        putAll(other);
    }

    public boolean d(long key) {
        return containsKey(key);
    }
}
