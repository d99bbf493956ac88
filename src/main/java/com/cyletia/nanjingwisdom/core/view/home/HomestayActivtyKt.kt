/*
 * Declares a top-level nullable string property in this package, initially null.
 */
package com.cyletia.nanjingwisdom.core.view.home

var test:String?=null
