package com.unity3d.services.core.api.GIm;

/**
 * String pool: public, static, non-final fields.
 */
public class taEXRFcguUsRNj {
    public static String fZSWo = "pin";
    public static String gXyLeXgEwTL = "CountablePadBackup_";
}
