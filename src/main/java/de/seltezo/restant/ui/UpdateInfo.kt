/*
 * Pairs an available version's name with its download URL.
 */
package de.seltezo.restant.ui

data class UpdateInfo(
    val versionName: String,
    val downloadUrl: String
)
