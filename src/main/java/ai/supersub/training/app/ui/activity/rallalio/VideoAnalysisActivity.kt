/*
 * Lets the user pick a front-angle video, an optional side-angle video and a written question,
 * then saves and processes each video and sends them as a coaching review request. Views and the
 * intent's useCoins extra are bound in onCreate. onStart loads credentials from STMPreference,
 * builds the sample list and wires every click handler, so no handler works before onStart.
 * Picking goes through pickVideoOrRequestPermission and onActivityResult, which record a URI and a
 * file path for each angle. Submit checks the durations and the question, then submitAnalysis
 * hands off to uploadVideo, which walks uriList one entry at a time and, after the last one, posts
 * a multipart request to TrainingApi.
 */
package ai.supersub.training.app.ui.activity.rallalio

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.askacoach.Sample
import app.analysis.listeners.AngleCloseListener
import app.analysis.listeners.AnalysisSubmitSubscriber
import app.analysis.listeners.DialogDismissListener
import app.analysis.listeners.DismissDialogListener
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.network.api.TrainingApi
import module.training.core.app.utils.FilePathResolver
import app.prefs.STMPreference
import app.ui.adapter.SamplesPagerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class VideoAnalysisActivity : AppCompatActivity() {

    lateinit var llToolbar: ConstraintLayout
    private lateinit var imBack : ImageButton
    private lateinit var tvSamples : TextView
    lateinit var llAnalysisLayout: NestedScrollView
    lateinit var imFront: ImageView
    lateinit var imSide: ImageView
    lateinit var tvFrontClose: TextView
    lateinit var tvSideClose: TextView
    lateinit var imPlayFront: ImageView
    lateinit var imPlaySide: ImageView
    lateinit var tvFront: TextView
    lateinit var tvSide: TextView
    private lateinit var etQuestion: EditText
    private lateinit var tvSubmit: TextView

    /**
     * Filesystem paths that FilePathResolver produces in onActivityResult, used for the duration
     * checks and playback; the matching URIs in pathFrontUri and pathSideUri are what the upload
     * uses. They are exposed as plain Java fields.
     */
    @JvmField var frontPath: String? = null
    @JvmField var sidePath: String? = null

    private lateinit var pathFrontUri: Uri
    private lateinit var pathSideUri: Uri
    /**
     * uriList holds the picked URIs in upload order, front first. pathList fills in the same order
     * with the absolute paths of the saved copies, so pathList[0] is the front video when the
     * request is built.
     */
    private lateinit var uriList: ArrayList<Uri>
    lateinit var pathList: ArrayList<String>

    /**
     * Index into uriList of the video being processed; it is set from the finished index in
     * onSuccess and reset to 0 by showUploadFailure.
     */
    private var uploadCount = 0

    /**
     * Says which angle the next picker result belongs to. onActivityResult tests pickingFront
     * first and clears the flag it acts on.
     */
    @JvmField var pickingFront = false
    @JvmField var pickingSide = false
    /**
     * True once a side video has been picked; it selects the two-video request and turns on the
     * extra side duration check.
     */
    private var hasSideVideo = false

    private lateinit var samplesList: ArrayList<Sample>

    private lateinit var tvStatus: TextView
    lateinit var llPercentage: ConstraintLayout
    private lateinit var coachService: TrainingApi
    private lateinit var authStrategy: String
    private lateinit var headerToken: String
    lateinit var userId: String
    lateinit var useCoins: String
    /**
     * Read from STMPreference in onStart, defaulting to 0 for the user and 1000 for the coach when
     * the keys are absent.
     */
    @JvmField var coachSupercoins: Int = 0
    @JvmField var userSupercoins: Int = 0
    private lateinit var mMixpanel: q.n.a.f.r_2
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds the submission subscribers so that onDestroy can dispose of them.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_video_analysis)
        llToolbar                       = findViewById(R.id.layoutToolbar)
        imBack                          = findViewById(R.id.analysisbackbutton)
        llAnalysisLayout                = findViewById(R.id.layoutAnalysis)
        tvSamples                       = findViewById(R.id.textViewSeeSamples)
        imFront                         = findViewById(R.id.imageViewFront)
        imSide                          = findViewById(R.id.imageViewSide)
        tvFrontClose                    = findViewById(R.id.textViewFrontClose)
        tvSideClose                     = findViewById(R.id.textViewSideClose)
        imPlayFront                     = findViewById(R.id.imageviewplayFront)
        imPlaySide                      = findViewById(R.id.imageviewplaySide)
        tvFront                         = findViewById(R.id.textViewFront)
        tvSide                          = findViewById(R.id.textViewSide)
        etQuestion                      = findViewById(R.id.EdittextQuestion)
        tvSubmit                        = findViewById(R.id.textViewSubmitAnalysis)
        val statusLoader: LottieAnimationView = findViewById(R.id.statusLoader)
        llPercentage = findViewById(R.id.layoutPercentage)
        tvStatus = findViewById(R.id.textViewVideoStatus)


        if (intent != null) {
            // The !! throws a NullPointerException when the extra is missing, so every launch of
            // this activity must pass useCoins.
            useCoins = intent.getStringExtra("useCoins")!!
        }

    }


    /**
     * Runs on every start, so the trackers, credentials and samplesList are rebuilt and all
     * listeners registered again each time the activity comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        mMixpanel = AnalyticsHelper.getMixpanelTracker(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The !! turns a null applicationContext into a NullPointerException instead of leaving
        // coachService unset.
        coachService = applicationContext?.let { q.d.b.a.a.X(it, TrainingApi::class.java) }!!
        headerToken = "Bearer " + this.stmPreference().getString("userAuthToken", "")
        authStrategy = this.stmPreference().getString("auth_strategy", "supersub")!!
        val language = this.stmPreference().getString("SelectedLanguage", "en")!!
        userId = this.stmPreference().getString("userUid", "")!!
        userSupercoins = this.stmPreference().getInt("user_supercoins", 0)!!
        coachSupercoins = this.stmPreference().getInt("coach_supercoins", 1000)!!


        // The list is recreated rather than appended to, so repeated onStart calls keep exactly
        // two samples, front then side.
        samplesList = ArrayList()

        val fontAngle = Sample(getString(R.string.front_angle), R.drawable.sample_front_angle)

        val sideAngle = Sample(getString(R.string.side_angle), R.drawable.sample_side_angle)

        samplesList.add(fontAngle)
        samplesList.add(sideAngle)

        imBack.setOnClickListener {
            finish()
        }

        // Shows both samples in a pager inside a dialog built from samples_popup; the tab layout
        // is tied to the pager so each sample gets its own tab.
        tvSamples.setOnClickListener {
            try{
                val eventMessage = JSONObject()
                eventMessage.put("userId",userId)
                eventMessage.put("environment", "prod")
                // Each tap reports one event name to two trackers: a JSON payload to mMixpanel,
                // sent only when mMixpanel.l() is false, and a Bundle to Firebase. A JSONException
                // is rethrown as a RuntimeException and crashes the tap.
                if (!mMixpanel.l()) {
                    mMixpanel.p("tap_ask_a_coach_see_samples", eventMessage, false)
                }
            } catch (e: JSONException) {
                throw RuntimeException("Could not encode tap_ask_a_coach_see_samples in JSON")
            }
            val params = Bundle()
            params.putString("userId",userId)
            firebaseAnalytics.logEvent("tap_ask_a_coach_see_samples", params)

            val sheetView = LayoutInflater.from(this@VideoAnalysisActivity)
                .inflate(R.layout.samples_popup, null)

            val mViewPager = sheetView.findViewById<ViewPager>(R.id.viewpager)
            val mTabs = sheetView.findViewById<TabLayout>(R.id.tab_layout)

            val statePagerAdapter = SamplesPagerAdapter(
                this@VideoAnalysisActivity,
                samplesList
            )
            val bottomSheetDialog = p.b.k.g.a(this@VideoAnalysisActivity)
            bottomSheetDialog.b(sheetView)
            bottomSheetDialog.a.j = false
            val dialog = bottomSheetDialog.c()
            mViewPager.adapter = statePagerAdapter
            mTabs.setupWithViewPager(mViewPager)


            // The close label hands the dialog returned by c() to DialogDismissListener.
            sheetView.findViewById<TextView>(R.id.textViewClose)
                .setOnClickListener(DialogDismissListener(dialog))

        }

        imFront.setOnClickListener {
            // Marks the front slot as the target before the picker opens, so onActivityResult
            // stores the result as the front video.
            pickingFront = true
            try{
                val eventMessage = JSONObject()
                eventMessage.put("userId",userId)
                eventMessage.put("environment", "prod")
                if (!mMixpanel.l()) {
                    mMixpanel.p("tap_ask_a_coach_front_angle", eventMessage, false)
                }
            } catch (e: JSONException) {
                throw RuntimeException("Could not encode tap_ask_a_coach_front_angle in JSON")
            }
            val params = Bundle()
            params.putString("userId",userId)
            firebaseAnalytics.logEvent("tap_ask_a_coach_front_angle", params)

            pickVideoOrRequestPermission(this)
        }

        imSide.setOnClickListener {
            pickingSide = true
            // Clears pickingFront because onActivityResult tests it first; a leftover true would
            // send the side video to the front slot.
            pickingFront = false
            try{
                val eventMessage = JSONObject()
                eventMessage.put("userId",userId)
                eventMessage.put("environment", "prod")
                if (!mMixpanel.l()) {
                    mMixpanel.p("tap_ask_a_coach_side_angle", eventMessage, false)
                }
            } catch (e: JSONException) {
                throw RuntimeException("Could not encode tap_ask_a_coach_side_angle in JSON")
            }
            val params = Bundle()
            params.putString("userId",userId)
            firebaseAnalytics.logEvent("tap_ask_a_coach_side_angle", params)
            pickVideoOrRequestPermission(this)
        }

        tvSubmit.setOnClickListener {
            if (frontPath == null || frontPath!!.isEmpty()) {
                Toast.makeText(this, getString(R.string.select_front), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // errorMsg starts as video_less and is shown when the front video, or a picked side
            // video, is longer than 10 seconds. Examples: front 8 s, question typed, no side video
            // submits; front 8 s with side 15 s falls through to video_less; front 8 s with an
            // empty question shows enter_question whatever the side video is.
            var errorMsg = R.string.video_less
            // Durations are truncated to whole seconds, so a 10.9 s clip counts as 10 and passes.
            if (getVideoDurationSeconds(this, frontPath!!) <= 10) {
                if (etQuestion.text.length == 0) {
                    errorMsg = R.string.enter_question
                } else if (!hasSideVideo) {
                    submitAnalysis()
                    return@setOnClickListener
                } else if (sidePath != null && getVideoDurationSeconds(this, sidePath!!) <= 10) {
                    submitAnalysis()
                    return@setOnClickListener
                }
            }
            Toast.makeText(this, getString(errorMsg), Toast.LENGTH_SHORT).show()
        }

        // Nothing happens until a video has been picked, because the path is still null.
        imPlayFront.setOnClickListener { frontPath?.let { it1 -> VideoPlayerActivity.startVideoPlayer(this, it1,"Analysis") } }

        imPlaySide.setOnClickListener { sidePath?.let { it1 -> VideoPlayerActivity.startVideoPlayer(this, it1, "Analysis") } }

        tvFrontClose.setOnClickListener {
            // The tapped close label itself is passed as root, so one dialog function serves both
            // angles.
            showRemoveVideoDialog(
                this,
                tvFrontClose
            )
        }

        tvSideClose.setOnClickListener {
            showRemoveVideoDialog(
                this,
                tvSideClose
            )
        }

        // All three callbacks are empty; the question text is only read at submit time.
        etQuestion.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Focus stays in the field while the user types, line breaks included.
            }
        })

    }

    /**
     * Rebuilds the URI and path lists from the current picks, hides the form behind the progress
     * layout and starts uploading at uploadCount. It needs pathFrontUri to be set, and in this
     * file that happens together with frontPath, the field the submit handler checks.
     */
    private fun submitAnalysis() {
        try{
            val eventMessage = JSONObject()
            eventMessage.put("userId",userId)
            eventMessage.put("environment", "prod")
            if (!mMixpanel.l()) {
                mMixpanel.p("tap_ask_a_coach_analysis_submit", eventMessage, false)
            }
        } catch (e: JSONException) {
            throw RuntimeException("Could not encode tap_ask_a_coach_analysis_submit in JSON")
        }
        val params = Bundle()
        params.putString("userId",userId)
        firebaseAnalytics.logEvent("tap_ask_a_coach_analysis_submit", params)

        uriList = ArrayList()
        pathList = ArrayList()
        uriList.add(pathFrontUri)
        // The side URI is added only when hasSideVideo is true, because pathSideUri is lateinit
        // and unset otherwise.
        if (hasSideVideo) {
            uriList.add(pathSideUri)
        }
        llToolbar.visibility = View.GONE
        llAnalysisLayout.visibility = View.GONE
        llPercentage.visibility = View.VISIBLE
        uploadVideo(uploadCount)
    }

    /**
     * Called from the upload coroutine and its callback, so the view changes are posted to the
     * main thread. Resetting uploadCount makes the next submit start again from the front video
     * rather than the one that failed.
     */
    private fun showUploadFailure() {
        runOnUiThread {
            uploadCount = 0
            llPercentage.visibility = View.GONE
            llToolbar.visibility = View.VISIBLE
            llAnalysisLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Front and side parts both use the form field name "videos" and differ only in order; each
     * part carries the file's own name and the video/mp4 type.
     */
    private fun createVideoPart(path: String): MultipartBody.Part {
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("video/mp4"), file)
        return MultipartBody.Part.createFormData("videos", file.name, requestFile)
    }

    /**
     * Handles uriList[index] in a GlobalScope coroutine, off the main thread. The URI goes to
     * q.a.a.o.a, its result is saved by saveVideoToPublicStorage, and the copy's path is passed to
     * q.a.a.n.a with a callback. Videos run strictly one after another, because the next call is
     * made only from onSuccess: with two videos, index 0 then index 1, and the request is sent
     * once uploadCount reaches 2.
     */
    private fun uploadVideo(index: Int) {
        val uri = uriList[index]
        GlobalScope.launch {
            val path = (async {
                q.a.a.o.a(this@VideoAnalysisActivity, uri)
            }).await()
            val video = path?.let { saveVideoToPublicStorage(this@VideoAnalysisActivity, it) }
            if (video != null) {
                // The path is added before q.a.a.n.a starts, so pathList indices stay lined up
                // with uriList in this one-at-a-time sequence.
                pathList.add(video.absolutePath)
                q.a.a.n.a(
                    this@VideoAnalysisActivity,
                    uri,
                    null,
                    video.path,
                    object : q.a.a.a {
                        override fun a() {

                        }

                        override fun onSuccess() {
                            // uploadCount comes from the index this call was given rather than
                            // from an increment, so it equals the number of finished videos.
                            uploadCount = index + 1
                            if (uriList.size == uploadCount) {

                                tvStatus.text = getString(R.string.submitting_your_videos)

                                val frontVideoPart = createVideoPart(pathList[0])
                                // pathList[1] exists only in the two-video case, so it is read
                                // only when hasSideVideo is true.
                                val sideVideoPart = if (hasSideVideo) createVideoPart(pathList[1]) else null

                                // The question is trimmed, so leading and trailing spaces and line
                                // breaks are not sent.
                                val question = RequestBody.create(MultipartBody.FORM, etQuestion.text.toString().trim())
                                // With a side video, submitAnalysisReviewMultipart gets both
                                // parts; otherwise submitReviewWithQuestion gets the front part
                                // alone.
                                val request = if (hasSideVideo) {
                                    coachService.submitAnalysisReviewMultipart(headerToken, authStrategy, userId, frontVideoPart, sideVideoPart!!, question)
                                } else {
                                    coachService.submitReviewWithQuestion(headerToken, authStrategy, userId, frontVideoPart, question)
                                }

                                // The subscriber is kept in compositeDisposable, so clearing it in
                                // onDestroy drops the pending submission result.
                                val subscriber = AnalysisSubmitSubscriber(this@VideoAnalysisActivity)
                                // The network call runs on the io scheduler, and
                                // AnalysisSubmitSubscriber receives the result on the main thread.
                                request.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(subscriber)
                                compositeDisposable.add(subscriber)


                            } else {
                                uploadVideo(uploadCount)
                            }
                        }

                        // A call to d with a failureMessage sends the screen back to the form
                        // through showUploadFailure; the overrides b and c leave the UI unchanged.
                        override fun d(failureMessage: String) {
                            Log.wtf("failureMessage", failureMessage)
                            showUploadFailure()
                        }

                        override fun b(percent: Float) {
                        }

                        override fun c() {
                            Log.wtf("TAG", "compression has been cancelled")
                        }
                    },
                    q.a.a.p.MEDIUM,
                    false,
                    false
                )
            } else {
                // A null path or a null saved file skips q.a.a.n.a and resets the form the same
                // way d does.
                showUploadFailure()
            }
        }
    }

    companion object {
        /**
         * Static accessors for the private trackers; they throw
         * UninitializedPropertyAccessException if called before onStart has run.
         */
        @JvmStatic fun getMixpanel(activity: VideoAnalysisActivity) = activity.mMixpanel
        @JvmStatic fun getFirebaseAnalytics(activity: VideoAnalysisActivity) = activity.firebaseAnalytics

        /**
         * Opens the system video picker only when both storage permissions are held. Otherwise it
         * requests both under code 23, and onRequestPermissionsResult opens the picker once the
         * read permission is granted. The picker uses request code 0, the only code
         * onActivityResult accepts.
         */
        private fun pickVideoOrRequestPermission(activity: VideoAnalysisActivity) {
            val readPermission: Int = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission: Int = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.type = "video/*"
                activity.startActivityForResult(intent, 0)
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    23
                )
            }
        }

        /**
         * Reads the duration in milliseconds and divides by 1000 with integer division, so 10999
         * gives 10. A missing duration makes !! throw, and so does a path that setDataSource
         * cannot open; neither is caught here or in the submit handler.
         */
        private fun getVideoDurationSeconds (activity: VideoAnalysisActivity, filePath: String): Int {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(filePath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The retriever is released before parsing, so a failing toInt does not keep it open.
            retriever.release()
            return time!!.toInt() / 1000
        }


        /**
         * Shows the remove-video confirmation built from remove_analysis_video. Remove hands root
         * and the dialog to AngleCloseListener; Cancel hands the dialog to DismissDialogListener.
         */
        private fun showRemoveVideoDialog(
            activity: VideoAnalysisActivity,
            root: View?
        ) {
            val sheetView = LayoutInflater.from(activity)
                .inflate(R.layout.remove_analysis_video, null)
            val bottomSheetDialog = p.b.k.g.a(activity)
            bottomSheetDialog.b(sheetView)
            bottomSheetDialog.a.j = false
            val dialog = bottomSheetDialog.c()


            sheetView.findViewById<TextView>(R.id.textViewRemove).setOnClickListener(
                AngleCloseListener(activity, root, dialog)
            )
            sheetView.findViewById<TextView>(R.id.textViewCancel).setOnClickListener(
                DismissDialogListener(dialog)
            )
        }

        /**
         * Returns null when inputPath is null or, on Android 11 and later, when the MediaStore
         * insert gives no URI. The copy is named with the current epoch milliseconds before the
         * source name, so 12345 and clip.mp4 give 12345_clip.mp4, which keeps repeated saves of
         * the same clip apart.
         */
        private fun saveVideoToPublicStorage(activity: VideoAnalysisActivity, inputPath: String?): File? {
            var outputFile: File? = null
            if (inputPath != null) {
                val file = File(inputPath)
                val fileName = System.currentTimeMillis().toString() + "_" + file.name
                val path = Environment.DIRECTORY_MOVIES
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11+ save method
                    val values = ContentValues()
                    values.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    values.put(MediaStore.Downloads.MIME_TYPE, "video/mp4")
                    values.put(MediaStore.Downloads.RELATIVE_PATH, path)
                    // IS_PENDING set to 1 keeps the new MediaStore entry hidden from other apps
                    // while the bytes are written; it goes back to 0 once the copy has finished.
                    values.put(MediaStore.Downloads.IS_PENDING, 1)
                    val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val fileUri = activity.contentResolver.insert(collection, values)
                    fileUri?.let {
                        activity.application.contentResolver.openFileDescriptor(fileUri, "rw")
                            .use { descriptor ->
                                descriptor?.let {
                                    FileOutputStream(descriptor.fileDescriptor).use { out ->
                                        FileInputStream(file).use { inps ->
                                            val buf = ByteArray(4096)
                                            // Copies in 4096-byte chunks until read returns -1 at
                                            // end of stream; use closes the streams and the
                                            // descriptor even if a write throws.
                                            while (true) {
                                                val sz = inps.read(buf)
                                                if (sz <= 0) break
                                                out.write(buf, 0, sz)
                                            }
                                        }
                                    }
                                }
                            }
                        values.clear()
                        values.put(MediaStore.Downloads.IS_PENDING, 0)
                        activity.contentResolver.update(fileUri, values, null, null)
                        // The returned File is the path q.a.a.o.a gives for the new content URI,
                        // not the input path.
                        outputFile = File(q.a.a.o.a(activity, fileUri))
                    }
                } else {
                    // Android 10 below save method
                    outputFile =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
                    // Any file with the same name is deleted first. An IOException from
                    // createNewFile is only printed, and the File object is still returned.
                    if (outputFile!!.exists()) {
                        outputFile!!.delete()
                    }
                    try {
                        outputFile!!.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return outputFile
        }
    }

    /**
     * Accepts only picker results with code 0, RESULT_OK and a data URI. A cancelled pick leaves
     * the picking flag set, so the next result still goes to that angle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            try {
                val uri = data.data ?: return
                if (pickingFront) {
                    // Disabling the thumbnail blocks further taps on it, so this handler cannot
                    // pick the angle a second time.
                    imFront.isEnabled = false
                    pickingFront = false
                    Glide.with(this)
                        .load(uri)
                        .into(imFront)
                    tvFront.visibility = View.GONE
                    imPlayFront.visibility = View.VISIBLE
                    pathFrontUri = uri
                    // The submit handler treats a null or empty frontPath as no front video having
                    // been picked.
                    frontPath = FilePathResolver().getPath(this, uri)
                    tvFrontClose.visibility = View.VISIBLE
                } else if (pickingSide) {
                    imSide.isEnabled = false
                    pickingSide = false
                    hasSideVideo = true
                    Glide.with(this)
                        .load(uri)
                        .into(imSide)
                    tvSide.visibility = View.GONE
                    imPlaySide.visibility = View.VISIBLE
                    pathSideUri = uri
                    sidePath = FilePathResolver().getPath(this, uri)
                    tvSideClose.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // Any exception from loading or resolving the path is reported as
                // ask_a_coach_video_selection_failure, with the exception text added to both
                // payloads.
                try {
                    val eventMessage = JSONObject()
                    eventMessage.put("userId",userId)
                    eventMessage.put("exception", e.toString())
                    eventMessage.put("environment", "prod")
                    if (!mMixpanel.l()) {
                        mMixpanel.p("ask_a_coach_video_selection_failure", eventMessage, false)
                    }
                } catch (e: JSONException) {
                    throw RuntimeException("Could not encode ask_a_coach_video_selection_failure in JSON")
                }
                val params = Bundle()
                params.putString("userId",userId)
                params.putString("exception", e.toString())
                firebaseAnalytics.logEvent("ask_a_coach_video_selection_failure", params)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] decides whether the picker opens; given the order used in
        // pickVideoOrRequestPermission, that is the READ_EXTERNAL_STORAGE result. Both outcomes
        // log user_allow_permission_to_library with permissionApproved set to match.
        if (requestCode == 23) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try{
                    val eventMessage = JSONObject()
                    eventMessage.put("userId",userId)
                    eventMessage.put("environment", "prod")
                    eventMessage.put("permissionApproved", true)
                    if (!mMixpanel.l()) {
                        mMixpanel.p("user_allow_permission_to_library", eventMessage, false)
                    }
                } catch (e: JSONException) {
                    throw RuntimeException("Could not encode user_allow_permission_to_library in JSON")
                }
                val params = Bundle()
                params.putString("userId",userId)
                params.putBoolean("permissionApproved", true)
                firebaseAnalytics.logEvent("user_allow_permission_to_library", params)

                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.type = "video/*"
                startActivityForResult(intent, 0)
            } else {
                try{
                    val eventMessage = JSONObject()
                    eventMessage.put("userId",userId)
                    eventMessage.put("environment", "prod")
                    eventMessage.put("permissionApproved", false)
                    if (!mMixpanel.l()) {
                        mMixpanel.p("user_allow_permission_to_library", eventMessage, false)
                    }
                } catch (e: JSONException) {
                    throw RuntimeException("Could not encode user_allow_permission_to_library in JSON")
                }
                val params = Bundle()
                params.putString("userId",userId)
                params.putBoolean("permissionApproved", false)
                firebaseAnalytics.logEvent("user_allow_permission_to_library", params)
            }
        }
    }
    /**
     * Every preference read in onStart goes through the STMPreference singleton returned here.
     */
    private fun stmPreference() : STMPreference {
        return STMPreference.getInstance()
    }

    override fun onDestroy() {
        // Clearing only in onDestroy keeps an in-flight submission response while the screen is
        // in the background.
        compositeDisposable.clear()
        mMixpanel.e()
        super.onDestroy()
    }

    override fun onStop() {
        mMixpanel.e()
        super.onStop()
    }

}
