package com.alvirix.kangyuan

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.JarURLConnection
import java.util.Collections
import java.util.Enumeration

/**
 * The host's side of ARouter: on a phone ARouter.init lists the APK's dex entries to find its
 * generated route tables. Robolectric runs from class folders and has no dex, so this shadow lists
 * the classes of the route package that the class path holds; the app's own init runs unchanged.
 */
@Implements(DexFile::class)
class ShadowDexFile {

    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> = Collections.enumeration(routeClasses())

    @Implementation
    protected fun close() {
    }

    companion object {
        private const val ROUTES = "com/alibaba/android/arouter/routes"

        @JvmStatic
        @Implementation
        protected fun loadDex(sourcePathName: String, outputPathName: String?, flags: Int): DexFile =
            DexFile(sourcePathName)

        fun routeClasses(): List<String> {
            val names = sortedSetOf<String>()
            for (url in ShadowDexFile::class.java.classLoader.getResources(ROUTES)) {
                if (url.protocol == "jar") {
                    (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                        jar.entries().asSequence().map { it.name }
                            .filter { it.startsWith("$ROUTES/") && it.endsWith(".class") }
                            .forEach { names.add(it.removeSuffix(".class").replace('/', '.')) }
                    }
                } else {
                    File(url.toURI()).listFiles()?.filter { it.name.endsWith(".class") }
                        ?.forEach { names.add("${ROUTES.replace('/', '.')}.${it.name.removeSuffix(".class")}") }
                }
            }
            return names.toList()
        }
    }
}
