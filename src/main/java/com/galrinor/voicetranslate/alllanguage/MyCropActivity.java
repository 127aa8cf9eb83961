package com.galrinor.voicetranslate.alllanguage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

/**
 * Crop screen. With the extra "camera" set it asks the camera app for a photo and shows it.
 */
public class MyCropActivity extends Activity {

    static final int REQ_CODE_CAPTURE = 1;
    ImageView ivCrop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_crop);
        ivCrop = (ImageView) findViewById(R.id.ivCrop);
        // Asked only on the first start, not again when the screen is recreated.
        if (savedInstanceState == null && getIntent().getBooleanExtra("camera", false)) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CODE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the screen as it is.
        if (requestCode == REQ_CODE_CAPTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            ivCrop.setImageBitmap((Bitmap) data.getExtras().get("data"));
        }
    }
}
