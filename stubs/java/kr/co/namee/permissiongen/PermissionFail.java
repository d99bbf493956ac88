/* Stand-in for the PermissionGen library (kr.co.namee.permissiongen.PermissionFail), not served
 * by any registry: marks the no-argument method to call when a permission of the request with
 * this code is denied. */
package kr.co.namee.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionFail {
    int requestCode();
}
