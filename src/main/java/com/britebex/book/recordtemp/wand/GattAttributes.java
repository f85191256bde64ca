/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.britebex.book.recordtemp.wand;

public class GattAttributes {
}
