/*
 * Describes how to launch the cropper library's CropImageActivity for a source image Uri and how
 * to turn its answer into a result. createIntent asks for a fixed 1:1 oval crop saved as a small
 * PNG. parseResult maps the result code and the returned CropImage.ActivityResult to a Uri, null
 * or a failure, wrapped in h_2.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import app.core2.ValueUtils;
import androidx.activity.result.contract.ActivityResultContract;
import com.canhub.cropper.CropImageView.CropResult;
import com.canhub.cropper.CropImageView.RequestSizeOptions;
import kotlin.jvm.internal.Intrinsics;
import support.ExceptionFormatter;
import xd.h_2;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

public final class ImageCropContract extends ActivityResultContract {

    public ImageCropContract() {}

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "input");
        Intent intent = new Intent();
        intent.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // These extra keys are the names CropImageActivity reads, nested inside the bundle stored
        // under CROP_IMAGE_EXTRA_BUNDLE.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
        cropImageOptions.cropShape = CropImageView.CropShape.OVAL;
        cropImageOptions.autoZoomEnabled = false;
        // Aspect 1:1 with fixAspectRatio keeps the user from resizing the oval into an ellipse.
        cropImageOptions.aspectRatioX = 1;
        cropImageOptions.aspectRatioY = 1;
        cropImageOptions.fixAspectRatio = true;
        RequestSizeOptions outputSizeMode = RequestSizeOptions.RESIZE_INSIDE;
        // Output is requested at 128 by 128 with RESIZE_INSIDE, then compressed as PNG.
        cropImageOptions.outputRequestWidth = 128;
        cropImageOptions.outputRequestHeight = 128;
        cropImageOptions.outputRequestSizeOptions = outputSizeMode;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        Intrinsics.checkNotNull(compressFormat);
        cropImageOptions.outputCompressFormat = compressFormat;
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        Exception exc;
        Parcelable parcelableExtra;
        // A missing intent is treated like an intent without a result, leaving cropResult null.
        if (intent != null) {
            parcelableExtra = intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        } else {
            parcelableExtra = null;
        }
        CropResult cropResult = parcelableExtra instanceof CropImage.ActivityResult
                ? (CropImage.ActivityResult) parcelableExtra
                : null;
        Object obj = null;
        // Result codes: -1 (RESULT_OK) gives the cropped content Uri, or null if no result came
        // back; 0 (RESULT_CANCELED) gives null; 204 gives a failure with the cropper's error or
        // "Unknown error". Any other code, for example 5, gives a failure whose message wraps that
        // number.
        if (i != -1) {
            if (i == 0) {
                obj = null;
            } else if (i != 204) {
                obj = ExceptionFormatter.createFailure(
                        new RuntimeException(ValueUtils.wrapNumber(i, "Crop result is undefined [", "]")));
            } else {
                if (cropResult == null || (exc = cropResult.getError()) == null) {
                    exc = new RuntimeException("Unknown error");
                }
                obj = ExceptionFormatter.createFailure(exc);
            }
        } else if (cropResult != null) {
            obj = cropResult.getUriContent();
        }
        // Every branch, whether null, Uri or failure, is returned inside h_2, so callers unwrap
        // one type.
        return new h_2(obj);
    }

}
