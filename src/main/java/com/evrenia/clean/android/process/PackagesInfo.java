/*
 * Finds an installed application by its process name. Either constructor takes one snapshot of the
 * installed applications from the package manager, and getInfo scans that snapshot for the first
 * entry whose processName matches.
 */
package com.evrenia.clean.android.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {
    /**
     * Holds ApplicationInfo entries and is assigned only in the constructors, so apps installed
     * later are not seen.
     */
    private List appList;

    public PackagesInfo(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(0);
    }

    // Same list as above, but with each application's meta-data loaded
    public PackagesInfo(Context context, String packageName) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
    }

    public ApplicationInfo getInfo(String process) {
        ApplicationInfo applicationInfo = null;
        if (process == null) return applicationInfo;
        Iterator iterator = appList.iterator();
        while (iterator.hasNext()) {
            ApplicationInfo app = (ApplicationInfo) iterator.next();
            // Calling equals on the non-null argument lets entries with a null processName simply
            // not match; when several share the name, the first in list order wins.
            if (process.equals(app.processName)) {
                Log.d("SHORT: ", process + " " + app.processName);
                applicationInfo = app;
                break;
            }
        }
        return applicationInfo;
    }
}
