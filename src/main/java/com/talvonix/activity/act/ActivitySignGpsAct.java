/*
 * Declares an empty public class with no fields or methods.
 */
package com.talvonix.activity.act;

public class ActivitySignGpsAct {

}
