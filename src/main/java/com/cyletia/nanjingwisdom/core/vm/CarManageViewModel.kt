/*
 * Passes car-management requests straight to CarManageRepository. Each call goes through
 * mRepository?., so a null repository makes it a silent no-op with no error or toast. The
 * arguments reach the repository unchanged, and any response is handled in the repository, not
 * here.
 */
package com.cyletia.nanjingwisdom.core.vm

import com.cyletia.nanjingwisdom.core.data.CarManageRepository

class CarManageViewModel : BaseViewModel<CarManageRepository>() {

    fun queryUserCars() {
        mRepository?.queryUserCars()
    }

    fun queryCarBrand(id: String, type: String, isAdd: String) {
        mRepository?.queryCarBrand(id, type, isAdd)
    }

    fun deleteUserCar(rowId: String) {
        mRepository?.deleteUserCar(rowId)
    }

    /**
     * All eleven fields are plain Strings, so callers must keep the declared order; the compiler
     * cannot catch two swapped values.
     */
    fun userBandingCar(
        plateNumber: String,
        engineNo: String,
        carframeNo: String,
        brandId: String,
        brand: String,
        seriesId: String,
        series: String,
        modelId: String,
        model: String,
        color: String,
        status: String
    ) {
        // The arguments are passed by position in declaration order, so this parameter list and
        // the repository's must stay aligned.
        mRepository?.userBandingCar(
            plateNumber,
            engineNo,
            carframeNo,
            brandId,
            brand,
            seriesId,
            series,
            modelId,
            model,
            color,
            status
        )
    }

    /**
     * Takes the same eleven fields as userBandingCar, in the same order, with rowId added last.
     */
    fun updateUserCar(
        plateNumber: String,
        engineNo: String,
        carframeNo: String,
        brandId: String,
        brand: String,
        seriesId: String,
        series: String,
        modelId: String,
        model: String,
        color: String,
        status: String,
        rowId: String
    ) {
        mRepository?.updateUserCar(
            plateNumber,
            engineNo,
            carframeNo,
            brandId,
            brand,
            seriesId,
            series,
            modelId,
            model,
            color,
            status,
            rowId
        )
    }
}
