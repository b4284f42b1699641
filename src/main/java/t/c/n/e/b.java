/*
 * Set of non-null elements kept in one power-of-two array with linear probing. Insertion rejects
 * duplicates by equals and doubles the table once the count reaches three quarters of capacity.
 * Removal by slot shifts later entries of the same probe run back, so lookups never stop early at
 * a false gap.
 */
package t.c.n.e;

public final class b<T> {

    /**
     * e is the slot table, c the element count, b the index mask (length minus one), d the resize
     * threshold and a the load factor.
     */
    public T[] e;
    public int c;
    public int b;
    public int d;
    public final float a;

    @SuppressWarnings("unchecked")
    public b() {
        a = 0.75f;
        // smallest power of two above 15
        int initialSize = 1 << 32 - Integer.numberOfLeadingZeros(15);
        b = initialSize - 1;
        // With 16 slots the mask is 15 and the threshold is 12.
        d = (int)(a * initialSize);
        e = (T[]) new Object[initialSize];
    }

    @SuppressWarnings("unchecked")
    public boolean a(T value) {
        final T[] key = this.e;
        final int mask = this.b;
        int index;
        T curr;

        if (key[index = b(value.hashCode()) & mask] != null) {
            if (key[index].equals((value))) {
                return false;
            }

            while ((curr = key[index = (index + 1) & mask]) != null) {
                if (curr.equals(value)) {
                    return false;
                }
            }
        }

        key[index] = value;
        // Example: the 12th insert makes c 12, so the table grows from 16 to 32 slots and the
        // threshold becomes 24.
        if (++c >= d) {
            // grow to twice the capacity and reinsert every element
            int newCapacity = key.length << 1;
            int pos;
            final T[] oldTable = this.e;
            int i = oldTable.length;
            final Object[] newTable = new Object[newCapacity];
            final int newMask = newCapacity - 1;

            // Runs exactly c times, walking the old table from the end and skipping empty slots,
            // so every stored element is copied once.
            for (int j = c + 1; --j != 0; ) {
                while (oldTable[--i] == null) ;
                if (newTable[pos = b(oldTable[i].hashCode()) & newMask] != null) {
                    while (newTable[pos = (pos + 1) & newMask] != null) ;
                }

                newTable[pos] = oldTable[i];
            }

            this.b = newMask;
            this.d = (int)(newCapacity * a);
            this.e = (T[]) newTable;
        }
        return true;
    }

    public static int b(final int x) {
        // Folds the high bits into the low ones, which are the only bits the mask keeps.
        final int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    public boolean c(int idx, T[] keys, int mask) {
        // idx must hold a stored element; the count drops first, then the hole is filled from the
        // slots after it.
        --c;

        for (; ; ) {
            int slot = idx + 1;
            for (; ; ) {
                slot &= mask;
                T curr = keys[slot];
                if (curr == null) {
                    keys[idx] = null;
                    return true;
                }
                int pos = b(curr.hashCode()) & mask;
                // move the entry back if its home slot lies outside (idx, slot]
                if (idx <= slot ? idx >= pos || pos > slot : idx >= pos && pos > slot) {
                    keys[idx] = curr;
                    idx = slot;
                    break;
                }
                slot++;
            }
        }
    }
}
