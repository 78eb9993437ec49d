/*
 * Receives the even-money answer, "yes" or "no", from EvenMoneyDialog.
 */
package com.brideno.dialogs;

public interface EvenMoneyInterface {
    void delegateEvenMoney(String answer);
}
