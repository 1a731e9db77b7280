/*
 * Compile-time constants: the app id and the category ids sent to the server, a debug switch, and
 * the keys used for intent extras.
 */
package com.tellato.tube.util;

public class C {

    /**
     * Sent as ap_id with most server requests and used in the name of the messaging topic.
     */
    public static final int     AP_ID               = 50;
    public static final int     CG_TOP              = 535;
    public static final int     CG_THEME            = 536;
    public static final int     CG_SEARCH           = 537;

    public static final boolean DEBUG = false;
    public static final String EXTRA_CGID = "cgId";
    public static final String EXTRA_BOOL = "EXTRA_BOOL";
    public static final String EXTRA_SERIAL = "EXTRA_SERIAL";

    public static final String EXTRA = "EXTRA";
    public static final String EXTRA2 = "EXTRA2";
    public static final String EXTRA3 = "EXTRA3";

}
