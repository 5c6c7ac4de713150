/*
 * Robolectric tests drive the app from its launcher list through the home grids and drawing, the
 * wallpaper grid and viewer, the voice-pack list, and the audio player's timing and download.
 * start launches an activity and drains the main looper, items and find read views back, and play
 * and pass give every media source a 95-second clip and move the clock on.
 */
package tai.mengzhu.circle.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.pi.gu.rous.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.BiZhiModel;
import tai.mengzhu.circle.entity.SuCaiMomdel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    private static final String ASSETS = "file:///android_asset/";

    private static <A extends Activity> ActivityController<A> start(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        // setup runs create through resume; idling then runs whatever was posted meanwhile, before
        // any assertion.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static Intent type(String type) {
        return new Intent().putExtra("type", type);
    }

    private static List<Object> items(RecyclerView grid) {
        List<Object> items = new ArrayList<>();
        // Reads the adapter's count and getItem; wallpaper items become their img string, so
        // results compare with plain URI lists.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            items.add(item instanceof BiZhiModel ? ((BiZhiModel) item).img : item);
        }
        return items;
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text containing the words, ignoring case; the assert makes a
        // missing or repeated label fail here.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void launcherOpensEachScreenWithItsType() throws Exception {
        // The launcher class comes from the package's launch intent, so the launcher the manifest
        // declares is what gets tested.
        Intent launch = App.getContext().getPackageManager().getLaunchIntentForPackage("com.pi.gu.rous");
        Activity main = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).get();
        String[][] entries = {{"Home", "1"}, {"Home", "2"}, {"Home", "3"}, {"BiZhi", "壁纸排行"}, {"BiZhi", "热门壁纸"},
                {"BiZhi", "可爱系列"}, {"BiZhi", "头像系列"}, {"BiZhi", "小仙女必备"}, {"AudioMore", "更多语音包"}};
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < entries.length; i++) {
            // performItemClick runs MainActivity's item listener; getNextStartedActivity removes
            // that intent, so each pass sees only its own tap.
            list.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("tai.mengzhu.circle.activty." + entries[i][0] + "Activity", started.getComponent().getClassName());
            assertEquals(entries[i][1], started.getStringExtra("type"));
        }
    }

    @Test
    public void homeTypeShowsItsPicturesAndOneTakesAStroke() {
        HomeActivity home = start(HomeActivity.class, type("2")).get();
        assertEquals(Color.WHITE, ((TextView) find(home.findViewById(R.id.topBar), "数字涂色")).getCurrentTextColor());
        RecyclerView grid = home.findViewById(R.id.rv);
        assertEquals(SuCaiMomdel.getData3(), items(grid));
        // Tapping draw_btn in the second cell must open DrawActivity with that cell's picture as
        // its img extra.
        grid.getChildAt(1).findViewById(R.id.draw_btn).performClick();
        Intent drawing = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), drawing.getComponent().getClassName());
        assertEquals(SuCaiMomdel.getData3().get(1), drawing.getStringExtra("img"));

        View paint = start(DrawActivity.class, drawing).get().findViewById(R.id.paint);
        // A press at (20,60) and a move to (200,60) draw a 12-pixel black line along y = 60, so
        // pixel (100,60) must be black in the rendered bitmap.
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 60, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 60, 0));
        Bitmap drawn = Bitmap.createBitmap(paint.getWidth(), paint.getHeight(), Bitmap.Config.ARGB_8888);
        paint.draw(new Canvas(drawn));
        assertEquals(Color.BLACK, drawn.getPixel(100, 60));
    }

    @Test
    public void homeUnknownTypeKeepsData1InASpacedGrid() {
        RecyclerView grid = start(HomeActivity.class, type("9")).get().findViewById(R.id.rv);
        assertEquals(SuCaiMomdel.getData1(), items(grid));
        // Rows are top, left and right padding of positions 0 to 3, fitting 3 columns, column
        // spacing 8 and row spacing 16: position 1 gets left 8/3 = 2 and right 8 - 16/3 = 3, and
        // position 3 starts row two with top 16.
        int[][] paddings = {{0, 0, 6}, {0, 2, 3}, {0, 5, 0}, {16, 0, 6}};
        for (int i = 0; i < paddings.length; i++) {
            View cell = grid.getChildAt(i);
            assertArrayEquals(paddings[i], new int[]{cell.getPaddingTop(), cell.getPaddingLeft(), cell.getPaddingRight()});
        }
    }

    @Test
    public void wallpaperTypeShowsItsCategoryAndATapShowsOneFullScreen() throws Exception {
        // Granting write permission first lets the tap below open the viewer; the next test grants
        // none.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BiZhiActivity bizhi = start(BiZhiActivity.class, type("可爱系列")).get();
        find(bizhi.findViewById(R.id.topBar), "可爱系列");
        RecyclerView grid = bizhi.findViewById(R.id.content);
        assertEquals(List.of(ASSETS + "bizhi/萌宠/1.png", ASSETS + "bizhi/萌宠/2.png"), items(grid));

        grid.getChildAt(1).findViewById(R.id.img).performClick();
        // The viewer is a Dialog holding one ImageView; matching its bitmap against a fresh decode
        // of 2.png shows it opened at the tapped picture.
        ImageView shown = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeStream(bizhi.getAssets().open("bizhi/萌宠/2.png"))));
    }

    @Test
    public void wallpaperUnknownTypeKeepsSceneryAndRefusalKeepsViewerShut() {
        ActivityController<BiZhiActivity> bizhi = start(BiZhiActivity.class, type("未知"));
        RecyclerView grid = bizhi.get().findViewById(R.id.content);
        assertEquals(List.of(ASSETS + "bizhi/风景/1.png", ASSETS + "bizhi/风景/2.png"), items(grid));
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        bizhi.pause().resume();
        // Without permission, neither the tap nor a pause and resume may have shown any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void voicePacksShowTheirTitlesAndATapOpensThePlayer() {
        AudioMoreActivity packs = start(AudioMoreActivity.class, new Intent()).get();
        // The tap goes to the 晚安 title's parent and must start the player with that title and its
        // assets/cover URI.
        View list = packs.findViewById(R.id.list);
        ((View) find(list, "晚安").getParent()).performClick();
        Intent player = shadowOf(packs).getNextStartedActivity();
        assertEquals(PlayerAudioActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("晚安", player.getStringExtra("title"));
        assertEquals(ASSETS + "cover/晚安.png", player.getStringExtra("img"));
    }

    private static ActivityController<PlayerAudioActivity> play(String title) {
        // Every source reports a 95,000 ms length and a 1,000 ms preparation delay; setup is not
        // followed by idling, so preparation is still pending.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 1000));
        return Robolectric.buildActivity(PlayerAudioActivity.class, new Intent().putExtra("title", title)
                .putExtra("img", ASSETS + "cover/" + title + ".png")).setup();
    }

    private static void pass(int seconds) throws InterruptedException {
        // Moves the main looper's clock on by the given seconds, then waits 150 ms of real time
        // and idles again so anything posted during the wait also runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Thread.sleep(150);
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.ib_play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void clipPreparesPlaysPausesSeeksAndEnds() throws Exception {
        ActivityController<PlayerAudioActivity> clip = play("晚安");
        PlayerAudioActivity player = clip.get();
        // The loading dialog is up after setup and gone after the one-second preparation delay.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        SeekBar bar = player.findViewById(R.id.sb_idiom);
        assertEquals(95000, bar.getMax());
        // 95,000 ms is 95 s, shown as 01:35, and the pause icon means playback is already running.
        assertEquals("01:35", text(player, R.id.tv_time2));
        assertEquals(R.mipmap.ic_music_pause, icon(player));

        pass(10);
        assertEquals(10, bar.getProgress() / 1000);
        assertEquals("00:10", text(player, R.id.tv_time1));

        player.findViewById(R.id.ib_play).performClick();
        assertEquals(R.mipmap.ic_music_play, icon(player));
        // While paused, five seconds must leave the bar unchanged; tapping again resumes with the
        // pause icon back.
        int paused = bar.getProgress();
        pass(5);
        assertEquals(paused, bar.getProgress());
        player.findViewById(R.id.ib_play).performClick();
        assertEquals(R.mipmap.ic_music_pause, icon(player));

        // A drag is replayed through the bar's listener: progress set to 60,000 ms between start
        // and stop seeks there, showing 01:00, then 61 s a second later.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(60000);
        drag.onStopTrackingTouch(bar);
        assertEquals("01:00", text(player, R.id.tv_time1));
        pass(1);
        assertEquals(61, bar.getProgress() / 1000);

        // 61 + 40 = 101 s passes the 95 s end, so the play icon must be back.
        pass(40);
        assertEquals(R.mipmap.ic_music_play, icon(player));
        clip.destroy();
        pass(0);
        Thread.sleep(150);
        // After destroy, no message 0 may remain on the player's progress handler.
        assertFalse(PlayerAudioActivity.getProgressHandler(player).hasMessages(0));
    }

    @Test
    public void titleWithoutClipShowsPlayIcon() {
        // This title must leave the player showing the play icon right after setup.
        assertEquals(R.mipmap.ic_music_play, icon(play("无声").get()));
    }

    @Test
    public void downloadCopiesClipOutWithPermissionOrOnceGranted() throws Exception {
        ShadowApplication app = shadowOf(App.getContext());
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayerAudioActivity player = play("早安").get();
        // With permission held, the top-right button copies raw/早安.mp3 byte for byte to 早安.mp3
        // under App.getPath(), and the toast names that file.
        player.findViewById(R.id.topbar_right_btn).performClick();
        File file = new File(App.getContext().getPath(), "早安.mp3");
        assertArrayEquals(player.getAssets().open("raw/早安.mp3").readAllBytes(), Files.readAllBytes(file.toPath()));
        assertEquals("下载到地址:" + file, ShadowToast.getTextOfLatestToast());
        // A second tap must give the fixed toast below.
        player.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("语音已下载！", ShadowToast.getTextOfLatestToast());

        // With permission denied, the tap opens a dialog whose 去授权 button is pressed; once
        // MANAGE_EXTERNAL_STORAGE is granted, a pause and resume must complete the copy of 加油.mp3.
        app.denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PlayerAudioActivity> asking = play("加油");
        asking.get().findViewById(R.id.topbar_right_btn).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去授权").performClick();
        shadowOf(getMainLooper()).idle();
        app.grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        asking.pause().resume();
        assertTrue(new File(App.getContext().getPath(), "加油.mp3").exists());
    }
}
