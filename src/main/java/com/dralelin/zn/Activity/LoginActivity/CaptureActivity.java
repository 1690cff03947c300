/*
 * Has no layout, since getLayoutResource returns 0. On first creation it starts the camera, and on
 * a successful result it decodes the returned thumbnail as a QR code holding JSON. It then posts a
 * LoginBeginEvent with the two fields, or a failure event. A cancelled capture posts nothing but
 * still finishes.
 */
package com.dralelin.zn.Activity.LoginActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.zn.Event.LoginBeginEvent;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 扫码登录：用相机拍下二维码，解出其中的 {"groupId","password"}，以 LoginBeginEvent 交给登录页
 */
public class CaptureActivity extends BaseActivity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    public int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation so the camera is not launched a second time.
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                EventBus.getDefault().post(new LoginBeginEvent(false, null, null));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            // 取消拍照时不登录
            if (resultCode == RESULT_OK) {
                // Without an output file, the camera app returns a small bitmap in the "data"
                // extra. A missing one reaches decode as null and ends as a failure event.
                EventBus.getDefault().post(decode(data == null ? null : data.getParcelableExtra("data")));
            }
            finish();
        }
    }

    private LoginBeginEvent decode(Bitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // Reads ARGB pixels row by row, with stride width, into the array that the ZXing
            // luminance source expects.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            JSONObject json = new JSONObject(result.getText());
            return new LoginBeginEvent(true, json.getString("groupId"), json.getString("password"));
        } catch (Exception e) {
            return new LoginBeginEvent(false, null, null);
        }
    }
}
