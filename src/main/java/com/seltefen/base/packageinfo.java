/*
 * Declares an empty public class with no fields or methods.
 */
package com.seltefen.base;

public class packageinfo {
}
