/*
 * Holds the fields of one currency row as read by CurrencyDatabase; id is a boxed Integer, so it
 * may be null.
 */
package unnamed;

public final class CurrencyRecord {
    public String longName;
    public String shortName;
    public String symbols;
    public Integer id;

}
