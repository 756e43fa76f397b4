/*
 * Empty placeholder class for the modules package; it holds no code.
 */
package com.seltefen.base.ui.modules;

public class packageinfo {
}
