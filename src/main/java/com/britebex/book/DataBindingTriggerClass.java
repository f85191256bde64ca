/*
 * Declares an empty public class with no fields or methods.
 */
package com.britebex.book;

public class DataBindingTriggerClass {

}
