/*
 * Empty class with no fields; its no-argument constructor does nothing.
 */
package com.fenvenor.singletones;

public class SignInEvent {

    public SignInEvent(){

    }

}
