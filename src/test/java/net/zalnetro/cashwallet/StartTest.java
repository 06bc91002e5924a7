/*
 * Launches the program through Host.start and prints the first screen. When the steps system
 * property names a file, each line that is not blank and does not start with "#" is echoed, passed
 * to Host.run and followed by a printout, and the test then returns without asserting. Otherwise
 * it checks the files screen: its ten numbered buttons and the language button, then a
 * native-graphics screenshot sampled on three button images.
 */
package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The start: launches the program from main and, with -Dsteps=FILE, runs a script of a user's steps
 * (see Host.run), printing each screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsOnTheFilesScreen() throws Exception {
        Host host = Host.start(System.out);
        host.print();
        // The default empty string means no script was given, so the assertions run instead.
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(steps))) {
                if (line.isBlank() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                host.run(line);
                host.print();
            }
            return;
        }
        assertEquals(files.class, host.top().getClass());
        // The %02d format gives the names btn01 through btn10.
        for (int i = 1; i <= 10; i++) assertTrue(host.view(String.format("btn%02d", i)).isShown());
        assertTrue(host.view("btn_lang").isShown());
        // the buttons' images show as coloured shapes, each kind in its own colour
        File shot = File.createTempFile("files", ".png");
        host.shot(shot.getPath());
        BufferedImage screen = ImageIO.read(shot);
        Set<Integer> colours = new HashSet<>();
        for (String b : new String[] {"btn01.img", "btn03.img", "btn04.img"}) {
            android.view.View v = host.view(b);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // The point sits at the image's horizontal centre and a quarter of its height down, on
            // the shape rather than the caption. Masking with 0xffffff drops the alpha byte, so
            // plain white compares equal to 0xffffff.
            int c = screen.getRGB(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 4) & 0xffffff; // above the word
            assertTrue(c != 0xffffff);
            colours.add(c);
        }
        // Three distinct colours mean each kind of button has its own colour; any two sharing a
        // colour would shrink the set.
        assertEquals(3, colours.size());
    }
}
