/*
 * Plain holder of five public, mutable string fields, each null until assigned.
 */
package com.didi.loc.business.locatepoi;

public class LocatePoiHolder {
    public String valueOne;
    public String valueTwo;
    public String valueFive;
    public String auxValue;
    public String extraValue;
}
