/*
 * Plain holder of five string fields with no behaviour of its own.
 */
package unnamed;

public final class TextRecord {

    public String symbol;
    public String name;
    public String index;
    public String value;
    public String key;

}
