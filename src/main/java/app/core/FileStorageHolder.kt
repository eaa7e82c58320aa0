/*
 * Wraps one FileStorageManager so it can be passed around as a single value.
 */
package app.core

class FileStorageHolder(
    val fileStorage: FileStorageManager
)
