package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Mutable three-level tree: a code plus an optional DataBean holding two nullable lists, one of
 * HousesBean and one of ApplysBean. Each HousesBean may carry its own nullable DoorListBean list,
 * so reaching a door takes three null-safe hops, as in data?.houses?.get(0)?.doorList.
 */
class ManagingBean {

    var code: Int = 0
    var data: DataBean? = null

    class DataBean {
        /**
         * Both lists start null rather than empty, so callers must handle a missing list as well
         * as an empty one.
         */
        var houses: List<HousesBean>? = null
        var applys: List<ApplysBean>? = null

        class ApplysBean {

            var buildName: String? = null
            var cityName: String? = null
            var communityName: String? = null
            var dataType: String? = null
            var districtName: String? = null
            var houseCredentials: String? = null
            var houseId: Int = 0
            var isAdmin: Int = 0
            var number: String? = null
            var phone: String? = null
            var provinceName: String? = null
            var realName: String? = null
            var relationType: String? = null
            var rowId: Int = 0
            var status: String? = null
            var unitName: String? = null
        }

        class HousesBean {

            var applyCount: Int = 0
            var buildName: String? = null
            /**
             * Numeric ids default to 0 when unset, which cannot be told apart from an assigned 0.
             */
            var cityId: Int = 0
            var cityName: String? = null
            var communityId: Int = 0
            var communityName: String? = null
            var dataType: String? = null
            var districtId: Int = 0
            var districtName: String? = null
            var number: String? = null
            var openPhone: String? = null
            var provinceId: Int = 0
            var provinceName: String? = null
            var relationType: String? = null
            var rowId: Int = 0
            var unitId: Int = 0
            var unitName: String? = null
            /**
             * These flags are nullable yet start false, so null appears only if something assigns
             * it; tests such as flag == true cover both cases.
             */
            var isselector: Boolean? = false
            var isboolea: Boolean? = false
            var doorList: List<DoorListBean>? = null

            class DoorListBean {

                var connectStatus: String? = null
                var name: String? = null
                var rowId: Int = 0
                var type: String? = null
            }
        }
    }
}
