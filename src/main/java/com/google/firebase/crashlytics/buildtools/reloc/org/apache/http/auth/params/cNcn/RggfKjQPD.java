package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params.cNcn;

/**
 * String pool: public, static, non-final fields.
 */
public class RggfKjQPD {
    public static String ceBJzEDYphuk = "id";
}
