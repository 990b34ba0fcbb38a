package com.soltavex.goodfix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.soltavex.goodfix.ui.activity.MainMenuActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command of README (not a test): the backend stand-in on a free port, then the app from its
 * launcher under Robolectric; with -Dlogin=phone,password it logs in from the main menu. Prints the texts
 * the screen shows and saves a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            login(menu, login.split(",")[0], login.split(",")[1]);
            idle(1000);
        }
        View screen = menu.get().getWindow().getDecorView();
        System.out.println("Screen " + menu.get().getClass().getSimpleName() + " shows: " + visibleTexts(screen));
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target/screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot saved to " + file);
    }
}
