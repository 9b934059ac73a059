/*
 * Drives the camera flow under Robolectric with native graphics: MainActivity's camera button,
 * CameraActivity fed by StandInCamera with a plain blue 320 by 240 picture, and CropActivity,
 * which sends the crop to the local back end. Each test starts as a free user with no pictures
 * used and the camera permission granted. idle alternates main-looper runs with short sleeps so
 * background work can post its results. openCamera and shoot each follow one started intent and
 * build the next screen from it. Further tests cover the album hand-off, the free-picture limit,
 * and the word popup and its adapter.
 */
package com.gq.fyi.ui.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.net.toFile
import androidx.recyclerview.widget.RecyclerView
import camera.StandInCamera
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gq.fyi.R
import com.gq.fyi.TestBackend
import com.gq.fyi.adapter.EnWordAdapter
import com.gq.fyi.bean.TakingWordBean
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.pictureFreeTimes
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.ui.vip.VipActivity
import com.gq.fyi.waitUntil
import com.gq.fyi.widget.SelectLanguageDialog
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.time.Duration
import java.util.zip.CRC32
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest {
    /**
     * The Robolectric application, whose shadow grants permissions and records the latest popup
     * window.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freeUser() {
        TestBackend.server
        isMember = false
        // pictureFreeTimes counts pictures translated so far. Starting at 0 keeps it below the
        // free limit, and one translation raises it to 1.
        pictureFreeTimes = 0
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Each shot taken through StandInCamera yields this bitmap, so the crop has known content.
        StandInCamera.pointAt(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
    }

    /**
     * Twenty rounds of idling the main looper and sleeping 25 ms, about half a second in all, give
     * background threads time to post to the main thread.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** Main's camera button opens the camera screen. */
    private fun openCamera(): CameraActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.ivCamera.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, intent.component!!.className)
        // The camera screen is built from the very intent Main started, so it receives the same
        // extras as in the app.
        return Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The shutter: the stand-in camera's picture goes to the crop screen. */
    private fun shoot(camera: CameraActivity): CropActivity {
        camera.findViewById<View>(R.id.camera_capture_button)!!.performClick()
        idle()
        val intent = shadowOf(camera).nextStartedActivity
        assertEquals(CropActivity::class.java.name, intent.component!!.className)
        // The crop screen is built from the camera's intent and so carries its input and output
        // URIs, cut method and languages.
        return Robolectric.buildActivity(CropActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun aCapturedPictureIsTranslatedInTheChosenLanguagesAndTheReturnedPictureShown() {
        val camera = openCamera()
        // The second language button opens a SelectLanguageDialog. Picking 日语 in its primary list
        // sets the target language.
        camera.findViewById<View>(R.id.picture_translation_button_2)!!.performClick()
        idle()
        val dialog = camera.supportFragmentManager.fragments.filterIsInstance<SelectLanguageDialog>().single()
        val japanese = dialog.adapter.data.indexOfFirst { it.name == "日语" }
        // The row has to be scrolled into view first, because findViewHolderForAdapterPosition
        // only finds rows that are laid out.
        dialog.binding.primaryList.scrollToPosition(japanese)
        idle()
        dialog.binding.primaryList.findViewHolderForAdapterPosition(japanese)!!.itemView.performClick()
        idle()

        val crop = shoot(camera)
        // The source en was left as it was; the target ja comes from the pick.
        assertEquals("en", crop.intent.getStringExtra("fromText"))
        assertEquals("ja", crop.intent.getStringExtra("toText"))
        crop.binding.translate.performClick()
        // The result image becomes visible only after the back end's answer is shown, so this
        // waits for the whole round trip.
        waitUntil { crop.binding.resultImage.visibility == View.VISIBLE }
        assertNotNull(crop.binding.resultImage.drawable)
        // One translated picture raises the used count from 0 to 1.
        assertEquals(1, pictureFreeTimes)
    }

    @Test
    fun aPictureChosenInTheAlbumGoesToTheCropScreen() {
        // Granting the media read permissions lets the album picker open without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        val camera = openCamera()
        // the picker ignores a tap within 0.6 s of the clock's start as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        camera.findViewById<View>(R.id.album_layout)!!.performClick()
        idle()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
        // the picker's confirm hands the chosen picture to the listener that openAlbum gave it
        val picture = java.io.File(app.cacheDir, "album.jpg").apply { writeBytes(byteArrayOf(1)) }
        // No picker UI runs here. The listener is called directly with one LocalMedia whose
        // realPath is the file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = picture.path }))
        val crop = shadowOf(camera).nextStartedActivity
        assertEquals(CropActivity::class.java.name, crop.component!!.className)
        assertEquals(Uri.fromFile(picture), crop.getParcelableExtra<Uri>("inputUri"))
    }

    @Test
    fun aUserPastTheFreePictureCountIsSentToTheVipPage() {
        val picture = java.io.File(app.cacheDir, "shot.jpg")
        // A real 64 by 48 JPEG is written so the crop screen has a picture it can decode.
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Builds by hand the intent the camera would send: input and output file URIs, cutMethod
        // 0, and a source and target language.
        val intent = Intent(app, CropActivity::class.java).putExtra("inputUri", Uri.fromFile(picture))
            .putExtra("outputUri", Uri.fromFile(java.io.File(app.cacheDir, "cut.jpg")))
            .putExtra("cutMethod", 0).putExtra("fromText", "en").putExtra("toText", "zh-CHS")
        val crop = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
        idle()
        // Setting the used count equal to the free photo count from the app info puts the next
        // translation over the limit.
        pictureFreeTimes = appInfo.dataDictionary.photoimes
        crop.binding.translate.performClick()
        // Advancing the clock one second runs the redirect scheduled on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(VipActivity::class.java.name, shadowOf(crop).nextStartedActivity.component!!.className)
        idle()
        // No translation was made: the result stays hidden and the used count is unchanged.
        assertEquals(View.GONE, crop.binding.resultImage.visibility)
        assertEquals(appInfo.dataDictionary.photoimes, pictureFreeTimes)
    }

    @Test
    fun inWordModeThePopupListsTheWordTheBackEndReturnsForTheCrop() {
        val camera = openCamera()
        // The word-mode button makes the following shot carry cutMethod 1.
        camera.findViewById<View>(R.id.taking_word_layout)!!.performClick()
        val crop = shoot(camera)
        assertEquals(1, crop.intent.getIntExtra("cutMethod", 0))
        crop.binding.lockWord.performClick()
        // The popup appears only after the crop is uploaded and the back end has answered.
        waitUntil { shadowOf(app).latestPopupWindow != null }

        // the back end's rule (BackendServer.kt): entry CRC32(uploaded crop) of words.json
        val words = Gson().fromJson(javaClass.getResourceAsStream("/server/words.json")!!.reader(), JsonArray::class.java)
        val cut = (crop.intent.getParcelableExtra<Uri>("outputUri")!!).toFile().readBytes()
        // Picks the entry at the crop's CRC32 modulo the number of entries; for example, a CRC of
        // 1234 with 10 entries picks index 4.
        val word = words[(CRC32().apply { update(cut) }.value % words.size()).toInt()].asJsonObject
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertEquals(word["src"].asString, popup.findViewById<TextView>(R.id.taking_word_name)!!.text.toString())
        val list = popup.findViewById<RecyclerView>(R.id.zh_recycler)!!
        // A RecyclerView outside a window lays out no rows until it is measured and laid out.
        // Without this, getChildAt(0) would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val entry = word["list"].asJsonArray[0].asJsonObject
        val shown = texts(list.getChildAt(0)!!)
        assertTrue(shown.toString(), shown.contains(entry["wordName"].asString))
        // a Chinese word shows its symbols, an English one its meanings
        val meaning = (entry["listSymbols"].asJsonArray + entry["listMeans"].asJsonArray).first().asString
        assertTrue(shown.toString(), shown.any { it.contains(meaning) })
    }

    @Test
    fun aWordRowReusedFromAWordWithoutMeaningsShowsTheNextWordsMeaningsFormsAndSentences() {
        // A word with no meanings, forms or sentences is bound first, so the row starts in
        // whatever state an empty word leaves.
        val bare = TakingWordBean("go", "", "gəʊ", "ɡoʊ", "", emptyList(), emptyList(), emptyList(), emptyList())
        val full = TakingWordBean("went", "", "went", "went", "", emptyList(), listOf("v. 去"), listOf("原形 go"), listOf("He went home."))
        val adapter = EnWordAdapter(mutableListOf(bare, full))
        // One view holder is bound to both items in turn, as a recycled row would be.
        val row = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        val shown = row.dataBinding!!
        // After binding full, the three sections must all be visible again rather than left as
        // bare set them.
        assertEquals(List(3) { View.VISIBLE }, listOf(shown.meansText, shown.exchangeText, shown.coreText).map { it.visibility })
    }

    /**
     * Depth-first text collection: a TextView gives its own text, a ViewGroup the texts of its
     * children in order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
