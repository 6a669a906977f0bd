/*
 * Currency entry with a name, code, symbol and sortKey. Ordering comes from sortKeyComparator,
 * because compareTo treats any two entries as equal.
 */
package unnamed;

import java.util.Comparator;

public final class SortableCurrency implements Comparable {

    public String name;

    public String code;

    public String symbol;

    public String sortKey;

    /**
     * Uses case-sensitive String.compareTo, so uppercase keys sort before lowercase ones. A null
     * sortKey throws.
     */
    static public Comparator<SortableCurrency> sortKeyComparator = new Comparator() {
        public final int compare(Object lhs, Object rhs) {
            return ((SortableCurrency) lhs).sortKey.compareTo(((SortableCurrency) rhs).sortKey);
        }
    };

    @Override
    public final int compareTo(Object o) {
        return 0;
    }
}
