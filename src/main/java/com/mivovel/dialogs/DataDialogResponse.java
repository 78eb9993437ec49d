package com.mivovel.dialogs;

/**
 * Answer of NoDataDialog: its retry asks the host to download the data again.
 */
public interface DataDialogResponse {
    /**
     * @param dataDownloaded false when the host should retry the download
     */
    boolean checkData(boolean dataDownloaded);
}
