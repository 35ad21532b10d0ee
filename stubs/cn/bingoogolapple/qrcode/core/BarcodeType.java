// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, QR code scanner library): which codes the scanner reads.
package cn.bingoogolapple.qrcode.core;

/**
 * Only two types exist in this stub; the library enum has more, such as CUSTOM.
 */
public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
