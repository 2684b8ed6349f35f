package app.welrizo.v1;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import model.StreamModel;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MyAppGlideModuleTest {

    @Test
    public void svgStreamLoadsAsPictureThroughTheAppModule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"20\" height=\"10\"><rect width=\"20\" height=\"10\"/></svg>";
        StreamModel model = new StreamModel("test-svg", () -> new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)));

        // Glide finds MyAppGlideModule through the generated module class: the stream loader,
        // the SVG decoder and the picture transcoder are all needed for this load.
        FutureTarget<PictureDrawable> future = Glide.with(context).as(PictureDrawable.class).load(model).submit();
        Await.until(future::isDone);
        PictureDrawable drawable = future.get(1, TimeUnit.SECONDS);
        assertEquals(20, drawable.getPicture().getWidth());
        assertEquals(10, drawable.getPicture().getHeight());
    }
}
