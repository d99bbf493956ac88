/* Stand-in for the Baidu face SDK's image frame (com.baidu.aip.face), not served by any
 * registry: one camera frame, reference counted. */
package com.baidu.aip.face;

public class ImageFrame {
    private int references;

    public synchronized void retain() {
        references++;
    }

    public synchronized void release() {
        if (references > 0) {
            references--;
        }
    }
}
