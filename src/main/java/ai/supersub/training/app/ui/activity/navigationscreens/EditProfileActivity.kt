/*
 * Lets the signed-in user view and edit their profile. onCreate only inflates the layout, while
 * onStart does the rest: it reads the session values from STMPreference, builds the TrainingApi
 * service, logs a view event, fills the form from the User passed as the "Edit" extra and wires
 * the click handlers. Picking a photo goes through a storage-permission request, the system image
 * picker, a cursor lookup of the file path and a multipart upload whose result goes to
 * ProfilePictureCallback. Saving checks first name and date of birth, then sends the form text
 * plus the dobirth, height and weight fields to updateProfileName. Gender, height and weight
 * dialogs hand their state to listener classes, and the save callback is kept in a
 * CompositeDisposable that onDestroy clears.
 */
package ai.supersub.training.app.ui.activity.navigationscreens

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.users.User
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import app.prefs.STMPreference
import app.ui.adapters.NavigationHelper
import app.ui.listeners.GenderClickListener
import app.ui.listeners.GenderPickerListener
import app.ui.listeners.HeightClickListener
import app.ui.listeners.NoOpClickListener
import app.ui.listeners.NoOpDialogClickListener
import app.ui.listeners.NoOpPickerClickListener
import app.ui.listeners.ProfileNameUpdateCallback
import app.ui.listeners.ProfilePictureCallback
import app.ui.listeners.WeightClickListener
import app.ui.listeners.WeightPickerListener
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateRequestBody
import q.n.a.f.r_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.PickerValueListener
import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.loader.content.CursorLoader
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Most of its state lives in lateinit fields assigned in onStart, so any handler or result
 * callback below depends on onStart having run first.
 */
class EditProfileActivity : AppCompatActivity() {

