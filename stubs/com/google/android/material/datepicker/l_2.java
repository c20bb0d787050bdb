// Stands in for the date picker's day/year selector toggle that ViewActionHandler kind 5 handles (a toolkit internal no screen reaches).
package com.google.android.material.datepicker;

public class l_2 {
    public int g;

    public void h(int selector) {
    }
}
