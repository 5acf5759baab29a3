package com.alvorio.lib_base;

/**
 * The same ids as the app's BR: one binding table serves both.
 */
public class BR {
    public final static int _all = 0;

    public final static int bean = 1;

    public final static int model = 2;
}
