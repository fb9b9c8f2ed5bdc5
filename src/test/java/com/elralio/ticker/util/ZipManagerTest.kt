/*
 * Tests that resourceUnzip unpacks an archive into its own folder, drops one leading folder from
 * entry names and then deletes the zip. They also test that it reports false and removes the whole
 * folder when an entry's path leads outside it. The flow's first emission is taken as the result.
 */
package com.elralio.ticker.util

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ZipManagerTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Writes dir/<dir name>.zip with the given entries; a null text gives an entry with no bytes,
     * used for the folder entry "fx/".
     */
    private fun zip(dir: File, vararg entries: Pair<String, String?>): File =
        File(dir, "${dir.name}.zip").also { f ->
            ZipOutputStream(f.outputStream()).use { z ->
                entries.forEach { (name, text) ->
                    z.putNextEntry(ZipEntry(name))
                    text?.let { z.write(it.toByteArray()) }
                    z.closeEntry()
                }
            }
        }

    @Test
    fun leadingFolderIsDroppedAndZipDeleted() {
        val dir = tmp.newFolder("fx")
        // fx/configuration.plist should land at fx/configuration.plist, not
        // fx/fx/configuration.plist.
        val file = zip(dir, "fx/" to null, "fx/configuration.plist" to "plist")
        assertTrue(runBlocking { ZipManager().resourceUnzip(file.path).first() })
        assertEquals("plist", File(dir, "configuration.plist").readText())
        assertFalse(file.exists())
    }

    @Test
    fun entryLeavingTheFolderRemovesEverything() {
        val dir = tmp.newFolder("fx")
        // "../evil.txt" would resolve to tmp.root/evil.txt, one level above the target folder.
        val file = zip(dir, "configuration.plist" to "plist", "../evil.txt" to "x")
        assertFalse(runBlocking { ZipManager().resourceUnzip(file.path).first() })
        assertFalse(dir.exists())
        // No file was written outside the folder, and the folder itself was deleted as well.
        assertFalse(File(tmp.root, "evil.txt").exists())
    }
}
