/*
 * Walks the app from its launcher screen as a Robolectric test. Each step builds the screen named
 * by the current intent, prints its visible texts, saves a PNG of it under target, then performs
 * that step's tap from the comma-separated taps system property. A tap that is all digits clicks
 * that row of the last ListView printed; any other tap names a view id to click. The walk ends
 * when the taps run out or a tap starts no screen.
 */
package com.alvavik.turismo_culturaaltagracia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// The start, as the README says: App, then the manifest's launcher activity.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private ListView list;

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.alvavik.turismo_culturaaltagracia");
        String[] taps = System.getProperty("taps", "").split(",");
        for (int step = 0; intent != null; step++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getLocalClassName());
            list = null;
            print(root);
            // The NATIVE graphics mode on the class lets draw render real pixels into the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen-" + step + ".png"));
            // An empty taps property splits into one empty string, so the walk then stops after
            // the first screen.
            if (step >= taps.length || taps[step].isEmpty()) return;
            // A digit tap needs a ListView on this screen, since list was reset to null before
            // printing.
            if (taps[step].matches("\\d+")) shadowOf(list).performItemClick(Integer.parseInt(taps[step]));
            else activity.findViewById(activity.getResources().getIdentifier(taps[step], "id", activity.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    // prints the texts shown under the view and keeps its list
    private void print(View view) {
        if (view instanceof ListView) list = (ListView) view;
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0)
            System.out.println("   " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i));
    }

}
