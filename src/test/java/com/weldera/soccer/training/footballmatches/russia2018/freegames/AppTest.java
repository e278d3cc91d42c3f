/*
 * Robolectric tests that check the app's generated resource ids, manifest meta-data, ad view
 * attributes and launcher activity agree inside a simulated Android runtime. The fields share one
 * application context and its package name, and the tests need no order.
 */
package com.weldera.soccer.training.footballmatches.russia2018.freegames;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String pkg = context.getPackageName();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        // R.styleable is skipped because its fields hold int arrays and attribute indexes, not
        // resource ids. Dots become underscores on both sides because R field names turn dots into
        // underscores.
        for (Class<?> type : R.class.getClasses()) if (type != R.styleable.class) for (var field : type.getFields())
            assertEquals((pkg + ":" + type.getSimpleName() + "/" + field.getName()).replace('.', '_'),
                    context.getResources().getResourceName(field.getInt(null)).replace('.', '_'));
    }

    @Test
    public void manifestHandsOnPlayServicesVersion() throws Exception {
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                context.getPackageManager().getApplicationInfo(pkg, android.content.pm.PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void adViewReadsItsAttributes() {
        var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // Only adSize and adUnitId are set, so adSizes must read as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }

    @Test
    public void launch() throws Exception {
        // Finds the launcher activity from the manifest's launch intent. With no launcher entry
        // this throws.
        Activity activity = Robolectric.setupActivity(Class.forName(context.getPackageManager()
                .getLaunchIntentForPackage(pkg).getComponent().getClassName()).asSubclass(Activity.class));
        assertEquals(context.getString(R.string.app_name), activity.getTitle());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }
}
