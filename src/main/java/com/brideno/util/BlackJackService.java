/*
 * Empty concrete subclass that lets BlackjackCallBack create its shared instance.
 */
package com.brideno.util;

class BlackJackService extends BlackjackCallBack{

}
