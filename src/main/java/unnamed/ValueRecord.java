/*
 * Plain holder of int ids, from and to units and a category string, with no behaviour of its own.
 */
package unnamed;

public final class ValueRecord {
    public int id;
    public int buttonId;
    public int nameArrayId;
    public int fromUnit;
    public int toUnit;
    public String category;
}
