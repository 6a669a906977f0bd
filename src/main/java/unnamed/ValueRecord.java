package unnamed;

/**
 * Plain holder of five integers and a label, with no logic.
 */
public final class ValueRecord {
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public String label;
}
