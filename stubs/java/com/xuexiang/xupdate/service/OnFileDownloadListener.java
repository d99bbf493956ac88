/* Stand-in for the XUpdate library (com.xuexiang.xupdate.service.OnFileDownloadListener), not
 * served by any registry: progress of a file download started by the updater. */
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns true to let the updater handle the file further (this stand-in does not). */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
