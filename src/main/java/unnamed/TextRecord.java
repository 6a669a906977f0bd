package unnamed;

/**
 * Plain holder of five text fields, with no logic.
 */
public final class TextRecord {

    public String text5;
    public String text4;
    public String text3;
    public String text2;
    public String text1;

}
