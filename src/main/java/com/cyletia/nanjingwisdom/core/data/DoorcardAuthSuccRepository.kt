/*
 * Declares no members of its own and relies only on what BaseRepository provides.
 */
package com.cyletia.nanjingwisdom.core.data

class DoorcardAuthSuccRepository: BaseRepository() {
}
