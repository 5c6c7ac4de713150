/*
 * Plays the asset raw/<title>.mp3 with a MediaPlayer and shows a cover image loaded from the "img"
 * extra. It also offers a download button that copies the same asset into the app's path. initView
 * wires the top bar, ads, loading view and controls, then starts asynchronous preparation.
 * onPrepared sets the seek bar range and starts playback. A two-thread pool posts a message every
 * 50 ms to a main-thread Handler, which moves the seek bar and elapsed-time text unless the
 * seeking flag is set. onDestroy stops the pool before releasing and clearing the player.
 */
package tai.mengzhu.circle.activty;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.pi.gu.rous.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.e.a;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.R.id;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.util.AssetUtils;
import tai.mengzhu.circle.util.PermissionUtils;

public final class PlayerAudioActivity extends AdActivity {
    /**
     * Maps view ids to views found by findViewCached. It is created on first use.
     */
    private HashMap viewCache;

    private MediaPlayer mediaPlayer;
    private ScheduledThreadPoolExecutor threadPool;

    /**
     * Set while the user drags the seek bar, so that polling does not overwrite the drag position.
     */
    private boolean seeking;

    private String title = "";
    private String imgUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idiom_audio;
    }

    @Override
    protected void initView() {
        // The title names both the asset that is played and the downloaded file. A missing extra
        // becomes the string "null", because of String.valueOf.
        this.title = String.valueOf(this.getIntent().getStringExtra("title"));
        ((QMUITopBarLayout) this.findViewCached(id.topBar)).setTitle(title);
        ((QMUITopBarLayout) this.findViewCached(id.topBar)).addRightTextButton("下载", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog appears only when neither storage permission is granted. With either
                // one granted, the download starts at once.
                if (!XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE") && !XXPermissions.isGranted(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                    builder.setTitle("提示：");
                    builder.setMessage("未授予储存权限，无法下载音频文件到手机");
                    builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public final void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
                    builder.addAction("去授权", new QMUIDialogAction.ActionListener() {
                        @Override
                        public final void onClick(QMUIDialog dialog, int index) {
                            // Only MANAGE_EXTERNAL_STORAGE is requested, and the download runs
                            // from onGranted. The dialog is dismissed right after the request is
                            // made, without waiting for its result.
                            PermissionUtils.request(PlayerAudioActivity.getBaseActivity(PlayerAudioActivity.this), new PermissionUtils.Callback() {
                                @Override
                                public final void onGranted() {
                                    PlayerAudioActivity.startDownload(PlayerAudioActivity.this);
                                }
                            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    startDownload(PlayerAudioActivity.this);
                }
            }
        });
        showAd((FrameLayout) findViewCached(id.ad_container1), (FrameLayout) findViewCached(id.ad_container2));
        // Hidden again from onPrepared or on a load error.
        showLoading("加载中");
        ((QMUITopBarLayout) this.findViewCached(id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlayerAudioActivity.this.finish();
            }
        });
        this.initPlayerControls();
        this.initMediaPlayer();
    }

    public static final void startDownload(PlayerAudioActivity activity) {
        activity.downloadAudio();
    }

    // Copies the bundled audio from assets into the app's download folder
    private void downloadAudio() {
        // For example, title "X" gives <path>/X.mp3, where <path> is the directory returned by
        // App.getContext().getPath().
        String destFileDir = App.getContext().getPath();
        String destFileName = this.title + ".mp3";
        String filePath = destFileDir + "/" + destFileName;
        File file = new File(filePath);
        // An existing file of that name counts as already downloaded. Nothing is copied over it.
        if (file.exists()) {
            showTip((QMUITopBarLayout) findViewCached(id.topBar), "语音已下载！");
            return;
        }
        // This is the same asset path that initMediaPlayer opens for playback.
        String assetFileName = "raw/" + this.title + ".mp3";
        AssetUtils.copyAsset(mContext, assetFileName, filePath);
        a.n(mContext, filePath);
        Toast.makeText(this, "下载到地址:" + filePath, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives the anonymous dialog listener access to the activity's mActivity field.
     */
    public static final BaseActivity getBaseActivity(PlayerAudioActivity activity) {
        return activity.mActivity;
    }

    private void initPlayerControls() {
        ((SeekBar) this.findViewCached(id.sb_idiom)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PlayerAudioActivity.this.seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PlayerAudioActivity.this.seeking = false;
                // The seek bar's max is the duration in milliseconds, so its progress can go
                // straight to seekTo.
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(((SeekBar) findViewCached(id.sb_idiom)).getProgress());
                }
                ((TextView) findViewCached(id.tv_time1)).setText(a.a_4.r(((SeekBar) findViewCached(id.sb_idiom)).getProgress()));
            }
        });
        ((QMUIAlphaImageButton) this.findViewCached(id.ib_play)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A playing player is paused and the button shows the play icon. Otherwise the
                // button shows the pause icon and playback starts or resumes.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    ((QMUIAlphaImageButton) findViewCached(id.ib_play)).setImageResource(R.mipmap.ic_music_play);
                    mediaPlayer.pause();
                    return;
                }

                ((QMUIAlphaImageButton) findViewCached(id.ib_play)).setImageResource(R.mipmap.ic_music_pause);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }

            }
        });

    }

    // Updates the seek bar and elapsed time unless the user is dragging the seek bar
    private Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The null check also covers messages still queued after onDestroy has cleared the
            // player.
            if (mediaPlayer == null) {
                return;
            }
            if (seeking) {
                return;
            }
            // Runs on the main looper, so the views can be updated here even though the pool
            // threads send the messages.
            int currentPosition = mediaPlayer.getCurrentPosition();
            ((SeekBar) findViewCached(id.sb_idiom)).setProgress(currentPosition);
            ((TextView) findViewCached(id.tv_time1)).setText(a.a_4.r(currentPosition));
        }
    };

    public static final Handler getProgressHandler(PlayerAudioActivity activity) {
        return activity.progressHandler;
    }

    private void initMediaPlayer() {
        // The cover is loaded into iv_img with the launcher icon as placeholder.
        this.imgUrl = String.valueOf(this.getIntent().getStringExtra("img"));
        if (this.imgUrl != null && this.imgUrl.length() != 0) {
            Glide.with(this.mActivity).load(this.imgUrl).placeholder(R.mipmap.ic_launcher).into((QMUIRadiusImageView2) this.findViewCached(id.iv_img));
        }

        // A player left from an earlier call is stopped before a new one replaces it.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer = null;
        }

        // The pool is created before the try block, so onDestroy can shut it down even if loading
        // fails.
        this.threadPool = new ScheduledThreadPoolExecutor(2);
        this.mediaPlayer = new MediaPlayer();

        try {
            // openFd works only for assets stored uncompressed; otherwise it throws, which lands
            // in the catch below.
            AssetFileDescriptor afd = this.mContext.getAssets().openFd("raw/" + this.title + ".mp3");
            this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has returned, because the player
            // keeps its own reference.
            afd.close();

            // Preparation runs in the background, and the loading view stays visible until
            // onPrepared runs.
            this.mediaPlayer.prepareAsync();

            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer mp) {
                    PlayerAudioActivity.hideLoadingView(PlayerAudioActivity.this);
                    // The duration is in milliseconds. For example, 90000 sets the seek bar range
                    // to 0–90000, which matches the positions polling reports.
                    int duration = mp.getDuration();
                    ((SeekBar) findViewCached(id.sb_idiom)).setMax(duration);
                    ((TextView) findViewCached(id.tv_time2)).setText(a.a_4.r(duration));
                    ((QMUIAlphaImageButton) findViewCached(id.ib_play)).setImageResource(R.mipmap.ic_music_pause);
                    // Playback starts automatically once preparation completes, so the pause icon
                    // is set first.
                    mp.start();
                }
            });

            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mp) {
                    ((QMUIAlphaImageButton) findViewCached(id.ib_play)).setImageResource(R.mipmap.ic_music_play);
                }
            });

            // Polls the playback progress every 50 ms
            threadPool.scheduleAtFixedRate(new Runnable() {
                @Override
                public final void run() {
                    // The pool thread cannot touch views, so it only posts an empty message for
                    // the main-thread Handler to handle. At 50 ms that is about 20 updates a
                    // second.
                    getProgressHandler(PlayerAudioActivity.this).sendEmptyMessage(0);
                }
            }, 0L, 50L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // Any failure while setting up the source ends the loading state, shows a tip under
            // the top bar and resets the button to the play icon.
            hideLoading();
            showTip((QMUITopBarLayout) this.findViewCached(id.topBar), "加载失败");
            ((QMUIAlphaImageButton) this.findViewCached(id.ib_play)).setImageResource(R.mipmap.ic_music_play);
        }

    }

    public static final void hideLoadingView(PlayerAudioActivity activity) {
        activity.hideLoading();
    }

    public static final boolean isUserSeeking(PlayerAudioActivity activity) {
        return activity.seeking;
    }

    public static final void setUserSeeking(PlayerAudioActivity activity, boolean seeking) {
        activity.seeking = seeking;
    }

    /**
     * Looks each id up once with findViewById and reuses the result. An id with no view stores
     * null, so it is looked up again on the next call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling is stopped first so no new progress messages are posted while the player is
        // released.
        this.threadPool.shutdownNow();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }

        // Clearing the field makes any progress message still queued return early in
        // handleMessage.
        this.mediaPlayer = null;
    }

}
