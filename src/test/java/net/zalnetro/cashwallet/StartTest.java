package net.zalnetro.cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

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
        for (int i = 1; i <= 10; i++) assertTrue(host.view(String.format("btn%02d", i)).isShown());
        assertTrue(host.view("btn_lang").isShown());
    }
}
