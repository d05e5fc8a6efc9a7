package com.google.android.material.datepicker.IQEN;

/**
 * String pool: public, static, non-final fields.
 */
public class JEBYwd {
    public static String KzRmPC = "rowid";
}
