/*
 * Reports which of the given names appear as a substring of the package name of some installed
 * package.
 */
package com.selrero.perfectdoc.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager

object InstalledAppFinder {

    /**
     * Example: with com.a.app installed and the arguments a.app and x.y, the result is [a.app].
     * Each argument is added at most once, in argument order, and an empty installed list gives an
     * empty result.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun findInstalledPackages(context: Context, vararg packageNames: String): List<String> {
        val packageManager: PackageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        val resultList = mutableListOf<String>()
        var count = 0
        if (installedPackages.isNotEmpty()) {
            for (toMatch in packageNames) {
                for (packageInfo in installedPackages) {
                    if (packageInfo.packageName.contains(toMatch)) {
                        resultList.add(toMatch)
                        count++
                        break
                    }
                    if (count == packageNames.size) {
                        return resultList
                    }
                }
            }
        }
        return resultList
    }
}
