package com.zalrivex.share_andriod;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalrivex.share_andriod.ui.splashScreen.SplashActivity;
import com.zalrivex.share_andriod.ui.syncingScreen.SyncingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its users do, from its launcher activity, under Robolectric: with the
 * account-server stand-in listening on the base URL and the monitor-app stand-in installed. It
 * follows the start to the login or the main screen and saves that screen as target/start.png.
 * Not a test: run it with mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        installMonitorApp();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(3);
        follow(SyncingActivity.class);
        idleFor(3);
        Activity screen = follow();
        idleFor(1);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app shows " + screen.getClass().getSimpleName()
                + ", saved as " + file.getAbsolutePath());
    }
}
