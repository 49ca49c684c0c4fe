/*
 * Robolectric tests for PackagesInfo, which is built from the packages installed in the shadow
 * package manager. They check that a process name maps to the first installed package using it,
 * and that unknown or null names give null.
 */
package com.evrenia.clean.android.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Installs a fake package whose metadata stores its own name under "key", so a test can tell
     * which package's info was returned.
     */
    private void install(String name, String process) {
        PackageInfo info = new PackageInfo();
        ApplicationInfo app = info.applicationInfo = new ApplicationInfo();
        info.packageName = name;
        app.processName = process;
        app.metaData = new Bundle();
        app.metaData.putString("key", name);
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void getInfoGivesFirstMatchingApplication() {
        // a.one and a.two share a process and a.one is installed first, so lookups by "shared"
        // should return a.one.
        install("a.one", "shared");
        install("a.two", "shared");
        install("a.three", "own");
        PackagesInfo packagesInfo = new PackagesInfo(context);
        assertEquals("a.one", packagesInfo.getInfo("shared").packageName);
        assertEquals("a.three", packagesInfo.getInfo("own").packageName);
        assertNull(packagesInfo.getInfo("unknown"));
        assertNull(packagesInfo.getInfo(null));
    }

    @Test
    public void metaDataConstructorLoadsMetaData() {
        install("a.one", "shared");
        // Passing "a.one" to the constructor should make its metadata readable.
        ApplicationInfo app = new PackagesInfo(context, "a.one").getInfo("shared");
        assertEquals("a.one", app.metaData.getString("key"));
    }
}
