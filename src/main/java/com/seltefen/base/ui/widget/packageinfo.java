/*
 * Declares an empty public class with no fields or methods.
 */
package com.seltefen.base.ui.widget;

public class packageinfo {
}
