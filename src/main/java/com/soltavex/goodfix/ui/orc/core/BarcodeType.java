package com.soltavex.goodfix.ui.orc.core;

/**
 * Barcode format groups to scan for; each ONLY_ value names a single format, the others name sets.
 */
public enum BarcodeType {
    ALL,// 所有码
    ONE_DIMENSION,//所有一维码
    TWO_DIMENSION, //所有二维码
    ONLY_QR_CODE, //只有二维码
    ONLY_CODE_128, //只有条形码
    ONLY_EAN_13,//只有条形码
    HIGH_FREQUENCY,//高频
    CUSTOM;

}
