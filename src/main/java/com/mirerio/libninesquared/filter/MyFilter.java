/*
 * Holds a filter's display name and its color-matrix float array in public fields.
 */
package com.mirerio.libninesquared.filter;

public class MyFilter {
    public float[] filter;
    public String name;

    public MyFilter() {
    }

    public MyFilter(String name,float[] filter) {
        this.filter = filter;
        this.name=name;
    }

}
