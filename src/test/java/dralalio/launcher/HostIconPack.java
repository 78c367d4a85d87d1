package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The host's part for icon packs: an icon-pack app as launchers find it (an activity answering the icon-pack action)
 * with its resources in an APK that aapt builds: res/xml/appfilter.xml mapping components to drawables, each
 * drawable a plain colour, and res/xml/drawable.xml listing the drawables under one category ("All icons").
 */
public final class HostIconPack {
    public static final String ICON_PACK_ACTION = "org.adw.launcher.THEMES";

    private HostIconPack() {
    }

    /**
     * Installs the icon pack {@code packageName}: {@code icons} maps each component it covers
     * ({@code ComponentName.toString()}) to the colour (#AARRGGBB) of its icon.
     */
    public static void install(Context context, String packageName, String label, Map<String, String> icons)
            throws IOException, InterruptedException {
        install(context, packageName, label, icons, null);
    }

    /**
     * Installs the icon pack as above; with {@code backColour}, the pack themes the apps it has no icon for: their own
     * icon at half size on a background of that colour (the appfilter's iconback and scale).
     */
    public static void install(Context context, String packageName, String label, Map<String, String> icons,
                               String backColour) throws IOException, InterruptedException {
        File dir = Files.createTempDirectory("iconpack").toFile();
        File res = new File(dir, "res");
        new File(res, "xml").mkdirs();
        new File(res, "values").mkdirs();
        write(new File(dir, "AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"" + packageName + "\"><application android:label=\"" + label + "\"/></manifest>");
        StringBuilder appfilter = new StringBuilder("<resources>\n");
        StringBuilder drawables = new StringBuilder("<resources>\n");
        int index = 0;
        for (Map.Entry<String, String> icon : icons.entrySet()) {
            String drawable = "icon_" + index++;
            appfilter.append("<item component=\"").append(icon.getKey()).append("\" drawable=\"").append(drawable).append("\"/>\n");
            drawables.append("<drawable name=\"").append(drawable).append("\">").append(icon.getValue()).append("</drawable>\n");
        }
        if (backColour != null) {
            appfilter.append("<iconback img1=\"icon_back\"/>\n<scale factor=\"0.5\"/>\n");
            drawables.append("<drawable name=\"icon_back\">").append(backColour).append("</drawable>\n");
        }
        StringBuilder categories = new StringBuilder("<resources>\n<category title=\"@string/all_icons\"/>\n");
        for (int i = 0; i < icons.size(); i++) {
            categories.append("<item drawable=\"icon_").append(i).append("\"/>\n");
        }
        write(new File(res, "xml/appfilter.xml"), appfilter.append("</resources>").toString());
        write(new File(res, "xml/drawable.xml"), categories.append("</resources>").toString());
        write(new File(res, "values/strings.xml"), "<resources><string name=\"all_icons\">All icons</string></resources>");
        write(new File(res, "values/drawables.xml"), drawables.append("</resources>").toString());
        File apk = new File(dir, packageName + ".apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", new File(dir, "AndroidManifest.xml").getPath(),
                "-S", res.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath())
                .redirectErrorStream(true).start();
        String output = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (aapt.waitFor() != 0) {
            throw new IOException("aapt failed: " + output);
        }

        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        app.flags = ApplicationInfo.FLAG_INSTALLED;
        app.enabled = true;
        app.sourceDir = apk.getPath();
        app.publicSourceDir = apk.getPath();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".IconPackActivity";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        activity.exported = true;
        activity.enabled = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        info.activities = new ActivityInfo[] {activity};
        shadowOf(context.getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = activity;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(ICON_PACK_ACTION), resolve);
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
