package com.priretec.chat.utility;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.guide.GuideFilterActivity;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.register.RegisterGenderActivity;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import prefs.PreferenceStore;
import session.UserSession;

/** Screen, keyboard, photo and navigation helpers, and the signed-in user's friend set. */
public final class UIHelper {
    /** Request codes of the photo flows: album pick, camera, crop. */
    public static final int REQUEST_PICK_PHOTO = 16;
    public static final int REQUEST_TAKE_PHOTO = 17;
    public static final int REQUEST_CROP = 6709;

    private static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";

    /** Jids of the signed-in user's friends. */
    private static final Set<String> friends = Collections.synchronizedSet(new HashSet<String>());

    private UIHelper() {
    }

    // ----- activities

    /** True while the context's activity is neither finishing nor destroyed. */
    public static boolean isValidActivity(Context context) {
        Activity activity = getActivity(context);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static Activity getActivityFromView(View view) {
        return view == null ? null : getActivity(view.getContext());
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The analytics root of the screen holding context, or "" outside a screen. */
    public static String getRoot(Context context) {
        Activity activity = getActivity(context);
        if (activity instanceof MiVideoChatActivity) {
            return ((MiVideoChatActivity) activity).getRoot();
        }
        return "";
    }

    /**
     * The start router after sign-in: the registration steps until they are done, then the web
     * guide once, where the app's config gives its address, else home. The calling activity is
     * finished.
     */
    public static void launchGuideOrHome(Activity activity) {
        String guideUrl = activity.getString(R.string.guide_url);
        if (!PreferenceStore.getInstance().getBoolean("has_show_register_age")) {
            activity.startActivity(new Intent(activity, RegisterGenderActivity.class));
        } else if (!PreferenceStore.getInstance().getBoolean("has_show_guide_filter_page") && !TextUtils.isEmpty(guideUrl)) {
            activity.startActivity(new Intent(activity, GuideFilterActivity.class).putExtra("guideUrl", guideUrl));
        } else {
            HomeActivity.start(activity, 0);
        }
        activity.finish();
    }

    public static void showToast(String text) {
        Toast.makeText(MiApp.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // ----- friends

    public static void setFriends(String[] jids) {
        synchronized (friends) {
            friends.clear();
            if (jids != null) {
                Collections.addAll(friends, jids);
            }
        }
    }

    public static void addFriend(String jid) {
        if (!TextUtils.isEmpty(jid)) {
            friends.add(jid);
        }
    }

    public static void removeFriend(String jid) {
        if (jid != null) {
            friends.remove(jid);
        }
    }

    public static boolean isFriend(String jid) {
        return jid != null && friends.contains(jid);
    }

    /** An anchor's jid starts with "anchor" ("anchor_12345@host"); a user's with "user". */
    public static boolean isAnchor(String jid) {
        return jid != null && jid.startsWith("anchor");
    }

    /** The head picture of a match anchor: its avatar, else its cover; "" without a card. */
    public static String getAnchorHeadUrl(VCProto.MatchAnchorItem anchor) {
        VCProto.VCard vCard = anchor == null ? null : anchor.vcard;
        if (vCard == null) {
            return "";
        }
        return !TextUtils.isEmpty(vCard.avatarUrl) ? vCard.avatarUrl : vCard.coverUrl == null ? "" : vCard.coverUrl;
    }

    /** One of the profile's album images picked at random, else its full-size picture. */
    public static String getRandomImage(UserProfile profile) {
        List<String> albums = profile.getAlbums();
        if (albums != null && !albums.isEmpty()) {
            return albums.get(new Random().nextInt(albums.size()));
        }
        return UserSession.getCoverUrl(profile);
    }

    // ----- screen and bars

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(float ratio) {
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels * ratio);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(float ratio) {
        return (int) (getScreenHeight() * ratio);
    }

    /** Height of the shade behind the call widgets at the bottom of the video. */
    public static int getVideoBottomMaskHeight() {
        return MiApp.instance.getResources().getDimensionPixelSize(R.dimen.video_bottom_mask_height);
    }

    public static int getStatusBarHeight(Context context) {
        return getDimension(context, "status_bar_height");
    }

    /** The status bar height where content is laid out under it (API 19 and later), else 0. */
    public static int getInsetStatusBarHeight(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight(context) : 0;
    }

    public static int getInsetNavigationBarHeight(Context context) {
        return getDimension(context, "navigation_bar_height");
    }

    private static int getDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Grows the view by the status bar height, so its content starts below the bar. */
    public static void fixStatusBar(View view) {
        if (view == null) {
            return;
        }
        int inset = getInsetStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += inset;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + inset,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** With dark true the status bar icons are drawn dark, for a light bar. */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    // ----- keyboard

    public static void saveKeyboardHeight(int height) {
        if (height > 0) {
            PreferenceStore.getInstance().putInt(height, KEY_KEYBOARD_HEIGHT);
        }
    }

    /** The last keyboard height seen, or a third of the screen before the keyboard was shown. */
    public static int ensureKeyboardHeight(String scene) {
        int height = PreferenceStore.getInstance().getInt(KEY_KEYBOARD_HEIGHT, 0);
        return height > 0 ? height : getScreenHeight() / 3;
    }

    public static void hideSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Drops the input method's reference to a view of the finishing activity. */
    public static void fixInputMethodManagerLeak(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (manager != null && focus != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
    }

    // ----- links

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the store page at uri in Google Play, or in any app that can show it. */
    public static void goToGpPlayStore(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            openUrl(activity, uri.toString());
        }
    }

    // ----- photos

    /** Opens the system photo picker (API 33 and later); the result comes back as REQUEST_PICK_PHOTO. */
    public static void openPhotoSelector(Activity activity) {
        Intent intent = Build.VERSION.SDK_INT >= 33
                ? new Intent(MediaStore.ACTION_PICK_IMAGES)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startForResult(activity, intent, REQUEST_PICK_PHOTO);
    }

    public static void getPhotoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startForResult(activity, intent, REQUEST_PICK_PHOTO);
    }

    /** Opens the camera writing into a new cache file, which is returned (null on failure). */
    public static File takePhoto(Activity activity) {
        if (activity == null) {
            return null;
        }
        File file;
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg",
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForResult(activity, intent, REQUEST_TAKE_PHOTO);
        return file;
    }

    /** Crops source into output at aspectX:aspectY on android-crop's page; the result comes back as REQUEST_CROP. */
    public static void cropPhoto(Uri source, Uri output, int aspectX, int aspectY, Activity activity) {
        if (source == null || output == null || activity == null) {
            return;
        }
        Crop.of(source, output).withAspect(aspectX, aspectY).start(activity);
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The rotation the photo's EXIF data asks for, in degrees. */
    public static int getPhotoDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Rewrites the image file turned by degree degrees. */
    public static void rotateImageFile(String path, int degree) {
        if (degree == 0 || path == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // ----- values

    /** Age in whole years from a "yyyy-MM-dd" date of birth; 0 when it cannot be read. */
    public static int getAge(String dateOfBirth) {
        if (TextUtils.isEmpty(dateOfBirth)) {
            return 0;
        }
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateOfBirth);
            Calendar born = Calendar.getInstance();
            born.setTime(birth);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return Math.max(age, 0);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The number the text view shows, or 0 when it shows none. */
    public static long getTextNumber(TextView textView) {
        if (textView == null) {
            return 0;
        }
        String digits = textView.getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Releases a web view: detached from its container, emptied and destroyed. */
    public static void fixWebViewLeak(WebView webView, ViewGroup container, Object[] javascriptInterfaces) {
        if (webView == null) {
            return;
        }
        if (container != null) {
            container.removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /** Runs the action once, just before the view is next drawn (after it has been measured). */
    public static void onViewPreDrawCallback(View view, Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }

    /**
     * The layout of a chat list in a call: the newest item sits at the bottom, and a smooth scroll
     * to an item runs faster than the default.
     */
    public static androidx.recyclerview.widget.LinearLayoutManager getStackEndSpeedyLinearLayoutManager(Context context) {
        androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(androidx.recyclerview.widget.RecyclerView recyclerView,
                                               androidx.recyclerview.widget.RecyclerView.State state, int position) {
                androidx.recyclerview.widget.LinearSmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
                        // The default is 25 ms per inch-scaled pixel; this takes 10.
                        return 10F / displayMetrics.densityDpi;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        manager.setStackFromEnd(true);
        return manager;
    }
}
