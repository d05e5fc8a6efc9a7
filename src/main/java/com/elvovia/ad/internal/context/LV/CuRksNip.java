package com.elvovia.ad.internal.context.LV;

/**
 * String pool: public, static, non-final fields.
 */
public class CuRksNip {
    public static String LmQ = ", lines=";
    public static String wPfDWdJhH = "GB18030";
    public static String uGCCNgrAbE = "words";
}
