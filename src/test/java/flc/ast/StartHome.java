package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): HomeActivity under Robolectric, the content-server stand-in on
 * a loopback port, the home tab loaded, and a screenshot of the window in target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartHome extends AppTestBase {
    @Test
    public void start() throws Exception {
        HomeActivity home = startHome();
        View decor = home.getWindow().getDecorView();
        RecyclerView sections = decor.findViewById(gzqf.lxypzj.sdjkjn.R.id.rvHome);
        waitUntil(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // time for the thumbnails to arrive and be drawn
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(50);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