    /**
     * Built in onStart as "Bearer " plus the stored userAuthToken and sent with both the picture
     * upload and the profile save.
     */
    private lateinit var headerToken: String
    private lateinit var authStrategy: String
    /**
     * Kept as yyyy-MM-dd text, taken from the profile, today's UTC date or the date picker, and
     * turned into the request format only when save is pressed.
     */
    private lateinit var dobirth: String
    private lateinit var imProfile: ImageView
    @JvmField var height: String=""
    @JvmField var weight: String=""
    @JvmField var gender: String=""
    /**
     * Profile received as the "Edit" parcelable extra; it stays null when the intent carries no
     * extras, and the form is then left blank.
     */
    private var user: User?=null
    lateinit var userId: String
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the
     * image picker itself uses request code 100.
     */
    private val IMAGE_STORAGE_PERMISSION =  23
    lateinit var mMixpanel: r_2
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var profileeditService: TrainingApi
    /**
     * Holds the save callback so that onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only inflates the layout and caches the profile image view. All other setup waits for
     * onStart, so it runs again each time the screen comes back and re-registers the listeners.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        imProfile = findViewById<ImageView>(R.id.profileimage)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, which is READ_EXTERNAL_STORAGE in the array sent from
        // the image click handler; a denial does nothing.
        if(requestCode==IMAGE_STORAGE_PERMISSION && grantResults.count() >0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the picker started with code 100. It uses profileeditService, headerToken,
        // authStrategy and userId, which onStart assigns.
        if(requestCode==100 && resultCode== RESULT_OK && data!=null){
            val uri = data.data!!

                val bitmap: Bitmap? = try {
                    // ImageDecoder is used from API 28 up, and older devices fall back to
                    // MediaStore.getBitmap. An IOException leaves bitmap null, which clears the
                    // image view, but the path lookup and upload below still go ahead.
                    if (Build.VERSION.SDK_INT > 27) {
                        val source = ImageDecoder.createSource(contentResolver, uri!!)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                  null
                }
                imProfile.setImageBitmap(bitmap)

            // resolve the picked image to a file path on disk
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // loadInBackground is called directly, so the query runs on the calling thread. An
            // empty cursor or a missing DATA column yields null, and the elvis return then ends
            // the method without uploading. The cursor is closed in finally on every path.
            val filePath = CursorLoader(this@EditProfileActivity, uri!!, projection, null, null, null).loadInBackground()!!.let {
                cursor ->
               try {
               if (!cursor.moveToFirst()) return@let null
                val columnIndex = cursor.getColumnIndex(projection[0])
                if (columnIndex < 0) return@let null
                val picturePath = cursor.getString(columnIndex)
                picturePath
               } finally {
                cursor.close()
               }
            } ?: return
            val file = File(filePath)
           // The file is sent as a multipart part named profileImage under its own file name. The
           // status animation is made visible before the request, and nothing in this method hides
           // it again.
           val reqFile= RequestBody.create(MediaType.parse("image/*"),file)
            val body = MultipartBody.Part.createFormData("profileImage", file.name, reqFile)
            findViewById<LottieAnimationView>(R.id.status).visibility = View.VISIBLE
            profileeditService.updateUserMultipart(headerToken, authStrategy, userId,body)
                .k(ProfilePictureCallback(this))
        }
    }

    /**
     * Runs the screen setup each time the activity starts. The session values and the API service
     * are assigned first, because the handlers registered below read them.
     */
    override fun onStart() {
        super.onStart()
        mMixpanel = AnalyticsHelper.getMixpanelTracker(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // userUid defaults to an empty string and auth_strategy to supersub; the !! throws if
        // STMPreference.getInstance() returns null.
        userId = STMPreference.getInstance()?.getString("userUid", "")!!
        authStrategy = STMPreference.getInstance()?.getString("auth_strategy", "supersub")!!
        profileeditService = ViewModelFactory(this).create(TrainingApi::class.java)
        headerToken= "Bearer ".plus(STMPreference.getInstance()?.getString("userAuthToken", ""))
        findViewById<ImageButton>(R.id.backbutton).setOnClickListener {
            this@EditProfileActivity.finish()
        }
        try {
            val props = JSONObject()
            props.put("userId", userId)
            props.put("environment", "prod")
            // The Mixpanel event is sent only when mMixpanel.l() is false. A JSONException while
            // building props is rethrown as a RuntimeException, which ends onStart.
            if (!mMixpanel.l()) {
                mMixpanel.p("view_edit_profile", props, false)
            }
        }catch (e: JSONException) {
            throw RuntimeException("Could not encode View EditProfile in JSON")
        }

        // Firebase gets the same view_edit_profile event name, with userId as its only parameter.
        val bundle = Bundle()
        bundle.putString("userId", userId)
        firebaseAnalytics.logEvent("view_edit_profile", bundle)
        imProfile.setOnClickListener(View.OnClickListener {
            // The picker opens directly only when both storage permissions are already granted.
            // Otherwise both are requested together, and the picker opens from
            // onRequestPermissionsResult.
            if (EditProfileActivity.hasStoragePermissions(this@EditProfileActivity)) {
                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100)
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(this@EditProfileActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                ActivityCompat.requestPermissions(this@EditProfileActivity,  arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE), IMAGE_STORAGE_PERMISSION)
            }
        })
        val intent = intent
        if (intent.getExtras() != null) {
            user  = getIntent().getParcelableExtra("Edit")
            val email = user?.email ?: ""
            val mobileNumber = user?.phoneNumber ?: ""
            // A missing dateOfBirth falls back to today's date in UTC: the timestamp is formatted
            // and its first ten characters, the yyyy-MM-dd part, are kept.
            if(user?.dateOfBirth != null){
                dobirth = user!!.dateOfBirth.toString()
            }
            else {
                var c =""
                val date = Calendar.getInstance().time
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US)
                df.timeZone = TimeZone.getTimeZone("UTC")
               c= df.format(date)
                dobirth = c.substring(0, 10)
            }
            findViewById<EditText>(R.id.EdittextFirstname).setText(user?.firstName)
            findViewById<EditText>(R.id.EdittextLastname).setText(user?.lastName)
            findViewById<EditText>(R.id.EdittextEmail).setText(email)
            NavigationHelper.loadImage(imProfile, user?.profileImage, NavigationHelper.createPlaceholder(imProfile.context))
            val dobText = dobirth
            var dob = ""
            // Turns yyyy-MM-dd into dd-MMM-yyyy in US English, so a value ending -03-05 shows as
            // 05-Mar-<year>. Any parse failure leaves dob empty, so the DOB field is blank and
            // save stops with the enter_dob message until a date is picked.
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd",Locale.US)
                val outputFormat  = SimpleDateFormat("dd-MMM-yyyy",Locale.US)
                val date = inputFormat.parse(dobText)
                val cal  = Calendar.getInstance()
                cal.timeInMillis = date.time
                dob = outputFormat.format(cal.time)

            } catch (e: Exception) {

            }
            findViewById<EditText>(R.id.EdittextDOB).setText(dob)
            findViewById<EditText>(R.id.EdittextMobile).setText(mobileNumber)
            // The stored height is treated as whole inches and split into feet and a remainder.
            // For example, 70 gives floor(70 / 12) = 5 feet and 70 - 60 = 10 inches. Any decimal
            // part is dropped by toInt, and the height field keeps the total, not the split.
            if(user?.height != null){
                var heightValue = user!!.height!!.toInt()
                var i = 0
                var j = 0
                if (!TextUtils.isEmpty(heightValue.toString())) {
                    i = Math.floor((heightValue.toString().toDouble() / 12).toDouble()).toInt()
                    System.out.println((heightValue.toString().toDouble() - i * 12).toDouble())
                    j = Math.floor((heightValue.toString().toDouble() - i * 12).toDouble()).toInt()
                } else {
                    j = 0
                    i = j
                }
                findViewById<TextView>(R.id.textviewHeight).setText(i.toString() + " Feet " + j.toString() + " Inches")
                height = heightValue.toString()
            }
            if(user?.weight != null){
                // Weight is truncated to an integer, shown in kilograms and kept in the weight
                // field as that integer text.
                var weightValue = user!!.weight!!.toInt()
                findViewById<TextView>(R.id.textviewWeight).setText(weightValue.toString() + " Kg")
                weight = weightValue.toString()
            }
            // Gender is shown with its first letter capitalised for the default locale; this text,
            // not the gender field, is what save sends.
            findViewById<TextView>(R.id.textviewGender).setText(if(user?.gender != null) user?.gender!!.capitalize(Locale.getDefault()) else "")
            // Email and mobile fields that the profile already filled are locked against editing.
            if (email.length > 0) {
                findViewById<EditText>(R.id.EdittextEmail).setEnabled(false)
            }
            if (mobileNumber.length > 0) {
                findViewById<EditText>(R.id.EdittextMobile).setEnabled(false)
            }

        }
        // Today's date is read once when onStart runs, and the date picker opens on it every time.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        findViewById<EditText>(R.id.EdittextDOB).setOnClickListener(View.OnClickListener {
            val datepickerdialog = DatePickerDialog(this@EditProfileActivity,R.style.DatePickerDialogTheme,  object :
                DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    datePicker: DatePicker,
                    selectedYear: Int,
                    selectedMonth: Int,
                    dayOfMonth: Int
                ) {
                    // The picker's month is zero-based, hence the +1. The parts are not
                    // zero-padded, so the fifth of March gives <year>-3-5, which the yyyy-MM-dd
                    // parse below still accepts.
                    val str = "".plus(selectedYear).plus("-").plus(selectedMonth + 1).plus("-").plus(dayOfMonth)
                    // dobirth is assigned only once the age check passes, so a rejected date
                    // leaves the previous value in place.
                    val dateOfBirth = GregorianCalendar(selectedYear, selectedMonth, dayOfMonth)
                    // the picked date must lie at least 13 years and one month in the past
                    val before18 = GregorianCalendar()
                    // For example, for a date picked twelve years ago, before18 sits thirteen
                    // years and one month back, which is before that date, so the toast appears
                    // and nothing is stored.
                    before18.add(Calendar.YEAR, -13)
                    before18.add(Calendar.MONTH, -1)

                    if (before18.before(dateOfBirth)) {
                        Toast.makeText(this@EditProfileActivity, getString(R.string.age_above_13), Toast.LENGTH_SHORT).show()
                    }
                    else{
                        dobirth = str
                        var dob = ""
                        try {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd",Locale.US)
                            val outputFormat  = SimpleDateFormat("dd-MMM-yyyy",Locale.US)
                            val date = inputFormat.parse(dobirth)
                            val cal  = Calendar.getInstance()
                            cal.timeInMillis = date.time
                            dob = outputFormat.format(cal.time)

                        } catch (e: Exception) {

                        }
                        findViewById<EditText>(R.id.EdittextDOB).setText(dob)
                    }
                }
            }, year, month, day)
            datepickerdialog.show()
        })

        findViewById<View>(R.id.saveProfile).setOnClickListener {
            // dobirth is only set inside the extras branch or by the date picker. Without either,
            // it is an uninitialised lateinit and an empty value is used instead.
            val dobValue = if (::dobirth.isInitialized) dobirth else ""
            var dobs = ""
            // dobValue in yyyy-MM-dd is converted to the request timestamp format. If parsing
            // fails, including for the empty fallback, dobs stays empty and is sent as an empty
            // dateOfBirth.
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd",Locale.US)
                val outputFormat  = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS'Z'",Locale.US)
                val date = inputFormat.parse(dobValue)
                val cal  = Calendar.getInstance()
                cal.timeInMillis = date.time
                dobs= outputFormat.format(cal.time)

            } catch (e: Exception) {

            }
            // Only the first name and the DOB text field are required. They are checked in that
            // order, and one message is shown at a time.
            if (findViewById<EditText>(R.id.EdittextFirstname).text == null || findViewById<EditText>(R.id.EdittextFirstname).text.length == 0) {
                Toast.makeText(this@EditProfileActivity, getString(R.string.enter_firstname), Toast.LENGTH_SHORT).show()
            }
            else if (findViewById<EditText>(R.id.EdittextDOB).text == null || findViewById<EditText>(R.id.EdittextDOB).text.length == 0) {
                Toast.makeText(this@EditProfileActivity, getString(R.string.enter_dob), Toast.LENGTH_SHORT).show()
            } else {
                // Save is disabled before the request is sent, and nothing in this handler enables
                // it again.
                findViewById<Button>(R.id.saveProfile).setEnabled(false)
                // The request uses the userprofile User model, not the users User held in the user
                // field. Each value is read from the form or from the fields at the moment of
                // saving.
                val profileUser = ai.supersub.training.app.data.models.userprofile.User()
                profileUser.firstName = findViewById<EditText>(R.id.EdittextFirstname).text.toString()
                profileUser.lastName =findViewById<EditText>(R.id.EdittextLastname).text.toString()
                profileUser.email =   findViewById<EditText>(R.id.EdittextEmail).text.toString()
                profileUser.dateOfBirth= dobs
                profileUser.phoneNumber = findViewById<EditText>(R.id.EdittextMobile).text.toString()
                profileUser.gender =findViewById<TextView>(R.id.textviewGender).text.toString()
                profileUser.height = height
                profileUser.weight= weight
                val requestBody = ProfileNameUpdateRequestBody(profileUser)
                val firstName = findViewById<EditText>(R.id.EdittextFirstname).text.toString()
                val lastName = findViewById<EditText>(R.id.EdittextLastname).text.toString()
                findViewById<LottieAnimationView>(R.id.status).visibility = View.VISIBLE
                // First and last name are passed to the callback separately, along with the
                // activity.
                val callback = ProfileNameUpdateCallback(this@EditProfileActivity, firstName, lastName)
                profileeditService.updateProfileName(headerToken,authStrategy, userId,requestBody)
                    .d(Schedulers.io())
                    .a(AndroidSchedulers.mainThread())
                    .b(callback)
                // The callback is added to the disposable so that the teardown in onDestroy covers
                // this request.
                compositeDisposable.add(callback)
            }
        }
        findViewById<TextView>(R.id.textviewGender).setOnClickListener(View.OnClickListener {
            // The gender field is reset to male each time the dialog opens, which matches the
            // picker's starting index 0. The local gender array below shadows the field for the
            // rest of this block.
            gender = getString(R.string.male)
            val builder = AlertDialog.Builder(this@EditProfileActivity)
            val inflater = layoutInflater
            val dialogLayout = inflater.inflate(R.layout.popup_male, null)
            val numberPicker = dialogLayout.findViewById<NumberPicker>(R.id.genderPicker)
            builder.setTitle(getString(R.string.pick_gender))
            builder.setView(dialogLayout)
                .setPositiveButton(R.string.okay, GenderClickListener(this))
            builder.setNegativeButton(R.string.cancel, NoOpClickListener.INSTANCE)
            val gender = arrayOf(getString(R.string.male),getString(R.string.female), getString(R.string.other))
            // Indexes 0 to 2 map to male, female and other through setDisplayedValues, and
            // GenderPickerListener receives the same array.
            numberPicker.setMaxValue(2)
            numberPicker.setMinValue(0)
            numberPicker.setDisplayedValues(gender)
            numberPicker.wrapSelectorWheel = true


            numberPicker.setOnValueChangedListener(GenderPickerListener(this@EditProfileActivity, gender))


            builder.show()
        })
        findViewById<TextView>(R.id.textviewHeight).setOnClickListener(View.OnClickListener {
            val builder = AlertDialog.Builder(this@EditProfileActivity)
            val inflater = layoutInflater
            val dialogLayout = inflater.inflate(R.layout.popup_height, null)
            val feet = dialogLayout.findViewById<NumberPicker>(R.id.feetPicker)
            val inch = dialogLayout.findViewById<NumberPicker>(R.id.inchPicker)
            builder.setTitle(getString(R.string.pick_height))
            // Each dialog gets fresh IntRef holders that the picker listeners and
            // HeightClickListener share. They start at 3 feet and 0 inches, the pickers' minimums;
            // heightCm starts at 0 and goes only to HeightClickListener here.
            val heightInFeet =  Ref.IntRef().apply { element = 3 };
            val heightInches = Ref.IntRef().apply { element = 0 }
            val heightCm =  Ref.IntRef().apply { element = 0 };
            builder.setView(dialogLayout)
                .setPositiveButton(R.string.okay,  HeightClickListener (this, heightInFeet,heightInches,heightCm) )
            builder.setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE)
            // Feet range from 3 to 12 and inches from 0 to 12, and both wheels wrap at the ends.
            feet.minValue = 3
            feet.maxValue = 12
            inch.minValue = 0
            inch.maxValue = 12
            feet.wrapSelectorWheel = true
            inch.wrapSelectorWheel = true
            feet.setOnValueChangedListener(
                PickerValueListener(0,heightInFeet)
            )

            inch.setOnValueChangedListener(
                PickerValueListener(1,heightInches)
            )
            builder.show()
        })
        findViewById<TextView>(R.id.textviewWeight).setOnClickListener(View.OnClickListener {
            // The weight field is reset to 25, the picker's minimum, when the dialog opens. From
            // the next declaration on, the name weight in this block means the NumberPicker, not
            // the field.
            weight = "25"
            val builder = AlertDialog.Builder(this@EditProfileActivity)
            val inflater = layoutInflater
            val dialogLayout = inflater.inflate(R.layout.popup_weight, null)
            val weight = dialogLayout.findViewById<NumberPicker>(R.id.weightPicker)
            builder.setTitle(getString(R.string.pick_weight))
            builder.setView(dialogLayout)
                .setPositiveButton(R.string.okay, WeightClickListener(this@EditProfileActivity))
            builder.setNegativeButton(R.string.cancel, NoOpPickerClickListener.INSTANCE)
            // Range is 25 to 500 and wraps at the ends; WeightPickerListener receives only the
            // activity.
            weight.minValue = 25
            weight.maxValue = 500
            weight.wrapSelectorWheel = true


            weight.setOnValueChangedListener(WeightPickerListener(this@EditProfileActivity))


            builder.show()
        })
    }

    /**
     * A plain findViewById lookup with no caching of its own; it returns null when the layout has
     * no view with that id.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        // True only when READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are both granted; if
        // either is missing, the image click handler requests both again.
        fun hasStoragePermissions(activity: EditProfileActivity): Boolean {
            val permissionGrantedRead = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)

            val permissionGrantedWrite = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

            return permissionGrantedRead == PackageManager.PERMISSION_GRANTED
                   && permissionGrantedWrite == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Finishes this activity and then calls ExitHelper.onExit; super.onBackPressed is not called.
     */
    override fun onBackPressed() {
        finish()
        ExitHelper.onExit()
    }

    /**
     * A save still running when the screen pauses or stops goes on, so its callback enables save
     * again; onDestroy clears it.
     */
    override fun onStop() {
        mMixpanel.e()
        super.onStop()
    }

    override fun onDestroy() {
        // clear() disposes each callback that save added and leaves the container usable, so a
        // save still pending is disposed together with the screen.
        compositeDisposable.clear()
        mMixpanel.e()
        super.onDestroy()
    }



}
