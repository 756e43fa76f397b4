/*
 * Empty placeholder class for the converters package; it holds no code.
 */
package com.seltefen.base.net.converters;

public class packageinfo {
  //converter

}
