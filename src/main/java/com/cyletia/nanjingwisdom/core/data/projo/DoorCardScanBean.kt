package com.cyletia.nanjingwisdom.core.data.projo

/**
 * 门卡扫描返回的实体类（整个实体类）
 */
data class DoorCardScanBean(
    val data: DoorCardScanData,
    val code: Int,
    val msg: String
)
