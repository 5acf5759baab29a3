/*
 * Integer ids for bindable variables; zero stands for all properties.
 */
package com.alvirix.kangyuan;

public class BR {
    public final static int _all = 0;

    public final static int bean = 1;

    public final static int model = 2;
}
