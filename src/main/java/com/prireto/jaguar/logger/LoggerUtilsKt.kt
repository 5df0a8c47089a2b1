/*
 * Bundles debug logs into a zip archive as a Single. createLogs gathers the log files, logging and
 * skipping any that cannot be produced. zipFiles then streams each file into one timestamped
 * archive in logDirectory. compressLogs chains the two through flatMap, so zipping starts only
 * once collection has emitted its list.
 */
@file:JvmName("LoggerUtilsKt")

package com.prireto.jaguar.logger

import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun DebugLogger.compressLogs(): Single<File> =
    createLogs().flatMap { zipFiles(it) }

fun DebugLogger.createLogs(): Single<List<File>> = Single.fromCallable {
    val files = mutableListOf<File>()
    with(LoggerUtils) {
        files
            .safeAdd { jsonLogFile }
            .safeAdd { getSequenceLogFile(SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS) }
            .safeAdd { connectionInfoLogFile }
    }

    files
}

fun DebugLogger.zipFiles(files: List<File>): Single<File> = Single.fromCallable {
    val fileName = "$logDirectory/${LoggerUtils.fileName("log", "zip")}"

    val fos = FileOutputStream(fileName)
    val dest = BufferedOutputStream(fos)
    val zipOutputStream = ZipOutputStream(dest)

    val data = ByteArray(BUFFER_SIZE)
    val filePaths = files.map { it.path }
    for (filePath in filePaths) {
        val fis = FileInputStream(filePath)
        val bis = BufferedInputStream(fis, BUFFER_SIZE)
        // The entry name is the text after the last "/", so "a/b/log.json" is stored as "log.json"
        // and the folder path is not kept in the archive.
        val entryName = filePath.substring(filePath.lastIndexOf("/") + 1)
        val zipEntry = ZipEntry(entryName)

        zipOutputStream.putNextEntry(zipEntry)
        var count: Int
        // read returns -1 at the end of the stream, and each pass writes only count bytes because
        // the last read may fill less than the 1024-byte buffer.
        while (bis.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
            zipOutputStream.write(data, 0, count)
        }
        bis.close()
    }
    zipOutputStream.close()
    // After close, the archive is checked to exist as a regular file, so subscribers get an error
    // instead of a missing file.
    File(fileName).apply {
        if (!exists() || !isFile) throw FileNotFoundException(fileName)
    }
}

private const val BUFFER_SIZE = 1024
