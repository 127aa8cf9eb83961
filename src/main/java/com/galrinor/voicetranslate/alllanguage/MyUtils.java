package com.galrinor.voicetranslate.alllanguage;

/**
 * State shared between screens.
 */
public class MyUtils {

    /**
     * True when the current flow started from the camera. MainActivity clears it for translate.
     */
    public static boolean Cam;
}
