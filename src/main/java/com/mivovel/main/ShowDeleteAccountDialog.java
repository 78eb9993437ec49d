/*
 * Empty class with no fields or methods.
 */
package com.mivovel.main;

public class ShowDeleteAccountDialog {
}
