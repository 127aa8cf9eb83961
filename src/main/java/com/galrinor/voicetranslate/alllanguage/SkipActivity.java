package com.galrinor.voicetranslate.alllanguage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by "no" on the exit screen: it takes the user back to the home screen.
 */
public class SkipActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SkipActivity.this, MainActivity.class));
        finish();
    }
}
