/*
 * Declares an empty class with no members and no supertype.
 */
package com.cyletia.nanjingwisdom.core.vm

class ViewModleMina
