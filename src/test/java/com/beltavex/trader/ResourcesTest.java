/*
 * Checks under Robolectric that the app's generated resources resolve to the expected values:
 * strings, integers, colors, drawables, a raw file, the splash theme's attributes and the BlurView
 * library's styleable. Every test reads through the one application Resources. The last test walks
 * both R classes by reflection and requires every id to map back to its own name.
 */
package com.beltavex.trader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void appResourcesResolve() throws Exception {
        assertEquals("Trader", res.getString(R.string.app_name));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
        assertNotNull(res.getDrawable(R.drawable.assets_images_logo, null));
        assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
        // A read of -1 means the raw resource opens but holds no bytes.
        assertEquals(-1, res.openRawResource(R.raw.keep).read());
        assertEquals("Trader", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void splashThemeInheritsAppTheme() {
        // Wrapping the application in the splash theme makes the lookup resolve through that
        // theme. Index 0 is colorPrimary and index 1 is the splash background, in the order of the
        // array.
        TypedArray a = new ContextThemeWrapper(app, R.style.Theme_App_SplashScreen).obtainStyledAttributes(
                new int[] {android.R.attr.colorPrimary, android.R.attr.windowSplashScreenBackground});
        assertEquals(0xff023c69, a.getColor(0, 0));
        assertEquals(0xffffffff, a.getColor(1, 0));
    }

    @Test
    public void blurViewReadsOverlayColor() {
        // The built attribute set supplies "#80ff0000" for the styleable lookup to parse. The 0
        // passed to getColor below is only the fallback for an absent attribute.
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(com.eightbitlab.blurview.R.attr.blurOverlayColor, "#80ff0000").build(),
                com.eightbitlab.blurview.R.styleable.BlurView);
        assertEquals(0x80ff0000, a.getColor(com.eightbitlab.blurview.R.styleable.BlurView_blurOverlayColor, 0));
        assertNotNull(res.getDrawable(com.eightbitlab.blurview.R.drawable.blue_noise, null));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        int count = 0;
        for (Class<?> r : new Class<?>[] {R.class, com.eightbitlab.blurview.R.class}) {
            for (Class<?> type : r.getClasses()) {
                String name = type.getSimpleName();
                // Styleable fields are int arrays and index offsets rather than single ids, so
                // getInt or getResourceName would not apply to them.
                if (name.equals("styleable")) {
                    continue;
                }
                for (Field f : type.getFields()) {
                    // Style field names use underscores where resource names use dots, so
                    // Theme_App_SplashScreen becomes Theme.App.SplashScreen.
                    String entry = name.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Ids from the library R class are expected under the app's package as well.
                    assertEquals("com.beltavex.trader:" + name + "/" + entry, res.getResourceName(f.getInt(null)));
                    count++;
                }
            }
        }
        // The fixed total makes the test fail whenever a resource is added to or removed from
        // either R class.
        assertEquals(43, count);
    }
}
