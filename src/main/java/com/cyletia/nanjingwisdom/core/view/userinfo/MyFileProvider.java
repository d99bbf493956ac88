/*
 * Inherits all FileProvider behaviour unchanged, adding only a distinct class name.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
