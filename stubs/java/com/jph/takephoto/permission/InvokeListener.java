/* Stand-in for TakePhoto (com.jph.takephoto), not served in this API: the host's permission check
 * for a TakePhoto call; the call goes ahead unless this returns WAIT or DENIED. */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
