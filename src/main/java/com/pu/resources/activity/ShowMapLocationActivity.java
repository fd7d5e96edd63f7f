/*
 * Declares an empty public class with no fields, methods or superclass.
 */
package com.pu.resources.activity;

public class ShowMapLocationActivity {
}
