/*
 * A hash-ordered Set backed by two parallel arrays, hashes and values, whose first size slots hold
 * the live entries. Every lookup goes through ContainerHashUtil.indexOf. It returns a non-negative
 * slot when the element is found, or the bitwise complement of the slot where it would be
 * inserted. add puts new entries at that slot and shifts later entries up, and removeAt closes the
 * gap. Capacity grows on add and shrinks on removal when the arrays are mostly empty. Mutators
 * take a snapshot of size and throw ConcurrentModificationException if size differs when they
 * write back.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, MutableSetMarker {

    /**
     * Hash code of each stored element, parallel to values; null is stored with hash 0, and slots
     * at or beyond size are unused.
     */
    public int[] hashes;
    public Object[] values;
    /**
     * Count of live entries; mutators compare it with a snapshot taken at their start to detect
     * changes made during the call.
     */
    public int size;

    /**
     * A capacity of zero or less keeps the shared empty arrays, so the first add allocates 4
     * slots.
     */
    public ArraySet(int initialCapacity) {
        hashes = ChipColors.EMPTY_INTS;
        values = ChipColors.EMPTY_OBJECTS;

        if (initialCapacity > 0) {
            hashes = new int[initialCapacity];
            values = new Object[initialCapacity];
        }

    }

    /**
     * Returns the removed element; with one or zero entries the whole set is cleared instead of
     * shifting anything.
     */
    public final Object removeAt(int index) {
        int oSize = size;
        Object[] oldValues = this.values;
        Object v = oldValues[index];
        if (oSize <= 1) {
            this.clear();
        } else {
            int nSize = oSize - 1;
            int[] oldHashes = this.hashes;
            int i;
            // Shrinks only when capacity is above 8 and under a third of it is in use: capacity 30
            // with 9 entries gives 9 + 4 = 13 slots, and capacity 30 with 5 entries gives 8.
            if (oldHashes.length > 8 && oSize < oldHashes.length / 3) {
                i = 8;
                if (oSize > 8) {
                    i = oSize + (oSize >> 1);
                }

                this.hashes = new int[i];
                this.values = new Object[i];
                // The two guarded copies carry over the entries before index and, when index was
                // not the last slot, the entries after it one position lower.
                if (index > 0) {
                    ArrayUtils.copyInts(0, 0, index, oldHashes, this.hashes);
                    ArrayUtils.copyObjectsRange(oldValues, 0, this.values, index, 6);
                }

                if (index < nSize) {
                    int next = index + 1;
                    ArrayUtils.copyInts(index, next, oSize, oldHashes, this.hashes);
                    ArrayUtils.copyObjects(oldValues, index, this.values, next, oSize);
                }
            } else {
                if (index < nSize) {
                    i = index + 1;
                    ArrayUtils.copyInts(index, i, oSize, oldHashes, oldHashes);
                    ArrayUtils.copyObjects(this.values, index, this.values, i, oSize);
                }

                // Nulls the vacated last slot so the array stops referencing the element that
                // moved down.
                values[nSize] = null;
            }

            // Size is written back only if nothing else changed it since the snapshot.
            if (oSize == size) {
                size = nSize;
            } else {
                throw new ConcurrentModificationException();
            }
        }

        return v;
    }

    @Override
    public final boolean add(Object element) {
        int index;
        int oSize;
        int hash;
        int newCapacity;
        if (element == null) {
            oSize = size;
            index = ContainerHashUtil.indexOf(this, null, 0);
            hash = 0;
        } else {
            oSize = size;
            hash = element.hashCode();
            index = ContainerHashUtil.indexOf(this, element, hash);
        }

        if (index >= 0) {
            return false;
        } else {
            index = ~index;
            int[] oldHashes = hashes;
            int currentSize;
            // Full arrays grow as follows: up to 3 entries gives 4 slots, 4 to 7 entries gives 8,
            // and from 8 entries up the size grows by half, so 8 becomes 12.
            if (oSize >= oldHashes.length) {
                if (oSize >= 8) {
                    newCapacity = (oSize >> 1) + oSize;
                } else if (oSize >= 4) {
                    newCapacity = 8;
                } else {
                    newCapacity = 4;
                }

                Object[] oldValues = this.values;
                int[] newHashes = new int[newCapacity];
                hashes = newHashes;
                this.values = new Object[newCapacity];
                // Size is checked right after the new arrays are installed, before the old
                // contents are copied in.
                if (oSize != size) {
                    throw new ConcurrentModificationException();
                }

                if (newHashes.length != 0) {
                    ArrayUtils.copyInts(0, 0, oldHashes.length, oldHashes, newHashes);
                    ArrayUtils.copyObjectsRange(oldValues, 0, values, oldValues.length, 6);
                }
            }

            // Inserting before the end moves the entries from index onward up one slot to open the
            // gap.
            if (index < oSize) {
                int next = index + 1;
                ArrayUtils.copyInts(next, index, oSize, hashes, hashes);
                ArrayUtils.copyObjects(this.values, next, this.values, index, oSize);
            }

            currentSize = size;
            // The write happens only if size is unchanged and the slot lies inside the arrays;
            // otherwise ConcurrentModificationException is thrown.
            if (oSize == currentSize) {
                if (index < hashes.length) {
                    hashes[index] = hash;
                    this.values[index] = element;
                    size = currentSize + 1;
                    return true;
                }
            }

            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {

        int nSize = elements.size() + size;
        int oSize = size;
        int[] hashess = hashes;
        boolean b = false;

        if (hashess.length < nSize) {
            Object[] oldValues = values;
            int[] newHashes = new int[nSize];
            hashes = newHashes;
            values = new Object[nSize];
            if (oSize > 0) {
                ArrayUtils.copyInts(0, 0, oSize, hashess, newHashes);
                ArrayUtils.copyObjectsRange(oldValues, 0, values, size, 6);
            }
        }

        if (size != oSize) {
            throw new ConcurrentModificationException();
        } else {
            for (Object element : elements) {
                b |= this.add(element);
            }

            return b;
        }
    }

    @Override
    public final void clear() {
        int oSize = this.size;
        if (oSize != 0) {
            this.hashes = ChipColors.EMPTY_INTS;
            this.values = ChipColors.EMPTY_OBJECTS;
            this.size = 0;
        }

        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        int index;
        if (element == null) {
            index = ContainerHashUtil.indexOf(this, null, 0);
        } else {
            index = ContainerHashUtil.indexOf(this, element, element.hashCode());
        }

        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            element = iterator.next();
        } while (this.contains(element));

        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Set)) {
            return false;
        } else if (size != ((Set) other).size()) {
            return false;
        } else {
            try {
                int count = size;

                for (int i = 0; i < count; ++i) {
                    Object element = values[i];
                    if (!((Set) other).contains(element)) {
                        return false;
                    }
                }

                return true;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int[] hashArray = hashes;
        int count = size;
        int result = 0;

        for (int i = 0; i < count; ++i) {
            result += hashArray[i];
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = ContainerHashUtil.indexOf(this, null, 0);
        } else {
            index = ContainerHashUtil.indexOf(this, element, element.hashCode());
        }

        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {

        boolean changed = false;
        Iterator iterator = elements.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            changed |= this.remove(element);
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {

        boolean changed = false;

        for (int i = size - 1; -1 < i; --i) {
            Object o = values[i];
            if (!CollectionUtils.contains((Collection<?>) elements, o)) {
                this.removeAt(i);
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int count = size;
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        } else if (array.length > count) {
            array[count] = null;
        }

        ArrayUtils.copyObjects(this.values, 0, array, 0, size);
        return array;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        } else {
            StringBuilder builder = new StringBuilder(size * 14);
            builder.append('{');

            for (int i = 0; i < size; ++i) {
                if (i > 0) {
                    builder.append(", ");
                }

                Object element = values[i];
                if (element != this) {
                    builder.append(element);
                } else {
                    builder.append("(this Set)");
                }
            }

            builder.append('}');
            return builder.toString();
        }
    }

    @Override
    public final Object[] toArray() {
        int count = size;
        return ArrayUtils.copyOfRangeObjects(this.values, 0, count);
    }
}
