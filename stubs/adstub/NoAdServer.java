package adstub;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in shared by the ad network stand-ins in stubs/: there is no ad server here. An ID that is
 * empty or still a YOUR_... placeholder gets no ad, any other ID gets one, and every answer comes
 * later on the main thread.
 */
public final class NoAdServer {

    private NoAdServer() {
    }

    public static boolean fills(String id) {
        return id != null && !id.isEmpty() && !id.startsWith("YOUR_");
    }

    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Makes a loaded ad view a plain grey block of the ad's size; a width of -1 fills the parent. */
    public static void show(View view, int widthDp, int heightDp) {
        float density = view.getResources().getDisplayMetrics().density;
        int width = widthDp < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(widthDp * density);
        int height = Math.round(heightDp * density);
        // A view already in a layout keeps its parent's kind of parameters.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.LTGRAY);
    }
}
