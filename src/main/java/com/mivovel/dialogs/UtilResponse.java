package com.mivovel.dialogs;

/**
 * Answer of NoInternetDialog: it closed once the connection was back.
 */
public interface UtilResponse {
    /**
     * @param closed true when the dialog closed and the host should download the data
     */
    boolean checkFinish(boolean closed);
}
