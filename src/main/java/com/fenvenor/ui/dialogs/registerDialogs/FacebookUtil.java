/*
 * Declares a class whose only member is a private field holding a LoginDialog.
 */
package com.fenvenor.ui.dialogs.registerDialogs;

public class FacebookUtil {

    private LoginDialog loginDialog;

}
