/*
 * Declares an empty public class with no fields or methods.
 */
package com.pu.lut;

public class DataBindingTriggerClass {
}
