package com.lormetro.poetry.turab.spinsher

import android.net.Uri
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import javax.imageio.ImageIO
import org.junit.rules.ExternalResource

/**
 * Points the Firebase stand-ins (system property firebase.stub.dir) at a folder that the test
 * fills: two poems in database.json, and small PNG images and silent WAV files named in order.
 */
class StubData(private val images: Int = 12, private val audio: Int = 12) : ExternalResource() {
    lateinit var folder: File

    override fun before() {
        folder = Files.createTempDirectory("firebase").toFile()
        File(folder, "database.json").writeText(
            """{"poetry": {"b": {"content": "Second poem", "form": "sonnet"}, "a": {"content": "First poem", "form": "haiku"}}}"""
        )
        fill("images", images, "png") { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        fill("audio", audio, "wav") { it.writeBytes(silence()) }
        System.setProperty("firebase.stub.dir", folder.path)
    }

    override fun after() {
        System.clearProperty("firebase.stub.dir")
        folder.deleteRecursively()
    }

    /** Points the stand-ins at a folder that doesn't exist, so every call fails. */
    fun makeUnreachable() {
        System.setProperty("firebase.stub.dir", File(folder, "missing").path)
    }

    fun url(path: String): String = Uri.fromFile(File(folder, path)).toString()

    private fun fill(name: String, count: Int, extension: String, write: (File) -> Unit) {
        File(folder, name).mkdir()
        repeat(count) { write(File(folder, "%s/%s%02d.%s".format(name, name, it, extension))) }
    }

    /** A tenth of a second of 8 kHz 16-bit mono PCM. */
    private fun silence(): ByteArray = ByteBuffer.allocate(44 + 1600).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + 1600).put("WAVEfmt ".toByteArray())
        .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(1600).array()
}
