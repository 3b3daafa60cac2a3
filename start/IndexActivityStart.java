import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.stub.ShopApiServer;
import com.evvavel.shoppingguide.util.common.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * The start: runs IndexActivity under Robolectric against the stub API server, opens the page named
 * by -Dpage= (home, category, ddq, nine, editor, favorite, personal), lets its data arrive, prints
 * the texts the screen shows and saves a PNG of it as target/PAGE.png. -Ddata=FILE picks the data file,
 * -Duser=NAME signs in as NAME first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexActivityStart {

    private static final List<String> PAGES =
            Arrays.asList("home", "category", "ddq", "nine", "editor", "favorite", "personal");

    @Test
    public void start() throws Exception {
        String page = System.getProperty("page", "home");
        ShopApiServer server = ShopApiServer.start(new File(System.getProperty("data", "stubs/shop.json")));
        System.setProperty("api.base.url", server.baseUrl());
        if (System.getProperty("user") != null) {
            LoginHelper.setUserName(RuntimeEnvironment.getApplication(), System.getProperty("user"));
        }
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.index_tabs)).getChildAt(PAGES.indexOf(page)).performClick();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("==== page " + page + " ====");
        print(decor);
        try {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/" + page + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/" + page + ".png");
        } catch (Throwable e) {
            System.out.println("no screenshot on this machine: " + e);
        }
        server.stop();
    }

    private static void print(View view) {
        // Robolectric gives a WebView no size: its address is printed before the size check
        if (view instanceof WebView && view.isShown()) {
            System.out.println("web: " + ((WebView) view).getUrl());
        } else if (!view.isShown() || view.getHeight() == 0) {
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
