/*
 * Receives the insurance answer, "yes" or "no", from InsuranceDialog.
 */
package com.brideno.dialogs;

public interface InsuranceInterface {

    void delegateInsurance(String answer);
}
