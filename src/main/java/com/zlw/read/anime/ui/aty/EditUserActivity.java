/*
 * Lets a logged-in user edit their nickname, gender, birthday and avatar, taking the starting
 * values from UserManager's current user and writing changes back through it. onCreate checks the
 * login first, then initTop wires the toolbar and the avatar tap, and initView fills the fields
 * and installs the pickers and the submit handler. Gender is kept as the picker index in the
 * gender text's tag, and submit sends that index as a string together with the name and birthday
 * text. An avatar tap opens PhotosHelper, whose result comes back through onActivityResult, is
 * compressed into a cache file and is uploaded by postAvatar. Both kinds of successful save post
 * EventEditOk on EventBus.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.RequestCreator;
import com.yanzhenjie.permission.AndPermission;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.PhotosHelper;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityEditUserBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.read.ui.utils.Click;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.core.Http;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

@Keep
public class EditUserActivity extends BaseActivity<BaseViewModel, ActivityEditUserBinding> {

    /**
     * Gender labels in picker order; a position here is the value stored in the gender tag and
     * sent as sex, e.g. index 2 is the women label and submits "2".
     */
    public List<String> sexs = new ArrayList<>();
    /**
     * Created on the first avatar tap and released and cleared in onDestroy.
     */
    public PhotosHelper photosHelper;
    /**
     * Nickname input dialog, created on the first tap of the name row and reused after that.
     */
    public WarnDialog dialog;

    /**
     * Sets up the title bar and the avatar tap, which is throttled by Click.isFastClick so a quick
     * double tap does not open the photo dialog twice.
     */
    private void initTop() {

        setAppBarView(binding.appbar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.my_message));
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.civUserAvatar.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            showDialog();
        });
    }

    /**
     * Fills the form from the current user and attaches the birthday picker, gender picker, name
     * dialog and submit handlers; the gender labels must be filled before the gender text is set
     * from the user's sex index.
     */
    @SuppressLint("CheckResult")
    private void initView() {
        Calendar sd = Calendar.getInstance();
        // Calendar months count from 0, so this lower bound for the birthday picker is 1 February
        // 1970.
        sd.set(1970, 1, 1); // 传入年月日
        binding.btnBirthday.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            // The picker callback writes the chosen date as yyyy-MM-dd, e.g. "1995-06-03", and
            // switches to the filled-in colour; this text is exactly what submit sends as the
            // birthday.
            TimePickerView.Builder pickerView = new TimePickerView.Builder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                binding.txtBirthday.setText(TimeUtils.date2String(date, sdf));
                binding.txtBirthday.setTextColor(getResources().getColor(R.color.text_black_404040));
            });

            // Only the year, month and day wheels are shown; the hour, minute and second labels
            // passed below belong to wheels that stay hidden.
            pickerView.setType(new boolean[]{true, true, true, false, false, false});
            pickerView.setCancelColor(getResources().getColor(R.color.text_black_404040));
            pickerView.setSubmitColor(getResources().getColor(R.color.colorPrimary));
            pickerView.setSubmitText(getString(R.string.sure));
            pickerView.setCancelText(getString(R.string.cancel));
            pickerView.isCyclic(false);
            pickerView.setOutSideCancelable(true);
            pickerView.setTitleText(getString(R.string.birthday_picker));
            // The selectable range runs from the lower bound above up to now, and the picker opens
            // on today.
            pickerView.setRangDate(sd, Calendar.getInstance());
            pickerView.setDate(Calendar.getInstance());
            pickerView.setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day),
                    getString(R.string.hour), getString(R.string.minute), getString(R.string.second));
            pickerView.build().show();
        });
        // An empty stored birthday shows the "select please" placeholder in grey; submit later
        // detects that placeholder by comparing the text.
        if (TextUtils.isEmpty(UserManager.getInstance().getCurrentUser2().birthday)) {
            binding.txtBirthday.setText(getResources().getString(R.string.select_please));
            binding.txtBirthday.setTextColor(getResources().getColor(R.color.text_gray_919191));
        } else {
            binding.txtBirthday.setText(UserManager.getInstance().getCurrentUser2().birthday);
            binding.txtBirthday.setTextColor(getResources().getColor(R.color.text_black_404040));
        }
        // Cleared first so the list holds exactly three labels even if initView runs again.
        sexs.clear();
        sexs.add(getResources().getString(R.string.unknown));
        sexs.add(getResources().getString(R.string.male));
        sexs.add(getResources().getString(R.string.women));
        binding.btnGender.setOnClickListener(v -> {
            if (Click.isFastClick()) {
                return;
            }
            // The chosen position is kept both as the visible text and as the Integer tag that
            // submit reads.
            OptionsPickerView.Builder pickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v1) -> {
                binding.txtGender.setText(sexs.get(options1));
                binding.txtGender.setTag(options1);
            });
            pickerView.setSubmitColor(getResources().getColor(R.color.colorPrimary));
            pickerView.setCancelColor(getResources().getColor(R.color.text_black_404040));
            pickerView.setSubmitText(getString(R.string.sure));
            pickerView.setCancelText(getString(R.string.cancel));
            OptionsPickerView pickerOptions = pickerView.build();
            pickerOptions.setPicker(sexs);
            pickerOptions.show();
            // Preselects the stored sex index, applied after show().
            pickerOptions.setSelectOptions(UserManager.getInstance().getCurrentUser2().sex);
        });

        // The stored sex value is used directly as an index into sexs, so it is expected to be 0,
        // 1 or 2.
        binding.txtGender.setText(sexs.get(UserManager.getInstance().getCurrentUser2().sex));
        binding.txtGender.setTag(UserManager.getInstance().getCurrentUser2().sex);

        // Checks the gender tag, the birthday placeholder and the trimmed name in that order,
        // showing a toast and stopping at the first failure.
        binding.btnSubmit.setOnClickListener(v -> {
            if (binding.txtGender.getTag() == null) {
                ToastUtils.showShort(R.string.picksex);
                return;
            }
            if (TextUtils.equals(binding.txtBirthday.getText(), getString(R.string.select_please))) {
                ToastUtils.showShort(R.string.pickbirthday);
                return;
            }
            String name = binding.txtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.pickname);
                return;
            }
            // The reply is unwrapped and handed to userConsumer to update the stored user; an
            // error toasts its message, and only on completion does the screen toast success, post
            // EventEditOk and close. The stream is bound to the activity lifecycle.
            UserManager.getInstance().editUserInfo(name, (Integer) binding.txtGender.getTag() + "", binding.txtBirthday.getText().toString()).map(Http::unwrap)
                    .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                    .subscribe(UserManager.getInstance().userConsumer(), e -> ToastUtils.showShort(e.getMessage()),
                            () -> {
                                ToastUtils.showShort(R.string.commit_ok);
                                EventBus.getDefault().post(new Event.EventEditOk());
                                finish();
                            });
        });

        binding.btnName.setOnClickListener(v -> {
            if (dialog == null) {
                dialog = new WarnDialog(v.getContext());
            }
            // Cancel only closes the dialog; confirm copies the typed text into the name field as
            // typed, and trimming happens at submit.
            dialog.showInput(getString(R.string.edit_name), getString(R.string.nick_name),
                    v1 -> dialog.dismiss(),
                    v12 -> {
                        binding.txtName.setText(dialog.getInputText());
                        dialog.dismiss();
                    });
        });
        binding.txtName.setText(UserManager.getInstance().getCurrentUser2().nick);

        // A stored avatar URL is loaded through HttpManager's Picasso RequestCreator with the
        // default portrait as both placeholder and error image; with no URL the default is set
        // directly.
        if (!TextUtils.isEmpty(UserManager.getInstance().getCurrentUser2().avatar)) {
            RequestCreator rc = HttpManager.getInstance().loadImage(UserManager.getInstance().getCurrentUser2().avatar);
            rc.placeholder(getResources().getDrawable(R.mipmap.portrait_login));
            rc.error(getResources().getDrawable(R.mipmap.portrait_login));
            rc.into(binding.civUserAvatar);
        } else {
            binding.civUserAvatar.setImageResource(R.mipmap.portrait_login);
        }
    }

    /**
     * Uploads the compressed avatar file and updates the stored user from the reply. Every path
     * closes the loading dialog and deletes the file; after a success both onNext and onComplete
     * run, so dismiss and delete each happen twice, the second delete finding nothing to remove.
     */
    @SuppressLint("CheckResult")
    private void postAvatar(File file) {
        UserManager.getInstance().uploadAvatar(file).map(Http::unwrap)
                .compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                .subscribe(userJson -> {
                    LoadingProgress.dismissDialog();
                    UserManager.getInstance().userConsumer().accept(userJson);
                    EventBus.getDefault().post(new Event.EventEditOk());
                    file.delete();
                }, e -> {
                    LoadingProgress.dismissDialog();
                    ToastUtils.showShort(e.getMessage());
                    file.delete();
                }, () -> {
                    LoadingProgress.dismissDialog();
                    file.delete();
                });
    }

    /**
     * Builds the photo helper once; its two actions start the camera or the album, and the lambdas
     * read the field only when tapped, after it has been assigned.
     */
    private void showDialog() {
        if (photosHelper == null) {
            photosHelper = new PhotosHelper(this,
                    v -> photosHelper.openCamera(EditUserActivity.this),
                    v -> photosHelper.openAlbum(EditUserActivity.this));
        }
        photosHelper.showDialog();
    }

    /**
     * Without a logged-in account the screen toasts, finishes and returns before any view setup,
     * so initTop and initView only run when hasLoginAccount accepts the current user.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        if (!UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2())) {
            ToastUtils.showShort(R.string.please_login);
            finish();
            return;
        }
        initTop();
        initView();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here without reaching super.onActivityResult.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 图片返回
        if (photosHelper != null) {
            // The helper gets every OK result first, before the avatar handling below.
            photosHelper.dismissDialog();
            photosHelper.onActivityResult(this, requestCode, resultCode, data);
        }

        // For request code 3 this screen reads its image from avatar.jpg in the external cache
        // directory.
        if (requestCode == 3) {
            // 获取图片
            File f = new File(getExternalCacheDir() + "/checkTemp.jpg");
            // 获取图片
            final File file = new File(getExternalCacheDir() + "/avatar.jpg");
            // The file is turned into a Uri through AndPermission so it can be opened via the
            // content resolver.
            Uri uri = AndPermission.getFileUri(this, file);//转换图片路径为Uri

            try {
                final Bitmap bitmap;
                // The bitmap is decoded and shown as an immediate preview before compression and
                // upload; a failure to open or decode lands in the catch below, before the loading
                // dialog is shown.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                binding.civUserAvatar.setImageBitmap(bitmap);
                LoadingProgress.showLoading(this, true);

                //重新压缩处理
                Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    // Compresses the preview bitmap into avatar1.jpg, deletes avatar.jpg and
                    // checkTemp.jpg, then emits one signal that starts the upload.
                    File file3 = new File(getExternalCacheDir() + "/avatar1.jpg");
                    PhotosHelper.compressBitmapToFile(bitmap, file3);
                    file.delete();
                    f.delete();
                    emitter.onNext((new Object()));
                }).compose(RxUtils.observableWithLifecycle(bindToLifecycle()))
                        .subscribe(o -> {
                            // postAvatar deletes avatar1.jpg once the upload ends, whatever its
                            // outcome.
                            File file2 = new File(getExternalCacheDir() + "/avatar1.jpg");
                            postAvatar(file2);
                        }, e -> {
                            // A failed compression closes the loading dialog and shows a generic
                            // error toast.
                            LoadingProgress.dismissDialog();
                            ToastUtils.showShort(R.string.system_error);
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu's search item is reused as a logout action, retitled and always shown in the
        // bar.
        getMenuInflater().inflate(R.menu.menu_change, menu);
        menu.findItem(R.id.action_search).setTitle(R.string.logout);
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing to release if the avatar dialog was never opened.
        if (photosHelper == null) {
            return;
        }
        photosHelper.release();
        photosHelper = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The logout item calls refreshUser; its message is always toasted, and code 1 posts
        // EventLogout and closes this screen. Every item is reported as handled by returning true.
        if (item.getItemId() == R.id.action_search) {
            UserManager.getInstance().refreshUser((code, msg) -> {
                ToastUtils.showShort(msg);
                if (code == 1) {
                    EventBus.getDefault().post(new Event.EventLogout());
                    finish();
                }
            });
        }
        return true;
    }
}
