/*
 * Holds the home reply as nested, mutable classes: code, then data with a list of community groups
 * (minsu), each listing its homestays. Lists and strings start null and numbers start at 0, so
 * readers must null-check what may be missing.
 */
package com.cyletia.nanjingwisdom.core.data

class HomeBean {


    var code = 0
    var data: DataBean? = null

    class DataBean {
        var minsu: List<MinsuBean>? = null

        class MinsuBean {
            var communityName: String? = null
            var homestays: List<HomestaysBean>? = null

            class HomestaysBean {
                var communityId = 0
                var doorId = 0
                var buildingName: String? = null
                var communityName: String? = null
                var endTime: String? = null
                var eventsNum = 0
                var headPhoto: String? = null
                var homestayPersonNum = 0
                var houseId = 0
                var number: String? = null
                var relationType: String? = null
                var startTime: String? = null
                var unitName: String? = null
                /**
                 * Declared nullable even though it starts at false, so a null can still be
                 * assigned later.
                 */
                var isboolean: Boolean? = false
                /**
                 * The element type is left open (List<*>), so items must be cast before use.
                 */
                var homestays: List<*>? = null
            }
        }
    }
}
