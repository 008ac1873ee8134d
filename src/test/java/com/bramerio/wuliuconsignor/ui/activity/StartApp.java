/*
 * Starts the stub server and launches the manifest's launcher activity the way the system would.
 * It prints the non-empty texts of the first screen and saves a PNG screenshot. Native graphics
 * mode and the 360×640 dp xhdpi qualifiers make the drawn bitmap real pixels of a fixed size.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.bramerio.wuliuconsignor.TestSupport;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn test -Dtest=StartApp): the stub server, then the launcher activity of the manifest;
 * prints the texts of the first screen and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void launcherShowsItsFirstScreen() throws Exception {
        TestSupport.server();
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest through the package manager. `assertNotNull` fails if no
        // launcher activity is declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        TestSupport.await(() -> true);

        View root = screen.getWindow().getDecorView();
        System.out.println("First screen: " + launcher.getSimpleName());
        int shown = 0;
        // Prints the texts in `Waybills.texts` order and counts the non-empty ones, so an empty
        // screen is reported explicitly.
        for (String text : Waybills.texts(root)) {
            if (!text.isEmpty()) {
                System.out.println("  " + text);
                shown++;
            }
        }
        if (shown == 0) {
            System.out.println("  (no text on this screen)");
        }
        // The bitmap takes the decor view's laid-out size, which `setup()` has already measured.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path, resolved against the working directory. The "target" directory must
        // already exist or the stream fails to open.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
