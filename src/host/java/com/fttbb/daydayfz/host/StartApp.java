/*
 * Boots the app once under Robolectric with native graphics and reports its first screen. It
 * starts the stub server through AppHost, launches LauncherActivity, lets the main looper run
 * once, then prints the activity class and its visible texts, plus those of the latest dialog if
 * that dialog is still showing. The decor view, with any showing dialog centred over it, is drawn
 * into one bitmap and written out as a PNG. The server is stopped in a finally block, so a failure
 * in any step still releases its port.
 */
package com.fttbb.daydayfz.host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velnonex.lp.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import server.MallServer;

/**
 * The README's start: the stub server in-process and the app from LauncherActivity under
 * Robolectric, printing what the screen shows and saving it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MallServer server = AppHost.startServer();
        try {
            Activity activity = AppHost.launch(LauncherActivity.class, null);
            // The condition holds at once, so this is a single idle pass: only tasks already
            // posted to the main looper run before the screen is read.
            AppHost.await(() -> true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("Screen: " + activity.getClass().getName());
            System.out.println("Texts: " + AppHost.visibleTexts(activity.getWindow().getDecorView()));
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog " + dialog.getClass().getName() + ": " + AppHost.visibleTexts(dialog.getWindow().getDecorView()));
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                View dialogRoot = dialog.getWindow().getDecorView();
                // The dialog is drawn at an offset that centres it over the root. For example, a
                // 1080x1920 root and a 900x600 dialog give an offset of 90 by 660.
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/start-screen.png");
        } finally {
            server.stop();
        }
    }
}
