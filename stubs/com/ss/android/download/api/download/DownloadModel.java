// Stand-in for the CSJ download library (com.ss.android.download.api): a download's description.
package com.ss.android.download.api.download;

public interface DownloadModel {
    String getDownloadUrl();
    String getName();
}
