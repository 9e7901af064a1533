package com.fttbb.daydayfz.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * ARouter finds its generated route classes by listing the APK's dex (ClassUtils -> new DexFile(sourceDir).entries()).
 * Under Robolectric there is no dex: list the classes of com.alibaba.android.arouter.routes from the class path
 * instead (the build unzips every AAR's classes into target/classes).
 */
@Implements(DexFile.class)
public class RoutesOnClasspathDexFile extends ShadowDexFile {
  static final String PKG = "com.alibaba.android.arouter.routes";

  @Implementation protected void __constructor__(String fileName) {}
  @Implementation protected void __constructor__(File file) {}
  @Implementation protected void close() {}

  @Implementation protected Enumeration<String> entries() {
    return Collections.enumeration(classesIn(PKG));
  }

  static TreeSet<String> classesIn(String pkg) {
    String dir = pkg.replace('.', '/');
    TreeSet<String> names = new TreeSet<>();
    try {
      Enumeration<URL> urls = RoutesOnClasspathDexFile.class.getClassLoader().getResources(dir);
      while (urls.hasMoreElements()) {
        URL url = urls.nextElement();
        if ("file".equals(url.getProtocol())) {
          File[] files = new File(url.toURI()).listFiles();
          if (files == null) continue;
          for (File f : files) {
            String n = f.getName();
            if (n.endsWith(".class")) names.add(pkg + "." + n.substring(0, n.length() - 6));
          }
        }
      }
    } catch (IOException | java.net.URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return names;
  }
}
