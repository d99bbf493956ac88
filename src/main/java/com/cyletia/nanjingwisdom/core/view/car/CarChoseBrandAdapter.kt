/*
 * Declares an empty brand-choice adapter class with no members.
 */
package com.cyletia.nanjingwisdom.core.view.car

class CarChoseBrandAdapter
