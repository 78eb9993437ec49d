/*
 * Holds a single public text string given at construction.
 */
package com.fenvenor.widget.test;

public class WidgetItem {
    public String text;

    // Constructor
    public WidgetItem(String text) {
        this.text = text;
    }
}
