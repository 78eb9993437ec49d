/*
 * Event carrying a registration flag. It is the only event in these files with a setter, so its
 * flag can change after posting.
 */
package com.fenvenor.pojo;

public class EventRegisteredUser {

    private boolean isReg;


    public EventRegisteredUser(boolean isReg) {
        this.isReg = isReg;
    }


    public boolean isReg() {
        return isReg;
    }

    public void setReg(boolean reg) {
        isReg = reg;
    }
}
