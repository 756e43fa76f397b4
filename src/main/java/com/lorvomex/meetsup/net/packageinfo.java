/*
 * Declares an empty public class with no members in the net package.
 */
package com.lorvomex.meetsup.net;

public class packageinfo {}
