// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, QR code scanner library): the scanner view whose decoder is ZXing.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(BarcodeType.ALL, null);
    }

    /** Reads QR codes only. */
    public void changeToScanQRCodeStyle() {
        setType(BarcodeType.ONLY_QR_CODE, null);
    }

    /** Which codes to read; hints given are used as they are. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hints) {
        // In this stub, given hints are used for any type. The library uses them only with CUSTOM,
        // which this stub's BarcodeType lacks.
        if (hints != null) {
            reader.setHints(hints);
            return;
        }
        Map<DecodeHintType, Object> typeHints = new EnumMap<>(DecodeHintType.class);
        typeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        typeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        typeHints.put(DecodeHintType.POSSIBLE_FORMATS, barcodeType == BarcodeType.ONLY_QR_CODE
                ? Collections.singletonList(BarcodeFormat.QR_CODE) : EnumSet.allOf(BarcodeFormat.class));
        reader.setHints(typeHints);
    }

    @Override
    protected String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height,
                    false);
            Result result;
            synchronized (reader) {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            }
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
