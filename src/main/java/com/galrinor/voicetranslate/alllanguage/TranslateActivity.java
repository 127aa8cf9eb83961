package com.galrinor.voicetranslate.alllanguage;

import android.app.Activity;
import android.os.Bundle;

/**
 * Translate screen, opened from the home screen. It shows its label only.
 */
public class TranslateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
