package com.cyletia.nanjingwisdom.utli

/**
 * The EventBus event of a room application's review: type is "agree" or "reject".
 */
class MesageEventBus {
    var type: String? = null
}
