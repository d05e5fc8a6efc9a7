package y0.sINa;

/**
 * String pool: public, static, non-final fields.
 */
public class dGBrJe {
    public static String ixBzimfn = "body";
    public static String iTUvFyYm = "";
}
