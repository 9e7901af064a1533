package com.fttbb.daydayfz.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * ARouter finds its generated route classes by listing the APK's dex (ClassUtils -> new DexFile(sourceDir).entries()).
 * Under Robolectric there is no dex: list the classes of com.alibaba.android.arouter.routes from the class path instead.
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
        } else if ("jar".equals(url.getProtocol())) {
          JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
              names.add(n.substring(0, n.length() - 6).replace('/', '.'));
            }
          }
        }
      }
    } catch (IOException | java.net.URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return names;
  }
}
