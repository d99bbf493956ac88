/* Stand-in for Anko's toast helper (org.jetbrains.anko), not served by any registry: shows a
 * short Toast with the message. */
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
